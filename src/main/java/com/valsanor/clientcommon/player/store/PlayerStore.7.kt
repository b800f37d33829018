package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import philo.player.engine.actions.PlayerEngineAction
import philo.player.events.PlayerEvent

// Intent and Msg types carrying the data for playback bitrate, playback state,
// timed metadata, seeking and session changes.
interface PlayerStore : Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {

    sealed interface Intent : JvmSerializable {
        object WebAutoPlayFailed : Intent
        /**
         * Data-class equality compares arrays by reference, so two intents holding the same
         * bitrates are never equal, and hashCode differs too.
         */
        data class UpdateAvailableBitrates(val bitrates: Array<Double>) : Intent
        data class UpdateMaxBitrate(val preferredMaxBitrate: Double?) : Intent
        data class UpdateSafariTimedMetadata(val action: PlayerEngineAction.SafariTimedMetadataUpdated) : Intent
        data class UpdateTimedHLSMetadata(val action: PlayerEngineAction.HlsDateRangeMetadataUpdated) : Intent
        /**
         * adBeacons is an array, so this intent's equals and hashCode go by array identity, not by
         * the beacons it holds.
         */
        data class UpdateTimedMetadata(
            val adBreaks: AdBreaks,
            val adBeacons: Array<AdBeacon>,
            val sessionId: String
        ) : Intent
        data class UpdatePlaybackState(
            val sessionId: String,
            val playbackState: PlayerEngineAction.PlaybackStateUpdate.PlaybackState
        ) : Intent
    }

    /**
     * Msg is not part of the Store type, so callers only send Intent values.
     */
    sealed interface Msg : JvmSerializable {
        data class CommitSeek(
            val pendingSeek: PendingSeek,
            val pendingSeekRequest: SeekRequest?
        ) : Msg

        object ClearSeekMode : Msg
        object ClearOverlayRequest : Msg
        data class CheckPlaybackSessionScheduled(
            val scheduledCheckPlaybackSession: ScheduledCheckPlaybackSession
        ) : Msg

        data class PlaybackSessionCreated(
            val clientLoadingState: State.ClientLoading
        ) : Msg

        object PlaybackEnded : Msg

        data class PlaybackSessionEnding(val endingState: State.Ending) : Msg
    }

}
