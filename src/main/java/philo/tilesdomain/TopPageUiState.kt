/*
 * Top page state; the page error and TopPageUi default to null.
 */
package philo.tilesdomain

data class TopPageUiState(
  override val tilesUiStateStatus: TilesUiStateStatus,
  override val pageErrorUi: PageErrorUi? = null,
  val topPageUi: TopPageUi? = null,
) : TilePageUiState()
