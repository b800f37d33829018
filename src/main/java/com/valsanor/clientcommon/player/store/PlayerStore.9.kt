package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import philo.player.events.PlayerEvent

/**
 * The third type argument is the label type, so PlayerEvent values go out as one-off events rather
 * than being kept in State.
 */
interface PlayerStore : Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {

    // Messages, each carrying one update to the player state.
    sealed interface Msg : JvmSerializable {
        /**
         * The tracker type allows only an already started tracker here.
         */
        data class UpdatePlaybackState(
            val currentAssetState: CurrentAssetState,
            val playbackState: PlaybackState,
            val playbackStateTiming: PlaybackStateTiming,
            val adBeacons: AdBeacons,
            val seekRequest: SeekRequest?,
            val pendingSeek: PendingSeek?,
            val seekData: SeekData?,
            val analyticsTracker: AnalyticsTracker.StartedAnalyticsTracker,
            val inAutoPlayWindow: Boolean,
        ) : Msg

        /**
         * Breaks and beacons arrive in one message so both change in a single update.
         */
        data class UpdateTimedMetadata(
            val adBreaks: AdBreaks,
            val adBeacons: AdBeacons,
        ) : Msg

        data class UpdateValidatingPlaybackSession(val isValidatingPlaybackSession: Boolean) : Msg

        data class UpdateNavigationContext(val navigationContext: NavigationContext) : Msg

        data class UpdatePhiloConnectState(val newState: PhiloConnectState) : Msg

        data class UpdateSkipAdBreakOnStartExperiment(val inExperiment: Boolean) : Msg

        data class UpdateRequiredAdIndicatorExperiment(val inExperiment: Boolean) : Msg

        data class UpdatePlayerSettings(val settings: PlayerSettings) : Msg

        data class UpdateSeekData(val seekData: SeekData) : Msg
    }
}
