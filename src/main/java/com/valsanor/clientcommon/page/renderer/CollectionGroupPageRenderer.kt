/*
 * Maps tile page store states to collection group page UI states on top of TilePageRenderer, which
 * supplies the scope, IO context, entry point, dispatch and state handling. Both loading statuses
 * collapse into one LOADING state with no content and no error.
 */
package com.valsanor.clientcommon.page.renderer

import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStateStatus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import philo.tilesdomain.CollectionGroupPageUiState
import philo.tilesdomain.PageEntryPoint
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.TilesUiStateStatus

class CollectionGroupPageRenderer(
  scope: CoroutineScope,
  ioContext: CoroutineContext,
  pageEntryPoint: PageEntryPoint,
  dispatchActionHandler: (TilePageUiAction) -> Unit,
  stateHandler: (CollectionGroupPageUiState) -> Unit
) :
  TilePageRenderer<CollectionGroupPageUiState>(
    scope, ioContext, pageEntryPoint, dispatchActionHandler, stateHandler
  ) {

  override suspend fun toUiState(storeState: TilePageState): CollectionGroupPageUiState {
    return when (storeState.status) {
      TilePageStateStatus.LOADING,
      TilePageStateStatus.FILTER_APPLIED_LOADING -> CollectionGroupPageUiState(
        TilesUiStateStatus.LOADING,
        null,
        null
      )
      // The error UI is the second argument here and is null when the store holds no
      // tilePageError.
      TilePageStateStatus.ERROR -> CollectionGroupPageUiState(
        TilesUiStateStatus.ERROR,
        storeState.tilePageError?.toPageErrorUi(),
        null
      )
      // Only READY builds content, and it uses the loaded tilePage alone.
      TilePageStateStatus.READY -> toCollectionGroupPageUiState(storeState.tilePage)
    }
  }
}
