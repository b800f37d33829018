package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import philo.player.events.PlayerEvent

/**
 * The store's label type is PlayerEvent, so published events use the shared player event type
 * rather than a store-specific one.
 */
interface PlayerStore: Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {
    data class AdBeacon(
        val positionMs: Double,
        val url: String,
        val id: String,
        val durationMs: Double,
        val hitStart: Boolean,
        val hitEnd: Boolean,
        val regionLocation: RegionLocation,
    ) {
        /**
         * Each field is compared in turn, so two beacons with the same values are equal even when
         * they are separate instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as AdBeacon
            if (positionMs != other.positionMs) return false
            if (url != other.url) return false
            if (id != other.id) return false
            if (durationMs != other.durationMs) return false
            if (hitStart != other.hitStart) return false
            if (hitEnd != other.hitEnd) return false
            return regionLocation == other.regionLocation
        }

        override fun hashCode(): Int {
            var result = positionMs.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + durationMs.hashCode()
            result = 31 * result + hitStart.hashCode()
            result = 31 * result + hitEnd.hashCode()
            result = 31 * result + regionLocation.hashCode()
            return result
        }

        enum class RegionLocation {
            PAST, INSIDE, FUTURE, UNKNOWN,
        }
    }

    /**
     * Keeping NotReceived separate lets a store tell a response that has not arrived yet from one
     * that arrived with an empty beacon array.
     */
    sealed interface AdBeacons {
        object AdBeaconsNotReceived : AdBeacons
        data class AdBeaconsReceived(
            val adBeacons: Array<AdBeacon>,
            val maxBeaconDuration: Double,
            val lastHandledPosition: Double?,
            val lastPositionHandledTime: Double?,
        ) : AdBeacons {
            // Arrays are compared by content
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other == null || javaClass != other.javaClass) return false
                other as AdBeaconsReceived
                // Elements are compared with AdBeacon.equals, so rebuilding state from identical
                // beacons gives an equal value.
                if (!adBeacons.contentEquals(other.adBeacons)) return false
                if (maxBeaconDuration != other.maxBeaconDuration) return false
                if (lastHandledPosition != other.lastHandledPosition) return false
                if (lastPositionHandledTime != other.lastPositionHandledTime) return false
                return true
            }

            override fun hashCode(): Int {
                // The content-based hash keeps hashCode consistent with the content-based equals
                // above.
                var result = adBeacons.contentHashCode()
                result = 31 * result + maxBeaconDuration.hashCode()
                // A null position hashes to 0.
                result = 31 * result + (lastHandledPosition?.hashCode() ?: 0)
                result = 31 * result + (lastPositionHandledTime?.hashCode() ?: 0)
                return result
            }
        }
    }

    data class AdBreak(
        val id: String,
        val startPositionMs: Double,
        val endPositionMs: Double,
    )

    sealed interface AdBreaks {
        object AdBreaksNotReceived : AdBreaks
        /**
         * Wrapping the array lets a received empty list stay distinct from AdBreaksNotReceived.
         */
        data class AdBreaksReceived(val adBreaks: Array<AdBreak>) : AdBreaks {
            // Arrays are compared by content
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other == null || javaClass != other.javaClass) return false
                other as AdBreaksReceived
                if (!adBreaks.contentEquals(other.adBreaks)) return false
                return true
            }

            override fun hashCode(): Int {
                return adBreaks.contentHashCode()
            }
        }
    }
}
