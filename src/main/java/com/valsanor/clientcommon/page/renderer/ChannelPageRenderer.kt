/*
 * Turns a tile page store state into the channel page UI state, while TilePageRenderer supplies
 * the scope, IO context, entry point, action dispatch and state delivery. Only the READY status
 * needs the app config and the favorite overrides; the loading and error states are built
 * directly.
 */
package com.valsanor.clientcommon.page.renderer

import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStateStatus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import philo.shared.AppConfig
import philo.tilesdomain.ChannelPageUiState
import philo.tilesdomain.PageEntryPoint
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.TilesUiStateStatus

class ChannelPageRenderer(
  scope: CoroutineScope,
  ioContext: CoroutineContext,
  private val appConfig: AppConfig,
  pageEntryPoint: PageEntryPoint,
  dispatchActionHandler: (TilePageUiAction) -> Unit,
  stateHandler: (ChannelPageUiState) -> Unit
) :
  TilePageRenderer<ChannelPageUiState>(
    scope, ioContext, pageEntryPoint, dispatchActionHandler, stateHandler
  ) {

  /**
   * The when has no else branch, so any new store status needs its own branch here before this
   * compiles.
   */
  override suspend fun toUiState(storeState: TilePageState): ChannelPageUiState {
    return when (storeState.status) {
      TilePageStateStatus.LOADING,
      TilePageStateStatus.FILTER_APPLIED_LOADING -> ChannelPageUiState(
        TilesUiStateStatus.LOADING,
        null,
        null
      )
      // The error UI is null when the store holds no tilePageError, and here it is the third
      // argument.
      TilePageStateStatus.ERROR -> ChannelPageUiState(
        TilesUiStateStatus.ERROR,
        null,
        storeState.tilePageError?.toPageErrorUi()
      )
      // Loaded content is built from the page, the app config and the store's
      // favoriteStateOverride together.
      TilePageStateStatus.READY -> {
        toChannelPageUiState(
          storeState.tilePage,
          appConfig,
          storeState.favoriteStateOverride
        )
      }
    }
  }
}
