/*
 * Maps a tile page store state onto a SavedPageUiState according to its status. Both loading
 * statuses and the error status produce states with no saved page content, and the error state
 * also carries the converted page error when one exists. A ready state is built from the loaded
 * tile page. Construction is passed unchanged to TilePageRenderer.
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
import philo.tilesdomain.SavedPageUiState
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.TilesUiStateStatus

class SavedPageRenderer(scope: CoroutineScope,
                        ioContext: CoroutineContext,
                        pageEntryPoint: PageEntryPoint,
                        dispatchActionHandler: (TilePageUiAction) -> Unit,
                        stateHandler: (SavedPageUiState) -> Unit
) : TilePageRenderer<SavedPageUiState>(
        scope,
        ioContext,
        pageEntryPoint,
        dispatchActionHandler,
        stateHandler
) {

  override suspend fun toUiState(
          storeState: TilePageState,
  ): SavedPageUiState = when (storeState.status) {
    // savedPageUi is passed explicitly as null in both non-ready branches, so a loading state
    // never carries saved content from an earlier ready state.
    LOADING, FILTER_APPLIED_LOADING -> SavedPageUiState(TilesUiStateStatus.LOADING, savedPageUi = null)
    ERROR -> SavedPageUiState(
            TilesUiStateStatus.ERROR,
            pageErrorUi = storeState.tilePageError
                    ?.let { it.toPageErrorUi() },
            savedPageUi = null
    )
    // Only this branch reads tilePage; the saved page UI comes entirely from it.
    READY -> toSavedPageUiState(
            storeState.tilePage,
    )
  }

}
