/*
 * Holds a single mode, LOG or EXCEPTION, for illegal dispatcher access.
 */
package philo.shared

data class StrictModeConfig(
    val illegalDispatcherAccessMode: Mode,
) {
    enum class Mode {
        LOG,
        EXCEPTION,
    }
}
