package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import com.valsanor.clientcommon.player.store.executors.updateSeekModeThumbnails
import com.valsanor.clientcommon.player.store.kextensions.getAssetOrNull
import kotlinx.datetime.Instant
import philo.player.events.PlayerEvent
import philo.shared.PhiloConnectSharedState
import philo.shared.PlayerEntryPoint

interface PlayerStore : Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {
    interface State : JvmSerializable {
        data class Started(
            val currentAssetState: CurrentAssetState,
            val entryPoint: PlayerEntryPoint,
            val navigationContext: NavigationContext,
            val playerSettings: PlayerSettings,

            override val experimentationContext: ExperimentationContext,
            val philoConnectSharedState: PhiloConnectSharedState?,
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
            val overlayRequest: OverlayRequest?,
            val seekRequest: SeekRequest?,
            val seekData: SeekData?,
            val pendingSeek: PendingSeek?,
            val analyticsTracker: AnalyticsTracker.StartedAnalyticsTracker,
            val isValidatingPlaybackSession: Boolean,
            val startedAt: Instant,
        ) : State {
            /**
             * Only messages that apply after playback has started are reduced here. Session
             * creation, loading, start, end and error messages are passed to illegalMessage, and
             * PlaybackSessionEnding replaces this whole state with the ending state the message
             * carries.
             */
            override fun toState(msg: Msg): State = when (msg) {
                is Msg.PlaybackSessionCreated -> illegalMessage(msg)
                is Msg.PlaybackSessionLoading -> illegalMessage(msg)
                is Msg.PlaybackSessionEnding -> msg.endingState
                is Msg.CheckPlaybackSessionScheduled -> copy(lastScheduledCheckPlaybackSession = msg.scheduledCheckPlaybackSession)
                is Msg.PlaybackEnded -> illegalMessage(msg)
                is Msg.PlaybackSessionErred -> illegalMessage(msg)
                is Msg.UpdateCurrentAsset -> {
                    // When needsUpdate reports no change, the same instance is returned and the
                    // position is not shifted again.
                    if (needsUpdate(this.currentAssetState, msg.currentAssetState)) {
                        val newAsset = msg.currentAssetState
                        // Inside this block, this refers to the playback state, so positionMs
                        // below is the current position before the asset changes.
                        with(this.playbackState) {
                            copy(
                                currentAssetState = newAsset,
                                playbackState = this.copy(
                                    // Live positions are absolute, so shift them onto the new asset's timeline
                                    positionMs = when (val timelineOffset = msg.currentAssetState.getAssetOrNull()?.timelineOffset) {
                                        is Asset.TimelineOffset.LiveTimelineOffset -> {
                                            (this.positionMs - timelineOffset.absoluteStartTimeMs).coerceIn(
                                                0.0..msg.currentAssetState.getAssetOrNull()!!.durationMs
                                            )
                                        }
                                        // A static offset, or no asset yet, keeps the position as
                                        // it is.
                                        Asset.TimelineOffset.StaticTimelineOffset, null -> this.positionMs
                                    }
                                )
                            )
                        }
                    } else {
                        this
                    }
                }
                is Msg.PlaybackStarted -> illegalMessage(msg)
                is Msg.UpdatePlaybackState -> with(msg) {
                    // Inside with(msg), every value here, including inAutoPlayWindow through this,
                    // comes from the message. Fields not listed, such as overlayRequest and
                    // requestedPlayWhenReady, keep their current values.
                    copy(
                        currentAssetState = currentAssetState,
                        adBeacons = adBeacons,
                        playbackState = playbackState,
                        playbackStateTiming = playbackStateTiming,
                        inAutoPlayWindow = this.inAutoPlayWindow,
                        seekRequest = seekRequest,
                        seekData = seekData,
                        pendingSeek = pendingSeek,
                        analyticsTracker = analyticsTracker,
                    )
                }
                is Msg.ClearOverlayRequest -> copy(overlayRequest = null)
                is Msg.RequestOverlay -> copy(overlayRequest = msg.overlayRequest)
                is Msg.SetRequestedPlayWhenReady -> copy(requestedPlayWhenReady = msg.playWhenReady)
                is Msg.UpdatePlayerSettings -> copy(playerSettings = msg.settings)
                is Msg.RemoteThumbnailsUpdated -> {
                    // The new thumbnails are stored first because updateSeekModeThumbnails reads
                    // them from the state it is given. Passing the old state would rebuild seek
                    // data from stale thumbnails.
                    val updated = copy(remoteThumbnails = msg.remoteThumbnails)
                    val updatedSeekModeThumbnails = updateSeekModeThumbnails(updated)
                    updated.copy(seekData = updatedSeekModeThumbnails)
                }
                is Msg.ClearSeekMode -> copy(seekData = toNotSeekingData())
                is Msg.CommitSeek -> copy(
                    requestedPlayWhenReady = true,
                    seekRequest = msg.pendingSeekRequest,
                    seekData = toNotSeekingData(),
                    pendingSeek = msg.pendingSeek,
                )
                is Msg.UpdateSeekData -> {
                    // Starting an active seek clears requestedPlayWhenReady unless the seek bar is
                    // hovered. Returning to NotSeeking leaves it as it is, and CommitSeek sets it
                    // back to true.
                    when (msg.seekData) {
                        is SeekData.NotSeeking -> copy(seekData = msg.seekData)
                        is SeekData.ActivelySeeking -> copy(
                            seekData = msg.seekData,
                            requestedPlayWhenReady = if (this.navigationContext.isSeekBarHovered) requestedPlayWhenReady else false
                        )
                    }
                }
                is Msg.UpdateTimedMetadata -> copy(
                    adBeacons = msg.adBeacons,
                    adBreaks = msg.adBreaks
                )
                is Msg.UpdateNavigationContext -> copy(navigationContext = msg.navigationContext)
                is Msg.UpdatePhiloConnectState -> copy(philoConnectState = msg.newState)
                is Msg.UpdateEntryPoint -> copy(entryPoint = msg.entryPoint)
                is Msg.ReceiverPlaybackStateChanged -> copy(philoConnectSharedState = msg.philoConnectSharedState)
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
                is Msg.UpdateRequiredAdIndicatorExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        requiredAdIndicatorExperiment = msg.inExperiment
                    )
                )
                is Msg.UpdateDisableSeekRestrictionsOnStartExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        disableSeekRestrictionsOnStartExperiment = msg.inExperiment
                    )
                )
                is Msg.UpdateSkipAdBreakOnStartExperiment -> copy(
                    experimentationContext = experimentationContext.copy(
                        skipAdBreakOnStartExperiment = msg.inExperiment
                    )
                )
                is Msg.UpdateDrmToken -> copy(
                    playbackSession = playbackSession.copy(
                        drmProvider = playbackSession.drmProvider.copy(
                            drmToken = msg.drmToken
                        )
                    )
                )
                is Msg.UpdateValidatingPlaybackSession -> copy(
                    isValidatingPlaybackSession = msg.isValidatingPlaybackSession
                )
            }
        }
    }
}
