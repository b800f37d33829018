/*
 * Search page state: the shared load status and error, plus optional search content.
 */
package philo.tilesdomain

data class SearchPageUiState(
  override val tilesUiStateStatus: TilesUiStateStatus,
  override val pageErrorUi: PageErrorUi? = null,
  val searchPageUi: SearchPageUi? = null,
) : TilePageUiState()
