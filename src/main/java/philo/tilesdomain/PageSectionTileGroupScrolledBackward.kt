/*
 * UI action for a page section tile group scrolled backward, carrying the first visible tile
 * index.
 */
package philo.tilesdomain

data class PageSectionTileGroupScrolledBackward(
    val tileGroupPageSection: TileGroupPageSection,
    val firstVisibleTileIndex: Int
): TilePageUiAction
