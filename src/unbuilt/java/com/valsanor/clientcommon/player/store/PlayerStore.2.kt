/*
 * Declares the player store contract as an MVIKotlin Store that takes Intent values, exposes State
 * and publishes PlayerEvent labels. Alongside it sit value types: Asset describes the playing
 * content through its identifiers, flags, duration, validity window and timeline offset.
 * AnalyticsTracker models analytics timing as sealed variants for the loading stage and the
 * started stage. Timestamps left at their defaults in these trackers come from
 * TimeHelper.nowAsDouble when each instance is built.
 */
package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import com.valsanor.clientcommon.player.store.executors.CommonAdProperties
import com.valsanor.clientcommon.shared.util.TimeHelper
import kotlinx.datetime.Instant
import philo.player.events.PlayerEvent

interface PlayerStore : Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {
    class Asset(
        val title: String,
        val subtitle: String,
        val description: String,
        val channelLogoUrl: String,
        val channelDisplayName: String,
        val channelCallsign: String,
        val accessibilityDescription: String,
        val episodeImageUrlXl: String,
        val episodeImageUrlSmall: String,
        val showImageUrlXl: String,
        val showImageUrlSmall: String,
        val isNew: Boolean,
        val isDvr: Boolean,
        val isVod: Boolean,
        val isLive: Boolean,
        val isLookBack: Boolean,
        val broadcastId: String?,
        val showId: String?,
        val channelId: String,
        val episodeId: String?,
        val vodId: String?,
        val recordingId: String?,
        val hasAdPositionMarkers: Boolean,
        val hasSeekRestrictions: Boolean,
        val isStartOverDeactivated: Boolean,
        val durationMs: Double,
        val validFrom: Instant?,
        val validTo: Instant?,
        val timelineOffset: TimelineOffset
    ) {

        /**
         * Hashes only channelId, so assets on the same channel share a hash whatever their other
         * fields hold; equals is not overridden, so this plain class keeps reference equality.
         */
        override fun hashCode(): Int {
            return this.channelId.hashCode()
        }

        /**
         * Sealed, so a when over it is exhaustive; OffsetActive is its only variant here, and both
         * of its fields may be null.
         */
        sealed interface TimelineOffset {
            data class OffsetActive(
                val timeShiftInSeconds: Int?,
                val startOverAvailableDurationInMusec: Long?
            ) : TimelineOffset
        }
    }

    sealed interface AnalyticsTracker {
        /**
         * The default for clientStartedLoadingAt is evaluated at each construction, so it records
         * when this wrapper is built, apart from the wrapped tracker's own startedLoadingAt.
         */
        data class ClientLoadingAnalyticsTracker(
            val loadingAnalyticsTracker: LoadingAnalyticsTracker,
            val clientStartedLoadingAt: Double = TimeHelper.nowAsDouble
        ) : AnalyticsTracker

        data class LoadingAnalyticsTracker(
            val startedLoadingAt: Double = TimeHelper.nowAsDouble
        ) : AnalyticsTracker

        data class StartedAnalyticsTracker(
            val rebufferingTracker: RebufferingTracker? = null,
            val playerStateChangedTracker: PlayerStateChangedTracker = PlayerStateChangedTracker()
        ) : AnalyticsTracker {

            /**
             * Defaults describe a fresh tracker: NoPositions, no ad properties, no
             * play-when-ready, sync or update times yet, and sequenceNumber at 0.
             */
            data class PlayerStateChangedTracker(
                val positions: PlayerStateChangedPositions = PlayerStateChangedPositions.NoPositions,
                val currentAdProperties: CommonAdProperties? = null,
                val lastPlayWhenReady: Boolean? = null,
                val lastSyncAt: Double? = null,
                val lastUpdatedAt: Double? = null,
                val sequenceNumber: Int = 0
            )

            sealed interface PlayerStateChangedPositions {
                data object NoPositions : PlayerStateChangedPositions
                /**
                 * Holds the asset and a start and stop position, both in milliseconds by name.
                 */
                data class PlayerStateChangedActivePositions(
                    val asset: Asset,
                    val positionStartMs: Double,
                    val positionStopMs: Double
                ) : PlayerStateChangedPositions
            }

            /**
             * Pairs the rebuffering start time with an event id; StartedAnalyticsTracker holds
             * null here by default.
             */
            data class RebufferingTracker(
                val rebufferingStartedAt: Double,
                val rebufferingEventId: String
            )
        }
    }
}
