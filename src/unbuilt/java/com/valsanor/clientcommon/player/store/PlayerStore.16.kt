/*
 * Defines a player store whose state is a sealed set of immutable variants, each turning an
 * incoming message into the next state through toState. Ended accepts entry point, navigation,
 * settings, receiver shared state and experiment flag updates by copying itself, keeps itself for
 * several messages, switches to the loading state a PlaybackSessionLoading message carries, and
 * throws for the rest through illegalMessage. ClientLoading keeps itself for
 * PlaybackSessionLoading and throws for every other message.
 */
package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import philo.player.events.PlayerEvent
import philo.shared.PhiloConnectSharedState
import philo.shared.PlayerEntryPoint

/**
 * In MVIKotlin the third type argument of Store is the label type, so PlayerEvent values are what
 * the store publishes as one-off events alongside its State.
 */
interface PlayerStore : Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {

    /**
     * Each variant overrides entryPoint, navigationContext, playerSettings, experimentationContext
     * and philoConnectSharedState, the properties these inherited interfaces require, so code
     * holding any State can read them without knowing the variant.
     */
    sealed interface State : JvmSerializable, WithNavigationContext, WithPlayerEntryPoint, WithPlayerSettings, WithPlayerExperimentationState {

        /**
         * Ended's when has no else branch, so a new Msg subtype will not compile until Ended
         * handles it, while ClientLoading's else branch will silently send it to illegalMessage.
         */
        override fun toState(msg: Msg): State

        // Signals a message that has no valid transition from the current state.
        fun illegalMessage(msg: Msg): State {
            // Declared to return State only so it can sit in a when branch; it never returns, and
            // the data class toString puts every field of the current state into the message.
            throw IllegalMessage("Cannot transition using $msg from $this")
        }

        /**
         * Being private, callers outside State can only catch this as a plain Exception.
         */
        private class IllegalMessage(message: String) : Exception(message)

