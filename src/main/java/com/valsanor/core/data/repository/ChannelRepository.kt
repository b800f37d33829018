/*
 * Fills the shared node cache with channels from the channels query, and flips favorites through
 * the create and delete mutations. toggleFavorite reads the held channel, fetching it if absent,
 * to pick the mutation. It then writes the server's answer back with update, which also emits the
 * id on changedNodes. From sign-in, a coroutine in the shared scope writes each pushed channel
 * into the cache until sign-out cancels it.
 */
package com.valsanor.core.data.repository

import com.valsanor.core.apollo.ApolloClientContextProvider
import com.valsanor.core.data.apollo.Channel
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.philo.gen.apollo.ChannelsQuery
import com.valsanor.philo.gen.apollo.CreateFavoriteChannelMutation
import com.valsanor.philo.gen.apollo.DeleteFavoriteChannelMutation
import com.valsanor.philo.gen.apollo.OnChannelFavoriteChangedSubscription
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The channels the user sees: favorite or not, and their logos, kept in step with the server. */
@Singleton
class ChannelRepository @Inject constructor(
    @Named("Philo") private val apolloClientContextProvider: ApolloClientContextProvider,
    @Named("CACHED_GRAPHQL_NODE_REPOSITORY_SCOPE") scope: CoroutineScope,
    cache: ConcurrentHashMap<String, Entry<Channel>>
) : CachedGraphqlNodeRepository<Channel>(scope, cache) {

    /**
     * Null nodes and nodes without channel fields are dropped, so ids the server cannot resolve
     * stay uncached and fetch leaves them out of its map.
     */
    override suspend fun fetchNodes(ids: List<String>): List<Pair<String, Channel>> =
        apolloClientContextProvider.get().query(ChannelsQuery(ids)).execute().dataOrThrow()
            .nodes.mapNotNull { node -> node?.channelFields?.let { it.id to Channel.from(it) } }

    /** Makes the channel a favorite if it is not, else not; returns whether it is a favorite now. */
    suspend fun toggleFavorite(channelId: String): Boolean {
        // A channel the server did not return counts as not a favorite, so the toggle then creates
        // the favorite.
        val favorite = fetch(listOf(channelId))[channelId]?.isFavorite ?: false
        val isFavorite = if (favorite) {
            apolloClientContextProvider.get().mutation(DeleteFavoriteChannelMutation(channelId)).execute().dataOrThrow()
                .channel?.isFavorite ?: false
        } else {
            apolloClientContextProvider.get().mutation(CreateFavoriteChannelMutation(channelId)).execute().dataOrThrow()
                .channel.isFavorite
        }
        // This changes only a channel already held. If the fetch did not cache it, the mutation
        // still ran but no change is emitted.
        update(channelId) { it.copy(isFavorite = isFavorite) }
        return isFavorite
    }

    /** Favorites changed on another device reach the held channels through the server's events. */
    override fun handleSignIn() {
        scope.launch {
            runCatching {
                apolloClientContextProvider.get().subscription(OnChannelFavoriteChangedSubscription()).toFlow().collect { response ->
                    response.data?.channelIsFavoriteChanged?.channel?.channelFields?.let { update(it.id, Channel.from(it)) }
                }
            }.onFailure { Log.w(TAG, "favorite changed subscription ended", it) }
        }
    }
}
