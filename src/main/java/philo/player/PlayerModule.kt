/*
 * Registers the player's repositories in the shared Koin container and builds the two player
 * dispatchers from them. The host calls addPlayerModule first, and only then
 * createPlayerDispatcher or createPlayerV2Dispatcher: both factories resolve those repositories
 * with koin.get, and Koin cannot supply a type that has no definition. Each factory forwards the
 * caller's UI and event handlers unchanged. It fills every other constructor argument from the
 * container, so dispatchers built from one container share the same singleton repositories. The
 * two factories differ mainly in their handler sets: the V2 one swaps the classic overlays for
 * panels and V2 states and adds toast and user-data-changed callbacks.
 */
package philo.player

import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.connectivity.repository.ActivePlayerRepository
import com.valsanor.clientcommon.connectivity.repository.ActivePlayerRepositoryImpl
import com.valsanor.clientcommon.connectivity.repository.ConnectivityStateRepository
import com.valsanor.clientcommon.experimentation.ExperimentRepository
import com.valsanor.clientcommon.experimentation.ExperimentRepositoryImpl
import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
import com.valsanor.clientcommon.follow.repository.ActiveShowRepositoryImpl
import com.valsanor.clientcommon.follow.repository.FollowRepository
import com.valsanor.clientcommon.follow.repository.FollowRepositoryImpl
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext
import com.valsanor.clientcommon.koin.CoroutineContextQualifier
import com.valsanor.clientcommon.koin.LambdaQualifier
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext.singleOrNull
import com.valsanor.clientcommon.koin.checkVersion
import com.valsanor.clientcommon.player.buildkonfig.BuildKonfig
import com.valsanor.clientcommon.player.repository.AdBeaconRepository
import com.valsanor.clientcommon.player.repository.AdBeaconRepositoryImpl
import com.valsanor.clientcommon.player.repository.AssetRepository
import com.valsanor.clientcommon.player.repository.AssetRepositoryImpl
import com.valsanor.clientcommon.player.repository.PlaybackSessionRepository
import com.valsanor.clientcommon.player.repository.PlaybackSessionRepositoryImpl
import com.valsanor.clientcommon.player.repository.PlayerSettingsRepository
import com.valsanor.clientcommon.player.repository.PlayerSettingsRepositoryImpl
import com.valsanor.clientcommon.player.repository.PlayheadRepository
import com.valsanor.clientcommon.player.repository.PlayheadRepositoryImpl
import com.valsanor.clientcommon.player.repository.RemotePlayStateRepository
import com.valsanor.clientcommon.player.repository.RemotePlayStateRepositoryImpl
import com.valsanor.clientcommon.player.repository.ThumbnailsRepository
import com.valsanor.clientcommon.player.repository.ThumbnailsRepositoryImpl
import com.valsanor.clientcommon.player.repository.TimedMetadataRepository
import com.valsanor.clientcommon.player.repository.TimedMetadataRepositoryImpl

import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

import philo.player.engine.state.PlayerEngineState
import philo.player.events.PlayerEvent
import philo.player.navigation.state.CurrentEntryPoint
import philo.player.navigation.state.PlayerNavigationState
import philo.player.navigation.state.PlayerNavigationStateV2
import philo.player.overlay.state.AdsOverlayState
import philo.player.overlay.state.AutoPlayOverlayState
import philo.player.overlay.state.ConfigOverlayState
import philo.player.overlay.state.ConfigPanelState
import philo.player.overlay.state.ControlsOverlayState
import philo.player.overlay.state.ControlsOverlayStateV2
import philo.player.overlay.state.DisplayToastEvent
import philo.player.overlay.state.ErrorOverlayDetailedState
import philo.player.overlay.state.ErrorOverlayState
import philo.player.overlay.state.LoadingOverlayState
import philo.player.overlay.state.LoadingOverlayStateV2
import philo.player.overlay.state.MoreInfoPanelState
import philo.player.overlay.state.PlayPauseEvent
import philo.player.overlay.state.SeekBarState
import philo.player.overlay.state.SeekBarStateV2
import philo.player.overlay.state.SeekOverlayState
import philo.player.overlay.state.ThumbnailState
import philo.player.overlay.state.UserDataChangedEvent
import philo.player.system.state.SystemPlaybackState
import philo.shared.AppConfig
import philo.shared.PlayerEntryPoint
import philo.shared.SegmentTrack

