/*
 * UI action reporting a changed page section selector, with both section and tile group titles.
 */
package philo.tilesdomain

data class PageSectionSelectorChangedAction(
    val pageSectionTitle: String,
    val tileGroupTitle: String
): TilePageUiAction
