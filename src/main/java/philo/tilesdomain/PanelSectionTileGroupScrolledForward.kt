/*
 * UI action for a panel tile group scrolled forward, carrying the last visible tile index.
 */
package philo.tilesdomain

data class PanelSectionTileGroupScrolledForward(
    val tileGroupPanelSection: TileGroupPanelSection,
    val lastVisibleTileIndex: Int
): TilePageUiAction