/**
 * Comes from the generated build config; addPlayerModule prints it and hands it to checkVersion as
 * the version actually built into this library.
 */
val version = BuildKonfig.VERSION_PLAYER

/**
 * The host passes its own expected player version so checkVersion can compare it with the built
 * one. The default null leaves that case to checkVersion's own handling.
 */
fun addPlayerModule(expectedVersion: String? = null) {
    // Writes to standard output on every call, so registering the module twice prints the line
    // twice.
    println("Add Client Common Player Module Version: $version")

    // Runs before addModule, so anything this check throws leaves the container without any of the
    // player definitions below.
    checkVersion(expectedVersion, version, "Player")
    // The trailing lambda passed to addModule is empty, so registering this module runs no extra
    // setup of its own.
    ClientCommonCoreKoinContext.addModule(
        module = module {
            // Shared repositories are only registered here when no other module provided them yet.
            singleOrNull<RemotePlayStateRepository> { RemotePlayStateRepositoryImpl(graphQLApiService = get(), jsonHttpClient = get()) }
            // Koin's single builds one instance lazily on first request and reuses it afterwards.
            // Each get() inside the block resolves a constructor argument by type at that moment,
            // not when the module is added.
            single<AssetRepository> { AssetRepositoryImpl(get()) }
            // isConnectedFlow() is called once, when this singleton is first built, so the
            // repository holds that flow rather than the connectivity repository itself.
            // ConnectivityStateRepository is not defined in this module, so another module must
            // already provide it.
            single<PlaybackSessionRepository> { PlaybackSessionRepositoryImpl(get(), get(), get<ConnectivityStateRepository>().isConnectedFlow()) }
            // One get() resolves the only constructor dependency by type, so a matching definition
            // must exist elsewhere in the container.
            single<ThumbnailsRepository> { ThumbnailsRepositoryImpl(get()) }
            // A single instance means every dispatcher created later reads and writes the same
            // playhead repository.
            single<PlayheadRepository> { PlayheadRepositoryImpl(get()) }
            // Same pattern as the playback session repository: the connectivity flow is taken
            // once, when the instance is first created.
            single<AdBeaconRepository> { AdBeaconRepositoryImpl(get(), get<ConnectivityStateRepository>().isConnectedFlow()) }
            // Both arguments are resolved by type. If the two parameters share a type, Koin hands
            // the same instance to both.
            single<PlayerSettingsRepository> { PlayerSettingsRepositoryImpl(get(), get()) }
            // Same single-instance pattern as the thumbnails and playhead repositories, with one
            // dependency resolved by type.
            single<TimedMetadataRepository> { TimedMetadataRepositoryImpl(get()) }
            // If this definition is the one that applies, its two constructor dependencies are
            // resolved only on first use. The dispatchers ask for FollowRepository by type, so
            // they get whichever definition is in effect.
            singleOrNull<FollowRepository> { FollowRepositoryImpl(get(), get()) }
            // Takes no dependencies. Because it is a singleton, the dispatcher and any other code
            // resolving ActiveShowRepository from this container share one instance and see the
            // same active-show state.
            singleOrNull<ActiveShowRepository> { ActiveShowRepositoryImpl() }
            // Shared the same way as the active-show repository, so a value one consumer writes
            // here is visible to every other consumer of the type.
            singleOrNull<ActivePlayerRepository> { ActivePlayerRepositoryImpl() }
            // Two dependencies are resolved by type; when another module already supplied
            // ExperimentRepository, that instance is used instead.
            singleOrNull<ExperimentRepository> { ExperimentRepositoryImpl(get(), get()) }
        },
    ) { }
}

/**
 * Builds the classic dispatcher. The nullable handlers (error overlay and the two Conviva
 * callbacks) are forwarded exactly as given, null included.
 */
