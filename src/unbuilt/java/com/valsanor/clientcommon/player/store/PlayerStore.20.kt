/*
 * Models a player session as an MVIKotlin store whose State variants each fold an incoming Msg
 * into the next State through toState. The result is the same instance, a copy with changed
 * fields, or a state carried inside the message. Loading holds only session context until a
 * PlaybackSessionCreated, PlaybackSessionLoading, PlaybackSessionErred, PlaybackSessionEnding or
 * PlaybackEnded message moves it on. Started adds playback, ad, seek and remote-control data. Both
 * variants update the shared context fields (entry point, navigation context, settings,
 * experiments, shared connect state) the same way. Messages a variant cannot accept go to
 * illegalMessage.
 */
package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import com.valsanor.clientcommon.shared.util.TimeHelper

import kotlinx.datetime.Instant
import philo.player.events.PlayerEvent
import philo.shared.PhiloConnectSharedState
import philo.shared.PlayerEntryPoint

/**
 * Represents all [State] associated with a play session for something that could be asset(s) or
 * linear stream(s).
 */
interface PlayerStore : Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {

    /**
     * Player Session states
     */
    sealed interface State : JvmSerializable {
        /**
         * State before a playback session exists: it holds only the overridden context fields plus
         * a loading analytics tracker, so any message about playback position, seeking, assets or
         * timed metadata has nothing to act on here.
         */
        data class Loading(
            override val entryPoint: PlayerEntryPoint,
            override val navigationContext: NavigationContext,
            override val playerSettings: PlayerSettings,
            override val experimentationContext: ExperimentationContext,
            override val philoConnectSharedState: PhiloConnectSharedState?,
            val loadingAnalyticsTracker: AnalyticsTracker.LoadingAnalyticsTracker
        ) : State {
            /**
             * Playback, seek, asset, thumbnail, timed-metadata and connect-state messages are
             * rejected through illegalMessage, while overlay, DRM token, validation,
             * play-when-ready and scheduled-check messages are dropped by returning this. On
             * PlaybackSessionCreated the message's state is copied with this state's
             * playerSettings, so a settings update that arrived while loading overrides whatever
             * settings the carried state held.
             */
            override fun toState(msg: Msg): State = when (msg) {
                is Msg.PlaybackSessionCreated -> msg.clientLoadingState.copy(
                    playerSettings = playerSettings
                )
                is Msg.PlaybackSessionLoading -> msg.loadingState
                is Msg.PlaybackSessionEnding -> msg.endingState
                // Ended gets the shared context fields and null as its last argument; Started
                // passes its analyticsTracker in that slot, and the loading tracker is not handed
                // on.
                Msg.PlaybackEnded -> Ended(
                    entryPoint, navigationContext, playerSettings,
                    experimentationContext, philoConnectSharedState, null
                )
                is Msg.CheckPlaybackSessionScheduled -> this
                is Msg.PlaybackSessionErred -> msg.errorState
                is Msg.UpdateCurrentAsset,
                is Msg.PlaybackStarted,
                is Msg.UpdatePlaybackState,
                Msg.ClearSeekMode,
                is Msg.CommitSeek,
                is Msg.RemoteThumbnailsUpdated,
                is Msg.UpdateSeekData,
                is Msg.UpdateTimedMetadata,
                is Msg.UpdatePhiloConnectState -> illegalMessage(msg)

                // Ignore these messages
                is Msg.ClearOverlayRequest,
                is Msg.RequestOverlay,
                is Msg.UpdateDrmToken,
                is Msg.UpdateValidatingPlaybackSession,
                is Msg.SetRequestedPlayWhenReady -> this

                is Msg.UpdateNavigationContext -> copy(
                    navigationContext = msg.navigationContext
                )
                is Msg.UpdateEntryPoint -> copy(entryPoint = msg.entryPoint)
                is Msg.ReceiverPlaybackStateChanged -> copy(
                    philoConnectSharedState = msg.philoConnectSharedState
                )
                is Msg.UpdatePlayerSettings -> copy(playerSettings = msg.settings)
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
            }
        }

