/*
 * Turns each store TilePageState into a page UI state for stateHandler. One binder inside a
 * TilePageStateDiffBuilder gets every state, dispatches entry-point actions on the first render
 * and on the first entry into READY, and then maps the state with the subclass's toUiState on
 * ioContext. Only the newest mapping delivers its result, and only when it differs from
 * previousUiState.
 */
package com.valsanor.clientcommon.page.renderer

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStateStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import philo.tilesdomain.PageEntryPoint
import philo.tilesdomain.RefreshUserCredentialState
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.TilePageUiState
import kotlin.coroutines.CoroutineContext

abstract class TilePageRenderer<UiState : TilePageUiState>(
    private val scope: CoroutineScope,
    internal val ioContext: CoroutineContext,
    private val pageEntryPoint: PageEntryPoint,
    private val dispatchActionHandler: (action: TilePageUiAction) -> Unit,
    private val stateHandler: (UiState) -> Unit
) : BaseMviView<TilePageState, TilePageUiAction>() {

    private val builder = TilePageStateDiffBuilder().apply {
        binders += object : ViewRenderer<TilePageState> {

            // Null only before the first render; it is compared with each new state to spot the
            // first render and any entry into READY.
            private var oldValue: TilePageState? = null

            // Ensures the entry point's initial action is dispatched only once
            private var initialActionDispatched = false

            private var uiRenderJob: Job? = null

            override fun render(model: TilePageState) {
                val newValue = model

                val oldValue = oldValue
                this.oldValue = newValue

                // On the first state only, a credential refresh is requested whenever an initial
                // action exists; the initial action itself waits for READY below.
                if (oldValue == null) {
                    if (pageEntryPoint.initialAction != null) {
                        dispatchActionHandler(RefreshUserCredentialState)
                    }
                }

                // Example: LOADING then READY dispatches the action; a later READY, LOADING, READY
                // sequence does not, because the flag stays set.
                if (oldValue?.status != TilePageStateStatus.READY
                    && newValue.status == TilePageStateStatus.READY
                    && !initialActionDispatched
                ) {

                    initialActionDispatched = true
                    pageEntryPoint.initialAction?.let {
                        dispatchActionHandler(it)
                    }
                }

                // Cancelling the previous mapping stops a slow earlier state from overwriting a
                // newer one.
                uiRenderJob?.cancel()
                uiRenderJob = scope.launch {
                    val uiState = withContext(ioContext) {
                        toUiState(
                            newValue
                        )
                    }

                    // Throws if this job was cancelled while toUiState ran, so a superseded result
                    // never reaches stateHandler or previousUiState.
                    ensureActive()

                    if (previousUiState != uiState) {
                        stateHandler(uiState)
                        println("TilePageRenderer: rendering new page UI State")
                        previousUiState = uiState
                    }
                }
            }
        }
    }

    // By doing this the previously rendered `UiState` can be compared against new ui state
    internal var previousUiState: UiState? = null

    abstract suspend fun toUiState(storeState: TilePageState): UiState

    override val renderer: ViewRenderer<TilePageState> = builder
}
