package com.valsanor.philo.notifications.push

import androidx.lifecycle.ViewModel
import com.valsanor.core.notification.push.PushNotificationInteractor
import javax.inject.Inject

/** The notice that follows a Notify Me toggle; the user may turn it off for good. */
class NotifyMeNoticeViewModel @Inject constructor(
    private val pushNotificationInteractor: PushNotificationInteractor,
) : ViewModel() {

    fun onNoticeClosed(dontShowAgain: Boolean) {
        if (dontShowAgain) pushNotificationInteractor.disableNotifyMeNotice()
    }
}