        /**
         * Session state once playback has begun. The overlay, seek and pending-seek fields start
         * as null, the analytics tracker starts fresh, and validation starts false. startedAt
         * takes TimeHelper.now only when the constructor is called without it; data class copy
         * reuses the current value, so every transition below keeps the original start time.
         */
        data class Started(
            val currentAssetState: CurrentAssetState,
            override val entryPoint: PlayerEntryPoint,
            override val navigationContext: NavigationContext,
            override val playerSettings: PlayerSettings,
            override val experimentationContext: ExperimentationContext,
            override val philoConnectSharedState: PhiloConnectSharedState?,
            val playbackSession: PlaybackSession,
            val requestedPlayWhenReady: Boolean,
            val lastScheduledCheckPlaybackSession: ScheduledCheckPlaybackSession?,
            val adBeacons: AdBeacons,
            val adBreaks: AdBreaks,
            val remoteThumbnails: RemoteThumbnails,
            val playbackState: PlaybackState,
            val playbackStateTiming: PlaybackStateTiming,
            val philoConnectState: PhiloConnectState,
            val inAutoPlayWindow: Boolean,
            val overlayRequest: OverlayRequest? = null,
            val seekRequest: SeekRequest? = null,
            val seekData: SeekData? = null,
            val pendingSeek: PendingSeek? = null,
            val analyticsTracker: AnalyticsTracker.StartedAnalyticsTracker = AnalyticsTracker.StartedAnalyticsTracker(),
            val isValidatingPlaybackSession: Boolean = false,
            val startedAt: Instant = TimeHelper.now,
        ) : State {
            /**
             * Messages for creating or loading a session, changing the current asset, starting
             * playback, requesting or clearing an overlay, or updating the DRM token are rejected
             * through illegalMessage. All other messages either copy this state with new fields or
             * hand over to the ending, error or Ended state.
             */
            override fun toState(msg: Msg): State = when (msg) {
                is Msg.UpdateCurrentAsset,
                is Msg.RequestOverlay,
                is Msg.ClearOverlayRequest,
                is Msg.PlaybackStarted,
                is Msg.UpdateDrmToken,
                is Msg.PlaybackSessionCreated,
                is Msg.PlaybackSessionLoading -> illegalMessage(msg)

                is Msg.UpdatePlaybackState -> if (isValidatingPlaybackSession) {
                    // While a session is being validated, only Playing ends validation: it stores
                    // the new playbackState and timing and clears the overlay. Buffering updates
                    // timing and clears the overlay but keeps both playbackState and the
                    // validating flag. Paused stores state and timing and keeps validating.
                    when (msg) {
                        is Msg.UpdatePlaybackState.Playing -> copy(
                            playbackState = msg.playbackState,
                            playbackStateTiming = msg.playbackStateTiming,
                            overlayRequest = null,
                            isValidatingPlaybackSession = false
                        )
                        is Msg.UpdatePlaybackState.Buffering -> copy(
                            playbackStateTiming = msg.playbackStateTiming,
                            overlayRequest = null
                        )
                        is Msg.UpdatePlaybackState.Paused -> copy(
                            playbackState = msg.playbackState,
                            playbackStateTiming = msg.playbackStateTiming
                        )
                    }
                } else {
                    // Outside validation, every playback update changes only playbackStateTiming,
                    // and Playing or Buffering also clear the overlay. playbackState itself is
                    // replaced only during validation or by ClearSeekMode.
                    when (msg) {
                        is Msg.UpdatePlaybackState.Playing -> copy(
                            overlayRequest = null,
                            playbackStateTiming = msg.playbackStateTiming
                        )
                        is Msg.UpdatePlaybackState.Buffering -> copy(
                            playbackStateTiming = msg.playbackStateTiming,
                            overlayRequest = null
                        )
                        is Msg.UpdatePlaybackState.Paused -> copy(
                            // could be a re-position or seek
                            playbackStateTiming = msg.playbackStateTiming
                        )
                    }
                }

                is Msg.SetRequestedPlayWhenReady -> copy(
                    requestedPlayWhenReady = msg.requestedPlayWhenReady
                )
                is Msg.PlaybackSessionEnding -> msg.endingState
                is Msg.PlaybackEnded -> Ended(
                    entryPoint, navigationContext, playerSettings,
                    experimentationContext, philoConnectSharedState, analyticsTracker
                )
                //TODO: can this fail?
                is Msg.PlaybackSessionErred -> msg.errorState
                is Msg.UpdateTimedMetadata -> if (adBreaks.current is CurrentAdBreak.InAdBreak) {
                    // Timed metadata is folded into adBreaks through update only while the current
                    // ad break is InAdBreak.
                    copy(
                        adBreaks = adBreaks.update(msg.metadata)
                    )
                } else {
                    // Outside an ad break the metadata is discarded and the same instance is
                    // returned.
                    this
                }
                is Msg.UpdateSeekData -> copy(seekData = msg.seekData)

                is Msg.UpdatePhiloConnectState -> copy(
                    philoConnectState = msg.philoConnectState
                )
                is Msg.UpdateNavigationContext -> copy(
                    navigationContext = msg.navigationContext
                )
                is Msg.UpdateEntryPoint -> copy(entryPoint = msg.entryPoint)
                is Msg.ReceiverPlaybackStateChanged -> copy(
                    philoConnectSharedState = msg.philoConnectSharedState
                )
                is Msg.UpdatePlayerSettings -> copy(playerSettings = msg.settings)
                is Msg.RemoteThumbnailsUpdated -> copy(
                    remoteThumbnails = msg.thumbnails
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
                is Msg.CheckPlaybackSessionScheduled -> copy(
                    seekRequest = when (msg) {
                        is Msg.CheckPlaybackSessionScheduled.PositionChangeConfirmed -> {
                            // zero out request - queue is up!
                            null
                        }

                        // Both branches store msg.scheduled as lastScheduledCheckPlaybackSession.
                        // A confirmed position change drops any pending seekRequest, and a newly
                        // scheduled request replaces it with a fresh one.
                        Msg.CheckPlaybackSessionScheduled.RequestPositionChangeScheduled -> {
                            // The request records the current time, the current asset and the
                            // playback position, using 0 when the timing has no position. For
                            // example, a positionMs of 125000 gives positionAtRequestMs 125000,
                            // and a null position gives 0.
                            SeekRequest(
                                requestedAt = TimeHelper.now,
                                positionAtRequestMs = playbackStateTiming.positionMs
                                    ?: 0L,
                                currentAsset = currentAssetState
                            )
                        }
                    },
                    lastScheduledCheckPlaybackSession = msg.scheduled
                )

                is Msg.UpdateValidatingPlaybackSession -> copy(
                    isValidatingPlaybackSession = msg.isValidatingPlaybackSession
                )

                // Leaving seek mode clears all seek bookkeeping (pendingSeek, seekRequest,
                // seekData and the last scheduled check) and forces playbackState to a new
                // Playing. Timing becomes the result of changeState(null), unlike the validation
                // path, which takes its timing straight from the message. CommitSeek, by contrast,
                // only stores the pending seek and leaves every other field unchanged.
                Msg.ClearSeekMode -> copy(
                    pendingSeek = null,
                    playbackState = PlaybackState.Playing(),
                    playbackStateTiming = playbackStateTiming.changeState(null),
                    seekRequest = null,
                    seekData = null,
                    lastScheduledCheckPlaybackSession = null
                )

                is Msg.CommitSeek -> copy(
                    pendingSeek = msg.seek
                )
            }
        }
    }
}
