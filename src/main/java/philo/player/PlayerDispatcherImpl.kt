/*
 * Connects a player store and a follow store to UI callbacks, and turns UI actions back into store
 * intents. Six renderers are built here from handlers that are not forwarded to the base class,
 * which receives all the other handlers. At construction, two coroutines start in the inherited
 * scope: one feeds every player state to all six renderers, and the other feeds follow states only
 * to the controls overlay renderer. Each dispatch method except the controls overlay one asks the
 * matching renderer to convert an action into an intent and passes it to the player store through
 * acceptSafe. So each renderer both renders state for its overlay and translates that overlay's
 * actions.
 */
package philo.player

import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.connectivity.repository.ActivePlayerRepository
import com.valsanor.clientcommon.connectivity.repository.ConnectivityStateRepository
import com.valsanor.clientcommon.experimentation.ExperimentRepository
import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
import com.valsanor.clientcommon.follow.repository.FollowRepository
import com.valsanor.clientcommon.player.renderer.ConfigOverlayRenderer
import com.valsanor.clientcommon.player.renderer.ControlsOverlayRenderer
import com.valsanor.clientcommon.player.renderer.LoadingOverlayRenderer
import com.valsanor.clientcommon.player.renderer.NavigationRenderer
import com.valsanor.clientcommon.player.renderer.SeekBarRenderer
import com.valsanor.clientcommon.player.renderer.SeekOverlayRenderer
import com.valsanor.clientcommon.player.repository.AdBeaconRepository
import com.valsanor.clientcommon.player.repository.AssetRepository
import com.valsanor.clientcommon.player.repository.PlaybackSessionRepository
import com.valsanor.clientcommon.player.repository.PlayerSettingsRepository
import com.valsanor.clientcommon.player.repository.PlayheadRepository
import com.valsanor.clientcommon.player.repository.RemotePlayStateRepository
import com.valsanor.clientcommon.player.repository.ThumbnailsRepository
import com.valsanor.clientcommon.player.repository.TimedMetadataRepository
import com.valsanor.clientcommon.player.store.executors.toStreamEnded
import com.valsanor.clientcommon.shared.mvi.SideEffectStoreFactory
import com.valsanor.clientcommon.shared.mvi.acceptSafe
import com.valsanor.clientcommon.shared.mvi.statesSafe
import com.valsanor.clientcommon.user.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import philo.player.engine.state.PlayerEngineState
import philo.player.events.PlayerEvent
import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.navigation.state.CurrentEntryPoint
import philo.player.navigation.state.PlayerNavigationState
import philo.player.overlay.actions.ConfigOverlayAction
import philo.player.overlay.actions.ControlsOverlayAction
import philo.player.overlay.actions.SeekBarAction
import philo.player.overlay.actions.SeekOverlayAction
import philo.player.overlay.state.AdsOverlayState
import philo.player.overlay.state.AutoPlayOverlayState
import philo.player.overlay.state.ConfigOverlayState
import philo.player.overlay.state.ControlsOverlayState
import philo.player.overlay.state.ErrorOverlayDetailedState
import philo.player.overlay.state.ErrorOverlayState
import philo.player.overlay.state.LoadingOverlayState
import philo.player.overlay.state.PlayPauseEvent
import philo.player.overlay.state.SeekBarState
import philo.player.overlay.state.SeekOverlayState
import philo.player.overlay.state.ThumbnailState
import philo.player.system.state.SystemPlaybackState
import philo.shared.AppConfig
import philo.shared.PlayerEntryPoint
import philo.shared.SegmentTrack

/**
 * Implementation of [BasePlayerDispatcher] which handles all dispatches for [PlayerStore]
 */
