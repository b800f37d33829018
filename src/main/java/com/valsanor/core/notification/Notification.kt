package com.valsanor.core.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A notification the app shows above its pages, made from one of the server's generic
 * notifications (message, navigation or request).
 */
sealed class Notification : Parcelable {
    abstract val id: String
    abstract val imageUrl: String?
    abstract val title: String?
    abstract val subtitle: String?

    /** A message: text and image, closed with Dismiss. */
    @Parcelize
    data class SimpleNotification(
        override val id: String,
        override val imageUrl: String?,
        override val title: String?,
        override val subtitle: String?,
    ) : Notification()

    /** A message with a button that opens [action]'s link. */
    @Parcelize
    data class NavigationNotification(
        override val id: String,
        override val imageUrl: String?,
        override val title: String?,
        override val subtitle: String?,
        val action: NotificationAction.ActionNavigation,
    ) : Notification()

    /** A message that asks the user to take one of [actions]; one not [isDismissible] stays until answered. */
    @Parcelize
    data class RequestNotification(
        override val id: String,
        override val imageUrl: String?,
        override val title: String?,
        override val subtitle: String?,
        val actions: List<RequestAction>,
        val isDismissible: Boolean,
    ) : Notification()

    @Parcelize
    data class RequestAction(val actionId: String, val label: String, val iconUrl: String?) : Parcelable
}
