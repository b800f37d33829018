package com.valsanor.philo

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.valsanor.core.ApplicationStateRepository
import com.valsanor.core.analytics.Analytics
import com.valsanor.core.analytics.events.DeepLinkLaunchEvent
import com.valsanor.core.nav.AppEntryPoint
import com.valsanor.core.playerPicker.interactor.ClientCommonCoreManager
import com.valsanor.core.util.DeviceInfo
import com.valsanor.philo.app.interactor.AppNavInteractor
import com.valsanor.philo.app.repository.FastRepository
import com.valsanor.philo.ui.viewModel.NavFilterer
import com.valsanor.rails.gen.apollo.type.DeviceType
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import philo.connect.PhiloConnectUiAction
import philo.player.enhanced.PlayerEnhancedDispatcher

class DeepLinkViewModel @Inject constructor(
    @Named("isPlayerOpenFlo") val isPlayerOpenFlo: MutableStateFlow<Boolean>,
    private val enhancedDispatcherProvider: Provider<PlayerEnhancedDispatcher>,
    private val analytics: Analytics,
    clientCommonCoreManager: ClientCommonCoreManager,
    val applicationStateRepositoryProvider: Provider<ApplicationStateRepository>,
    val deviceInfo: DeviceInfo,
    private val fastRepository: FastRepository,
    private val interactor: AppNavInteractor
) : ViewModel() {
    val mainEntryPointFlo: Flow<AppEntryPoint.MainEntryPoint>

    /**
     * replay = 1 keeps the latest entry point, so one emitted before the client common core is
     * ready, or before anything collects, is passed on later. A newer emission replaces it.
     */
    private val appEntryPointFlo = MutableSharedFlow<AppEntryPoint>(replay = 1)
    private val appEntryPointReadyFlo: Flow<AppEntryPoint>
    private val playerEntryPointFlo: Flow<AppEntryPoint.PlayerEntryPoint>
    /**
     * The dispatcher is only obtained from the provider when the first playback starts.
     */
    private val enhancedDispatcher by lazy {
        enhancedDispatcherProvider.get()
    }

    /** The main entry point a link opens when it waited too long for the client common core. */
    private val timedOutEntryPointFlo = MutableSharedFlow<AppEntryPoint.MainEntryPoint>(replay = 1)

    /** Each time the player opens for the link's playback; the activity then hands over to it. */
    val playerLaunchEvent: Flow<Boolean> = isPlayerOpenFlo.filter { it }

    init {
        // Entry points are only passed on once the client common core is ready.
        appEntryPointReadyFlo = combine(
            appEntryPointFlo,
            clientCommonCoreManager.isClientCommonCoreReadyFlo
        ) { appEntryPoint, isClientCommonCoreReady ->
            NavFilterer(appEntryPoint, isClientCommonCoreReady)
        }
            .filter { it.isClientCommonCoreReady }
            .map { it.appEntryPoint }

        mainEntryPointFlo = merge(appEntryPointReadyFlo.filterIsInstance(), timedOutEntryPointFlo)
        playerEntryPointFlo = appEntryPointReadyFlo.filterIsInstance()

        // Runs for the ViewModel's lifetime, so playback starts even when no UI collects the
        // player entry points.
        viewModelScope.launch {
            playerEntryPointFlo.collect { playerEntryPoint ->
                startPlayback(playerEntryPoint.playbackRequestedUiAction)
            }
        }
    }

    fun handleDeepLinkNavigation(appEntryPoint: AppEntryPoint) {
        viewModelScope.launch {
            appEntryPointFlo.emit(appEntryPoint)
        }
    }

    /**
     * Gives the link [DEEP_LINK_TIMEOUT_MS] in [scope] to be handed on. The client common core is set
     * up only once a session is valid; a link still waiting for it then opens the main tabs (a main
     * link with its own link, any other on the home page), which handle the session themselves.
     */
    fun handleTimeoutAllocator(scope: CoroutineScope) {
        scope.launch {
            if (withTimeoutOrNull(DEEP_LINK_TIMEOUT_MS) { appEntryPointReadyFlo.first() } == null) {
                val pendingEntryPoint = appEntryPointFlo.replayCache.lastOrNull()
                timedOutEntryPointFlo.emit(pendingEntryPoint as? AppEntryPoint.MainEntryPoint ?: AppEntryPoint.MainEntryPoint())
            }
        }
    }

    private fun startPlayback(playbackRequestedUiAction: PhiloConnectUiAction.PlaybackRequestedUiAction) {
        enhancedDispatcher.dispatchPhiloConnectAction(playbackRequestedUiAction)
    }

    fun trackPlayerDeepLinkLaunch(assetId: String?, uri: Uri?) {
        analytics.track(DeepLinkLaunchEvent(assetId, uri))
    }

    suspend fun createFastUserAndVerifyLogin(scope: CoroutineScope?, assetId: String?) =
        withContext(Dispatchers.IO) {
            // The first matching check wins, so this order decides the type when more than one
            // check is true.
            val deviceType =
                when {
                    deviceInfo.isFireTv() -> DeviceType.FIRE_TV
                    deviceInfo.isFire() -> DeviceType.FIRE
                    deviceInfo.isAndroidTv() -> DeviceType.ANDROID_TV
                    else -> DeviceType.ANDROID
                }
            val deviceId = getDeviceId()
            // Only ApolloException is caught; any other failure leaves this function before the
            // login check.
            try {
                fastRepository.ensureAccessToFastAsset(assetId, deviceType, deviceId)
            } catch (e: ApolloException) {
                // The login status is checked whether or not access could be ensured.
            }
            checkLoginStatus(scope)

            isUserLoggedIn()
        }

    private suspend fun getDeviceId(): String {
        // Suspends until a device ident has been emitted.
        return applicationStateRepositoryProvider.get().deviceIdentFlo.first()
    }

    private fun checkLoginStatus(scope: CoroutineScope?) {
        interactor.checkLoginStatus(scope)
    }

    private suspend fun isUserLoggedIn(): Boolean {
        // A null login status counts as not logged in.
        return applicationStateRepositoryProvider.get().loginStatusFlow.first() ?: false
    }

    private companion object {
        const val DEEP_LINK_TIMEOUT_MS = 15_000L
    }
}
