/*
 * Maps a tile page store state onto a SearchPageUiState according to its status. Initial loading
 * and filter loading both give a plain loading state, an error gives a state with the converted
 * page error, and a ready state is built from the tile page. Everything else is handled by
 * TilePageRenderer, to which the constructor arguments are passed unchanged.
 */
package com.valsanor.clientcommon.page.renderer

import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStateStatus.ERROR
import com.valsanor.clientcommon.page.store.TilePageStateStatus.FILTER_APPLIED_LOADING
import com.valsanor.clientcommon.page.store.TilePageStateStatus.LOADING
import com.valsanor.clientcommon.page.store.TilePageStateStatus.READY
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import philo.tilesdomain.PageEntryPoint
import philo.tilesdomain.SearchPageUiState
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.TilesUiStateStatus

class SearchPageRenderer(scope: CoroutineScope,
                         ioContext: CoroutineContext,
                         pageEntryPoint: PageEntryPoint,
                         dispatchActionHandler: (TilePageUiAction) -> Unit,
                         stateHandler: (SearchPageUiState) -> Unit
) : TilePageRenderer<SearchPageUiState>(
        scope,
        ioContext,
        pageEntryPoint,
        dispatchActionHandler,
        stateHandler
) {

  override suspend fun toUiState(
          storeState: TilePageState,
  ): SearchPageUiState = when (storeState.status) {
    // Filter loading is not told apart from a first load here, so the search UI state carries only
    // the loading status.
    LOADING, FILTER_APPLIED_LOADING -> SearchPageUiState(TilesUiStateStatus.LOADING)
    ERROR -> SearchPageUiState(
            TilesUiStateStatus.ERROR,
            pageErrorUi = storeState.tilePageError
                    ?.let { it.toPageErrorUi() }
    )
    // Display time, follow state and subscription are not used for search; only the tile page
    // feeds the ready state.
    READY -> toSearchPageUiState(
            storeState.tilePage,
    )
  }
}
