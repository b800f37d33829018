package com.valsanor.clientcommon.page.renderer.presentation

import com.valsanor.clientcommon.page.renderer.TilePageRenderer
import com.valsanor.clientcommon.page.renderer.toPageErrorUi
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStateStatus
import kotlinx.coroutines.CoroutineScope
import philo.shared.AppConfig
import philo.tilesdomain.PresentationDetailEntryPoint
import philo.tilesdomain.PresentationDetailPanelUiState
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.TilesUiStateStatus
import kotlin.coroutines.CoroutineContext

/**
 * Maps each store state to the detail-panel UI state handed to the base renderer.
 */
class PresentationDetailPanelUiRenderer(scope: CoroutineScope,
                                        ioContext: CoroutineContext,
                                        private val appConfig: AppConfig,
                                        private val pageEntryPoint: PresentationDetailEntryPoint,
                                        dispatchActionHandler: (TilePageUiAction) -> Unit,
                                        stateHandler: (PresentationDetailPanelUiState) -> Unit
) : TilePageRenderer<PresentationDetailPanelUiState>(scope, ioContext, pageEntryPoint, dispatchActionHandler, stateHandler) {
    /**
     * The when has no else branch, so adding a TilePageStateStatus value will not compile until it
     * is mapped here.
     */
    override suspend fun toUiState(storeState: TilePageState): PresentationDetailPanelUiState {
        return when (storeState.status) {
            // A reload after a filter change shows the same loading state as a first load, with no
            // error and no content.
            TilePageStateStatus.LOADING, TilePageStateStatus.FILTER_APPLIED_LOADING -> PresentationDetailPanelUiState(TilesUiStateStatus.LOADING, null, null)
            TilePageStateStatus.ERROR -> {
                // If the error state carries no tilePageError, the UI gets ERROR status with a
                // null error.
                val errorUi = storeState.tilePageError?.toPageErrorUi()
                PresentationDetailPanelUiState(TilesUiStateStatus.ERROR, errorUi, null)
            }
            // Only READY reads the page data, display time, follow state and subscription.
            TilePageStateStatus.READY -> toPresentationDetailPanelUiState(
                    appConfig,
                    pageEntryPoint,
                    storeState.tilePage,
                    storeState.displayTime,
                    storeState.followState,
                    storeState.userSubscription
            )
        }
    }
}