@Suppress("LongParameterList")
fun createPlayerDispatcher(
    config: PlayerConfig,
    entryPoint: PlayerEntryPoint,
    systemPlaybackStateHandler: (SystemPlaybackState) -> Unit,
    navigationStateHandler: (PlayerNavigationState) -> Unit,
    playerEngineActiveStateHandler: (PlayerEngineState) -> Unit,
    playerEngineInactiveStateHandler: () -> Unit,
    adsOverlayStateHandler: (AdsOverlayState) -> Unit,
    controlsOverlayStateHandler: (ControlsOverlayState) -> Unit,
    autoPlayOverlayStateHandler: (AutoPlayOverlayState) -> Unit,
    seekOverlayStateHandler: (SeekOverlayState) -> Unit,
    seekBarStateHandler: (SeekBarState) -> Unit,
    configOverlayStateHandler: (ConfigOverlayState) -> Unit,
    errorOverlayStateHandler: ((ErrorOverlayState) -> Unit)?,
    errorOverlayDetailedStateHandler: (ErrorOverlayDetailedState) -> Unit,
    loadingOverlayStateHandler: (LoadingOverlayState) -> Unit,
    thumbnailStateHandler: (ThumbnailState) -> Unit,
    currentEntryPointStateHandler: (CurrentEntryPoint) -> Unit,
    seekRequestEventHandler: (PlayerEvent.SeekRequest) -> Unit,
    playbackStateUpdateRequestEventHandler: () -> Unit,
    playPauseEventHandler: (PlayPauseEvent) -> Unit,
    clientErrorHandler: (PlayerEvent.ClientDispatchError) -> Unit,
    fatalExceptionHandler: (Throwable) -> Unit,
    convivaPlaybackAnalyticsHandler: ((PlayerEvent.ConvivaPlaybackEvent) -> Unit)?,
    convivaAdAnalyticsHandler: ((PlayerEvent.ConvivaAdEvent) -> Unit)?,
): PlayerDispatcher {
    // Resolved before the constructor call, so a container without an AppConfig definition fails
    // here before any dispatcher is created.
    val appConfig: AppConfig = ClientCommonCoreKoinContext.koin.get()
    // Caller handlers map one-to-one onto the constructor. The segment-track handler is not a
    // parameter: it is a lambda looked up under the SEGMENT_TRACK qualifier, so some other module
    // must register one. The main and IO coroutine contexts are picked by the MAIN and IO
    // qualifiers, because both share one type. Every remaining argument is resolved by its
    // declared type, so the repositories registered as single above come back as the same
    // instances on each call.
    return PlayerDispatcherImpl(
        config = config,
        appConfig = appConfig,
        entryPoint = entryPoint,
        systemPlaybackStateHandler = systemPlaybackStateHandler,
        navigationStateHandler = navigationStateHandler,
        playerEngineActiveStateHandler = playerEngineActiveStateHandler,
        playerEngineInactiveStateHandler = playerEngineInactiveStateHandler,
        adsOverlayStateHandler = adsOverlayStateHandler,
        controlsOverlayStateHandler = controlsOverlayStateHandler,
        autoPlayOverlayStateHandler = autoPlayOverlayStateHandler,
        seekOverlayStateHandler = seekOverlayStateHandler,
        seekBarStateHandler = seekBarStateHandler,
        configOverlayStateHandler = configOverlayStateHandler,
        errorOverlayStateHandler = errorOverlayStateHandler,
        errorOverlayDetailedStateHandler = errorOverlayDetailedStateHandler,
        loadingOverlayStateHandler = loadingOverlayStateHandler,
        thumbnailStateHandler = thumbnailStateHandler,
        currentEntryPointStateHandler = currentEntryPointStateHandler,
        seekRequestEventHandler = seekRequestEventHandler,
        playbackStateUpdateRequestEventHandler = playbackStateUpdateRequestEventHandler,
        playPauseEventHandler = playPauseEventHandler,
        segmentTrackEventHandler = ClientCommonCoreKoinContext.koin.get<(SegmentTrack) -> Unit>(LambdaQualifier.SEGMENT_TRACK.qualifier),
        clientErrorHandler = clientErrorHandler,
        fatalExceptionHandler = fatalExceptionHandler,
        convivaPlaybackAnalyticsHandler = convivaPlaybackAnalyticsHandler,
        convivaAdAnalyticsHandler = convivaAdAnalyticsHandler,
        sideEffectStoreFactory = ClientCommonCoreKoinContext.koin.get(),
        mainContext = ClientCommonCoreKoinContext.koin.get(CoroutineContextQualifier.MAIN.qualifier),
        ioContext = ClientCommonCoreKoinContext.koin.get(CoroutineContextQualifier.IO.qualifier),
        clientCommonScope = ClientCommonCoreKoinContext.koin.get(),
        playStateRepository = ClientCommonCoreKoinContext.koin.get(),
        assetRepository = ClientCommonCoreKoinContext.koin.get(),
        playbackSessionRepository = ClientCommonCoreKoinContext.koin.get(),
        thumbnailsRepository = ClientCommonCoreKoinContext.koin.get(),
        playheadRepository = ClientCommonCoreKoinContext.koin.get(),
        adBeaconRepository = ClientCommonCoreKoinContext.koin.get(),
        playerSettingsRepository = ClientCommonCoreKoinContext.koin.get(),
        timedMetadataRepository = ClientCommonCoreKoinContext.koin.get(),
        followRepository = ClientCommonCoreKoinContext.koin.get(),
        activeShowRepository = ClientCommonCoreKoinContext.koin.get(),
        activePlayerRepository = ClientCommonCoreKoinContext.koin.get(),
        connectivityStateRepository = ClientCommonCoreKoinContext.koin.get(),
        experimentRepository = ClientCommonCoreKoinContext.koin.get(),
        userRepository = ClientCommonCoreKoinContext.koin.get(),
        applicationCache = ClientCommonCoreKoinContext.koin.get<ApplicationCache>(),
    )
}

