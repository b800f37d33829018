package com.valsanor.philo.notifications.push

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsanor.core.analytics.Analytics
import com.valsanor.core.analytics.events.InteractAnalyticsEvent
import com.valsanor.core.data.repository.UserPreferencesRepository
import com.valsanor.core.login.model.UserPreferences
import com.valsanor.core.nav.Page
import com.valsanor.core.nav.SystemDialogAction
import com.valsanor.core.notification.Notification
import com.valsanor.core.notification.NotificationInteractor
import com.valsanor.core.notification.push.PushNotificationInteractor
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.philo.R
import com.valsanor.philo.notifications.NotificationUiEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.put

/**
 * Push notifications on the main screen: the registration with the push service and of this device
 * on the server, the permission to post notifications, and the pushed messages the user opens.
 */
class PushNotificationViewModel @Inject constructor(
    private val application: Application,
    private val pushNotificationManager: PlatformPushNotificationManager,
    private val pushNotificationInteractor: PushNotificationInteractor,
    private val notificationInteractor: NotificationInteractor,
    private val analytics: Analytics,
    private val userPreferencesRepository: UserPreferencesRepository,
) : ViewModel() {

    val observableHandshakeState: StateFlow<HandshakeState> = pushNotificationManager.handshakeState

    /** The push token the server should have for this device, or null when it should have none. */
    private val registrationState = MutableStateFlow<String?>(NOT_DECIDED)

    /** The server should have this device's push token (the latest decision is replayed to a new collector). */
    val registrationStateChanges: Flow<String> =
        registrationState.filter { it != NOT_DECIDED }.filterNotNull()

    /** The server should stop pushing to this device. */
    val deregistrationStateChanges: Flow<Unit> = registrationState.filter { it == null }.map { }

    private val _uiActionFlow = MutableSharedFlow<NotificationUiEvent>(extraBufferCapacity = 1)
    val uiActionFlow: SharedFlow<NotificationUiEvent> = _uiActionFlow.asSharedFlow()

    private val _errorAction = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val errorAction: SharedFlow<String> = _errorAction.asSharedFlow()

    val systemDialogAction: SharedFlow<SystemDialogAction> = pushNotificationInteractor.systemDialogActions

    /** Makes the system notification channels and registers with the push service, then runs [onCreated]. */
    fun createNotificationChannels(activity: Activity, manager: PlatformPushNotificationManager, onCreated: () -> Unit) {
        manager.createNotificationChannels(activity)
        onCreated()
        manager.startHandshake()
    }

    /** Once registered, the server gets the token while notifications are allowed, and loses it otherwise. */
    fun onHandshakeStateChanged(state: HandshakeState) {
        if (state !is HandshakeState.Registered) return
        updateRegistration(state.token)
        promptContentRecommendations()
    }

    /** Where the feature is on, a user who never answered is asked about recommended shows. */
    private fun promptContentRecommendations() {
        val preferences = userPreferencesRepository.userPreferences ?: return
        if (preferences.hasFeature(UserPreferences.FEATURE_CONTENT_RECOMMENDATIONS_PROMPT) &&
            preferences.getPreference(UserPreferences.CONTENT_RECOMMENDATIONS) == null
        ) {
            pushNotificationInteractor.requestDialog(Page.PUSH_CONTENT_REC_DIALOG)
        }
    }

    private fun updateRegistration(token: String) {
        registrationState.value = if (pushNotificationManager.areNotificationsEnabled(application)) token else null
    }

    fun registerDeviceWithSystem() {
        val token = registrationState.value?.takeIf { it != NOT_DECIDED } ?: return
        viewModelScope.launch {
            try {
                pushNotificationInteractor.registerDevice(token)
            } catch (e: Exception) {
                Log.e(TAG, "device registration failed", e)
            }
        }
    }

    fun removeDeviceFromSystem() {
        viewModelScope.launch {
            try {
                pushNotificationInteractor.deregisterDevice()
            } catch (e: Exception) {
                Log.e(TAG, "device deregistration failed", e)
            }
        }
    }

    /**
     * A pushed message the user opened: the server's notification it stands for is acknowledged; one
     * without a link is shown in the app.
     */
    fun processPushNotificationData(data: PushNotificationData) {
        data.notificationId?.let { viewModelScope.launch { notificationInteractor.acknowledge(it) } }
        if (data.url == null) {
            val id = data.notificationId ?: data.externalId ?: data.hashCode().toString()
            _uiActionFlow.tryEmit(NotificationUiEvent.ShowNotification(Notification.SimpleNotification(id, data.imageUrl, data.title, data.body)))
        }
    }

    fun trackMessageOpened(externalId: String?) {
        analytics.track(InteractAnalyticsEvent {
            put("action", "push_opened")
            put("externalId", externalId)
        })
    }

    /** A Notify Me toggle went through: turning it on needs the server to have this device's token. */
    fun handleNotifyMeToggled(isNotifyMeSet: Boolean) {
        val state = observableHandshakeState.value
        if (isNotifyMeSet && state is HandshakeState.Registered) updateRegistration(state.token)
    }

    fun handleSystemDialogAction(activity: Activity, systemDialogAction: SystemDialogAction, askNotificationPermission: () -> Unit) {
        when (systemDialogAction) {
            SystemDialogAction.RequestNotificationPermission -> askNotificationPermission()
            SystemDialogAction.OpenNotificationSettings -> pushNotificationManager.openNotificationSettings(activity)
        }
    }

    /**
     * The answer to the permission prompt (null: no prompt, the settings opened): allowed, the held
     * Notify Me toggle runs and the device is registered; refused, the user is offered the settings.
     */
    fun handlePermissionResult(isGranted: Boolean?, manager: PlatformPushNotificationManager) {
        viewModelScope.launch {
            if (manager.areNotificationsEnabled(application)) {
                (manager.handshakeState.value as? HandshakeState.Registered)?.let { updateRegistration(it.token) }
                pushNotificationInteractor.runPendingNotifyMeAction()
            } else {
                pushNotificationInteractor.clearPendingNotifyMeAction()
                if (isGranted == false) {
                    _errorAction.emit(application.getString(R.string.error_notifications_not_allowed))
                    pushNotificationInteractor.requestDialog(Page.PUSH_OPEN_SETTINGS_DIALOG)
                }
            }
        }
    }

    fun onSwitchProfile() {
        pushNotificationInteractor.onSwitchProfile()
    }

    private companion object {
        /** Before the handshake: neither register nor deregister. */
        const val NOT_DECIDED = ""
    }
}
