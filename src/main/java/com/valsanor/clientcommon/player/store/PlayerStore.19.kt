package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import philo.player.events.PlayerEvent
import philo.shared.PhiloConnectSharedState
import philo.shared.PlayerEntryPoint

interface PlayerStore : Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {
    /**
     * States implement JvmSerializable, so every field a state holds must be serializable as well.
     */
    interface State : JvmSerializable {
        data class Initializing(
            override val entryPoint: PlayerEntryPoint,
            override val navigationContext: NavigationContext,
            override val playerSettings: PlayerSettings,
            override val experimentationContext: ExperimentationContext,
            override val philoConnectSharedState: PhiloConnectSharedState?
        ) : State {
            /**
             * Only messages that need no running session are accepted here. Asset, seek,
             * playback-state and metadata messages throw instead of being ignored, so events that
             * arrive out of order surface as errors.
             */
            override fun toState(msg: Msg): State {
                return when (msg) {
                    is Msg.PlaybackSessionCreated -> illegalMessage(msg)
                    is Msg.PlaybackSessionLoading -> msg.loadingState
                    is Msg.PlaybackSessionEnding -> msg.endingState
                    is Msg.CheckPlaybackSessionScheduled -> this
                    // PlaybackEnded carries no data, so Ended is built from this state's own
                    // fields and every setting survives the transition.
                    Msg.PlaybackEnded -> {
                        Ended(
                            entryPoint, navigationContext, playerSettings, experimentationContext,
                            philoConnectSharedState
                        )
                    }
                    is Msg.PlaybackSessionErred -> msg.errorState
                    is Msg.UpdateCurrentAsset -> illegalMessage(msg)
                    is Msg.PlaybackStarted -> illegalMessage(msg)
                    is Msg.UpdatePlaybackState -> illegalMessage(msg)
                    is Msg.ClearOverlayRequest -> this
                    is Msg.RequestOverlay -> this
                    is Msg.SetRequestedPlayWhenReady -> this
                    Msg.ClearSeekMode -> illegalMessage(msg)
                    is Msg.CommitSeek -> illegalMessage(msg)
                    is Msg.RemoteThumbnailsUpdated -> illegalMessage(msg)
                    is Msg.UpdateSeekData -> illegalMessage(msg)
                    is Msg.UpdateTimedMetadata -> illegalMessage(msg)
                    is Msg.UpdatePlayerSettings -> copy(playerSettings = msg.settings)
                    is Msg.UpdateNavigationContext -> copy(navigationContext = msg.navigationContext)
                    is Msg.UpdatePhiloConnectState -> illegalMessage(msg)
                    is Msg.UpdateEntryPoint -> copy(entryPoint = msg.entryPoint)
                    is Msg.ReceiverPlaybackStateChanged -> copy(philoConnectSharedState = msg.philoConnectSharedState)
                    is Msg.UpdateAdBeaconLogicExperiment -> copy(
                        experimentationContext = experimentationContext.copy(
                            adBeaconLogic = msg.inExperiment
                        )
                    )
                    is Msg.UpdateAdStartHintExperiment -> copy(
                        experimentationContext = experimentationContext.copy(
                            adStartHint = msg.inExperiment
                        )
                    )
                    is Msg.UpdateDisableSeekRestrictionsOnStartExperiment -> copy(
                        experimentationContext = experimentationContext.copy(
                            disableSeekRestrictionsOnStart = msg.inExperiment
                        )
                    )
                    is Msg.UpdateRequiredAdIndicatorExperiment -> copy(
                        experimentationContext = experimentationContext.copy(
                            requiredAdIndicator = msg.inExperiment
                        )
                    )
                    is Msg.UpdateSkipAdBreakOnStartExperiment -> copy(
                        experimentationContext = experimentationContext.copy(
                            skipAdBreakOnStart = msg.inExperiment
                        )
                    )
                    is Msg.UpdateDrmToken -> this
                    is Msg.UpdateValidatingPlaybackSession -> this
                }
            }
        }

        /**
         * Each state answers every Msg through an exhaustive `when`, so adding a Msg forces every
         * state to choose between accepting it and rejecting it.
         */
        fun toState(msg: Msg): State

        // Rejects a message that this state cannot handle.
        fun illegalMessage(msg: Msg): State {
            // The declared State return type lets this be used directly as a `when` branch. It
            // never returns.
            throw IllegalMessage("Cannot transition using $msg from $this")
        }
    }
}
