package philo.shared

/**
 * How much the client layer logs; DEBUG also logs every store's intents, messages and states.
 */
data class LoggingConfig(
    val logLevel: LogLevel,
) {
    enum class LogLevel {
        DEBUG,
        INFO,
        WARN,
        ERROR,
    }
}
