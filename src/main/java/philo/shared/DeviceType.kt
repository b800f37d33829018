/*
 * Device platforms as distinct values, with UNKNOWN for devices matching none.
 */
package philo.shared

enum class DeviceType {
    WEB,
    IOS,
    ANDROID,
    CHROMECAST,
    ROKU,
    FIRE,
    FIRE_TV,
    ANDROID_TV,
    KEPLER_TV,
    TVOS,
    WEB_TV,
    SAMSUNG_TV,
    LG_TV,
    VIZIO_TV,
    UNKNOWN,
}
