package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import philo.player.events.PlayerEvent
import philo.shared.PhiloConnectSharedState
import philo.shared.PlayerEntryPoint

/**
 * In this MVIKotlin store, PlayerEvent fills the label slot, so events are emitted alongside State
 * rather than stored in it.
 */
interface PlayerStore : Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {

    /**
     * Sealed, so a when over State must cover every variant. Each variant turns messages into its
     * next state through toState.
     */
    sealed interface State : JvmSerializable {

        /**
         * State during startup to player.
         * Used to initiate a new [PlaybackSession].
         *
         * Messages:
         * @see [Msg.ClearOverlayRequest]
         * @see [Msg.CheckPlaybackSessionScheduled]
         * @see [Msg.PlaybackSessionErred]
         * @see [Msg.PlaybackSessionEnding]
         * @see [Msg.PlaybackEnded]
         * @see [Msg.PlaybackStarted]
         * @see [Msg.RequestOverlay]
         * @see [Msg.SetRequestedPlayWhenReady]
         * @see [Msg.UpdateAdBeaconLogicExperiment]
         * @see [Msg.UpdateAdStartHintExperiment]
         * @see [Msg.UpdateRequiredAdIndicatorExperiment]
         * @see [Msg.UpdateDisableSeekRestrictionsOnStartExperiment]
         * @see [Msg.UpdateSkipAdBreakOnStartExperiment]
         * @see [Msg.UpdateCurrentAsset]
         * @see [Msg.UpdateEntryPoint]
         * @see [Msg.UpdateNavigationContext]
         * @see [Msg.UpdatePhiloConnectState]
         * @see [Msg.UpdatePlayerSettings]
         * @see [Msg.UpdateTimedMetadata]
         * @see [Msg.UpdateDrmToken]
         * @see [Msg.UpdateValidatingPlaybackSession]
         * @see [Msg.ReceiverPlaybackStateChanged]
         */
        data class ClientLoading(
            val currentAssetState: CurrentAssetState,
            override val entryPoint: PlayerEntryPoint,
            override val navigationContext: NavigationContext,
            override val playerSettings: PlayerSettings,
            override val experimentationContext: ExperimentationContext,
            override val philoConnectSharedState: PhiloConnectSharedState?,
            val overlayRequest: OverlayRequest?,
            val philoConnectState: PhiloConnectState,
            val playbackSession: PlaybackSession,
            val requestedPlayWhenReady: Boolean,
            val adBeacons: AdBeacons,
            val adBreaks: AdBreaks,
            val lastScheduledCheckPlaybackSession: ScheduledCheckPlaybackSession?,
            val remoteThumbnails: RemoteThumbnails,
            val clientLoadingAnalyticsTracker: AnalyticsTracker.ClientLoadingAnalyticsTracker
        ) : State {

            /**
             * Reducer for the loading state. PlaybackStarted moves to Started, carrying every
             * field across plus the message's playback state, timing and auto-play window.
             * PlaybackEnded moves to Ended with no error state, dropping the asset, session, ad
             * data and overlay. ClearOverlayRequest leaves a pending overlay request in place
             * here.
             */
            override fun toState(msg: Msg): State {
                // The when has no else branch, so it must cover every Msg type; adding a Msg
                // subtype breaks compilation until this state decides how to handle it.
                return when (msg) {
                    is Msg.CheckPlaybackSessionScheduled -> {
                        // Only the latest scheduled check is kept, and it overwrites any earlier
                        // one. Started receives this value when playback begins.
                        copy(lastScheduledCheckPlaybackSession = msg.scheduledCheckPlaybackSession)
                    }

                    is Msg.ClearOverlayRequest -> this

                    is Msg.RequestOverlay -> copy(overlayRequest = msg.overlayRequest)

                    is Msg.PlaybackEnded -> Ended(
                        entryPoint = entryPoint,
                        navigationContext = navigationContext,
                        playerSettings = playerSettings,
                        experimentationContext = experimentationContext,
                        philoConnectSharedState = philoConnectSharedState,
                        errorState = null
                    )

                    is Msg.PlaybackSessionCreated,
                    is Msg.RemoteThumbnailsUpdated,
                    is Msg.UpdateSeekData,
                    is Msg.UpdatePlaybackState -> illegalMessage(msg)

                    is Msg.PlaybackSessionErred -> msg.errorState

                    // Seek messages are passed to illegalMessage while loading, along with
                    // session-creation, thumbnail and playback-state updates.
                    Msg.ClearSeekMode,
                    is Msg.CommitSeek -> illegalMessage(msg)

                    is Msg.UpdateCurrentAsset ->
                        if (currentAssetState.needsUpdate(msg.currentAssetState)) {
                            // The asset is replaced only when needsUpdate reports a change.
                            copy(
                                currentAssetState = msg.currentAssetState
                            )
                        } else {
                            // An asset that needs no update keeps the same instance, so the state
                            // stays equal to the previous one.
                            this
                        }

                    is Msg.PlaybackStarted -> Started(
                        currentAssetState = currentAssetState,
                        entryPoint = entryPoint,
                        navigationContext = navigationContext,
                        playerSettings = playerSettings,
                        experimentationContext = experimentationContext,
                        philoConnectSharedState = philoConnectSharedState,
                        playbackSession = playbackSession,
                        requestedPlayWhenReady = requestedPlayWhenReady,
                        lastScheduledCheckPlaybackSession = lastScheduledCheckPlaybackSession,
                        adBeacons = adBeacons,
                        adBreaks = adBreaks,
                        remoteThumbnails = remoteThumbnails,
                        playbackState = msg.playbackState,
                        playbackStateTiming = msg.playbackStateTiming,
                        philoConnectState = philoConnectState,
                        inAutoPlayWindow = msg.inAutoPlayWindow,
                        overlayRequest = overlayRequest
                    )

                    is Msg.PlaybackSessionEnding -> {
                        // The message carries the complete next state, which replaces this one
                        // outright, so no field of ClientLoading is copied over.
                        // PlaybackSessionErred works the same way with msg.errorState.
                        msg.endingState
                    }

                    is Msg.PlaybackSessionLoading -> illegalMessage(msg)

                    is Msg.SetRequestedPlayWhenReady -> {
                        // Records the requested play-when-ready flag without acting on it;
                        // PlaybackStarted carries it into Started.
                        copy(requestedPlayWhenReady = msg.playWhenReady)
                    }

                    is Msg.UpdateRequiredAdIndicatorExperiment -> copy(
                        experimentationContext = experimentationContext.copy(
                            requiredAdIndicatorExperiment = msg.inExperiment
                        )
                    )

                    is Msg.UpdateAdStartHintExperiment -> copy(
                        experimentationContext = experimentationContext.copy(
                            adStartHintExperiment = msg.inExperiment
                        )
                    )

                    is Msg.UpdateAdBeaconLogicExperiment -> copy(
                        experimentationContext = experimentationContext.copy(
                            adBeaconLogicExperiment = msg.inExperiment
                        )
                    )

                    is Msg.UpdateDisableSeekRestrictionsOnStartExperiment -> copy(
                        // Immediately take effect
                        experimentationContext = experimentationContext.copy(
                            disableSeekRestrictionsOnStartExperiment = msg.inExperiment
                        )
                    )

                    is Msg.UpdateSkipAdBreakOnStartExperiment -> copy(
                        // Immediately take effect
                        experimentationContext = experimentationContext.copy(
                            skipAdBreakOnStartExperiment = msg.inExperiment
                        )
                    )

                    is Msg.UpdateNavigationContext -> copy(
                        navigationContext = msg.navigationContext
                    )

                    is Msg.UpdatePlayerSettings -> copy(playerSettings = msg.settings)

                    is Msg.UpdateTimedMetadata -> copy(
                        adBeacons = msg.adBeacons,
                        adBreaks = msg.adBreaks
                    )

                    is Msg.UpdatePhiloConnectState -> copy(
                        philoConnectState = msg.newState
                    )

                    is Msg.UpdateEntryPoint -> copy(
                        entryPoint = msg.entryPoint
                    )

                    is Msg.ReceiverPlaybackStateChanged -> copy(
                        philoConnectSharedState = msg.philoConnectSharedState
                    )

                    is Msg.UpdateDrmToken -> copy(
                        playbackSession = playbackSession.copy(
                            drmProvider = playbackSession.drmProvider.copy(drmToken = msg.drmToken)
                        )
                    )

                    is Msg.UpdateValidatingPlaybackSession -> this
                }
            }
        }
    }

}
