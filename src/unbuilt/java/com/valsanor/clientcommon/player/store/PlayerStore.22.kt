/*
 * Declares the player's MVIKotlin store contract, typed by Intent, State and PlayerEvent labels.
 * Started is the one state shape here, a snapshot of the whole playback session. WatchedRange
 * gives positions a start-then-end ordering, and WatchedRanges holds a history array whose
 * equality and hashing go by content.
 */
package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import kotlinx.datetime.Instant
import philo.player.events.PlayerEvent
import philo.shared.PhiloConnectSharedState
import philo.shared.PlayerEntryPoint

interface PlayerStore : Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {

    /**
     * State extends JvmSerializable, so every implementation, Started included, must keep its
     * fields serializable.
     */
    interface State : JvmSerializable {

        /**
         * As a data class, equality and copy cover every field, so two Started values differing
         * only in startedAt are unequal.
         */
        data class Started(

            val currentAssetState: CurrentAssetState,
            val entryPoint: PlayerEntryPoint,

            val navigationContext: NavigationContext,
            val playerSettings: PlayerSettings,
            val experimentationContext: ExperimentationContext,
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
        ) : State

    }

    data class WatchedRange(
        val positionStartMs: Double,
        val positionEndMs: Double,
    ): Comparable<WatchedRange> {
        /**
         * Compares by start first and uses end only to break ties: (1000, 5000) against (1000,
         * 3000) has equal starts, then 5000 > 3000 gives 1. If a value is NaN, every comparison is
         * false and the pair counts as equal.
         */
        override fun compareTo(other: WatchedRange): Int =
            when {
                positionStartMs > other.positionStartMs -> 1
                positionStartMs < other.positionStartMs -> -1
                positionEndMs > other.positionEndMs -> 1
                positionEndMs < other.positionEndMs -> -1
                else -> 0
            }
    }

    /**
     * Viewing history of the current asset: all watched ranges ([allWatchedRanges]) and the range
     * currently being watched ([currentWatchedRange]), if any.
     */
    data class WatchedRanges(
        val allWatchedRanges: Array<WatchedRange>,
        val currentWatchedRange: WatchedRange?
    ) {
        /**
         * Overridden because a data class compares Array fields by reference; here two separate
         * arrays with the same elements are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as WatchedRanges

            // contentEquals checks element order, so the same ranges in a different order make the
            // objects unequal.
            if (!allWatchedRanges.contentEquals(other.allWatchedRanges)) return false
            if (currentWatchedRange != other.currentWatchedRange) return false

            return true
        }

        override fun hashCode(): Int {
            // contentHashCode keeps hashing consistent with equals, and a null currentWatchedRange
            // adds 0.
            var result = allWatchedRanges.contentHashCode()
            result = 31 * result + (currentWatchedRange?.hashCode() ?: 0)
            return result
        }
    }

}
