package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import philo.player.engine.actions.PlayerEngineAction
import philo.player.events.PlayerEvent
import philo.shared.PlayerEntryPoint

/**
 * The third type parameter makes PlayerEvent this store's label type, so events reach observers
 * through the labels stream and are never held in State.
 */
interface PlayerStore : Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {

    /**
     * Intents are JvmSerializable, so any property added to a new intent must also be serializable
     * on the JVM.
     */
    sealed interface Intent : JvmSerializable {
        /**
         * Argument-free intents are singleton objects, so handlers can match them by identity.
         */
        object StepForwardClicked : Intent
        object StepBackwardClicked : Intent
        object StartOverClicked : Intent
        data class SeekToRelativePosition(val relativePositionMs: Double) : Intent

        /** Seek bar interaction intents **/
        data class SeekBarHovered(val xPercent: Double) : Intent
        object SeekBarUnHovered : Intent
        data class SeekBarClicked(val xPercent: Double) : Intent
        data class SeekBarDragged(val xPercent: Double) : Intent
        data class SeekBarReleased(val xPercent: Double) : Intent
        data class SeekBarTapped(val xPercent: Double) : Intent

        /** Playback lifecycle intents **/
        object ToggleVolumeMute : Intent
        data class SetVolume(val float: Double) : Intent
        data class SetPlayingAsset(
            val entryPoint: PlayerEntryPoint,
            val isAutoPlayContinuation: Boolean,
        ) : Intent
        object StopLocalPlayback : Intent
        object StopRemotePlayback : Intent
        object StopAllPlayback : Intent
        data class SetPlayWhenReady(val playWhenReady: Boolean) : Intent
        data class ReportPlaybackError(
            val sessionId: String,
            val playbackState: PlayerEngineAction.PlaybackStateUpdate.PlaybackState,
            val error: PlaybackError,
        ) : Intent

        /**
         * Sent when the screen reader state changes.
         */
        data class ScreenReaderModeChanged(val isScreenReaderActive: Boolean) : Intent

        /**
         * User tapped a thumbnail hero identified by [thumbnailId].
         */
        data class ThumbnailHeroTapped(val thumbnailId: String) : Intent
        /**
         * Sent when the thumbnail identified by [thumbnailId] becomes centred.
         */
        data class ThumbnailCentered(val thumbnailId: String) : Intent
    }

}
