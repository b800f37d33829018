/*
 * Bundles a player configuration with the callbacks that receive each kind of player output: state
 * snapshots for the system playback, navigation, engine, overlays, panels, seek bar and
 * thumbnails, plus one-off events, client and fatal errors, player teardown and analytics events.
 * The class has no methods and no behaviour of its own; it only stores these values so one object
 * can be passed wherever the player needs to report something. Each state or event type has its
 * own callback, so a caller picks what to handle by which function it supplies.
 */
package philo.player.enhanced

import philo.player.PlayerConfig
import philo.player.engine.state.PlayerEngineState
import philo.player.events.PlayerEvent
import philo.player.navigation.state.CurrentEntryPoint
import philo.player.navigation.state.PlayerNavigationStateV2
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

/**
 * The engine's inactive state, playback state update requests and player teardown take no
 * argument, so they act only as signals. Four callbacks are nullable: the error overlay one has no
 * default and must still be passed, even if only as null, while the user data and the two
 * analytics callbacks default to null and can be left out.
 */
class PlayerHandlerV2(
    val playerConfig: PlayerConfig,
    val systemPlaybackStateHandler: (state: SystemPlaybackState) -> Unit,
    val navigationStateV2Handler: (state: PlayerNavigationStateV2) -> Unit,
    val playerEngineActiveStateHandler: (state: PlayerEngineState) -> Unit,
    val playerEngineInactiveStateHandler: () -> Unit,
    val adsOverlayStateHandler: (state: AdsOverlayState) -> Unit,
    val controlsOverlayStateV2Handler: (state: ControlsOverlayStateV2) -> Unit,
    val autoPlayOverlayStateHandler: (state: AutoPlayOverlayState) -> Unit,
    val moreInfoPanelStateHandler: (state: MoreInfoPanelState) -> Unit,
    val configPanelStateHandler: (state: ConfigPanelState) -> Unit,
    val errorOverlayStateHandler: ((state: ErrorOverlayState) -> Unit)?,
    val errorOverlayDetailedStateHandler: (state: ErrorOverlayDetailedState) -> Unit,
    val loadingOverlayStateV2Handler: (state: LoadingOverlayStateV2) -> Unit,
    val seekBarStateV2Handler: (state: SeekBarStateV2) -> Unit,
    val thumbnailStateHandler: (state: ThumbnailState) -> Unit,
    val currentEntryPointStateHandler: (state: CurrentEntryPoint) -> Unit,
    val seekRequestEventHandler: (event: PlayerEvent.SeekRequest) -> Unit,
    val playbackStateUpdateRequestEventHandler: () -> Unit,
    val clientErrorHandler: (event: PlayerEvent.ClientDispatchError) -> Unit,
    val playPauseEventHandler: (event: PlayPauseEvent) -> Unit,
    val displayToastEventHandler: (event: DisplayToastEvent) -> Unit,
    val userDataChangedEventHandler: ((event: UserDataChangedEvent) -> Unit)? = null,
    val fatalExceptionHandler: (exception: Throwable) -> Unit,
    val destroyPlayerHandler: () -> Unit,
    val convivaPlaybackAnalyticsHandler: ((event: PlayerEvent.ConvivaPlaybackEvent) -> Unit)? = null,
    val convivaAdAnalyticsHandler: ((event: PlayerEvent.ConvivaAdEvent) -> Unit)? = null,
)
