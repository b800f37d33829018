/*
 * Describes one sort option; isApplied defaults to false, and nothing ties sorterId to
 * action.sortId.
 */
package philo.tilesdomain

data class Sorter(val name: String, val sorterId: String, val isApplied: Boolean = false, val action: SortAction)
