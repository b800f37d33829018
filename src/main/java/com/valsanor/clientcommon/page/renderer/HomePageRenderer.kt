/*
 * Maps a tile page store state onto a HomePageUiState according to its status, with the same
 * loading and error handling as the other page renderers. Only the ready case needs extra inputs:
 * the AppConfig kept from construction, plus the state's display time and user subscription. All
 * other constructor arguments pass straight to TilePageRenderer, and this class only supplies
 * toUiState.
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
import philo.tilesdomain.HomePageUiState
import philo.tilesdomain.PageEntryPoint
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.TilesUiStateStatus

class HomePageRenderer(scope: CoroutineScope,
                       ioContext: CoroutineContext,
                       private val appConfig: AppConfig,
                       pageEntryPoint: PageEntryPoint,
                       dispatchActionHandler: (TilePageUiAction) -> Unit,
                       stateHandler: (HomePageUiState) -> Unit
) :
        TilePageRenderer<HomePageUiState>(
                scope,
                ioContext,
                pageEntryPoint,
                dispatchActionHandler,
                stateHandler
        ) {

  override suspend fun toUiState(
          storeState: TilePageState,
  ): HomePageUiState = when (storeState.status) {
    // Both loading statuses produce a status-only state, so tilePage, displayTime and
    // userSubscription are not read while loading or applying a filter.
    LOADING, FILTER_APPLIED_LOADING -> HomePageUiState(TilesUiStateStatus.LOADING)
    ERROR -> HomePageUiState(
            TilesUiStateStatus.ERROR,
            pageErrorUi = storeState.tilePageError
                    ?.let {
                      // Converts the store's page error for display; the safe call above means
                      // this runs only when an error object is present.
                      it.toPageErrorUi()
                    }
    )
    // All three values are read from the same storeState, so the home UI state is built from one
    // consistent store snapshot.
    READY -> toHomePageUiState(
            appConfig = appConfig,
            tilePage = storeState.tilePage,
            displayTime = storeState.displayTime,
            userSubscription = storeState.userSubscription
    )
  }
}
