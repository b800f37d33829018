package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.assetOrNull
import com.valsanor.clientcommon.player.store.kextensions.contentId

import kotlinx.coroutines.withContext

/**
 * Margin in ms kept from the start and end of the stream when deciding whether to
 * skip the current ad break.
 */
private val OFF_2_FRAME_MARGIN_OF_ERROR_IN_MS = 33

internal suspend fun seekPastCurrentAdBreakIfNeeded(playerState: PlayerStore.State.Started, executor: LocalPlayStateExecutor, getState: () -> PlayerStore.State) {
    val assetState = playerState.currentAssetState.assetOrNull ?: return
    val lastTriedAssetId = assetState.contentId ?: return

    // Records this asset id in the cache. The returned value is compared below, and a match ends
    // here without seeking.
    val storedAssetId = executor.applicationCache.put(":PLAYER-LAST-PLAYED-ASSET-ID", lastTriedAssetId)
    // Only skip when the cached id differs from this asset's id
    if ((storedAssetId as? String) == lastTriedAssetId) return

    // With no current ad break there is nothing to skip.
    val currentAdBreak = playerState.playbackState.currentAdBreak ?: return

    // Check if the playhead is currently within the ad break
    val withinAdBreak = (currentAdBreak.startPositionMs..<currentAdBreak.endPositionMs)
        .contains(playerState.playbackState.positionMs)

    // Skips only a break lying more than 33 ms from both stream ends. For example, with 600000 ms
    // duration the break must end before 599967 ms.
    if (withinAdBreak && currentAdBreak.startPositionMs > OFF_2_FRAME_MARGIN_OF_ERROR_IN_MS && currentAdBreak.endPositionMs < playerState.playbackState.durationMs - OFF_2_FRAME_MARGIN_OF_ERROR_IN_MS
    ) {
        // The exact seek to the break end runs on the main context.
        withContext(executor.mainContext) {
            executor.seekExecutor.seekToPosition(
                    getState,
                    currentAdBreak.endPositionMs,
                    PlayerStore.SeekCommitReason.SYSTEM_SKIP_AD_ON_START,
                    allowSkipAds = true)
        }
    }
}
