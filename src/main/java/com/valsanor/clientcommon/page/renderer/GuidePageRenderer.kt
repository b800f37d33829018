/*
 * Maps a tile page store state onto a GuidePageUiState according to its status. Both loading
 * statuses give a loading state, an error gives a state carrying the converted page error, and a
 * ready state is built from the loaded tile page. The constructor arguments go unchanged to
 * TilePageRenderer, and this class only supplies toUiState.
 */
package com.valsanor.clientcommon.page.renderer

import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStateStatus.ERROR
import com.valsanor.clientcommon.page.store.TilePageStateStatus.FILTER_APPLIED_LOADING
import com.valsanor.clientcommon.page.store.TilePageStateStatus.LOADING
import com.valsanor.clientcommon.page.store.TilePageStateStatus.READY
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import philo.tilesdomain.GuidePageUiState
import philo.tilesdomain.PageEntryPoint
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.TilesUiStateStatus

class GuidePageRenderer(scope: CoroutineScope,
                        ioContext: CoroutineContext,
                        pageEntryPoint: PageEntryPoint,
                        dispatchActionHandler: (TilePageUiAction) -> Unit,
                        stateHandler: (GuidePageUiState) -> Unit
) : TilePageRenderer<GuidePageUiState>(
        scope,
        ioContext,
        pageEntryPoint,
        dispatchActionHandler,
        stateHandler
) {

  override suspend fun toUiState(
          storeState: TilePageState,
  ): GuidePageUiState = when (storeState.status) {
    // Applying a filter is treated like a first load: only the status is set, and the store's
    // tilePage is not read.
    LOADING, FILTER_APPLIED_LOADING -> GuidePageUiState(TilesUiStateStatus.LOADING)
    ERROR -> GuidePageUiState(
            TilesUiStateStatus.ERROR,
            pageErrorUi = storeState.tilePageError
                    ?.let { it.toPageErrorUi() }
    )
    // The guide UI state is derived from the tile page alone; display time, follow state and
    // subscription in the store are ignored.
    READY -> toGuidePageUiState(
            storeState.tilePage,
    )
  }
}
