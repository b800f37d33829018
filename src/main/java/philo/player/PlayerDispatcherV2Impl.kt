package philo.player

import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.connectivity.repository.ActivePlayerRepository
import com.valsanor.clientcommon.connectivity.repository.ConnectivityStateRepository
import com.valsanor.clientcommon.experimentation.ExperimentRepository
import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
import com.valsanor.clientcommon.follow.repository.FollowRepository
import com.valsanor.clientcommon.player.renderer.ConfigPanelRenderer
import com.valsanor.clientcommon.player.renderer.ControlsOverlayV2Renderer
import com.valsanor.clientcommon.player.renderer.FollowEventRenderer
import com.valsanor.clientcommon.player.renderer.LoadingOverlayV2Renderer
import com.valsanor.clientcommon.player.renderer.MoreInfoPanelRenderer
import com.valsanor.clientcommon.player.renderer.NavigationRendererV2
import com.valsanor.clientcommon.player.renderer.SeekBarV2Renderer
import com.valsanor.clientcommon.player.repository.AdBeaconRepository
import com.valsanor.clientcommon.player.repository.AssetRepository
import com.valsanor.clientcommon.player.repository.PlaybackSessionRepository
import com.valsanor.clientcommon.player.repository.PlayerSettingsRepository
import com.valsanor.clientcommon.player.repository.PlayheadRepository
import com.valsanor.clientcommon.player.repository.RemotePlayStateRepository
import com.valsanor.clientcommon.player.repository.ThumbnailsRepository
import com.valsanor.clientcommon.player.repository.TimedMetadataRepository
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.shared.mvi.SideEffectStoreFactory
import com.valsanor.clientcommon.shared.mvi.acceptSafe
import com.valsanor.clientcommon.shared.mvi.statesSafe
import com.valsanor.clientcommon.user.repository.UserRepository

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import philo.player.engine.state.PlayerEngineState
import philo.player.events.PlayerEvent
import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.navigation.state.CurrentEntryPoint
import philo.player.navigation.state.PlayerNavigationStateV2
import philo.player.overlay.actions.ConfigPanelAction
import philo.player.overlay.actions.ControlsOverlayV2Action
import philo.player.overlay.state.AdsOverlayState
import philo.player.overlay.state.AutoPlayOverlayState
import philo.player.overlay.state.ConfigPanelState
import philo.player.overlay.state.ControlsOverlayStateV2
import philo.player.overlay.state.DisplayToastEvent
import philo.player.overlay.state.ErrorOverlayDetailedState
import philo.player.overlay.state.ErrorOverlayState
import philo.player.overlay.state.LoadingOverlayStateV2
import philo.player.overlay.state.MoreInfoPanelState
import philo.player.overlay.state.PlayPauseEvent
import philo.player.overlay.state.SeekBarStateV2
import philo.player.overlay.state.ThumbnailState
import philo.player.overlay.state.UserDataChangedEvent
import philo.player.system.state.SystemPlaybackState
import philo.shared.AppConfig
import philo.shared.PlayerEntryPoint
import philo.shared.SegmentTrack

/**
 * Wires the V2 player screen: it passes most handlers, contexts and repositories unchanged to
 * BasePlayerDispatcher, and keeps eight handlers for the renderers it builds itself (config panel,
 * loading overlay, navigation, more-info panel, seek bar, controls overlay, toast and user-data
 * events). userDataChangedEventHandler and both Conviva handlers default to null, so callers may
 * leave them out; errorOverlayStateHandler is also nullable but has no default.
 */
