package com.valsanor.philo.notifications.push

import androidx.lifecycle.ViewModel
import com.valsanor.core.nav.SystemDialogAction
import com.valsanor.core.notification.push.PushNotificationInteractor
import javax.inject.Inject

/** The Notify Me dialog: asks for the notification permission the held Notify Me toggle waits for. */
class NotifyMeViewModel @Inject constructor(
    private val pushNotificationInteractor: PushNotificationInteractor,
) : ViewModel() {

    fun onTurnOnClicked() {
        pushNotificationInteractor.requestSystemDialog(SystemDialogAction.RequestNotificationPermission)
    }

    /** Not now: the toggle is dropped. */
    fun onDismissClicked() {
        pushNotificationInteractor.clearPendingNotifyMeAction()
    }
}
