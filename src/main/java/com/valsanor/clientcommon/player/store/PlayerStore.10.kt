package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import philo.player.events.PlayerEvent
import philo.shared.ControlsOverlayComponent

/**
 * PlayerEvent is the MVIKotlin label type, so events go out once to label subscribers and are not
 * kept in State.
 */
interface PlayerStore : Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {

    sealed interface OverlayRequest {

        object Info : OverlayRequest

        data class Controls(val focusedComponent: ControlsOverlayComponent?) :
            OverlayRequest {

            companion object {
                /**
                 * Controls overlay with no component focused. As a data class it equals any other
                 * Controls(null).
                 */
                val DEFAULT = Controls(null)
            }
        }

        object Config : OverlayRequest

        object AutoPlay : OverlayRequest
    }

    data class PendingSeek(
        val targetPositionImageUrl: String?,
        val targetPositionMs: Double,
        val seekCommitReason: SeekCommitReason,
        val startPositionMs: Double,
        val stepsTakenForward: Int,
        val stepsTakenBackward: Int,
    )

    data class NavigationContext(
        val isPictureInPicture: Boolean,
        val isSeekBarHovered: Boolean,
        val isScreenReaderActive: Boolean,
        val isExternalPlayback: Boolean,
        val isMiniPlayer: Boolean,
    )
}
