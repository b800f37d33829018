package com.valsanor.core.notification.push

import android.app.Application
import android.os.Build
import com.valsanor.core.ApplicationStateRepository
import com.valsanor.core.apollo.ApolloClientContextProvider
import com.valsanor.core.nav.Page
import com.valsanor.core.nav.SystemDialogAction
import com.valsanor.core.util.DelegatedPreferences
import com.valsanor.core.util.DeviceInfo
import com.valsanor.philo.gen.apollo.InvalidateDeviceTokenMutation
import com.valsanor.philo.gen.apollo.SetDeviceTokenMutation
import com.valsanor.philo.gen.apollo.type.DeviceTokenStateInput
import com.valsanor.philo.gen.apollo.type.DeviceType
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

/**
 * Push notifications of the signed-in user: this device's push token on the server, the app's push
 * dialogs ([dialogRequests], opened as modals by the app's navigation) and the system dialogs
 * ([systemDialogActions]) they lead to, and a Notify Me toggle held back until notifications are
 * allowed.
 */
@Singleton
class PushNotificationInteractor @Inject constructor(
    application: Application,
    @Named("Philo") private val apolloClientContextProvider: ApolloClientContextProvider,
    private val applicationStateRepository: ApplicationStateRepository,
    private val deviceInfo: DeviceInfo,
) {
    private val _dialogRequests = MutableSharedFlow<Page>(extraBufferCapacity = 1)
    val dialogRequests: SharedFlow<Page> = _dialogRequests.asSharedFlow()

    private val _systemDialogActions = MutableSharedFlow<SystemDialogAction>(extraBufferCapacity = 1)
    val systemDialogActions: SharedFlow<SystemDialogAction> = _systemDialogActions.asSharedFlow()

    private var pendingNotifyMeAction: (suspend () -> Unit)? = null

    /** The token last sent to the server, so the same one is not sent twice. */
    private var registeredToken: String? = null
    private var isDeregistered = false

    /** Set when the user asks not to see the Notify Me notice again. */
    private var isNotifyMeNoticeDisabled: Boolean by DelegatedPreferences(application, PREFS_FILE, KEY_NOTIFY_ME_NOTICE_DISABLED, false)

    fun requestDialog(page: Page) {
        _dialogRequests.tryEmit(page)
    }

    fun requestSystemDialog(action: SystemDialogAction) {
        _systemDialogActions.tryEmit(action)
    }

    /**
     * A Notify Me toggle: with notifications allowed it runs now (and the notice that explains it
     * follows, until the user turns it off); otherwise it waits for the permission and the Notify Me
     * dialog asks for it.
     */
    suspend fun toggleNotifyMe(areNotificationsEnabled: Boolean, toggle: suspend () -> Unit) {
        if (areNotificationsEnabled) {
            toggle()
            if (!isNotifyMeNoticeDisabled) requestDialog(Page.PUSH_NOTIFY_ME_NOTICE_DIALOG)
        } else {
            pendingNotifyMeAction = toggle
            requestDialog(Page.PUSH_NOTIFY_ME_DIALOG)
        }
    }

    /** Runs the toggle held back by [toggleNotifyMe], once notifications are allowed. */
    suspend fun runPendingNotifyMeAction() {
        val action = pendingNotifyMeAction ?: return
        pendingNotifyMeAction = null
        action()
    }

    fun disableNotifyMeNotice() {
        isNotifyMeNoticeDisabled = true
    }

    fun clearPendingNotifyMeAction() {
        pendingNotifyMeAction = null
    }

    /** Sends this device's push token to the server, while signed in. */
    suspend fun registerDevice(token: String) {
        if (!applicationStateRepository.isSignedIn || token == registeredToken) return
        apolloClientContextProvider.get()
            .mutation(SetDeviceTokenMutation(token, deviceIdent(), deviceType(), DeviceTokenStateInput.ACTIVE))
            .execute()
            .dataOrThrow()
        registeredToken = token
        isDeregistered = false
    }

    /** Marks this device's push token inactive on the server. */
    suspend fun deregisterDevice() {
        if (!applicationStateRepository.isSignedIn || isDeregistered) return
        apolloClientContextProvider.get()
            .mutation(InvalidateDeviceTokenMutation(deviceIdent()))
            .execute()
            .dataOrThrow()
        registeredToken = null
        isDeregistered = true
    }

    /** A new profile has its own token registration. */
    fun onSwitchProfile() {
        registeredToken = null
        isDeregistered = false
        pendingNotifyMeAction = null
    }

    private suspend fun deviceIdent(): String = applicationStateRepository.deviceIdentFlo.first()

    private fun deviceType(): DeviceType = if (deviceInfo.isFire()) DeviceType.FIRE else DeviceType.ANDROID

    companion object {
        private const val PREFS_FILE = "com.valsanor.core.notification.push"
        private const val KEY_NOTIFY_ME_NOTICE_DISABLED = "notify_me_notice_disabled"

        /** From Android 7 the system tells whether the app's notifications are turned on. */
        @JvmStatic
        fun deviceCanDetermineNotificationStatus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }
}
