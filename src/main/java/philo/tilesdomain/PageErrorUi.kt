/*
 * Holds the message, code and optional retry button shown when a page fails.
 */
package philo.tilesdomain

data class PageErrorUi(
    val message: String,
    val philoCode: String,
    val button: ErrorRetryButton?
)
