package com.valsanor.philo.notifications.push

import androidx.lifecycle.ViewModel
import com.valsanor.core.data.repository.UserPreferencesRepository
import com.valsanor.core.login.model.UserPreferences
import com.valsanor.core.nav.SystemDialogAction
import com.valsanor.core.notification.push.PushNotificationInteractor
import javax.inject.Inject

/**
 * The prompt for notifications about recommended shows: the answer is kept as the user's
 * content-recommendations preference, and a yes asks for the notification permission if needed.
 */
class ContentRecommendationViewModel @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val pushNotificationInteractor: PushNotificationInteractor,
) : ViewModel() {

    fun onAnswer(wantsRecommendations: Boolean, areNotificationsEnabled: Boolean) {
        userPreferencesRepository.updatePreference(
            UserPreferences.CONTENT_RECOMMENDATIONS,
            if (wantsRecommendations) UserPreferences.TRUE else UserPreferences.FALSE
        )
        if (wantsRecommendations && !areNotificationsEnabled) {
            pushNotificationInteractor.requestSystemDialog(SystemDialogAction.RequestNotificationPermission)
        }
    }
}
