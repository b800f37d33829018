package com.valsanor.clientcommon.player.repository

import com.valsanor.gql.NextPresentationQuery
import com.valsanor.gql.PlaybackSessionPresentationQuery
import com.valsanor.gql.PreviousPresentationQuery
import com.valsanor.gql.fragment.PlaybackSessionPresentationBroadcast
import com.valsanor.gql.fragment.PlaybackSessionPresentationChannel
import com.valsanor.gql.fragment.PlaybackSessionPresentationRecording
import com.valsanor.gql.fragment.PlaybackSessionPresentationVod
import kotlinx.datetime.Instant

/**
 * Loads the assets around the one playing: what airs on a channel at a time, and the next and
 * previous presentations.
 */
interface AssetRepository {
    suspend fun loadAssetOnChannelAt(
        channelId: String,
        broadcastAt: Instant,
        availabilityStartTime: Instant,
    ): AssetWithPlayhead?

    suspend fun loadPlayNextAsset(currentAssetId: String): AssetWithPlayhead?

    suspend fun loadPlayPreviousAsset(currentAssetId: String): AssetWithPlayhead?
}

/**
 * Only the channel case needs availabilityStartTime. A broadcast node is not matched here, so it
 * gives null, unlike in the next and previous converters.
 */
internal fun playbackSessionPresentationQueryNodeToDomain(
    node: PlaybackSessionPresentationQuery.Node,
    availabilityStartTime: Instant,
): AssetWithPlayhead? = when (node) {
    is PlaybackSessionPresentationVod -> node.toDomain()
    is PlaybackSessionPresentationRecording -> node.toDomain()
    is PlaybackSessionPresentationChannel -> node.toDomain(availabilityStartTime)
    else -> null
}

/**
 * The next and previous converters accept broadcasts but not channels, the reverse of the session
 * node converter above.
 */
internal fun nextPresentationToDomain(presentation: NextPresentationQuery.NextPresentation): AssetWithPlayhead? =
    when (presentation) {
        is PlaybackSessionPresentationVod -> presentation.toDomain()
        is PlaybackSessionPresentationRecording -> presentation.toDomain()
        is PlaybackSessionPresentationBroadcast -> presentation.toDomain()
        else -> null
    }

internal fun previousPresentationToDomain(presentation: PreviousPresentationQuery.PreviousPresentation): AssetWithPlayhead? =
    when (presentation) {
        is PlaybackSessionPresentationVod -> presentation.toDomain()
        is PlaybackSessionPresentationRecording -> presentation.toDomain()
        is PlaybackSessionPresentationBroadcast -> presentation.toDomain()
        else -> null
    }
