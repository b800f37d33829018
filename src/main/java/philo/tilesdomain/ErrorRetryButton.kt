/*
 * Pairs a retry button's label with the ErrorPageAction it dispatches.
 */
package philo.tilesdomain

data class ErrorRetryButton(
    val label: String,
    val onClickAction: ErrorPageAction,
)
