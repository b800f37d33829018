/*
 * Guide page state combining load status with optional guide UI and page error, both null unless
 * given.
 */
package philo.tilesdomain

data class GuidePageUiState(
    override val tilesUiStateStatus: TilesUiStateStatus,
    val guidePageUi: GuidePageUi? = null,
    override val pageErrorUi: PageErrorUi? = null
) : TilePageUiState()
