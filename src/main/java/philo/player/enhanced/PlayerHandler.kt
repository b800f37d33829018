/*
 * Bundles a PlayerConfig with the callbacks a caller supplies to hear from the player: one per
 * state kind (system playback, navigation, engine, each overlay, thumbnails, current entry point),
 * plus event, error, analytics and destroy callbacks. It holds no logic of its own and is handed
 * to PlayerEnhancedDispatcher.onReadyToCreatePlayer.
 */
package philo.player.enhanced

import philo.player.PlayerConfig
import philo.player.engine.state.PlayerEngineState
import philo.player.events.PlayerEvent
import philo.player.navigation.state.CurrentEntryPoint
import philo.player.navigation.state.PlayerNavigationState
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

/**
 * Only errorOverlayStateHandler and the two Conviva handlers are nullable and default to null, so
 * callers may omit them. Because errorOverlayStateHandler sits among required parameters, skipping
 * it means every later argument must be passed by name. The engine has separate active and
 * inactive callbacks, and the inactive one carries no state.
 */
class PlayerHandler(
    val playerConfig: PlayerConfig,
    val systemPlaybackStateHandler: (SystemPlaybackState) -> Unit,
    val navigationStateHandler: (PlayerNavigationState) -> Unit,
    val playerEngineActiveStateHandler: (PlayerEngineState) -> Unit,
    val playerEngineInactiveStateHandler: () -> Unit,
    val adsOverlayStateHandler: (AdsOverlayState) -> Unit,
    val controlsOverlayStateHandler: (ControlsOverlayState) -> Unit,
    val autoPlayOverlayStateHandler: (AutoPlayOverlayState) -> Unit,
    val seekOverlayStateHandler: (SeekOverlayState) -> Unit,
    val seekBarStateHandler: (SeekBarState) -> Unit,
    val configOverlayStateHandler: (ConfigOverlayState) -> Unit,
    val errorOverlayStateHandler: ((ErrorOverlayState) -> Unit)? = null,
    val errorOverlayDetailedStateHandler: (ErrorOverlayDetailedState) -> Unit,
    val loadingOverlayStateHandler: (LoadingOverlayState) -> Unit,
    val thumbnailStateHandler: (ThumbnailState) -> Unit,
    val currentEntryPointStateHandler: (CurrentEntryPoint) -> Unit,
    val seekRequestEventHandler: (PlayerEvent.SeekRequest) -> Unit,
    val playbackStateUpdateRequestEventHandler: () -> Unit,
    val playPauseEventHandler: (PlayPauseEvent) -> Unit,
    val clientErrorHandler: (PlayerEvent.ClientDispatchError) -> Unit,
    val fatalExceptionHandler: (Throwable) -> Unit,
    val destroyPlayerHandler: () -> Unit,
    val convivaPlaybackAnalyticsHandler: ((PlayerEvent.ConvivaPlaybackEvent) -> Unit)? = null,
    val convivaAdAnalyticsHandler: ((PlayerEvent.ConvivaAdEvent) -> Unit)? = null,
)
