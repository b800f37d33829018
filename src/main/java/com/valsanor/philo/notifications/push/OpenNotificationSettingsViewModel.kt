package com.valsanor.philo.notifications.push

import androidx.lifecycle.ViewModel
import com.valsanor.core.nav.SystemDialogAction
import com.valsanor.core.notification.push.PushNotificationInteractor
import javax.inject.Inject

/** The dialog shown after the permission was refused: the system's settings are where it is given back. */
class OpenNotificationSettingsViewModel @Inject constructor(
    private val pushNotificationInteractor: PushNotificationInteractor,
) : ViewModel() {

    fun onOpenSettingsClicked() {
        pushNotificationInteractor.requestSystemDialog(SystemDialogAction.OpenNotificationSettings)
    }
}
