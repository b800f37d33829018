package com.valsanor.clientcommon.player.repository

import com.valsanor.clientcommon.player.store.PlayerStore

/**
 * Data class representing an asset and its current playhead information.
 * @param playheadPositionMs The current playhead position in milliseconds.
 * @param watchedRanges The ranges of the asset that have been watched.
 * @param asset The asset.
 */
data class AssetWithPlayhead(
    val playheadPositionMs: Double?,
    val watchedRanges: Array<PlayerStore.WatchedRange>,
    val asset: PlayerStore.Asset,
)
