package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.MAX_CHECK_PLAYBACK_SESSION_DELAY
import com.valsanor.clientcommon.player.MIN_CHECK_PLAYBACK_SESSION_DELAY
import com.valsanor.clientcommon.player.repository.PlaybackSessionRepository.CreatePlaybackSessionResult
import com.valsanor.clientcommon.player.store.PlayerStore.AdBeacons.AdBeaconsNotReceived
import com.valsanor.clientcommon.player.store.PlayerStore.AdBreaks.AdBreaksReceived
import com.valsanor.clientcommon.player.store.PlayerStore.AnalyticsTracker.ClientLoadingAnalyticsTracker
import com.valsanor.clientcommon.player.store.PlayerStore.AnalyticsTracker.LoadingAnalyticsTracker
import com.valsanor.clientcommon.player.store.PlayerStore.Asset
import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState
import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState.CurrentAssetStateLoading
import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState.CurrentAssetStateUnknown
import com.valsanor.clientcommon.player.store.PlayerStore.ExperimentationContext
import com.valsanor.clientcommon.player.store.PlayerStore.NavigationContext
import com.valsanor.clientcommon.player.store.PlayerStore.PhiloConnectState
import com.valsanor.clientcommon.player.store.PlayerStore.PhiloConnectState.LocalOnlyState
import com.valsanor.clientcommon.player.store.PlayerStore.PhiloConnectState.ReceiverState
import com.valsanor.clientcommon.player.store.PlayerStore.PhiloConnectState.SenderState
import com.valsanor.clientcommon.player.store.PlayerStore.PlayerSettings
import com.valsanor.clientcommon.player.store.PlayerStore.RemoteThumbnails
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.player.store.kextensions.getPlaybackSessionOrNull
import com.valsanor.clientcommon.shared.util.TimeHelper
import kotlin.time.Duration
import kotlinx.datetime.Instant
import philo.shared.PhiloConnectSharedState
import philo.shared.PlayerEntryPoint
import philo.shared.TargetingMode.LocalOnly
import philo.shared.TargetingMode.Receiver
import philo.shared.TargetingMode.Sender

/**
 * Delay until this instant, clamped to the check bounds. An instant already past gives a negative
 * difference, which is raised to the minimum. A far-off instant is capped at the maximum, so the
 * session is rechecked at least that often.
 */
internal fun Instant.toCheckPlaybackSessionDelay(): Duration {
    // The current time is read on each call, so the delay counts from when this runs, not from
    // when the instant was received.
    return (this - TimeHelper.now).coerceIn(
        minimumValue = MIN_CHECK_PLAYBACK_SESSION_DELAY,
        maximumValue = MAX_CHECK_PLAYBACK_SESSION_DELAY,
    )
}

/**
 * A null asset becomes Unknown with no validFrom. Otherwise the state starts Loading and keeps the
 * asset's validFrom.
 */
private fun Asset?.toCurrentAsset(): CurrentAssetState {
    return if (this == null) {
        CurrentAssetStateUnknown(validFrom = null)
    } else {
        CurrentAssetStateLoading(
            validFrom = validFrom,
        )
    }
}

/**
 * First ClientLoading state after a session is created. Delivery info and overlay start empty and
 * ad beacons start not received. Ad breaks are already known from the session result, and the
 * program is flagged to restart on setup.
 */
internal fun CreatePlaybackSessionResult.Success.toState(
    entryPoint: PlayerEntryPoint,
    navigationContext: NavigationContext,
    playerSettings: PlayerSettings,
    experimentationContext: ExperimentationContext,
    philoConnectSharedState: PhiloConnectSharedState?,
    loadingAnalyticsTracker: LoadingAnalyticsTracker,
): State.ClientLoading {
    return State.ClientLoading(
        currentAsset = asset.toCurrentAsset(),
        entryPoint = entryPoint,
        navigationContext = navigationContext,
        playerSettings = playerSettings,
        experimentationContext = experimentationContext,
        philoConnectSharedState = philoConnectSharedState,
        deliveryInfo = null,
        initialPhiloConnectState = toInitialPhiloConnectState(entryPoint),
        playbackSession = playbackSession,
        shouldRestartProgramOnSetup = true,
        adBeacons = AdBeaconsNotReceived,
        adBreaks = AdBreaksReceived(adBreaks = initialAdBreaks),
        overlayState = null,
        remoteThumbnails = RemoteThumbnails(),
        clientLoadingAnalyticsTracker = ClientLoadingAnalyticsTracker(
            loadingAnalyticsTracker = loadingAnalyticsTracker,
        ),
    )
}

/**
 * The when has no else branch, so adding a targeting mode stops compilation here until it maps to
 * a connect state.
 */
private fun toInitialPhiloConnectState(
    entryPoint: PlayerEntryPoint,
): PhiloConnectState = when (val targetingMode = entryPoint.targetingMode) {
    is LocalOnly -> {
        LocalOnlyState
    }
    is Receiver -> {
        ReceiverState(targetingMode.selfPlayerId)
    }
    is Sender -> {
        SenderState(
            selfPlayerId = targetingMode.selfPlayerId,
            receiverPlayerId = targetingMode.targetPlayerId,
        )
    }
}

/**
 * True only when this state's entry point targets local playback and the new entry point joins the
 * shared session this state already holds.
 */
internal fun State.switchedFromLocalToReceiverMode(newEntryPoint: PlayerEntryPoint): Boolean {
    return entryPoint.targetingMode is LocalOnly &&
        newEntryPoint is PlayerEntryPoint.JoinPlaybackSession &&
        newEntryPoint.sharedPlaybackSessionId == getPlaybackSessionOrNull()?.sharedPlaybackSessionId
}
