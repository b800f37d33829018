/*
 * Converts tile page store states into collection page UI states, and TilePageRenderer handles the
 * scope, IO context, entry point, dispatch and state handling. Plain loading and filter-applied
 * loading both show as LOADING, with both other fields null.
 */
package com.valsanor.clientcommon.page.renderer

import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStateStatus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import philo.tilesdomain.CollectionPageUiState
import philo.tilesdomain.PageEntryPoint
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.TilesUiStateStatus

class CollectionPageRenderer(
  scope: CoroutineScope,
  ioContext: CoroutineContext,
  pageEntryPoint: PageEntryPoint,
  dispatchActionHandler: (TilePageUiAction) -> Unit,
  stateHandler: (CollectionPageUiState) -> Unit
) :
  TilePageRenderer<CollectionPageUiState>(
    scope, ioContext, pageEntryPoint, dispatchActionHandler, stateHandler
  ) {

  override suspend fun toUiState(storeState: TilePageState): CollectionPageUiState {
    return when (storeState.status) {
      TilePageStateStatus.LOADING,
      TilePageStateStatus.FILTER_APPLIED_LOADING -> CollectionPageUiState(
        TilesUiStateStatus.LOADING,
        null,
        null
      )
      // The error UI goes second and becomes null if no tilePageError is stored.
      TilePageStateStatus.ERROR -> CollectionPageUiState(
        TilesUiStateStatus.ERROR,
        storeState.tilePageError?.toPageErrorUi(),
        null
      )
      // The READY content comes only from the store's tilePage.
      TilePageStateStatus.READY -> toCollectionPageUiState(storeState.tilePage)
    }
  }
}
