package philo.tilesdomain

/**
 * A misuse of a page dispatcher by its caller, reported instead of being acted on.
 */
data class ClientPageDispatcherError(
    val message: String,
)
