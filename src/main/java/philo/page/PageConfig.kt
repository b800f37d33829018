/*
 * Page settings made of the starting screen size, replaceable user preferences and fixed platform
 * preferences.
 */
package philo.page

import philo.shared.PlatformPreferences
import philo.shared.UserPreferences

data class PageConfig(
    val initialScreenSize: ScreenSize,
    var userPreferences: UserPreferences = UserPreferences(),
    val platformPreferences: PlatformPreferences = PlatformPreferences()
)
