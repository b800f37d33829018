/*
 * Holds a selector's name, its index and the action tied to selector changes.
 */
package philo.tilesdomain

data class TileGroupPageSectionSelector(
    val name: String,
    val index: Int,
    val onSelectorChangedAction: PageSectionSelectorChangedAction
)
