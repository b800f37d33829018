/*
 * UI action for a page section tile group scrolled forward, carrying the last visible tile index.
 */
package philo.tilesdomain

data class PageSectionTileGroupScrolledForward(
    val tileGroupPageSection: TileGroupPageSection,
    val lastVisibleTileIndex: Int
): TilePageUiAction
