package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.repository.PlayheadRepository
import com.valsanor.clientcommon.player.store.PlayerStore.Asset
import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.player.store.PlayerStore.WatchedRange
import com.valsanor.clientcommon.player.store.kextensions.isPlaying
import com.valsanor.clientcommon.player.store.kextensions.isSenderMode
import com.valsanor.clientcommon.player.store.kextensions.primaryId
import kotlin.coroutines.cancellation.CancellationException

interface PlayheadExecutorFactory {
    fun create(): PlayheadExecutor
}

class PlayheadExecutorFactoryImpl(
    private val repository: PlayheadRepository,
) : PlayheadExecutorFactory {
    override fun create(): PlayheadExecutor = PlayheadExecutor(repository)
}

/**
 * Reports how far the current asset has been watched, so playback can resume there later.
 */
class PlayheadExecutor(
    private val repository: PlayheadRepository,
) {
    /**
     * Sends the position and watched ranges of the loaded asset, relative to its start. Regular
     * heartbeats are sent only while playing; the last heartbeat of a session is sent whenever
     * playback has started. The receiving player reports for a sender, so a sender sends nothing.
     */
    suspend fun sendPlayheadUpdate(state: State, isLastHeartbeat: Boolean = false) {
        if (state !is State.Started || state.isSenderMode) return
        if (!state.isPlaying && !isLastHeartbeat) return
        val loaded = state.currentAssetState as? CurrentAssetState.CurrentAssetStateLoaded ?: return
        val presentationId = loaded.asset.primaryId
        val offsetMs = loaded.asset.assetStartOffsetMs()
        val watchedRanges = loaded.watchedRanges.currentWatchedRange
            ?.let { loaded.watchedRanges.allWatchedRanges + it }
            ?: loaded.watchedRanges.allWatchedRanges
        try {
            repository.updatePlayhead(
                presentationId = presentationId,
                positionMs = state.playbackState.relativePositionMs,
                watchedRanges = watchedRanges.map {
                    WatchedRange(
                        (it.positionStartMs - offsetMs).coerceAtLeast(0.0),
                        (it.positionEndMs - offsetMs).coerceAtLeast(0.0),
                    )
                }.toTypedArray(),
            )
        } catch (exception: CancellationException) {
            throw exception
        } catch (throwable: Throwable) {
            // A lost heartbeat is made up by the next one.
            println("failed to send playhead update: $throwable")
        }
    }
}

/**
 * Watched ranges in the store are on the stream's timeline; the server keeps them from the asset's
 * start.
 */
private fun Asset.assetStartOffsetMs(): Double = when (val timelineOffset = timelineOffset) {
    is Asset.TimelineOffset.LiveTimelineOffset -> timelineOffset.absoluteStartTimeMs
    Asset.TimelineOffset.StaticTimelineOffset -> 0.0
}
