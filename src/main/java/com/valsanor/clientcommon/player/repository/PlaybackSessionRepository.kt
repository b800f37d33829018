package com.valsanor.clientcommon.player.repository

import com.valsanor.clientcommon.player.store.PlayerStore

import kotlinx.datetime.Instant

import philo.player.PlayerConfig
import philo.shared.SessionContinuation
import philo.shared.TargetingMode

interface PlaybackSessionRepository {
    sealed interface CheckPlaybackSessionResult {
        /**
         * A successful check carries the instant at which the next check is due.
         */
        data class Success(val nextCheckAt: Instant): CheckPlaybackSessionResult
        data class Error(val error: PlayerStore.PlaybackError): CheckPlaybackSessionResult
    }

    sealed interface CreatePlaybackSessionResult {
        data class Success(
            val playbackSession: PlayerStore.PlaybackSession,
            val asset: PlayerStore.Asset?,
            val watchedRanges: Array<PlayerStore.WatchedRange>,
            val initialAdBreaks: Array<PlayerStore.AdBreak>
        ): CreatePlaybackSessionResult {
            /**
             * Arrays in a data class compare by reference, so equals is overridden to compare
             * watched ranges and ad breaks by content.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as Success

                if (playbackSession != other.playbackSession) return false
                if (asset != other.asset) return false
                if (!watchedRanges.contentEquals(other.watchedRanges)) return false
                if (!initialAdBreaks.contentEquals(other.initialAdBreaks)) return false

                return true
            }

            /**
             * Uses content hashes so results that are equal under equals also hash the same.
             */
            override fun hashCode(): Int {
                var result = playbackSession.hashCode()
                result = 31 * result + (asset?.hashCode() ?: 0)
                result = 31 * result + watchedRanges.contentHashCode()
                result = 31 * result + initialAdBreaks.contentHashCode()
                return result
            }
        }

        data class Error(val error: PlayerStore.PlaybackError): CreatePlaybackSessionResult
    }

    suspend fun checkPlaybackSession(
        sessionId: String,
        broadcastId: String?,
    ): CheckPlaybackSessionResult

    suspend fun createPlaybackSession(
        assetId: String,
        targetingMode: TargetingMode,
        tileGroupId: String?,
        idfa: String?,
        lat: Boolean?,
        manifestType: PlayerConfig.ManifestType,
        playheadSuggestionMs: Double?,
        sessionContinuation: SessionContinuation?,
    ): CreatePlaybackSessionResult

    /**
     * Joining a shared session yields the same result shape as creating one, so callers can handle
     * both alike.
     */
    suspend fun joinPlaybackSession(
        sharedPlaybackSessionId: String,
        targetingMode: TargetingMode,
        manifestType: PlayerConfig.ManifestType,
    ): CreatePlaybackSessionResult

    @Suppress("UNUSED")
    suspend fun endPlaybackSession(
        sessionId: String,
        targetingMode: TargetingMode,
    )

    suspend fun refreshDrmToken(
        drmAuthUrl: String,
    ): String?
}
