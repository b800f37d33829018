/*
 * Maps top page store states to TopPageUiState for the base renderer. Both loading statuses become
 * LOADING with no content, ERROR carries a converted page error, and READY builds its content from
 * tilePage.
 */
package com.valsanor.clientcommon.page.renderer

import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStateStatus
import kotlinx.coroutines.CoroutineScope
import philo.tilesdomain.PageEntryPoint
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.TilesUiStateStatus
import philo.tilesdomain.TopPageUiState
import kotlin.coroutines.CoroutineContext

class TopPageRenderer(
    scope: CoroutineScope,
    ioContext: CoroutineContext,
    pageEntryPoint: PageEntryPoint,
    dispatchActionHandler: (TilePageUiAction) -> Unit,
    stateHandler: (TopPageUiState) -> Unit
) : TilePageRenderer<TopPageUiState>(scope, ioContext, pageEntryPoint, dispatchActionHandler, stateHandler) {

    override suspend fun toUiState(storeState: TilePageState): TopPageUiState {

        // The when has no else branch, so any new TilePageStateStatus value needs its own case
        // here.
        return when (storeState.status) {
            // A filter reload shows the same loading UI as the first load.
            TilePageStateStatus.LOADING,
            TilePageStateStatus.FILTER_APPLIED_LOADING -> {

                TopPageUiState(
                    tilesUiStateStatus = TilesUiStateStatus.LOADING,
                    pageErrorUi = null,
                    topPageUi = null
                )
            }
            TilePageStateStatus.ERROR -> {
                TopPageUiState(
                    tilesUiStateStatus = TilesUiStateStatus.ERROR,
                    storeState.tilePageError?.let {
                        it.toPageErrorUi()
                    },
                    topPageUi = null
                )
            }
            TilePageStateStatus.READY -> {
                toTopPageUiState(storeState.tilePage)
            }
        }
    }
}
