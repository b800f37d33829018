/*
 * Home page state joining the shared tile status and error with page data.
 */
package philo.tilesdomain

data class HomePageUiState(
    override val tilesUiStateStatus: TilesUiStateStatus,
    override val pageErrorUi: PageErrorUi? = null,
    val homePageUi: HomePageUi? = null
) : TilePageUiState()
