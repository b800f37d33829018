/*
 * Implements FavoriteRepository over GraphQL. The two mutations go through JsonHttpClient with
 * executeApolloOperation. The change subscription goes through ApolloClient and becomes (channel
 * id, isFavorite) pairs, and a response with errors makes dataAssertNoErrors throw, which ends
 * that flow.
 */
package com.valsanor.clientcommon.favorite.repository

import com.apollographql.apollo3.ApolloClient
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.executeApolloOperation
import com.valsanor.gql.CreateFavoriteChannelMutation
import com.valsanor.gql.DeleteFavoriteChannelMutation
import com.valsanor.gql.OnChannelFavoriteChangedSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class FavoriteRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val httpClient: JsonHttpClient,
) : FavoriteRepository {

    /**
     * dataOrThrow throws on a failed request or an error in the response.
     */
    override suspend fun createFavorite(channelId: String) {
        // The returned data is discarded; only the throw on failure matters to callers.
        httpClient.executeApolloOperation(CreateFavoriteChannelMutation(channelId)).dataOrThrow()
    }

    /**
     * Fails the same way as createFavorite, and returns nothing on success.
     */
    override suspend fun deleteFavorite(channelId: String) {
        httpClient.executeApolloOperation(DeleteFavoriteChannelMutation(channelId)).dataOrThrow()
    }

    /**
     * Changes that carry no channel are skipped.
     */
    override suspend fun favoriteChangedSubscription(): Flow<Pair<String, Boolean>> =
        apolloClient.subscription(OnChannelFavoriteChangedSubscription())
            .toFlow()
            .mapNotNull { response ->
                response.dataAssertNoErrors.channelIsFavoriteChanged.channel?.let { it.id to it.isFavorite }
            }
}
