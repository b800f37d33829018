package philo.shared

/**
 * The device's screen class, which decides the TV or mobile layouts.
 */
enum class FormFactor {
    PHONE,
    TABLET,
    TV,
    PC,
}
