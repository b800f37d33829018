/*
 * Holds a single boolean preference for the upsell prompt on save, false by default.
 */
package philo.shared

data class UserPreferences(
    val doNotDisplayUpsellPromptOnSave: Boolean = false,
)
