/*
 * Holds shows in a cache of its own, filled from the shows query, and flips follow and
 * notification state through paired create and delete mutations. Each toggle first reads the held
 * show, fetching it if missing, to decide which mutation to send. It then stores the value the
 * server returns, so the cache follows the server's reply and not the request. Removing from
 * recent presentations only calls the server and leaves the cache alone. Two subscriptions started
 * at sign-in copy follow changes into held shows until sign-out cancels the scope's children.
 */
package com.valsanor.core.data.repository

import com.valsanor.core.apollo.ApolloClientContextProvider
import com.valsanor.core.data.apollo.Show
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.philo.gen.apollo.CreateFollowMutation
import com.valsanor.philo.gen.apollo.CreateShowNotificationMutation
import com.valsanor.philo.gen.apollo.DeleteFollowMutation
import com.valsanor.philo.gen.apollo.DeleteShowNotificationMutation
import com.valsanor.philo.gen.apollo.OnShowFollowCreatedSubscription
import com.valsanor.philo.gen.apollo.OnShowFollowDeletedSubscription
import com.valsanor.philo.gen.apollo.RemoveFromRecentPresentationsMutation
import com.valsanor.philo.gen.apollo.ShowsQuery
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The shows the user sees: followed (saved) or not, notify-me set or not, kept in step with the server. */
@Singleton
class ShowRepository @Inject constructor(
    @Named("Philo") private val apolloClientContextProvider: ApolloClientContextProvider,
    @Named("CACHED_GRAPHQL_NODE_REPOSITORY_SCOPE") scope: CoroutineScope
) : CachedGraphqlNodeRepository<Show>(scope, ConcurrentHashMap()) {

    /**
     * Nodes that are null or lack show fields are skipped, so those ids stay uncached.
     */
    override suspend fun fetchNodes(ids: List<String>): List<Pair<String, Show>> =
        apolloClientContextProvider.get().query(ShowsQuery(ids)).execute().dataOrThrow()
            .nodes.mapNotNull { node -> node?.showFields?.let { it.id to Show.from(it) } }

    /** Follows the show if not followed, else unfollows it; returns whether it is followed now. */
    suspend fun toggleFollow(showId: String): Boolean {
        // A show the server did not return is treated as not followed, so the toggle sends a
        // create.
        val followed = fetch(listOf(showId))[showId]?.hasFollow ?: false
        val hasFollow = if (followed) {
            // The new state is the hasFollow in the server's reply, not the negation of followed.
            // If the server keeps the follow, the cache keeps it too.
            apolloClientContextProvider.get().mutation(DeleteFollowMutation(showId)).execute().dataOrThrow().deleteFollow.hasFollow
        } else {
            apolloClientContextProvider.get().mutation(CreateFollowMutation(showId)).execute().dataOrThrow().createFollow.hasFollow
        }
        update(showId) { it.copy(hasFollow = hasFollow) }
        return hasFollow
    }

    /** Turns the show's new-episode notification on if off, else off; returns whether it is on now. */
    suspend fun toggleNotification(showId: String): Boolean {
        // Same pattern as toggleFollow: an unknown show counts as notification off.
        val notified = fetch(listOf(showId))[showId]?.hasNotification ?: false
        val hasNotification = if (notified) {
            apolloClientContextProvider.get().mutation(DeleteShowNotificationMutation(showId)).execute().dataOrThrow()
                .deleteShowNotification.hasNotification
        } else {
            apolloClientContextProvider.get().mutation(CreateShowNotificationMutation(showId)).execute().dataOrThrow()
                .createShowNotification.hasNotification
        }
        // The id is emitted on changedNodes only when the show is held; the server's answer is
        // returned either way.
        update(showId) { it.copy(hasNotification = hasNotification) }
        return hasNotification
    }

    /** Takes the show out of the user's keep watching row. */
    suspend fun removeFromRecentPresentations(showId: String): Boolean =
        apolloClientContextProvider.get().mutation(RemoveFromRecentPresentationsMutation(showId)).execute().dataOrThrow()
            .removeFromRecentPresentations

    /** Follows, from another device too, reach the held shows through the server's follow events. */
    override fun handleSignIn() {
        // Events for shows not held are ignored, since update changes only cached shows.
        scope.launch {
            runCatching {
                apolloClientContextProvider.get().subscription(OnShowFollowCreatedSubscription()).toFlow().collect { response ->
                    response.data?.showFollowCreated?.let { show -> update(show.id) { it.copy(hasFollow = show.hasFollow) } }
                }
            }.onFailure { Log.w(TAG, "follow created subscription ended", it) }
        }
        // Launched separately because collect suspends until its subscription ends, so a second
        // collect in the same coroutine would not start while the first one runs.
        scope.launch {
            runCatching {
                apolloClientContextProvider.get().subscription(OnShowFollowDeletedSubscription()).toFlow().collect { response ->
                    response.data?.showFollowDeleted?.let { show -> update(show.id) { it.copy(hasFollow = show.hasFollow) } }
                }
            }.onFailure { Log.w(TAG, "follow deleted subscription ended", it) }
        }
    }
}
