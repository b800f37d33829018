/*
 * Operating systems a device may report, with OTHER as the fallback.
 */
package philo.shared

enum class DeviceOS {
    WINDOWS,
    MAC_OS,
    IOS,
    IPAD_OS,
    TV_OS,
    LINUX,
    ANDROID,
    ANDROID_TV,
    WEB_OS,
    TIZEN,
    CHROME_OS,
    ROKU,
    SMART_CAST,
    OTHER,
}
