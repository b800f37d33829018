/*
 * Tile page state that adds the saved page's display data, which may be null.
 */
package philo.tilesdomain

data class SavedPageUiState(
    override val tilesUiStateStatus: TilesUiStateStatus,
    override val pageErrorUi: PageErrorUi? = null,
    val savedPageUi: SavedPageUi?
) : TilePageUiState()