internal class PlayerDispatcherV2Impl(
    config: PlayerConfig,
    appConfig: AppConfig,
    entryPoint: PlayerEntryPoint,
    systemPlaybackStateHandler: (SystemPlaybackState) -> Unit,
    navigationStateV2Handler: (PlayerNavigationStateV2) -> Unit,
    playerEngineActiveStateHandler: (PlayerEngineState) -> Unit,
    playerEngineInactiveStateHandler: () -> Unit,
    adsOverlayStateHandler: (AdsOverlayState) -> Unit,
    controlsOverlayStateV2Handler: (ControlsOverlayStateV2) -> Unit,
    autoPlayOverlayStateHandler: (AutoPlayOverlayState) -> Unit,
    moreInfoPanelStateHandler: (MoreInfoPanelState) -> Unit,
    configPanelStateHandler: (ConfigPanelState) -> Unit,
    errorOverlayStateHandler: ((ErrorOverlayState) -> Unit)?,
    errorOverlayDetailedStateHandler: (ErrorOverlayDetailedState) -> Unit,
    loadingOverlayStateV2Handler: (LoadingOverlayStateV2) -> Unit,
    seekBarStateV2Handler: (SeekBarStateV2) -> Unit,
    thumbnailStateHandler: (ThumbnailState) -> Unit,
    currentEntryPointStateHandler: (CurrentEntryPoint) -> Unit,
    seekRequestEventHandler: (PlayerEvent.SeekRequest) -> Unit,
    playbackStateUpdateRequestEventHandler: () -> Unit,
    segmentTrackEventHandler: (SegmentTrack) -> Unit,
    clientErrorHandler: (PlayerEvent.ClientDispatchError) -> Unit,
    playPauseEventHandler: (PlayPauseEvent) -> Unit,
    displayToastEventHandler: (DisplayToastEvent) -> Unit,
    userDataChangedEventHandler: ((UserDataChangedEvent) -> Unit)? = null,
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
    config,
    appConfig,
    entryPoint,
    systemPlaybackStateHandler,
    currentEntryPointStateHandler,
    playerEngineActiveStateHandler,
    playerEngineInactiveStateHandler,
    adsOverlayStateHandler,
    autoPlayOverlayStateHandler,
    errorOverlayStateHandler,
    errorOverlayDetailedStateHandler,
    thumbnailStateHandler,
    seekRequestEventHandler,
    playbackStateUpdateRequestEventHandler,
    playPauseEventHandler,
    segmentTrackEventHandler,
    clientErrorHandler,
    fatalExceptionHandler,
    convivaPlaybackAnalyticsHandler,
    convivaAdAnalyticsHandler,
    sideEffectStoreFactory,
    mainContext,
    ioContext,
    clientCommonScope,
    playStateRepository,
    assetRepository,
    playbackSessionRepository,
    thumbnailsRepository,
    playheadRepository,
    adBeaconRepository,
    playerSettingsRepository,
    timedMetadataRepository,
    followRepository,
    activeShowRepository,
    activePlayerRepository,
    connectivityStateRepository,
    experimentRepository,
    userRepository,
    applicationCache
), PlayerDispatcherV2 {

    // Each renderer wraps one of the handlers kept above. render or updateState pushes store state
    // out to that handler. For the config panel and navigation renderers, toIntent also turns a UI
    // action back into a playerStore intent.
    private val configOverlayRenderer: ConfigPanelRenderer = ConfigPanelRenderer(configPanelStateHandler)
    private val loadingOverlayRenderer: LoadingOverlayV2Renderer = LoadingOverlayV2Renderer(loadingOverlayStateV2Handler)
    private val navigationRenderer: NavigationRendererV2 = NavigationRendererV2(navigationStateV2Handler)
    private val moreInfoPanelRenderer = MoreInfoPanelRenderer(moreInfoPanelStateHandler)
    private val seekBarRenderer = SeekBarV2Renderer(seekBarStateV2Handler)
    // This is the only renderer given the inherited scope as well as its handler. It is fed from
    // both stores, player state and follow state, through the two collectors in the init block.
    private val controlsOverlayRenderer = ControlsOverlayV2Renderer(scope, controlsOverlayStateV2Handler)
    // The trailing lambda runs each time the renderer calls it, so it reads playerStore's state at
    // that moment rather than once at construction. Follow events can therefore be rendered
    // against the player state that is current when they arrive.
    private val followEventRenderer = FollowEventRenderer(
        displayToastEventHandler,
        userDataChangedEventHandler
    ) { playerStore.state as PlayerStore.State }

    // Kotlin runs property initializers and init blocks in declaration order. So every renderer
    // above is already assigned before either collector starts, and moving this block above them
    // would let a collector reach a renderer that is not yet set.
    init {
        // The player-state collector and the follow-state collector run as two separate coroutines
        // in scope. A player state and a follow state are handled independently, with no fixed
        // order between the two streams, and each collector lasts as long as scope does.
        scope.launch {
            // Each player state emitted here is handed to all six renderers one after another, in
            // this order, before the next state is taken from the flow.
            playerStore.statesSafe.collect { state ->
                configOverlayRenderer.render(state)
                loadingOverlayRenderer.render(state)
                seekBarRenderer.render(state)
                // The controls overlay takes player state through updateState1 here and follow
                // state through updateState2 in the collector below, so it receives both streams.
                controlsOverlayRenderer.updateState1(state)
                moreInfoPanelRenderer.render(state)
                navigationRenderer.render(state)
            }
        }

        scope.launch {
            // Follow-store states drive only the two consumers that depend on follows: the
            // controls overlay and the follow event renderer.
            followStore.statesSafe.collect { state ->
                controlsOverlayRenderer.updateState2(state)
                // The follow event renderer gets the follow state as its argument and reads the
                // player state through the lambda given at construction. Toast and user-data
                // events are emitted from there, through displayToastEventHandler and the optional
                // userDataChangedEventHandler.
                followEventRenderer.render(state)
            }
        }
    }

    override fun dispatchNavigationAction(action: PlayerNavigationAction) {
        // The renderer maps the navigation action to a playerStore intent, and acceptSafe submits
        // it. Navigation therefore changes only store state, and the result returns to the UI
        // through navigationRenderer.render in the player-state collector.
        playerStore.acceptSafe(navigationRenderer.toIntent(action))
    }

    override fun dispatchControlsOverlayAction(action: ControlsOverlayV2Action) {
        // Unlike the other two dispatch methods, controls overlay actions are not mapped by a
        // renderer. The action and both stores go to dispatchControlsOverlayV2Action, so one
        // action can reach playerStore, followStore or both.
        dispatchControlsOverlayV2Action(action, playerStore, followStore)
    }

    override fun dispatchConfigPanelAction(action: ConfigPanelAction) {
        // Same path as navigation: the config panel renderer builds the playerStore intent, and
        // the updated panel state comes back to the UI through configOverlayRenderer.render in the
        // player-state collector.
        playerStore.acceptSafe(configOverlayRenderer.toIntent(action))
    }

}
