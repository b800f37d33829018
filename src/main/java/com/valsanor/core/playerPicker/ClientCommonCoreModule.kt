/*
 * Sets up the shared client core in Dagger. Device, network, logging and experiment configs are
 * built from DeviceInfo and the WebKit cookie jar. A set of singleton shared flows carries what
 * the core reports to the rest of the app. provideClientCommonCoreBuilder joins these, passing
 * each flow with the process lifecycle scope to toLambda to get the core's callbacks. The player
 * scanner observer and the create-player handler run on that same process lifecycle.
 */
package com.valsanor.core.playerPicker

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.valsanor.core.analytics.SegmentAnalyticsListener
import com.valsanor.core.data.repository.UserRepository
import com.valsanor.core.login.cookiejar.WebkitSharedCookieJar
import com.valsanor.core.playerCranston.IdentityCheck
import com.valsanor.core.playerPicker.interactor.PlayerDiscoveryProvider
import com.valsanor.core.util.ClientCommonConnectionStateProvider
import com.valsanor.core.util.CookieUtil
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.convertToSemanticVersion
import com.valsanor.core.util.kextension.toLambda
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import philo.analytics.getTileAnalytics
import philo.connect.PhiloConnectEvent
import philo.connect.PhiloConnectUiState
import philo.globalnavigation.GlobalNavigationState
import philo.player.enhanced.getPlayerEnhancedDispatcher
import philo.shared.AppConfig
import philo.shared.Experiment
import philo.shared.ExperimentationConfig
import philo.shared.FullNetworkConfig
import philo.shared.LoggingConfig
import philo.shared.PlatformNetworkConnectionStateProvider

@Module
object ClientCommonCoreModule {
    /**
     * Qualifier name used both by the dispatcher binding and by its injection sites; they match
     * only through this constant.
     */
    const val CLIENT_COMMON_CORE_COROUTINE_DISPATCHER = "client_common_core_coroutine_dispatcher"
    /**
     * Qualifier for the single MutableStateFlow<Boolean> that the create-player handler sets to
     * true.
     */
    const val IS_PLAYER_OPEN_FLO = "isPlayerOpenFlo"

    @Provides
    @Singleton
    @Named(CLIENT_COMMON_CORE_COROUTINE_DISPATCHER)
    fun provideCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * If deviceName, modelName or appVersion is null, the !! throws a NullPointerException the
     * first time AppConfig is requested.
     */
    @Provides
    @Singleton
    fun provideAppConfig(deviceInfo: DeviceInfo) = AppConfig(
        deviceName = deviceInfo.deviceName!!,
        deviceType = deviceInfo.toDeviceType(),
        deviceOS = deviceInfo.toDeviceOs(),
        browserType = null,
        browserName = null,
        deviceModel = deviceInfo.modelName!!,
        deviceOsVersion = convertToSemanticVersion(deviceInfo.osVersion),
        formFactor = deviceInfo.toFormFactor(),
        philoAppVersion = deviceInfo.appVersion!!,
        cacheSizeMb = null,
    )

    @Provides
    @Named("ProcessLifecycleOwner")
    fun provideProcessLifecycleOwner(): LifecycleOwner = ProcessLifecycleOwner.get()

    /**
     * The scope belongs to the process owner, so its coroutines are cancelled only when that
     * lifecycle is destroyed; lifecycleScope dispatches on the main thread.
     */
    @Provides
    @Named("ProcessLifecycleScope")
    fun provideProcessLifecycleScope(@Named("ProcessLifecycleOwner") lifecycleOwner: LifecycleOwner): CoroutineScope =
        lifecycleOwner.lifecycleScope

    @Provides
    fun provideLoggingConfig(): LoggingConfig = LoggingConfig(
        LoggingConfig.LogLevel.INFO
    )

    /**
     * Unscoped, so each injection reads the cookie jar for COOKIE_URL again and copies each
     * cookie's name, value and domain; an empty jar gives an empty array.
     */
    @Provides
    fun provideCookies(cookieJar: WebkitSharedCookieJar): Array<FullNetworkConfig.Cookie> =
        cookieJar.loadForRequest(CookieUtil.COOKIE_URL.toHttpUrl())
            .map(Cookie::toCranstonCookie)
            .toTypedArray()

    /**
     * The host comes from the same COOKIE_URL the cookies were loaded for, so the two stay
     * consistent.
     */
    @Provides
    fun provideFullNetworkConfig(
        deviceInfo: DeviceInfo,
        cookieList: Array<FullNetworkConfig.Cookie>,
    ) = FullNetworkConfig(
        baseHostname = CookieUtil.COOKIE_URL.toHttpUrl().host,
        userAgent = deviceInfo.userAgent,
        cookies = cookieList,
    )

    /**
     * Unscoped; the core builder receives it through a Provider, so each get() yields a new
     * instance.
     */
    @Provides
    fun providePlayerEnhancedConfigBuilder() = PlayerEnhancedConfigBuilder(
    )

