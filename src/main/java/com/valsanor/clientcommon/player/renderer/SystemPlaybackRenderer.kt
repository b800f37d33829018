/*
 * Connects the system's playback surface to the player store. Store states reach the handler
 * through SystemPlaybackStateRenderer, and toIntent maps each system action onto one store intent.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.shared.mvi.MviRenderer
import philo.player.system.actions.SystemPlaybackAction
import philo.player.system.state.SystemPlaybackState

/**
 * Reports playback to the system (media session, accessibility) and turns the system's playback
 * actions into store intents.
 */
class SystemPlaybackRenderer(
    stateHandler: (SystemPlaybackState) -> Unit,
) : MviRenderer<PlayerStore.State, SystemPlaybackAction, PlayerStore.Intent>() {

    /**
     * The renderer's callback value is cast to SystemPlaybackState before it reaches the handler.
     * A value of any other type would throw a ClassCastException here.
     */
    override val renderer: ViewRenderer<PlayerStore.State> =
        SystemPlaybackStateRenderer { stateHandler(it as SystemPlaybackState) }

    /**
     * Some names change along the way: SeekToPosition's positionMs goes to SeekToRelativePosition,
     * and StopPlayback becomes StopLocalPlayback. The accessibility, captions and autoplay actions
     * carry no data.
     */
    override fun toIntent(event: SystemPlaybackAction): PlayerStore.Intent = when (event) {
        is SystemPlaybackAction.SetPlayWhenReady -> PlayerStore.Intent.SetPlayWhenReady(event.playWhenReady)
        is SystemPlaybackAction.JumpForward -> PlayerStore.Intent.JumpForward(event.jumpByMs)
        is SystemPlaybackAction.JumpBackward -> PlayerStore.Intent.JumpBackward(event.jumpByMs)
        SystemPlaybackAction.AccessibilitySeekStepForward -> PlayerStore.Intent.AccessibilitySeekStepForward
        SystemPlaybackAction.AccessibilitySeekStepBackward -> PlayerStore.Intent.AccessibilitySeekStepBackward
        SystemPlaybackAction.AccessibilityCommitSeek -> PlayerStore.Intent.AccessibilityCommitSeek
        is SystemPlaybackAction.SeekToPosition -> PlayerStore.Intent.SeekToRelativePosition(event.positionMs)
        is SystemPlaybackAction.PhiloConnectSharedStateChanged ->
            PlayerStore.Intent.PhiloConnectSharedStateChanged(event.philoConnectSharedState)
        SystemPlaybackAction.StopPlayback -> PlayerStore.Intent.StopLocalPlayback
        SystemPlaybackAction.EnableCaptions -> PlayerStore.Intent.EnableCaptions
        SystemPlaybackAction.DisableCaptions -> PlayerStore.Intent.DisableCaptions
        SystemPlaybackAction.WebAutoPlayFailed -> PlayerStore.Intent.WebAutoPlayFailed
    }
}
