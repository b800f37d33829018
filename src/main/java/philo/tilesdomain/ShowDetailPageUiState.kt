/*
 * Show detail page state: shared status and error, plus optional detail content.
 */
package philo.tilesdomain

data class ShowDetailPageUiState(
  override val tilesUiStateStatus: TilesUiStateStatus,
  override val pageErrorUi: PageErrorUi? = null,
  val showDetailUi: ShowDetailUi? = null,
) : TilePageUiState()