    @Provides
    @Named("PlayerScannerLifecycleObserver")
    @Singleton
    fun providePlayerScannerLifecycleObserver(
        playerDiscoveryProvider: PlayerDiscoveryProvider,
        userRepository: UserRepository,
    ): LifecycleObserver = object : DefaultLifecycleObserver {
        // Scans for players only while the app is in the foreground
        override fun onStart(owner: LifecycleOwner) {
            // Checked on every start, so a user who logs in while the app is in the foreground
            // gets no scan until the next start.
            if (userRepository.isLoggedIn()) {
                playerDiscoveryProvider.startScan()
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            // Runs unconditionally, even when onStart skipped the scan because nobody was logged
            // in.
            playerDiscoveryProvider.stopScan()
        }
    }

    /**
     * A replay of one lets a late collector get the latest UI state at once.
     */
    @Provides
    @Singleton
    fun providePhiloConnectStateFlow(): MutableSharedFlow<PhiloConnectUiState> =
        MutableSharedFlow(1)

    /**
     * No replay and no buffer: an event emitted while nothing collects is lost, and emit suspends
     * until every collector has taken it.
     */
    @Provides
    @Singleton
    fun provideLaunchDiscoveredPlayerEventFlow(): MutableSharedFlow<PhiloConnectEvent.LaunchDiscoveredPlayerEvent> =
        MutableSharedFlow()

    @Provides
    @Singleton
    fun provideIdentityCheckFlo(): MutableSharedFlow<IdentityCheck> = MutableSharedFlow(1)

    @Provides
    @Singleton
    fun provideGlobalNavigationStateFlow(): MutableSharedFlow<GlobalNavigationState> =
        MutableSharedFlow(1)

    /**
     * Starts false; a StateFlow ignores a repeated true, so collectors only see the change.
     */
    @Provides
    @Named(IS_PLAYER_OPEN_FLO)
    @Singleton
    fun provideIsPlayerOpenFlo(): MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Unscoped, so each injection gets a new lambda, but every one of them writes to the same
     * singleton flow. Launching on the process scope lets callers without a suspend context
     * trigger the emit.
     */
    @Provides
    fun provideCreatePlayerHandler(
        @Named(IS_PLAYER_OPEN_FLO) isPlayerOpenFlo: MutableStateFlow<Boolean>,
        @Named("ProcessLifecycleScope") coroutineScope: CoroutineScope,
    ): () -> Unit = {
        coroutineScope.launch {
            isPlayerOpenFlo.emit(true)
        }
    }

    /**
     * Only these three experiments are enabled for the core.
     */
    @Provides
    @Singleton
    fun provideExperimentationConfig(): ExperimentationConfig = ExperimentationConfig(
        arrayOf(
            Experiment.AD_START_HINT_EXPERIMENT,
            Experiment.REQUIRED_AD_INDICATOR_EXPERIMENT,
            Experiment.DISABLE_SEEK_RESTRICTIONS_ON_START_EXPERIMENT,
        ),
    )

    @Provides
    fun providePlayerEnhancedDispatcher() = getPlayerEnhancedDispatcher()

    @Provides
    fun provideTileAnalytics() = getTileAnalytics()

    /**
     * The identity and state mappers read the cookie array held by networkConfig when this builder
     * was provided. So the session id stays null if no HASHED_SESSION_ID_COOKIE_NAME cookie
     * existed then. Screen events are dropped, track actions go to segmentAnalyticsListener, and a
     * fatal exception from the core is rethrown to its caller.
     */
    @Provides
    fun provideClientCommonCoreBuilder(
        appConfig: AppConfig,
        networkConfig: FullNetworkConfig,
        loggingConfig: LoggingConfig,
        experimentationConfig: ExperimentationConfig,
        identityCheckFlo: MutableSharedFlow<IdentityCheck>,
        @Named("ProcessLifecycleScope") coroutineScope: CoroutineScope,
        playerEnhancedConfigProvider: Provider<PlayerEnhancedConfigBuilder>,
        philoConnectStateFlo: MutableSharedFlow<PhiloConnectUiState>,
        launchDiscoveredPlayerEventFlo: MutableSharedFlow<PhiloConnectEvent.LaunchDiscoveredPlayerEvent>,
        createPlayerHandler: () -> Unit,
        segmentAnalyticsListener: SegmentAnalyticsListener,
        globalNavigationStateFlow: MutableSharedFlow<GlobalNavigationState>,
        clientCommonConnectionStateProvider: ClientCommonConnectionStateProvider,
    ) = ClientCommonCoreBuilder(
        appConfig = appConfig,
        networkConfig = networkConfig,
        loggingConfig = loggingConfig,
        experimentationConfig = experimentationConfig,
        identityHandler = identityCheckFlo.toLambda(coroutineScope) { identity ->
            identity.toIdentityCheck(networkConfig.cookies)
        },
        configBuilder = playerEnhancedConfigProvider,
        // each state carries the session (UserPreferencesRepository.fetchUserPreferences waits for it)
        stateHandler = philoConnectStateFlo.toLambda(coroutineScope) { state: PhiloConnectUiState ->
            state.copy(authToken = networkConfig.cookies.find { it.name == CookieUtil.HASHED_SESSION_ID_COOKIE_NAME }?.value)
        },
        launchDiscoveredPlayerEventHandler = launchDiscoveredPlayerEventFlo.toLambda(coroutineScope),
        segmentScreenEventHandler = {},
        segmentTrackActionEventHandler = { segmentTrack ->
            segmentAnalyticsListener.onCranstonTrackEvent(
                segmentTrack
            )
        },
        fatalExceptionHandler = { throw it },
        createPlayerHandler = createPlayerHandler,
        globalNavigationStateHandler = globalNavigationStateFlow.toLambda(coroutineScope),
        platformNetworkConnectionStateProvider = PlatformNetworkConnectionStateProvider(
            startMonitoring = clientCommonConnectionStateProvider::startMonitoring,
            stopMonitoring = clientCommonConnectionStateProvider::stopMonitoring,
        )
    )
}
