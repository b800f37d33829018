/*
 * Maps a tile page store state onto a ShowDetailPageUiState. Unlike the other page renderers, it
 * treats FILTER_APPLIED_LOADING as content. The page is still built from the current tile page,
 * follow state, display time and subscription, with a flag marking that a section filter is
 * loading. Plain LOADING gives a status-only state, and ERROR gives a state with the converted
 * page error. The show detail entry point is kept as a property for building the UI state, and it
 * is also passed to the base class.
 */
package com.valsanor.clientcommon.page.renderer

import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStateStatus.ERROR
import com.valsanor.clientcommon.page.store.TilePageStateStatus.FILTER_APPLIED_LOADING
import com.valsanor.clientcommon.page.store.TilePageStateStatus.LOADING
import com.valsanor.clientcommon.page.store.TilePageStateStatus.READY
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import philo.shared.AppConfig
import philo.tilesdomain.ShowDetailEntryPoint
import philo.tilesdomain.ShowDetailPageUiState
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.TilesUiStateStatus

class ShowDetailRenderer(scope: CoroutineScope,
                         ioContext: CoroutineContext,
                         private val appConfig: AppConfig,
                         private val pageEntryPoint: ShowDetailEntryPoint,
                         dispatchActionHandler: (TilePageUiAction) -> Unit,
                         stateHandler: (ShowDetailPageUiState) -> Unit
) : TilePageRenderer<ShowDetailPageUiState>(
        scope,
        ioContext,
        pageEntryPoint,
        dispatchActionHandler,
        stateHandler
) {
  override suspend fun toUiState(
          storeState: TilePageState,
  ): ShowDetailPageUiState {
    return when (storeState.status) {
      // Only the initial load yields a bare loading state; filter loading is handled separately
      // below.
      LOADING ->
        ShowDetailPageUiState(TilesUiStateStatus.LOADING)
      ERROR ->
        ShowDetailPageUiState(
                TilesUiStateStatus.ERROR,
                pageErrorUi =
                        storeState.tilePageError
                                ?.let { it.toPageErrorUi() }
        )
      // Uses the same inputs as READY, so the current page content stays in the UI state while a
      // section filter loads; the two branches differ only in pageSectionFilterApplyLoading.
      FILTER_APPLIED_LOADING ->
        toShowDetailUiState(
                appConfig,
                pageEntryPoint,
                tilePage = storeState.tilePage,
                displayTime = storeState.displayTime,
                followState = storeState.followState,
                userSubscription = storeState.userSubscription,
                pageSectionFilterApplyLoading = true
        )
      // The flag is false here, so the state that follows a finished filter load no longer reports
      // filter loading.
      READY ->
        toShowDetailUiState(
                appConfig,
                pageEntryPoint,
                tilePage = storeState.tilePage,
                displayTime = storeState.displayTime,
                followState = storeState.followState,
                userSubscription = storeState.userSubscription,
                pageSectionFilterApplyLoading = false
        )
    }
  }
}