/**
 * Builds the V2 dispatcher. It takes a more-info panel, a config panel and V2 controls, seek bar
 * and loading states in place of the classic seek and config overlays. It adds toast and optional
 * user-data-changed callbacks, and drops the separate seek-overlay handler.
 */
@Suppress("LongParameterList")
fun createPlayerV2Dispatcher(
    config: PlayerConfig,
    entryPoint: PlayerEntryPoint,
    systemPlaybackStateHandler: (SystemPlaybackState) -> Unit,
    navigationStateV2Handler: (PlayerNavigationStateV2) -> Unit,
    playerEngineActiveStateHandler: (PlayerEngineState) -> Unit,
    playerEngineInactiveStateHandler: () -> Unit,
    adsOverlayStateHandler: (AdsOverlayState) -> Unit,
    controlsOverlayV2StateHandler: (ControlsOverlayStateV2) -> Unit,
    autoPlayOverlayStateHandler: (AutoPlayOverlayState) -> Unit,
    moreInfoPanelStateHandler: (MoreInfoPanelState) -> Unit,
    seekBarStateV2Handler: (SeekBarStateV2) -> Unit,
    configPanelStateHandler: (ConfigPanelState) -> Unit,
    errorOverlayStateHandler: ((ErrorOverlayState) -> Unit)?,
    errorOverlayDetailedStateHandler: (ErrorOverlayDetailedState) -> Unit,
    loadingOverlayStateV2Handler: (LoadingOverlayStateV2) -> Unit,
    thumbnailStateHandler: (ThumbnailState) -> Unit,
    currentEntryPointStateHandler: (CurrentEntryPoint) -> Unit,
    seekRequestEventHandler: (PlayerEvent.SeekRequest) -> Unit,
    playbackStateUpdateRequestEventHandler: () -> Unit,
    clientErrorHandler: (PlayerEvent.ClientDispatchError) -> Unit,
    playPauseEventHandler: (PlayPauseEvent) -> Unit,
    displayToastEventHandler: (DisplayToastEvent) -> Unit,
    userDataChangedEventHandler: ((UserDataChangedEvent) -> Unit)?,
    fatalExceptionHandler: (Throwable) -> Unit,
    convivaPlaybackAnalyticsHandler: ((PlayerEvent.ConvivaPlaybackEvent) -> Unit)?,
    convivaAdAnalyticsHandler: ((PlayerEvent.ConvivaAdEvent) -> Unit)?,
): PlayerDispatcherV2 {
    // Fetched first for the same reason as in the classic factory: a missing AppConfig stops
    // construction before any other lookup runs.
    val appConfig: AppConfig = ClientCommonCoreKoinContext.koin.get()
    // The named arguments appear in a different order from the parameter list, so names, not
    // positions, decide the wiring. The caller's controlsOverlayV2StateHandler feeds the
    // constructor's controlsOverlayStateV2Handler. The container lookups match the classic
    // factory, so both kinds of dispatcher built from one container share the same singleton
    // repositories.
    return PlayerDispatcherV2Impl(
        config = config,
        appConfig = appConfig,
        entryPoint = entryPoint,
        systemPlaybackStateHandler = systemPlaybackStateHandler,
        navigationStateV2Handler = navigationStateV2Handler,
        playerEngineActiveStateHandler = playerEngineActiveStateHandler,
        playerEngineInactiveStateHandler = playerEngineInactiveStateHandler,
        adsOverlayStateHandler = adsOverlayStateHandler,
        controlsOverlayStateV2Handler = controlsOverlayV2StateHandler,
        autoPlayOverlayStateHandler = autoPlayOverlayStateHandler,
        moreInfoPanelStateHandler = moreInfoPanelStateHandler,
        configPanelStateHandler = configPanelStateHandler,
        errorOverlayStateHandler = errorOverlayStateHandler,
        errorOverlayDetailedStateHandler = errorOverlayDetailedStateHandler,
        loadingOverlayStateV2Handler = loadingOverlayStateV2Handler,
        seekBarStateV2Handler = seekBarStateV2Handler,
        thumbnailStateHandler = thumbnailStateHandler,
        currentEntryPointStateHandler = currentEntryPointStateHandler,
        seekRequestEventHandler = seekRequestEventHandler,
        playbackStateUpdateRequestEventHandler = playbackStateUpdateRequestEventHandler,
        segmentTrackEventHandler = ClientCommonCoreKoinContext.koin.get<(SegmentTrack) -> Unit>(LambdaQualifier.SEGMENT_TRACK.qualifier),
        clientErrorHandler = clientErrorHandler,
        playPauseEventHandler = playPauseEventHandler,
        displayToastEventHandler = displayToastEventHandler,
        userDataChangedEventHandler = userDataChangedEventHandler,
        fatalExceptionHandler = fatalExceptionHandler,
        convivaPlaybackAnalyticsHandler = convivaPlaybackAnalyticsHandler,
        convivaAdAnalyticsHandler = convivaAdAnalyticsHandler,
        sideEffectStoreFactory = ClientCommonCoreKoinContext.koin.get(),
        mainContext = ClientCommonCoreKoinContext.koin.get(CoroutineContextQualifier.MAIN.qualifier),
        ioContext = ClientCommonCoreKoinContext.koin.get(CoroutineContextQualifier.IO.qualifier),
        clientCommonScope = ClientCommonCoreKoinContext.koin.get(),
        playStateRepository = ClientCommonCoreKoinContext.koin.get(),
        assetRepository = ClientCommonCoreKoinContext.koin.get(),
        playbackSessionRepository = ClientCommonCoreKoinContext.koin.get(),
        thumbnailsRepository = ClientCommonCoreKoinContext.koin.get(),
        playheadRepository = ClientCommonCoreKoinContext.koin.get(),
        adBeaconRepository = ClientCommonCoreKoinContext.koin.get(),
        playerSettingsRepository = ClientCommonCoreKoinContext.koin.get(),
        timedMetadataRepository = ClientCommonCoreKoinContext.koin.get(),
        followRepository = ClientCommonCoreKoinContext.koin.get(),
        activeShowRepository = ClientCommonCoreKoinContext.koin.get(),
        activePlayerRepository = ClientCommonCoreKoinContext.koin.get(),
        connectivityStateRepository = ClientCommonCoreKoinContext.koin.get(),
        experimentRepository = ClientCommonCoreKoinContext.koin.get(),
        userRepository = ClientCommonCoreKoinContext.koin.get(),
        applicationCache = ClientCommonCoreKoinContext.koin.get<ApplicationCache>(),
    )
}
