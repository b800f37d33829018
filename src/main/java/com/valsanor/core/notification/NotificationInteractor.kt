package com.valsanor.core.notification

import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The notifications the app shows, one at a time, oldest first: [nextNotification] is the one due,
 * and closing it (dismiss or one of its actions) acknowledges it on the server so the next one
 * follows.
 */
@Singleton
class NotificationInteractor @Inject constructor(
    private val notificationRepository: NotificationRepository
) {
    val nextNotification: Flow<Notification?> =
        notificationRepository.pendingNotifications.map { it.firstOrNull() }.distinctUntilChanged()

    /** Reads the pending notifications, then follows their changes until the caller's scope ends. */
    suspend fun observeNotifications() {
        try {
            notificationRepository.refresh()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "notifications unavailable", e)
        }
        try {
            notificationRepository.observeChanges()
        } catch (e: Exception) {
            Log.e(TAG, "notifications unavailable", e)
        }
    }

    suspend fun dismiss(notification: Notification) {
        acknowledge(notification.id)
    }

    suspend fun acknowledge(notificationId: String) {
        notificationRepository.acknowledge(notificationId)
    }

    /** A request's action is performed on the server; any other notification is acknowledged. */
    suspend fun performAction(notification: Notification, actionId: String? = null) {
        if (notification is Notification.RequestNotification && actionId != null) {
            notificationRepository.performAction(notification.id, actionId)
        } else {
            notificationRepository.acknowledge(notification.id)
        }
    }
}