internal class PlayerDispatcherImpl(
    config: PlayerConfig,
    appConfig: AppConfig,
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
    segmentTrackEventHandler: (SegmentTrack) -> Unit,
    clientErrorHandler: (PlayerEvent.ClientDispatchError) -> Unit,
    fatalExceptionHandler: (Throwable) -> Unit,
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
) : BasePlayerDispatcher(
    config = config,
    appConfig = appConfig,
    entryPoint = entryPoint,
    systemPlaybackStateHandler = systemPlaybackStateHandler,
    currentEntryPointStateHandler = currentEntryPointStateHandler,
    playerEngineActiveStateHandler = playerEngineActiveStateHandler,
    playerEngineInactiveStateHandler = playerEngineInactiveStateHandler,
    adsOverlayStateHandler = adsOverlayStateHandler,
    autoPlayOverlayStateHandler = autoPlayOverlayStateHandler,
    errorOverlayStateHandler = errorOverlayStateHandler,
    errorOverlayDetailedStateHandler = errorOverlayDetailedStateHandler,
    thumbnailStateHandler = thumbnailStateHandler,
    seekRequestEventHandler = seekRequestEventHandler,
    playbackStateUpdateRequestEventHandler = playbackStateUpdateRequestEventHandler,
    playPauseEventHandler = playPauseEventHandler,
    segmentTrackEventHandler = segmentTrackEventHandler,
    clientErrorHandler = clientErrorHandler,
    fatalExceptionHandler = fatalExceptionHandler,
    convivaPlaybackAnalyticsHandler = convivaPlaybackAnalyticsHandler,
    convivaAdAnalyticsHandler = convivaAdAnalyticsHandler,
    sideEffectStoreFactory = sideEffectStoreFactory,
    mainContext = mainContext,
    ioContext = ioContext,
    clientCommonScope = clientCommonScope,
    playStateRepository = playStateRepository,
    assetRepository = assetRepository,
    playbackSessionRepository = playbackSessionRepository,
    thumbnailsRepository = thumbnailsRepository,
    playheadRepository = playheadRepository,
    adBeaconRepository = adBeaconRepository,
    playerSettingsRepository = playerSettingsRepository,
    timedMetadataRepository = timedMetadataRepository,
    followRepository = followRepository,
    activeShowRepository = activeShowRepository,
    activePlayerRepository = activePlayerRepository,
    connectivityStateRepository = connectivityStateRepository,
    experimentRepository = experimentRepository,
    userRepository = userRepository,
    applicationCache = applicationCache
), PlayerDispatcher {

    // Each renderer holds the handler it was given and is the only path by which that handler
    // receives state in this class. These six handlers are not passed to the base constructor, so
    // removing a renderer leaves its handler unused here.
    private val configOverlayRenderer = ConfigOverlayRenderer(configOverlayStateHandler)
    private val loadingOverlayRenderer = LoadingOverlayRenderer(loadingOverlayStateHandler)
    private val navigationRenderer = NavigationRenderer(navigationStateHandler)
    private val seekBarRenderer = SeekBarRenderer(seekBarStateHandler)
    private val seekOverlayRenderer = SeekOverlayRenderer(seekOverlayStateHandler)
    // The controls overlay renderer differs from the others: it takes input from two stores,
    // through updateState1 and updateState2, instead of a single render call.
    private val controlsOverlayRenderer = ControlsOverlayRenderer(controlsOverlayStateHandler)

    // These collectors start in the init block, so they run after the base class constructor has
    // set up scope, playerStore and followStore. The renderer fields above are ready by then
    // because Kotlin runs property initializers and init blocks in declaration order.
    init {
        scope.launch {
            // One collector serves all player-store renderers, so for each emitted state every
            // renderer is updated in the order listed before the next state is handled. A renderer
            // that blocks delays the renderers after it, and one that throws skips the remaining
            // calls and ends this collection.
            playerStore.statesSafe.collect { state ->
                configOverlayRenderer.render(state)
                loadingOverlayRenderer.render(state)
                seekBarRenderer.render(state)
                seekOverlayRenderer.render(state)
                // Only the player-store half of the controls overlay input comes through here; the
                // follow half arrives in the second collector.
                controlsOverlayRenderer.updateState1(state)
                navigationRenderer.render(state)
            }
        }

        // Follow states are collected in a separate coroutine, so their updates to the controls
        // overlay renderer have no fixed order relative to the player-state updates above.
        scope.launch {
            followStore.statesSafe.collect { state ->
                controlsOverlayRenderer.updateState2(state)
            }
        }
    }

    // Navigation actions become intents through the same renderer that renders navigation state,
    // and the intent goes to the player store.
    override fun dispatchNavigationAction(action: PlayerNavigationAction) = playerStore.acceptSafe(navigationRenderer.toIntent(action))

    override fun dispatchSeekBarAction(action: SeekBarAction) = playerStore.acceptSafe(seekBarRenderer.toIntent(action))

    override fun dispatchSeekOverlayAction(action: SeekOverlayAction) = playerStore.acceptSafe(seekOverlayRenderer.toIntent(action))

    // Controls overlay actions are not converted here. The call goes to a same-named overload that
    // is given both playerStore and followStore, unlike the other dispatches, which reach only the
    // player store.
    override fun dispatchControlsOverlayAction(action: ControlsOverlayAction): Unit = dispatchControlsOverlayAction(action, playerStore, followStore)

    override fun dispatchConfigOverlayAction(action: ConfigOverlayAction) = playerStore.acceptSafe(configOverlayRenderer.toIntent(action))

    // Reads the player store's current state once instead of collecting it, converts it with
    // toStreamEnded using null as its argument, then builds a segment track from the result. The
    // track therefore reflects whatever state the store holds at the moment of the call.
    override fun createStreamEndedSegmentTrack() = playerStore.state.toStreamEnded(null).toSegmentTrack()

}
