package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import philo.player.events.PlayerEvent
import philo.shared.PhiloConnectSharedState
import philo.shared.PlayerEntryPoint

/**
 * Store representing the logical state of the player's playback experience.
 */
internal interface PlayerStore: Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {

    sealed interface State: JvmSerializable {
        val entryPoint: PlayerEntryPoint
        val navigationContext: NavigationContext
        val playerSettings: PlayerSettings
        val experimentationContext: ExperimentationContext
        val philoConnectSharedState: PhiloConnectSharedState?

        fun toState(msg: Msg): State
        /**
         * Declared to return State even though it always throws, so a when branch can use it as a
         * value. The exception message names both the message and the current state.
         */
        fun illegalMessage(msg: Msg): State = throw IllegalMessage("Cannot transition using $msg from $this")

        /**
         * State while playback is winding down. Playback, asset, seek and timed-metadata updates
         * throw here, while overlay, DRM and validation messages leave it unchanged.
         */
        data class Ending(
            override val entryPoint: PlayerEntryPoint,
            val nextEntryPoint: PlayerEntryPoint?,
            override val navigationContext: NavigationContext,
            override val playerSettings: PlayerSettings,
            override val experimentationContext: ExperimentationContext,
            override val philoConnectSharedState: PhiloConnectSharedState?,
            val asset: Asset?,
            val error: PlaybackError?,
        ): State {
            // There is no else branch, so each new Msg type fails compilation until it is handled
            // here. Session ending, erred and loading messages replace this state with the one
            // they carry, so nothing from it is kept.
            override fun toState(msg: Msg): State = when (msg) {
                is Msg.CheckPlaybackSessionScheduled -> this
                is Msg.ClearOverlayRequest -> this
                // Only the fields Ended accepts carry over; nextEntryPoint and error are dropped.
                Msg.PlaybackEnded -> Ended(
                    entryPoint = entryPoint,
                    navigationContext = navigationContext,
                    playerSettings = playerSettings,
                    experimentationContext = experimentationContext,
                    philoConnectSharedState = philoConnectSharedState,
                    asset = asset,
                )
                is Msg.PlaybackSessionCreated -> illegalMessage(msg)
                is Msg.PlaybackSessionEnding -> msg.endingState
                is Msg.PlaybackSessionErred -> msg.errorState
                is Msg.PlaybackSessionLoading -> msg.loadingState
                is Msg.PlaybackStarted -> illegalMessage(msg)
                is Msg.ReceiverPlaybackStateChanged -> this.copy(philoConnectSharedState = msg.philoConnectSharedState)
                is Msg.RequestOverlay -> this
                is Msg.RemoteThumbnailsUpdated -> illegalMessage(msg)
                is Msg.SetRequestedPlayWhenReady -> this
                is Msg.UpdateAdBeaconLogicExperiment -> this.copy(
                    experimentationContext = experimentationContext.copy(adBeaconLogicExperiment = msg.inExperiment)
                )
                is Msg.UpdateAdStartHintExperiment -> this.copy(
                    experimentationContext = experimentationContext.copy(adStartHintExperiment = msg.inExperiment)
                )
                is Msg.UpdateCurrentAsset -> illegalMessage(msg)
                is Msg.UpdateDisableSeekRestrictionsOnStartExperiment -> this.copy(
                    experimentationContext = experimentationContext.copy(disableSeekRestrictionsOnStartExperiment = msg.inExperiment)
                )
                is Msg.UpdateDrmToken -> this
                is Msg.UpdateEntryPoint -> this.copy(entryPoint = msg.entryPoint)
                is Msg.UpdateNavigationContext -> this.copy(navigationContext = msg.navigationContext)
                is Msg.UpdatePhiloConnectState -> illegalMessage(msg)
                is Msg.UpdatePlaybackState -> illegalMessage(msg)
                is Msg.UpdatePlayerSettings -> this.copy(playerSettings = msg.settings)
                is Msg.UpdateRequiredAdIndicatorExperiment -> this.copy(
                    experimentationContext = experimentationContext.copy(requiredAdIndicatorExperiment = msg.inExperiment)
                )
                is Msg.UpdateSeekData -> illegalMessage(msg)
                is Msg.UpdateSkipAdBreakOnStartExperiment -> this.copy(
                    experimentationContext = experimentationContext.copy(skipAdBreakOnStartExperiment = msg.inExperiment)
                )
                is Msg.UpdateTimedMetadata -> illegalMessage(msg)
                is Msg.UpdateValidatingPlaybackSession -> this
                // A seek still pending when playback ends throws here rather than being ignored.
                Msg.ClearSeekMode -> illegalMessage(msg)
                is Msg.CommitSeek -> illegalMessage(msg)
            }
        }

    }
}
