/*
 * Holds app-wide session state in one injected singleton: a signed-in flag backed by shared
 * preferences, a device identifier, advertising-ID details and a hashed session ID. Changes are
 * published through flows. The device identifier replays its latest value to new collectors,
 * initialization status always has a current value, and login status reaches only collectors that
 * are active at emit time. generateDeviceId must run before deviceIdent is read, and before a
 * collector of deviceIdentFlo receives anything.
 */
package com.valsanor.core

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.valsanor.core.util.AdvertisingIdInfo
import com.valsanor.core.util.CookieUtil
import com.valsanor.core.util.DelegatedPreferences
import com.valsanor.core.util.kextension.ensureString
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class ApplicationStateRepository @Inject constructor(val application: Application) {
    private val SHARED_PREF_FILE_NAME = "com.valsanor.core.data.repository.AuthStatusRepository"
    private val SHARED_PREF_IS_SIGNED_IN = "is_signed_in"
    lateinit var deviceIdent: String
    private val DEVICE_IDENT_STORAGE_KEY = "device_id"

    /**
     * Every read and write goes through DelegatedPreferences under the is_signed_in key in the
     * named file, with false given as the default.
     */
    var isSignedIn: Boolean by DelegatedPreferences(
        application.applicationContext,
        SHARED_PREF_FILE_NAME,
        SHARED_PREF_IS_SIGNED_IN,
        false
    )

    val currentSessionId: String get() = CookieUtil.getHashedSessionId()

    private var advertisingInfo: AdvertisingIdInfo? = null

    val advertisingId: String? get() = advertisingInfo?.advertisingId

    /**
     * A replay of one lets a collector that subscribes after generateDeviceId still receive the
     * identifier.
     */
    private val _deviceIdentFlo: MutableSharedFlow<String> = MutableSharedFlow(1)
    val deviceIdentFlo: Flow<String> = _deviceIdentFlo.asSharedFlow()

    private val _appInitializedStatusFlow = MutableStateFlow<InitStatus>(InitStatus.Uninitialized)
    val appInitializationStatusFlow: StateFlow<InitStatus> = _appInitializedStatusFlow.asStateFlow()

    /**
     * There is no replay or buffer, so emit suspends until active collectors take the value, and
     * with no collectors the value is dropped.
     */
    private val _loginStatusFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val loginStatusFlow: SharedFlow<Boolean> = _loginStatusFlow.asSharedFlow()

    val limitAdTracking: Boolean? get() = advertisingInfo?.isLimitAdtTracking

    /**
     * False when no advertising info has been set yet; otherwise true only if ad tracking is not
     * limited.
     */
    val adTrackingEnabled: Boolean get() = advertisingInfo?.let { !it.isLimitAdtTracking } ?: false
    fun generateDeviceId(): String {
        val sharedPrefs: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(application.baseContext)

        val ident = UUID.randomUUID().toString()
        // The fresh UUID is passed in as a candidate, and whatever ensureString returns becomes
        // deviceIdent.
        val deviceId = sharedPrefs.ensureString(DEVICE_IDENT_STORAGE_KEY, ident)
        deviceIdent = deviceId
        // The emission runs later on the main dispatcher, so the caller may get the return value
        // before collectors see it.
        MainScope().launch {
            _deviceIdentFlo.emit(deviceIdent)
        }
        return deviceIdent
    }

    suspend fun appInitialized(deviceId: String) {
        _appInitializedStatusFlow.emit(InitStatus.Initialized(deviceId))
    }

    fun setAdvertisingIdInfo(advertisingIdInfo: AdvertisingIdInfo) {
        this.advertisingInfo = advertisingIdInfo
    }

    fun loginStatus(loggedIn: Boolean) {
        // Launching lets non-suspending callers publish, but with no active collector the value is
        // lost.
        CoroutineScope(Dispatchers.Main).launch {
            _loginStatusFlow.emit(loggedIn)
        }
    }
}
