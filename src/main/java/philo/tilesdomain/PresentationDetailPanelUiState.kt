/*
 * UI state for a presentation detail panel page; the panel and the page error both default to
 * null.
 */
package philo.tilesdomain

data class PresentationDetailPanelUiState(
    override val tilesUiStateStatus: TilesUiStateStatus,
    override val pageErrorUi: PageErrorUi? = null,
    val presentationDetailPanelUi: PresentationDetailPanelUi? = null
) : TilePageUiState()
