package com.valsanor.philo.notifications

import com.valsanor.core.notification.Notification

/** What the screen tells NotificationsViewModel. */
sealed interface NotificationUiEvent {
    /** Back was pressed while a notification was the active page (the activity closes it). */
    object BackPressed : NotificationUiEvent

    /** The notification's page closed without one of its buttons (Back, or the page replaced). */
    object NotificationClosed : NotificationUiEvent

    /** The notification last asked for is on screen. */
    object NotificationShown : NotificationUiEvent

    /** Whether the page now active lets a notification open above it. */
    data class FragmentStateChanged(val canShowNotification: Boolean) : NotificationUiEvent

    /** A notification to show that came from outside the server's list (a push message). */
    data class ShowNotification(val notification: Notification) : NotificationUiEvent

    data class DismissClicked(val notification: Notification) : NotificationUiEvent

    /** The notification's button; for a request, [actionId] is the action chosen. */
    data class ActionClicked(val notification: Notification, val actionId: String? = null) : NotificationUiEvent
}
