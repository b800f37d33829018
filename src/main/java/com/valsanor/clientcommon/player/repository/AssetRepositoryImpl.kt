/*
 * Loads playback assets by running GraphQL queries through the JSON HTTP client and mapping each
 * response node to an AssetWithPlayhead. Every method throws through dataOrThrow when the response
 * has no data, and returns null when the queried node is absent.
 */
package com.valsanor.clientcommon.player.repository

import com.valsanor.clientcommon.player.store.kextensions.isValidAt
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.executeApolloOperation
import com.valsanor.gql.NextPresentationQuery
import com.valsanor.gql.PlaybackSessionPresentationQuery
import com.valsanor.gql.PreviousPresentationQuery
import kotlinx.datetime.Instant

class AssetRepositoryImpl(
    private val jsonHttpClient: JsonHttpClient,
) : AssetRepository {
    /**
     * availabilityStartTime is passed only to the mapper and is not sent in the query.
     */
    override suspend fun loadAssetOnChannelAt(
        channelId: String,
        broadcastAt: Instant,
        availabilityStartTime: Instant,
    ): AssetWithPlayhead? {
        // The broadcast instant is sent as its ISO string. A found asset that isValidAt rejects
        // for that instant also becomes null, so callers cannot tell it apart from a missing node.
        return jsonHttpClient.executeApolloOperation(
            PlaybackSessionPresentationQuery(
                channelId,
                broadcastAt.toString(),
            ),
        )
            .dataOrThrow()
            .node
            ?.let { playbackSessionPresentationQueryNodeToDomain(it, availabilityStartTime) }
            .takeIf { it == null || it.asset.isValidAt(broadcastAt) }
    }

    override suspend fun loadPlayNextAsset(currentAssetId: String): AssetWithPlayhead? =
        jsonHttpClient.executeApolloOperation(NextPresentationQuery(currentAssetId))
            .dataOrThrow()
            .nextPresentation
            ?.let { nextPresentationToDomain(it) }

    override suspend fun loadPlayPreviousAsset(currentAssetId: String): AssetWithPlayhead? =
        jsonHttpClient.executeApolloOperation(PreviousPresentationQuery(currentAssetId))
            .dataOrThrow()
            .previousPresentation
            ?.let { previousPresentationToDomain(it) }
}
