/*
 * Reads the notification from the arguments written by getFragmentArgs and draws it into
 * NotificationView. Its two buttons become DismissClicked and ActionClicked events on the view
 * model. A request notification is drawn as a simple message whose action button carries its first
 * action, and a navigation notification is redrawn once its icon has loaded. Removal by any other
 * route is reported from onDestroy as NotificationClosed.
 */
package com.valsanor.philo.notifications.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valsanor.core.analytics.events.AnalyticsScreenEvent
import com.valsanor.core.image.GlideApp
import com.valsanor.core.nav.Page
import com.valsanor.core.notification.Notification
import com.valsanor.core.util.SdkHelper
import com.valsanor.philo.R
import com.valsanor.philo.notifications.NotificationUiEvent
import com.valsanor.philo.notifications.NotificationView
import com.valsanor.philo.notifications.NotificationsViewModel
import com.valsanor.philo.page.fragment.BaseFragment
import com.valsanor.philo.ui.fragment.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint

/**
 * One notification above the pages (NotificationView). Its buttons go to the activity's
 * NotificationsViewModel, which closes it.
 */
@AndroidEntryPoint(BaseFragment::class)
class NotificationFragment : Hilt_NotificationFragment() {

    /**
     * Scoped to the activity, so the fragment shares the activity's instance rather than creating
     * its own.
     */
    private val notificationsViewModel: NotificationsViewModel by activityViewModels()

    override fun getAnalyticsScreenEventName(): String = AnalyticsScreenEvent.screenName(Page.NOTIFICATION)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_notification, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here and captured by both click listeners below.
        val notification = requireNotification()
        val notificationView = view.findViewById<NotificationView>(R.id.notification_view)!!
        show(notificationView, notification)
        notificationView.dismissButton.setOnClickListener {
            notificationsViewModel.onUiInput(NotificationUiEvent.DismissClicked(notification))
        }
        notificationView.actionButton.setOnClickListener {
            // Only a request notification carries an action id, and it is the first action, the
            // same one whose label show puts on the button; other kinds send null.
            val actionId = (notification as? Notification.RequestNotification)?.actions?.firstOrNull()?.actionId
            notificationsViewModel.onUiInput(NotificationUiEvent.ActionClicked(notification, actionId))
        }
        (if (notificationView.actionButton.visibility == View.VISIBLE) notificationView.actionButton else notificationView.dismissButton)
            .requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed by its buttons this does nothing; closed any other way, the notification counts as dismissed.
        if (isRemoving) notificationsViewModel.onUiInput(NotificationUiEvent.NotificationClosed)
    }

    private fun show(notificationView: NotificationView, notification: Notification) {
        when (notification) {
            is Notification.NavigationNotification -> {
                notificationView.update(notification)
                // The icon loads asynchronously, and the notification is drawn first without it.
                notification.action.iconUrl?.let { iconUrl ->
                    GlideApp.with(this).load(iconUrl).into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            // The drawable is stored on the action itself, so the redraw picks it
                            // up from the notification.
                            notification.action.iconDrawable = resource
                            notificationView.update(notification)
                        }

                        // Nothing to release here: the drawable stays on the action once set.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                }
            }
            is Notification.SimpleNotification -> notificationView.update(notification)
            is Notification.RequestNotification -> {
                // Shown as a message whose button is the request's first action.
                notificationView.update(
                    Notification.SimpleNotification(notification.id, notification.imageUrl, notification.title, notification.subtitle)
                )
                // Without actions, the action button keeps the visibility that update left it in.
                notification.actions.firstOrNull()?.let {
                    notificationView.actionButton.visibility = View.VISIBLE
                    notificationView.actionButton.text = it.label
                }
                // A dismissible request keeps the dismiss button as update left it.
                if (!notification.isDismissible) notificationView.dismissButton.visibility = View.GONE
            }
        }
    }

    /**
     * Uses the typed getParcelable where SdkHelper allows it and the deprecated untyped one
     * otherwise; the trailing !! throws if the arguments lack the notification.
     */
    private fun requireNotification(): Notification = with(requireArguments()) {
        if (SdkHelper.isNewerThanTiramisu()) {
            getParcelable(KEY_NOTIFICATION, Notification::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable(KEY_NOTIFICATION)
        }
    }!!

    companion object {
        private const val KEY_NOTIFICATION = "notification"

        /**
         * Pairs with requireNotification through KEY_NOTIFICATION; fragmentTag is handed to
         * FragmentArgs as given.
         */
        fun getFragmentArgs(fragmentTag: String, notification: Notification): FragmentArgs =
            FragmentArgs(Bundle().apply { putParcelable(KEY_NOTIFICATION, notification) }, fragmentTag)
    }
}
