/*
 * Selectable filter with name, id and action; isApplied defaults to false when omitted.
 */
package philo.tilesdomain

data class Filter(
    val name: String,
    val filterId: String,
    val isApplied: Boolean = false,
    val action: SelectFilterAction
)
