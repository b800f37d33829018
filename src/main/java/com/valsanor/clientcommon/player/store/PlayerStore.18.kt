package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import philo.player.events.PlayerEvent
import philo.shared.PhiloConnectSharedState
import philo.shared.PlayerEntryPoint

interface PlayerStore : Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {
    /**
     * JvmSerializable lets every state be handled as java.io.Serializable on the JVM.
     */
    interface State : JvmSerializable {
        val entryPoint: PlayerEntryPoint
        val navigationContext: NavigationContext
        val playerSettings: PlayerSettings
        val experimentationContext: ExperimentationContext
        val philoConnectSharedState: PhiloConnectSharedState?

        fun toState(msg: Msg): State

        /**
         * Declared to return State so it can sit as a when branch, but it always throws.
         */
        fun illegalMessage(msg: Msg): State =
            throw IllegalMessage("Cannot transition using $msg from $this")

        /**
         * Private, so code outside State can only catch it as a plain Exception.
         */
        private class IllegalMessage(message: String) : Exception(message)

        /**
         * Carries the shared context fields so any later transition can build its next state from
         * them without other input.
         */
        data class Erred(
            override val entryPoint: PlayerEntryPoint,
            override val navigationContext: NavigationContext,
            override val playerSettings: PlayerSettings,
            override val experimentationContext: ExperimentationContext,
            override val philoConnectSharedState: PhiloConnectSharedState?,
            val playbackError: PlaybackError,
            val playbackSessionId: String?,
            val asset: Asset?
        ) : State {
            // Exhaustive over Msg, so a new Msg type will not compile until Erred handles it.
            // Messages that need a live session (seek, playback state, asset, timed metadata)
            // throw here. Overlay, play-when-ready, DRM and validation messages are absorbed
            // unchanged.
            override fun toState(msg: Msg): State = when(msg) {
                is Msg.PlaybackSessionCreated -> illegalMessage(msg)
                is Msg.PlaybackSessionLoading -> msg.loadingState
                is Msg.PlaybackSessionEnding -> illegalMessage(msg)
                is Msg.CheckPlaybackSessionScheduled -> this
                // Ended keeps the asset but drops playbackError and playbackSessionId.
                Msg.PlaybackEnded -> Ended(
                    entryPoint = entryPoint,
                    navigationContext = navigationContext,
                    playerSettings = playerSettings,
                    experimentationContext = experimentationContext,
                    philoConnectSharedState = philoConnectSharedState,
                    asset = asset
                )
                is Msg.PlaybackSessionErred -> this
                is Msg.UpdateCurrentAsset -> illegalMessage(msg)
                is Msg.PlaybackStarted -> illegalMessage(msg)
                is Msg.UpdatePlaybackState -> illegalMessage(msg)
                is Msg.ClearOverlayRequest -> this
                is Msg.RequestOverlay -> this
                is Msg.UpdatePlayerSettings -> copy(playerSettings = msg.settings)
                is Msg.SetRequestedPlayWhenReady -> this
                Msg.ClearSeekMode -> illegalMessage(msg)
                is Msg.CommitSeek -> illegalMessage(msg)
                is Msg.RemoteThumbnailsUpdated -> illegalMessage(msg)
                is Msg.UpdateSeekData -> illegalMessage(msg)
                is Msg.UpdateTimedMetadata -> illegalMessage(msg)
                is Msg.UpdateNavigationContext -> copy(navigationContext = msg.navigationContext)
                is Msg.UpdatePhiloConnectState -> illegalMessage(msg)
                is Msg.UpdateEntryPoint -> copy(entryPoint = msg.entryPoint)
                is Msg.ReceiverPlaybackStateChanged -> copy(
                    philoConnectSharedState = msg.philoConnectSharedState
                )
                is Msg.UpdateAdBeaconLogicExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        adBeaconLogicExperiment = msg.inExperiment
                    )
                )
                is Msg.UpdateAdStartHintExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        adStartHintExperiment = msg.inExperiment
                    )
                )
                is Msg.UpdateDisableSeekRestrictionsOnStartExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        disableSeekRestrictionsOnStartExperiment = msg.inExperiment
                    )
                )
                is Msg.UpdateRequiredAdIndicatorExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        requiredAdIndicatorExperiment = msg.inExperiment
                    )
                )
                is Msg.UpdateSkipAdBreakOnStartExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        skipAdBreakOnStartExperiment = msg.inExperiment
                    )
                )
                is Msg.UpdateDrmToken -> this
                is Msg.UpdateValidatingPlaybackSession -> this
            }
        }
    }
}
