/*
 * Immutable value holding device, browser, form factor, app version and optional cache size;
 * browser fields and cache size may be null.
 */
package philo.shared

data class AppConfig(
    val deviceName: String,
    val deviceType: DeviceType,
    val deviceOS: DeviceOS,
    val browserType: BrowserType?,
    val browserName: String?,
    val deviceModel: String,
    val deviceOsVersion: String,
    val formFactor: FormFactor,
    val philoAppVersion: String,
    val cacheSizeMb: Int?,
)
