package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import philo.player.events.PlayerEvent
import philo.shared.PhiloConnectSharedState
import philo.shared.PlayerEntryPoint

/**
 * PlayerEvent fills the label slot of Store, so events go out once to current subscribers and are
 * never kept in State.
 */
interface PlayerStore : Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {

    /**
     * The internal "mutators" of the store state.
     */
    sealed interface Msg : JvmSerializable {
        /**
         * Msg extends JvmSerializable, so on the JVM every property of every message must itself
         * be serializable, or serializing that message fails.
         */
        data class PlaybackSessionErred(val errorState: State.Erred) : Msg
        data class PlaybackSessionLoading(val loadingState: State.Loading) : Msg
        data class PlaybackStarted(
            val playbackState: PlaybackState,
            val playbackStateTiming: PlaybackStateTiming,
            val inAutoPlayWindow: Boolean,
        ) : Msg
        data class UpdateDrmToken(val drmToken: String) : Msg
        data class UpdateCurrentAsset(val currentAssetState: CurrentAssetState) : Msg
        data class RemoteThumbnailsUpdated(val remoteThumbnails: RemoteThumbnails) : Msg
        data class RequestOverlay(val overlayRequest: OverlayRequest) : Msg
        data class UpdateAdStartHintExperiment(val inExperiment: Boolean) : Msg
        data class UpdateAdBeaconLogicExperiment(val inExperiment: Boolean) : Msg
        data class UpdateDisableSeekRestrictionsOnStartExperiment(val inExperiment: Boolean) : Msg
        data class SetRequestedPlayWhenReady(val playWhenReady: Boolean) : Msg
        data class ReceiverPlaybackStateChanged(val philoConnectSharedState: PhiloConnectSharedState) : Msg
        data class UpdateEntryPoint(val entryPoint: PlayerEntryPoint) : Msg
    }
}