        /**
         * No transition below changes asset, so it keeps whatever value the state was built with.
         */
        data class Ended(override val entryPoint: PlayerEntryPoint,
                         override val navigationContext: NavigationContext,
                         override val playerSettings: PlayerSettings,
                         override val experimentationContext: ExperimentationContext,
                         override val philoConnectSharedState: PhiloConnectSharedState?,
                         val asset: Asset?) : State {

            override fun toState(msg: Msg): State {
                return when (msg) {
                    is Msg.PlaybackSessionCreated -> {
                        illegalMessage(msg)
                    }
                    is Msg.PlaybackSessionEnding<*> -> {
                        illegalMessage(msg)
                    }
                    is Msg.PlaybackSessionLoading -> {
                        // The next state is built elsewhere and carried in the message, so Ended
                        // just hands it on: Ended plus PlaybackSessionLoading(x) yields x.
                        msg.loadingState
                    }
                    is Msg.CheckPlaybackSessionScheduled -> {
                        // Returning this means the message is absorbed with no change, unlike the
                        // branches that throw.
                        this
                    }
                    Msg.PlaybackEnded -> {
                        illegalMessage(msg)
                    }
                    is Msg.PlaybackSessionErred<*> -> {
                        illegalMessage(msg)
                    }
                    is Msg.UpdateCurrentAsset -> {
                        illegalMessage(msg)
                    }
                    is Msg.PlaybackStarted -> {
                        illegalMessage(msg)
                    }
                    is Msg.UpdatePlaybackState -> {
                        illegalMessage(msg)
                    }
                    is Msg.ClearOverlayRequest -> {
                        this
                    }
                    is Msg.RequestOverlay -> {
                        this
                    }
                    is Msg.UpdatePlayerSettings -> {
                        // copy keeps every other field, asset included, so only the settings
                        // differ in the result.
                        copy(
                            playerSettings = msg.settings
                        )
                    }
                    is Msg.SetRequestedPlayWhenReady -> {
                        this
                    }
                    Msg.ClearSeekMode -> {
                        illegalMessage(msg)
                    }
                    is Msg.CommitSeek -> {
                        illegalMessage(msg)
                    }
                    is Msg.RemoteThumbnailsUpdated -> {
                        illegalMessage(msg)
                    }
                    is Msg.UpdateSeekData -> {
                        illegalMessage(msg)
                    }
                    is Msg.UpdateTimedMetadata -> {
                        illegalMessage(msg)
                    }
                    is Msg.UpdateNavigationContext -> {
                        copy(
                            navigationContext = msg.navigationContext
                        )
                    }
                    is Msg.UpdatePhiloConnectState -> {
                        // This message throws here, yet ReceiverPlaybackStateChanged below is
                        // accepted and updates philoConnectSharedState.
                        illegalMessage(msg)
                    }
                    is Msg.UpdateEntryPoint -> {
                        copy(
                            entryPoint = msg.entryPoint
                        )
                    }
                    is Msg.ReceiverPlaybackStateChanged -> {
                        copy(
                            philoConnectSharedState = msg.philoConnectSharedState
                        )
                    }
                    is Msg.UpdateAdBeaconLogicExperiment -> {
                        // Experiment flags sit inside experimentationContext, so the nested copy
                        // changes one flag and keeps the others; the four branches that follow do
                        // the same for their own flag.
                        copy(
                            experimentationContext = experimentationContext.copy(
                                adBeaconLogic = msg.inExperiment
                            )
                        )
                    }
                    is Msg.UpdateAdStartHintExperiment -> {
                        copy(
                            experimentationContext = experimentationContext.copy(
                                adStartHint = msg.inExperiment
                            )
                        )
                    }
                    is Msg.UpdateDisableSeekRestrictionsOnStartExperiment -> {
                        copy(
                            experimentationContext = experimentationContext.copy(
                                disableSeekRestrictionsOnStart = msg.inExperiment
                            )
                        )
                    }
                    is Msg.UpdateRequiredAdIndicatorExperiment -> {
                        copy(
                            experimentationContext = experimentationContext.copy(
                                requiredAdIndicator = msg.inExperiment
                            )
                        )
                    }
                    is Msg.UpdateSkipAdBreakOnStartExperiment -> {
                        copy(
                            experimentationContext = experimentationContext.copy(
                                skipAdBreakOnStart = msg.inExperiment
                            )
                        )
                    }
                    is Msg.UpdateDrmToken -> {
                        // The token is dropped, not stored, since Ended has no field to hold it.
                        this
                    }
                    is Msg.UpdateValidatingPlaybackSession -> {
                        this
                    }
                }
            }
        }

        /**
         * Most fields are private, so only the inherited properties are visible to code outside
         * this class.
         */
        data class ClientLoading(private val currentAssetState: CurrentAssetState,
                                 override val entryPoint: PlayerEntryPoint,
                                 override val navigationContext: NavigationContext,
                                 override val playerSettings: PlayerSettings,
                                 override val experimentationContext: ExperimentationContext,
                                 override val philoConnectSharedState: PhiloConnectSharedState?,
                                 private val overlayRequest: OverlayRequest,
                                 private val philoConnectState: PhiloConnectState,
                                 private val playbackSession: PlaybackSession,
                                 private val requestedPlayWhenReady: Boolean,
                                 private val adBeacons: AdBeacons,
                                 private val adBreaks: AdBreaks,
                                 private val lastScheduledCheckPlaybackSession: ScheduledCheckPlaybackSession?,
                                 private val remoteThumbnails: RemoteThumbnails,
                                 private val clientLoadingAnalyticsTracker: AnalyticsTracker.ClientLoadingAnalyticsTracker) : State {

            override fun toState(msg: Msg): State {
                return when (msg) {
                    is Msg.PlaybackSessionLoading -> {
                        // Unlike Ended, a loading message here keeps the current state and ignores
                        // the state it carries.
                        this
                    }
                    else -> {
                        // Every other message throws, including settings, navigation and
                        // experiment updates that Ended would accept.
                        illegalMessage(msg)
                    }
                }
            }

        }

    }

}
