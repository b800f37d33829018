package com.valsanor.core.notification

import android.graphics.drawable.Drawable
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** What the notification flow asks the screen to do next. */
sealed class NotificationAction {
    /** Show [notification] above the pages. */
    data class ActionShow(val notification: Notification) : NotificationAction()

    /**
     * Close the notification and open [url]. As a notification's button it carries its [label] and
     * icon; [iconDrawable] is the icon once loaded from [iconUrl].
     */
    @Parcelize
    data class ActionNavigation(
        val url: String?,
        val label: String? = null,
        val iconUrl: String? = null,
    ) : NotificationAction(), Parcelable {
        @IgnoredOnParcel
        var iconDrawable: Drawable? = null
    }

    /** Close the notification shown. */
    object ActionDismiss : NotificationAction()

    /** Nothing to do. */
    object NoOpAction : NotificationAction()
}
