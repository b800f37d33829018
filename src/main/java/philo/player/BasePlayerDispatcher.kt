/*
 * Runs one player session by wiring two stores to UI callbacks. The init block builds a
 * PlayerStore and a FollowStore from the injected repositories and launches three collectors on a
 * private main scope. Player states fan out to the renderers, which call the UI handlers. Follow
 * states go only to analytics. Player labels are routed by handleEvent to the event callbacks. In
 * the other direction, each dispatch method turns a UI action into an intent through the matching
 * renderer and hands it to the player store. destroyPlayer ends the session and is also called
 * when a coroutine failure reaches the handler passed to both store factories.
 */
package philo.player

import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.connectivity.repository.ActivePlayerRepository
import com.valsanor.clientcommon.connectivity.repository.ConnectivityStateRepository
import com.valsanor.clientcommon.experimentation.ExperimentRepository
import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
import com.valsanor.clientcommon.follow.repository.FollowRepository
import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.follow.store.FollowStoreFactory
import com.valsanor.clientcommon.player.renderer.AdsOverlayRenderer
import com.valsanor.clientcommon.player.renderer.AnalyticsRenderer
import com.valsanor.clientcommon.player.renderer.AutoPlayOverlayRenderer
import com.valsanor.clientcommon.player.renderer.ConvivaAnalyticsRenderer
import com.valsanor.clientcommon.player.renderer.CurrentEntryPointRenderer
import com.valsanor.clientcommon.player.renderer.ErrorOverlayDetailedRenderer
import com.valsanor.clientcommon.player.renderer.ErrorOverlayRenderer
import com.valsanor.clientcommon.player.renderer.PlayPauseEventRenderer
import com.valsanor.clientcommon.player.renderer.PlayerEngineRenderer
import com.valsanor.clientcommon.player.renderer.SeekAnalyticsRenderer
import com.valsanor.clientcommon.player.renderer.SystemPlaybackRenderer
import com.valsanor.clientcommon.player.renderer.ThumbnailRenderer
import com.valsanor.clientcommon.player.repository.AdBeaconRepository
import com.valsanor.clientcommon.player.repository.AssetRepository
import com.valsanor.clientcommon.player.repository.PlaybackSessionRepository
import com.valsanor.clientcommon.player.repository.PlayerSettingsRepository
import com.valsanor.clientcommon.player.repository.PlayheadRepository
import com.valsanor.clientcommon.player.repository.RemotePlayStateRepository
import com.valsanor.clientcommon.player.repository.ThumbnailsRepository
import com.valsanor.clientcommon.player.repository.TimedMetadataRepository
import com.valsanor.clientcommon.player.sideeffect.PlayerSideEffectHandlerFactory
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.PlayerStoreFactory
import com.valsanor.clientcommon.player.store.executors.AdBeaconExecutorFactoryImpl
import com.valsanor.clientcommon.player.store.executors.AnalyticsExecutorFactoryImpl
import com.valsanor.clientcommon.player.store.executors.AssetExecutorFactoryImpl
import com.valsanor.clientcommon.player.store.executors.LocalPlayStateExecutorFactoryImpl
import com.valsanor.clientcommon.player.store.executors.NavigationExecutorFactoryImpl
import com.valsanor.clientcommon.player.store.executors.OverlayExecutorFactoryImpl
import com.valsanor.clientcommon.player.store.executors.PlaybackSessionExecutorFactoryImpl
import com.valsanor.clientcommon.player.store.executors.PlayerControlExecutorFactoryImpl
import com.valsanor.clientcommon.player.store.executors.PlayerSettingsExecutorFactoryImpl
import com.valsanor.clientcommon.player.store.executors.PlayheadExecutorFactoryImpl
import com.valsanor.clientcommon.player.store.executors.RemotePlayStateExecutorFactoryImpl
import com.valsanor.clientcommon.player.store.executors.SeekExecutorFactoryImpl
import com.valsanor.clientcommon.shared.mvi.SideEffectStoreFactory
import com.valsanor.clientcommon.shared.mvi.acceptSafe
import com.valsanor.clientcommon.shared.mvi.labelsSafe
import com.valsanor.clientcommon.shared.mvi.getStatesSafe
import com.valsanor.clientcommon.user.repository.UserRepository

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import philo.player.engine.actions.PlayerEngineAction
import philo.player.engine.state.PlayerEngineState
import philo.player.events.PlayerEvent
import philo.player.navigation.state.CurrentEntryPoint
import philo.player.overlay.actions.AutoPlayOverlayAction
import philo.player.overlay.actions.ErrorOverlayAction
import philo.player.overlay.state.AdsOverlayState
import philo.player.overlay.state.AutoPlayOverlayState
import philo.player.overlay.state.ErrorOverlayDetailedState
import philo.player.overlay.state.ErrorOverlayState
import philo.player.overlay.state.PlayPauseEvent
import philo.player.overlay.state.ThumbnailState
import philo.player.system.actions.SystemPlaybackAction
import philo.player.system.state.SystemPlaybackState
import philo.shared.AppConfig
import philo.shared.PlayerEntryPoint
import philo.shared.SegmentTrack

