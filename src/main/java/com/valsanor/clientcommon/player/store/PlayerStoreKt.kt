/*
 * Helpers for player store state. One turns active seek data back into idle seek data placed at
 * the current playback position. The other decides whether a new current-asset state may replace
 * the existing one. Both depend only on their inputs.
 */
package com.valsanor.clientcommon.player.store

import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState
import com.valsanor.clientcommon.player.store.executors.forPosition

/**
 * NotSeeking and null come back unchanged. ActivelySeeking keeps its thumbnails, uuid, thumbnail
 * map and steps, and picks the step for playbackState.positionMs.
 */
internal fun PlayerStore.State.Started.toNotSeekingData() =
    when (val requiredSeekData = seekData) {
        is PlayerStore.SeekData.NotSeeking -> requiredSeekData
        is PlayerStore.SeekData.ActivelySeeking ->
            PlayerStore.SeekData.NotSeeking(
                requiredSeekData.thumbnailImages,
                requiredSeekData.uuid,
                requiredSeekData.thumbnailIdToSeekStep,
                requiredSeekData.seekSteps,
                requiredSeekData.seekSteps.forPosition(playbackState.positionMs)
            )
        null -> null
    }

/**
 * A loading state always replaces the current one. An unknown state replaces only a loading one
 * with the same loadedForBroadcastAt: loading at X followed by unknown at X gives true, while a
 * loaded current state gives false.
 */
internal fun CurrentAssetState.needsUpdate(newCurrentAssetState: CurrentAssetState) =
    when (newCurrentAssetState) {
        is CurrentAssetState.CurrentAssetStateLoaded -> {
            // A loaded state replaces a loading or loaded one only when both share the same
            // loadedForBroadcastAt, and it never replaces any other current state.
            when (this) {
                is CurrentAssetState.CurrentAssetStateLoaded ->
                    newCurrentAssetState.loadedForBroadcastAt == loadedForBroadcastAt
                is CurrentAssetState.CurrentAssetStateLoading ->
                    newCurrentAssetState.loadedForBroadcastAt == loadedForBroadcastAt
                else -> false
            }
        }
        is CurrentAssetState.CurrentAssetStateLoading -> true
        is CurrentAssetState.CurrentAssetStateUnknown ->
            when (this) {
                is CurrentAssetState.CurrentAssetStateLoading ->
                    newCurrentAssetState.loadedForBroadcastAt == loadedForBroadcastAt
                else -> false
            }
    }
