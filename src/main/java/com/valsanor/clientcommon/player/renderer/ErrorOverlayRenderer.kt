/*
 * Turns a failed player state into an error overlay description and sets up a view that forwards
 * player store states. The view exposes an ErrorOverlayStateRenderer as its renderer, so each
 * state the view renders reaches that renderer. The renderer builds the overlay and passes it to
 * the handler given at construction.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore

import philo.player.overlay.actions.ErrorOverlayAction
import philo.player.overlay.state.ErrorOverlayState
import philo.shared.PlayerEntryPoint
import philo.shared.TargetingMode

/**
 * The overlay always gets a Dismiss button that closes the player. It gets a Reload button only
 * when the entry point is a local-only CreatePlaybackSession and the checks on philoCode pass.
 */
private fun PlayerStore.State.Erred.toErrorOverlayState(): ErrorOverlayState {

    val philoCode = this.playbackError.philoCode
    // The conditions are joined with &&, so a different targeting mode or entry point rules out
    // Reload whatever the code is. The ".1.6" suffix exclusion applies only inside the second
    // alternative.
    val shouldHaveRefreshAsAction = this.entryPoint.targetingMode is TargetingMode.LocalOnly &&
            this.entryPoint is PlayerEntryPoint.CreatePlaybackSession &&
            (philoCode.startsWith("", ignoreCase = true) || (philoCode.startsWith("", ignoreCase = true) &&
                    (philoCode.split(*charArrayOf()).getOrNull(1) == "1" || philoCode.equals(
                        "",
                        ignoreCase = true
                    )) && !philoCode.endsWith(".1.6")))

    return ErrorOverlayState(
        message = this.playbackError.description,
        code = this.playbackError.toDisplayableCode(this.playbackSessionId),
        dismissButton = ErrorOverlayState.ActionButton(
            label = "Dismiss",
            action = ErrorOverlayAction.ClosePlayer
        ),
        reloadButton = if (shouldHaveRefreshAsAction) ErrorOverlayState.ActionButton(
            label = "Reload",
            action = ErrorOverlayAction.ReloadPlayer
        ) else null
    )
}

/**
 * Example: philoCode "X" with session id "abcdef123" gives "X [ef123]", and a null session gives
 * "X [no-session]". Ids shorter than five characters are kept whole.
 */
internal fun PlayerStore.PlaybackError.toDisplayableCode(sessionId: String?) = "${this.philoCode} [${sessionId?.takeLast(5) ?: "no-session"}]"

class ErrorOverlayRenderer(
    errorOverlayStateHandler: (ErrorOverlayState) -> Unit,
) : BaseMviView<PlayerStore.State, Nothing>() {

    /**
     * Every state rendered by this view goes to this one renderer instance, so the previous state
     * it remembers lasts as long as the view.
     */
    override val renderer: ViewRenderer<PlayerStore.State> = ErrorOverlayStateRenderer(errorOverlayStateHandler)
}