/**
 * Most constructor parameters are used only while building renderers and stores. The nullable
 * errorOverlayStateHandler and convivaPlaybackAnalyticsHandler each decide whether their renderer
 * exists at all.
 */
internal abstract class BasePlayerDispatcher(
  config: PlayerConfig,
  appConfig: AppConfig,
  entryPoint: PlayerEntryPoint,
  systemPlaybackStateHandler: (SystemPlaybackState) -> Unit,
  currentEntryPointStateHandler: (CurrentEntryPoint) -> Unit,
  playerEngineActiveStateHandler: (PlayerEngineState) -> Unit,
  playerEngineInactiveStateHandler: () -> Unit,
  adsOverlayStateHandler: (AdsOverlayState) -> Unit,
  autoPlayOverlayStateHandler: (AutoPlayOverlayState) -> Unit,
  errorOverlayStateHandler: ((ErrorOverlayState) -> Unit)?,
  errorOverlayDetailedStateHandler: (ErrorOverlayDetailedState) -> Unit,
  thumbnailStateHandler: (ThumbnailState) -> Unit,
  seekRequestEventHandler: (PlayerEvent.SeekRequest) -> Unit,
  playbackStateUpdateRequestEventHandler: () -> Unit,
  playPauseEventHandler: (PlayPauseEvent) -> Unit,
  segmentTrackEventHandler: (SegmentTrack) -> Unit,
  clientErrorHandler: (PlayerEvent.ClientDispatchError) -> Unit,
  fatalExceptionHandler: (error: Throwable) -> Unit,
  convivaPlaybackAnalyticsHandler: ((PlayerEvent.ConvivaPlaybackEvent) -> Unit)? = null,
  convivaAdAnalyticsHandler: ((PlayerEvent.ConvivaAdEvent) -> Unit)? = null,
  sideEffectStoreFactory: SideEffectStoreFactory,
  mainContext: CoroutineContext,
  ioContext: CoroutineContext,
  clientCommonScope: CoroutineScope,
  playStateRepository: RemotePlayStateRepository,
  assetRepository: AssetRepository,
  playbackSessionRepository: PlaybackSessionRepository,
  thumbnailsRepository: ThumbnailsRepository,
  playheadRepository: PlayheadRepository,
  adBeaconRepository: AdBeaconRepository,
  playerSettingsRepository: PlayerSettingsRepository,
  timedMetadataRepository: TimedMetadataRepository,
  followRepository: FollowRepository,
  activeShowRepository: ActiveShowRepository,
  activePlayerRepository: ActivePlayerRepository,
  connectivityStateRepository: ConnectivityStateRepository,
  experimentRepository: ExperimentRepository,
  userRepository: UserRepository,
  applicationCache: ApplicationCache
) {

  // These four callbacks are kept as properties because handleEvent calls them after construction;
  // the other callbacks live on only inside the renderers that captured them.
  val seekRequestEventHandler: (PlayerEvent.SeekRequest) -> Unit = seekRequestEventHandler
  val playbackStateUpdateRequestEventHandler: () -> Unit = playbackStateUpdateRequestEventHandler
  val clientErrorHandler: (PlayerEvent.ClientDispatchError) -> Unit = clientErrorHandler
  val segmentTrackEventHandler: (SegmentTrack) -> Unit = segmentTrackEventHandler
  // The collectors launched in init run here, so cancelling this scope in destroyPlayer stops all
  // state and label delivery. The fatal exception handler is added to the store contexts, not to
  // this scope.
  internal val scope: CoroutineScope = MainScope()

  private val adsOverlayRenderer = AdsOverlayRenderer(
    stateHandler = adsOverlayStateHandler
  )

  // The UI is told about the new entry point first, then the entry point is activated in the
  // repository; destroyPlayer later undoes this with tryDeactivate.
  private val currentEntryPointRenderer = CurrentEntryPointRenderer(
    stateHandler = { currentEntryPoint ->
      currentEntryPointStateHandler(currentEntryPoint)
      // activate the player entry point when we're notified of a new entry point
      activePlayerRepository.activate(currentEntryPoint.entryPoint)
    }
  )

  // Null when no handler was given, in which case the state collector skips this renderer through
  // a safe call.
  private val errorOverlayRenderer = errorOverlayStateHandler?.let { ErrorOverlayRenderer(it) }

  // Built in every case, because dispatchErrorOverlayAction converts error overlay actions through
  // this renderer even when the simple error overlay is absent.
  private val errorOverlayDetailedRenderer = ErrorOverlayDetailedRenderer(
    appConfig = appConfig,
    errorOverlayStateHandler = errorOverlayDetailedStateHandler
  )

  private val playerEngineRenderer = PlayerEngineRenderer(
    playerEngineActiveStateHandler = playerEngineActiveStateHandler,
    playerEngineInactiveStateHandler = playerEngineInactiveStateHandler
  )

  private val systemPlaybackRenderer = SystemPlaybackRenderer(
    stateHandler = systemPlaybackStateHandler
  )

  private val thumbnailRenderer = ThumbnailRenderer(
    config = config,
    thumbnailStateHandler = thumbnailStateHandler
  )

  private val autoPlayOverlayRenderer = AutoPlayOverlayRenderer(
    stateHandler = autoPlayOverlayStateHandler
  )

  // This renderer and seekAnalyticsRenderer share segmentTrackEventHandler, which also receives
  // SegmentTrackPlayerEvent labels from handleEvent, so one callback gets segment tracks from
  // three paths.
  private val analyticsRenderer = AnalyticsRenderer(
    handler = segmentTrackEventHandler
  )

  private val seekAnalyticsRenderer = SeekAnalyticsRenderer(
    handler = segmentTrackEventHandler
  )

  // Exists only when a playback handler is supplied; the ad handler is passed as it is and may
  // still be null.
  private val convivaAnalyticsRenderer = convivaPlaybackAnalyticsHandler?.let { ConvivaAnalyticsRenderer(convivaPlaybackAnalyticsHandler, convivaAdAnalyticsHandler) }

  private val playPauseEventRenderer = PlayPauseEventRenderer(
    playPauseEventHandler = playPauseEventHandler
  )

  // Stored as a property because destroyPlayer needs it after init; the constructor parameter
  // alone would only be visible during construction.
  private val activePlayerRepository = activePlayerRepository

  // Assigned in init before any collector launches. Property initializers above run first in
  // source order, so every renderer exists when the first state arrives.
  internal val playerStore: PlayerStore

  internal val followStore: FollowStore

  init {
    println("CREATING DISPATCHER: $entryPoint")
    // Report the failure and tear the player down.
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
      println("fatal exception occurred: $throwable")

      // The fatal error is reported before teardown, so the callback sees it while the stores are
      // still live; destroyPlayer then cancels the collectors and disposes both stores.
      fatalExceptionHandler(throwable)
      destroyPlayer()
    }

    // Both contexts carry the exception handler, so a failure on either the main or the IO side
    // reaches the same teardown path. clientCommonScope is passed on unchanged.
    val playerStoreFactory = PlayerStoreFactory(
      storeFactory = sideEffectStoreFactory,
      mainContext = mainContext + exceptionHandler,
      ioContext = ioContext + exceptionHandler,
      clientCommonScope = clientCommonScope
    )

    // Each executor factory gets only the repositories it needs. playStateRepository is shared by
    // the control and remote play state executors, and connectivityStateRepository goes to both
    // the session executor and the store itself.
    this.playerStore =
      playerStoreFactory.create(
        entryPoint = entryPoint,
        config = config,
        appConfig = appConfig,
        analyticsExecutorFactory = AnalyticsExecutorFactoryImpl(),
        assetExecutorFactory = AssetExecutorFactoryImpl(assetRepository),
        playerControlExecutorFactory = PlayerControlExecutorFactoryImpl(playStateRepository),
        remotePlayStateExecutorFactory = RemotePlayStateExecutorFactoryImpl(playStateRepository, timedMetadataRepository),
        localPlayStateExecutorFactory = LocalPlayStateExecutorFactoryImpl(),
        playheadExecutorFactory = PlayheadExecutorFactoryImpl(repository = playheadRepository),
        playbackSessionExecutorFactory = PlaybackSessionExecutorFactoryImpl(
          config = config,
          playbackSessionRepository = playbackSessionRepository,
          thumbnailsRepository = thumbnailsRepository,
          connectivityStateRepository = connectivityStateRepository
        ),
        navigationExecutorFactory = NavigationExecutorFactoryImpl(),
        overlayExecutorFactory = OverlayExecutorFactoryImpl(),
        seekExecutorFactory = SeekExecutorFactoryImpl(),
        adBeaconExecutorFactory = AdBeaconExecutorFactoryImpl(adBeaconRepository),
        playerSettingsFactory = PlayerSettingsExecutorFactoryImpl(playerSettingsRepository),
        playerSideEffectHandlerFactory = PlayerSideEffectHandlerFactory(activeShowRepository = activeShowRepository),
        connectivityStateRepository = connectivityStateRepository,
        experimentRepository = experimentRepository,
        applicationCache = applicationCache
      )

    // followRepository is passed positionally between named arguments. Kotlin accepts that only
    // while it stays in the factory's second parameter slot, so reordering that parameter list
    // breaks this call.
    val followStoreFactory = FollowStoreFactory(
      storeFactory = sideEffectStoreFactory,
      followRepository,
      activeShowRepository = activeShowRepository,
      userRepository = userRepository,
      mainContext = mainContext + exceptionHandler,
      ioContext = ioContext + exceptionHandler,
      appCache = applicationCache
    )

    followStore = followStoreFactory.create()

    // Each player state is given to every renderer in this fixed order, one state at a time on the
    // main scope, so the UI callbacks for one state finish before the next state is processed.
    scope.launch {
      playerStore.getStatesSafe().collect {
        adsOverlayRenderer.render(it)
        currentEntryPointRenderer.render(it)
        errorOverlayRenderer?.render(it)
        errorOverlayDetailedRenderer.render(it)
        playerEngineRenderer.render(it)
        systemPlaybackRenderer.render(it)
        playPauseEventRenderer.render(it)

        thumbnailRenderer.render(it)
        // Only Started states reach seek analytics; every other state type is skipped for this
        // renderer.
        if(it is PlayerStore.State.Started)seekAnalyticsRenderer.render(it)

        autoPlayOverlayRenderer.render(it)

        // analyticsRenderer is fed from two streams: player states arrive here through
        // updateState1, and follow states arrive through updateState2 in the collector below.
        analyticsRenderer.updateState1(it)
        convivaAnalyticsRenderer?.render(it)
      }
    }

    // Follow states drive nothing but analytics; no UI handler is called from this collector.
    scope.launch {
      followStore.getStatesSafe().collect {
        analyticsRenderer.updateState2(it)
      }
    }

    // Labels are one-off events rather than state, so they bypass the renderers and go straight to
    // the UI callbacks.
    scope.launch {
      playerStore.labelsSafe.collect { playerEvent ->
        handleEvent(playerEvent)
      }
    }
  }

  // Route the event to their corresponding event handler.
  private fun handleEvent(playerEvent: PlayerEvent) {
    // PlaybackStateUpdateRequest is matched by equality as a single object, while the other three
    // cases are matched by type and pass the event, or its segmentTrack, to the callback.
    when (playerEvent) {
      PlayerEvent.PlaybackStateUpdateRequest -> this.playbackStateUpdateRequestEventHandler.invoke()
      is PlayerEvent.SeekRequest -> this.seekRequestEventHandler.invoke(playerEvent)
      is PlayerEvent.SegmentTrackPlayerEvent -> this.segmentTrackEventHandler.invoke(playerEvent.segmentTrack)
      is PlayerEvent.ClientDispatchError -> this.clientErrorHandler.invoke(playerEvent)
    }
  }

  // Like the three methods below, this translates a UI action into a store intent through the
  // renderer that owns that UI area, so the action-to-intent mapping sits next to the state-to-UI
  // mapping.
  fun dispatchSystemPlaybackAction(action: SystemPlaybackAction) {
    playerStore.acceptSafe(systemPlaybackRenderer.toIntent(action))
  }

  fun dispatchPlayerEngineAction(action: PlayerEngineAction) {
    playerStore.acceptSafe(playerEngineRenderer.toIntent(action))
  }

  fun dispatchErrorOverlayAction(action: ErrorOverlayAction) {
    playerStore.acceptSafe(errorOverlayDetailedRenderer.toIntent(action))
  }

  fun dispatchAutoPlayOverlayAction(action: AutoPlayOverlayAction) {
    playerStore.acceptSafe(autoPlayOverlayRenderer.toIntent(action))
  }

  // Can run from the caller or from the coroutine exception handler inside init. The order
  // matters: the entry point is read from the store before disposal, and the collectors are
  // cancelled before the stores they read from are disposed.
  fun destroyPlayer() {
    println("DESTROYING DISPATCHER")
    // The entry point comes from the store's current state rather than from the constructor
    // argument.
    activePlayerRepository.tryDeactivate(playerStore.state.entryPoint)
    scope.cancel()
    playerStore.dispose()
    followStore.dispose()
  }
}
