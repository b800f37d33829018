/*
 * Declares the player store contract as an MVIKotlin Store that accepts Intent, exposes State and
 * publishes PlayerEvent labels, together with value types describing the asset being played. The
 * current asset is in one of three states: loading, unknown or loaded. Only the loaded state
 * carries the asset, its UI metadata, watched ranges and neighbouring autoplay assets. Sealed
 * variants of the autoplay and timeline-offset types separate live content from static content.
 */
package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import kotlin.time.DurationUnit
import kotlinx.datetime.Instant
import philo.player.events.PlayerEvent
import philo.shared.AssetMetadata

interface PlayerStore : Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {

    sealed interface CurrentAssetState {

        /**
         * Loading always names the broadcast instant it is fetching for, while Unknown and Loaded
         * allow it to be null.
         */
        data class CurrentAssetStateLoading(
            val loadedForBroadcastAt: Instant,
        ) : CurrentAssetState

        data class CurrentAssetStateUnknown(
            val loadedForBroadcastAt: Instant?,
        ) : CurrentAssetState

        data class CurrentAssetStateLoaded(
            val loadedForBroadcastAt: Instant?,
            val asset: Asset,
            val assetMetadataForUi: AssetMetadata,
            val watchedRanges: WatchedRanges,
            val autoPlayAssets: AutoPlayAssets,
        ) : CurrentAssetState
    }

    sealed interface AutoPlayAssets {

        /**
         * Live neighbours record the broadcast instant they were resolved for; static neighbours
         * carry no time, and either neighbour may be null.
         */
        data class LiveAutoPlayAssets(
            val loadedForBroadcastAt: Instant,
            val previousAsset: Asset?,
            val nextAsset: Asset?,
        ) : AutoPlayAssets

        data class StaticAutoPlayAssets(
            val previousAsset: Asset?,
            val nextAsset: Asset?,
        ) : AutoPlayAssets
    }

    /**
     * A plain class rather than a data class, so equality and hashing are by identity.
     */
    class Asset(
        val absoluteStartTimeMs: Double,
        val absoluteDurationMs: Long,
        val timelineOffset: TimelineOffset,
        val adTimelineOffsetsRelativeToMs: List<Pair<Double, TimelineOffset>>,
    ) {

        sealed interface TimelineOffset {

            /**
             * Offsets of a live asset, measured from the manifest's availabilityStartTime.
             */
            data class LiveTimelineOffset(
                val availabilityStartTime: Instant,
                val assetStartsAt: Instant,
                val assetEndsAt: Instant,
            ) : TimelineOffset {
                /**
                 * For example, an asset starting 90 seconds after availabilityStartTime gives
                 * 90000.0. The value is negative if the asset starts earlier.
                 */
                val absoluteStartTimeMs = (assetStartsAt - availabilityStartTime).toDouble(DurationUnit.MILLISECONDS)
                val absoluteEndTimeMs = (assetEndsAt - availabilityStartTime).toDouble(DurationUnit.MILLISECONDS)
            }

            /**
             * A singleton with no fields, because static assets have no availability anchor.
             */
            object StaticTimelineOffset : TimelineOffset
        }
    }
}
