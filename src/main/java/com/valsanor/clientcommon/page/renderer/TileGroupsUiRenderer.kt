/*
 * Turns page states into tile-groups UI states off the calling context and hands each new result
 * to stateHandler. Every render call cancels the job from the previous call and launches a new one
 * in the given scope, so only the newest mapping is meant to reach the handler. A mapped state is
 * delivered only when it is unequal to previousUiState, which is then updated.
 */
package com.valsanor.clientcommon.page.renderer

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.page.repository.model.TileGroup
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStateStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import philo.shared.AppConfig
import philo.tilesdomain.TileGroupsUiState
import philo.tilesdomain.TilesUiStateStatus
import kotlin.coroutines.CoroutineContext

class TileGroupsUiRenderer(
    private val scope: CoroutineScope,
    val ioContext: CoroutineContext,
    private val appConfig: AppConfig,
    private val tileGroupsFilter: (TileGroup) -> Boolean = { true },
    stateHandler: (TileGroupsUiState) -> Unit
) :
    BaseMviView<TilePageState, Nothing>() {

    // Last state given to stateHandler; it stays null until the first delivery.
    var previousUiState: TileGroupsUiState? = null
    // Job from the most recent render call, cancelled by the next call.
    private var uiRenderJob: Job? = null

    override val renderer: ViewRenderer<TilePageState> = TileGroupsDiffBuilder().apply {
        binders += object : ViewRenderer<TilePageState> {
            override fun render(model: TilePageState) {
                // Only the latest state gets mapped, an older mapping in flight is dropped
                uiRenderJob?.cancel()
                uiRenderJob = scope.launch {
                    val uiState = withContext(ioContext) {
                        toUiState(model)
                    }
                    // Stops a job that was cancelled while it was mapping, so an outdated state is
                    // not delivered.
                    ensureActive()
                    if (uiState != previousUiState) {
                        stateHandler(uiState)
                        println("TileGroupsUiRenderer: rendering new tile groups UI state")
                        previousUiState = uiState
                    }
                }
            }
        }
    }

    // Returns LOADING when there is no page, no display time or a LOADING status, and ERROR for an
    // ERROR status. Otherwise it returns READY with the rendered groups and focusedItemId, which
    // falls back to 0.
    private suspend fun toUiState(tilesState: TilePageState): TileGroupsUiState {
        // If we have no tilePage, show a loading state
        val tilePage = tilesState.tilePage
            ?: return TileGroupsUiState(TilesUiStateStatus.LOADING)

        // If we have no time, show a loading state
        val displayTime = tilesState.displayTime
        // A missing display time or a LOADING status wins over ERROR because it is checked first.
        if (displayTime == null || tilesState.status == TilePageStateStatus.LOADING) {
            return TileGroupsUiState(TilesUiStateStatus.LOADING)
        }

        // If we hit an error, show an error state
        if (tilesState.status == TilePageStateStatus.ERROR) {
            return TileGroupsUiState(TilesUiStateStatus.ERROR)
        }

        // The groups are only copied when the filter drops some of them
        var tileGroups = tilePage.tileGroups
        if (tileGroups.isNotEmpty()) {
            val keptCount = tileGroups.count(tileGroupsFilter)
            // With 5 groups and 2 rejected, keptCount is 3 and a new 3-element array is built. If
            // all 5 pass, the original array is kept.
            if (keptCount != tileGroups.size) {
                tileGroups = tileGroups.filter(tileGroupsFilter).toTypedArray()
            }
        }

        // Render the filtered tile groups
        val renderedTileGroups = renderTileGroups(
            pageType = tilePage.pageType,
            displayTime = displayTime,
            appConfig = appConfig,
            tileGroups = tileGroups,
            allowGroupsWithoutTiles = tilePage.pageType.toAllowTileGroupsWithoutTiles(),
            userSubscription = tilesState.userSubscription,
            fastDVRAccessType = tilePage.fastDvrAccessType
        )

        // Show the rendered tile groups
        return TileGroupsUiState(
            TilesUiStateStatus.READY,
            renderedTileGroups,
            null,
            tilePage.focusedItemId ?: 0
        )
    }
}
