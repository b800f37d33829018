package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.datetime.Instant
import philo.player.events.PlayerEvent
import java.util.UUID

interface PlayerStore : Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {
    data class PlaybackState(
        val positionMs: Double,
        val durationMs: Double,
        val playbackStatus: PlaybackStatus,
        val currentAdBreak: AdBreak?,
        val relativePositionMs: Double,
        val seekableStartTimeMs: Double,
        val currentPlayWhenReady: Boolean,
        val selectedTotalBitrate: Double,
    ) {
        enum class PlaybackStatus {
            READY,
            BUFFERING,
            STOPPED,
        }
    }

    data class PlaybackStateTiming(
        val lastUpdatedAtMs: Double,
        val playbackStatusChangedAtMs: Double,
    )

    /**
     * Each instance created without a requestId gets a fresh random one, so two checks with the
     * same checkAt are still unequal; copy() keeps the existing id.
     */
    data class ScheduledCheckPlaybackSession(
        val checkAt: Instant,
        val pausedOnPreviousCheck: Boolean,
        val requestId: UUID = UUID.randomUUID(),
    )

    data class PlayerSettings(
        val volume: Double?,
        val captionsEnabled: Boolean,
        val isMuted: Boolean,
        val isVolumeControlSupported: Boolean,
        val availableMaxBitrates: Array<Double>,
        val preferredMaxBitrate: Double?,
        val version: Int = Int.MIN_VALUE,
    ) {
        /**
         * Overridden because a data class compares array fields by reference; here
         * availableMaxBitrates is compared by content, so two settings with the same bitrates are
         * equal. version takes part too, so equal values with different versions still differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as PlayerSettings
            if (volume != other.volume) return false
            if (captionsEnabled != other.captionsEnabled) return false
            if (isMuted != other.isMuted) return false
            if (isVolumeControlSupported != other.isVolumeControlSupported) return false
            if (!availableMaxBitrates.contentEquals(other.availableMaxBitrates)) return false
            if (preferredMaxBitrate != other.preferredMaxBitrate) return false
            if (version != other.version) return false

            return true
        }

        /**
         * Must stay consistent with equals: every field equals checks is mixed in, and the array
         * by content.
         */
        override fun hashCode(): Int {
            var result = volume?.hashCode() ?: 0
            result = 31 * result + captionsEnabled.hashCode()
            result = 31 * result + isMuted.hashCode()
            result = 31 * result + isVolumeControlSupported.hashCode()
            result = 31 * result + availableMaxBitrates.contentHashCode()
            result = 31 * result + (preferredMaxBitrate?.hashCode() ?: 0)
            result = 31 * result + version
            return result
        }
    }

    data class RemoteThumbnails(val thumbnailImages: Array<RemoteThumbnailImage> = emptyArray()) {
        data class RemoteThumbnailImage(
            val id: String,
            val absolutePositionMs: Double,
            val imageUrl: () -> String,
        )

        /**
         * Arrays are compared element by element. Each image's imageUrl is a function, which
         * compares by identity, so images built with separate lambdas never match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as RemoteThumbnails
            if (!thumbnailImages.contentEquals(other.thumbnailImages)) return false
            return true
        }

        override fun hashCode(): Int {
            return thumbnailImages.contentHashCode()
        }
    }

}
