/*
 * Turns failed player states into overlay descriptions and passes them to a callback, skipping
 * repeats. render records every model it receives, erred or not, as the new baseline. It then
 * compares an erred state with the previous model by equality and calls the handler only when they
 * differ. The Reload rule matches toErrorOverlayState in ErrorOverlayRenderer.kt.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore

import philo.player.overlay.actions.ErrorOverlayAction
import philo.player.overlay.state.ErrorOverlayState
import philo.shared.PlayerEntryPoint
import philo.shared.TargetingMode

/**
 * The handler is called once for each erred state that differs from the model rendered just before
 * it.
 */
class ErrorOverlayStateRenderer(private val errorOverlayStateHandler: (errorOverlayState: ErrorOverlayState) -> Unit) : ViewRenderer<Any> {
    /**
     * Holds non-erred models too, so an erred state that returns after a non-erred one is rendered
     * again.
     */
    private var oldValue: Any? = null

    override fun render(model: Any) {
        // The cast throws ClassCastException for any other model type; after it, model is
        // smart-cast to PlayerStore.State.
        model as PlayerStore.State

        val newValue = model
        val oldValue = oldValue
        // The baseline is updated before the erred check, so non-erred states also replace it.
        this.oldValue = newValue
        val oldState = oldValue as PlayerStore.State?

        if (newValue !is PlayerStore.State.Erred) {
            return
        }

        // Only render when the erred state differs from the previously rendered one
        if (newValue != oldState) {
            val philoCode = newValue.playbackError.philoCode
            // Both entry point conditions must hold before the checks on philoCode matter.
            val shouldHaveRefreshAsAction = newValue.entryPoint.targetingMode is TargetingMode.LocalOnly &&
                    newValue.entryPoint is PlayerEntryPoint.CreatePlaybackSession &&
                    (philoCode.startsWith("", ignoreCase = true) || (philoCode.startsWith("", ignoreCase = true) &&
                            (philoCode.split(*charArrayOf()).getOrNull(1) == "1" || philoCode.equals(
                                "",
                                ignoreCase = true
                            )) && !philoCode.endsWith(".1.6")))
            // The handler runs synchronously inside render.
            errorOverlayStateHandler(
                ErrorOverlayState(
                    message = newValue.playbackError.description,
                    code = newValue.playbackError.toDisplayableCode(newValue.playbackSessionId),
                    dismissButton = ErrorOverlayState.ActionButton(
                        label = "Dismiss",
                        action = ErrorOverlayAction.ClosePlayer
                    ),
                    reloadButton = if (shouldHaveRefreshAsAction) ErrorOverlayState.ActionButton(
                        label = "Reload",
                        action = ErrorOverlayAction.ReloadPlayer
                    ) else null
                )
            )
        }
    }
}
