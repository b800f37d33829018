package com.valsanor.clientcommon.player.store

import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.datetime.Instant
import philo.player.events.PlayerEvent

/**
 * MVIKotlin store for the player: it takes Intent inputs, exposes State, and publishes PlayerEvent
 * values as labels. Labels are one-off emissions kept apart from State, so a consumer that only
 * observes state never receives them.
 */
interface PlayerStore : Store<PlayerStore.Intent, PlayerStore.State, PlayerEvent> {

    // Metadata of a playable asset, with its timeline and playhead details.
    data class Asset(
        val title: String?,
        val subtitle: String?,
        val description: String?,
        val channelLogoUrl: String?,
        val channelDisplayName: String?,
        val channelCallsign: String,
        val accessibilityDescription: String,
        val episodeImageUrlXl: String?,
        val episodeImageUrlSmall: String?,
        val showImageUrlXl: String?,
        val showImageUrlSmall: String?,
        val isNew: Boolean,
        val isDvr: Boolean,
        val isVod: Boolean,
        val isLive: Boolean,
        val isLookBack: Boolean,
        val broadcastId: String?,
        val showId: String,
        val channelId: String,
        val episodeId: String?,
        val vodId: String?,
        val recordingId: String?,
        val hasAdPositionMarkers: Boolean,
        val hasSeekRestrictions: Boolean,
        val isStartOverDeactivated: Boolean,
        val durationMs: Double,
        val validFrom: Instant,
        val validTo: Instant,
        val timelineOffset: TimelineOffset,
        val classification: String?,
        val isMovie: Boolean,
        val playheadLastUpdatedAt: Instant?
    )

}
