/*
 * Keeps one in-memory list of pending notifications in a state flow that every method here writes.
 * refresh replaces the list from a query, and observeChanges merges each subscription event into
 * it. acknowledge and performAction remove an entry locally before sending their mutation, so the
 * next notification surfaces at once. A failed mutation is only logged, and the entry stays out
 * until a later refresh or change event brings it back. The extension at the end turns a GraphQL
 * fragment into one of the three Notification kinds, or null.
 */
package com.valsanor.core.notification

import com.valsanor.core.apollo.ApolloClientContextProvider
import com.valsanor.core.data.repository.ClearableRepository
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.philo.gen.apollo.AcknowledgeNotificationsMutation
import com.valsanor.philo.gen.apollo.NotificationChangedSubscription
import com.valsanor.philo.gen.apollo.NotificationsQuery
import com.valsanor.philo.gen.apollo.PerformNotificationActionMutation
import com.valsanor.philo.gen.apollo.fragment.NotificationFragment
import com.valsanor.philo.gen.apollo.type.ChangeType
import com.valsanor.philo.gen.apollo.type.NotificationType
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The signed-in user's unacknowledged notifications of the kinds the app shows, oldest first: read
 * with [refresh], kept in step with the server's notification changes by [observeChanges], and
 * dropped once acknowledged.
 */
@Singleton
class NotificationRepository @Inject constructor(
    @Named("Philo") private val apolloClientContextProvider: ApolloClientContextProvider
) : ClearableRepository {

    /**
     * Only this class writes the list; readers get the read-only view, which starts empty.
     */
    private val _pendingNotifications = MutableStateFlow<List<Notification>>(emptyList())
    val pendingNotifications: StateFlow<List<Notification>> = _pendingNotifications.asStateFlow()

    /**
     * Replaces the whole list, so ids missing from the answer disappear. A query error from
     * dataOrThrow reaches the caller with the list unchanged. Null edges and nodes, and fragments
     * toNotification rejects, are dropped before reversing, e.g. [C, B, A] becomes [A, B, C], so
     * the first entry is the oldest.
     */
    suspend fun refresh() {
        val edges = apolloClientContextProvider.get()
            .query(NotificationsQuery(types = SHOWN_TYPES, unacknowledgedOnly = true))
            .execute()
            .dataOrThrow()
            .notifications
            .edges
            .orEmpty()
        // The server lists the newest first.
        _pendingNotifications.value = edges.mapNotNull { it?.node?.notificationFragment?.toNotification() }.reversed()
    }

    /** Suspends while the subscription runs, adding new notifications and dropping acknowledged ones. */
    suspend fun observeChanges() {
        // collect returns only when the subscription ends or fails, so the caller stays suspended
        // here meanwhile.
        apolloClientContextProvider.get()
            .subscription(NotificationChangedSubscription(SHOWN_TYPES))
            .toFlow()
            .collect { response ->
                val change = response.data?.notificationChanged ?: return@collect
                val fragment = change.notification.notificationFragment
                // Kinds the app doesn't show are skipped, leaving the list as it was.
                val notification = fragment.toNotification() ?: return@collect
                // update may rerun the lambda when writes race, so the lambda only computes the
                // new list.
                _pendingNotifications.update { pending ->
                    val others = pending.filterNot { it.id == notification.id }
                    // Removing the same id first keeps the list free of duplicates, and the new
                    // version goes to the end. A deleted or already acknowledged notification is
                    // only removed. E.g. pending [A, B] plus an unacknowledged change to A gives
                    // [B, A'].
                    if (change.type != ChangeType.DELETED && fragment.acknowledgedAt == null) others + notification else others
                }
            }
    }

    /**
     * Removing first advances nextNotification before the network call.
     */
    suspend fun acknowledge(notificationId: String) {
        remove(notificationId)
        try {
            apolloClientContextProvider.get()
                .mutation(AcknowledgeNotificationsMutation(listOf(notificationId)))
                .execute()
                .dataOrThrow()
        } catch (e: Exception) {
            // Failures stop here, and the local removal is not undone.
            Log.e(TAG, "acknowledging notification $notificationId failed", e)
        }
    }

    suspend fun performAction(notificationId: String, actionId: String) {
        // Same order as acknowledge: the local removal comes before the mutation.
        remove(notificationId)
        try {
            apolloClientContextProvider.get()
                .mutation(PerformNotificationActionMutation(notificationId, actionId))
                .execute()
                .dataOrThrow()
        } catch (e: Exception) {
            Log.e(TAG, "notification action $actionId of $notificationId failed", e)
        }
    }

    /**
     * Removing an id that isn't in the list leaves the list unchanged.
     */
    private fun remove(notificationId: String) {
        _pendingNotifications.update { pending -> pending.filterNot { it.id == notificationId } }
    }

    override fun handleSignOut() {
        // Only the list is cleared, so the previous user's notifications stop showing.
        _pendingNotifications.value = emptyList()
    }

    companion object {
        /**
         * The query and the subscription both filter by these types, so both sources deliver the
         * same kinds.
         */
        val SHOWN_TYPES = listOf(NotificationType.MESSAGE, NotificationType.NAVIGATION, NotificationType.REQUEST)
    }
}

/** The generic notifications become the app's own; other kinds are not shown and give null. */
internal fun NotificationFragment.toNotification(): Notification? {
    // A fragment without the generic branch gives null, which refresh and observeChanges both
    // skip.
    val generic = onGenericNotification ?: return null
    val navigation = generic.onNavigationNotification
    val request = generic.onRequestNotification
    // Navigation is checked before request, so a fragment carrying both becomes a
    // NavigationNotification, and one with neither becomes a SimpleNotification. The server's body
    // text becomes subtitle.
    return when {
        navigation != null -> Notification.NavigationNotification(
            id = id,
            imageUrl = generic.imageURL,
            title = generic.title,
            subtitle = generic.body,
            action = NotificationAction.ActionNavigation(
                url = navigation.navigationAction.url,
                label = navigation.navigationAction.label,
                iconUrl = navigation.navigationAction.iconURL,
            ),
        )
        // Each action keeps its id, label and icon link, and isDismissible comes straight from the
        // server.
        request != null -> Notification.RequestNotification(
            id = id,
            imageUrl = generic.imageURL,
            title = generic.title,
            subtitle = generic.body,
            actions = request.requestNotificationActions.map { Notification.RequestAction(it.actionId, it.label, it.iconURL) },
            isDismissible = request.isDismissible,
        )
        else -> Notification.SimpleNotification(id, generic.imageURL, generic.title, generic.body)
    }
}
