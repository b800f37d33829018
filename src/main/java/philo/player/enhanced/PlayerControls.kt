/*
 * Declares how a caller sends input to the player. Each of its nine methods takes one typed
 * action, grouped by area: system playback, navigation, the player engine, and six overlay kinds
 * that include the seek overlay and the seek bar.
 */
package philo.player.enhanced

import philo.player.engine.actions.PlayerEngineAction
import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.overlay.actions.AutoPlayOverlayAction
import philo.player.overlay.actions.ConfigOverlayAction
import philo.player.overlay.actions.ControlsOverlayAction
import philo.player.overlay.actions.ErrorOverlayAction
import philo.player.overlay.actions.SeekBarAction
import philo.player.overlay.actions.SeekOverlayAction
import philo.player.system.actions.SystemPlaybackAction

/**
 * PlayerEnhancedDispatcher.onReadyToCreatePlayer returns an implementation of this in exchange for
 * a PlayerHandler.
 */
interface PlayerControls {
    fun dispatchSystemPlaybackAction(action: SystemPlaybackAction)
    fun dispatchNavigationAction(action: PlayerNavigationAction)
    fun dispatchPlayerEngineAction(action: PlayerEngineAction)
    fun dispatchAutoPlayOverlayAction(action: AutoPlayOverlayAction)
    fun dispatchControlsOverlayAction(action: ControlsOverlayAction)
    fun dispatchSeekOverlayAction(action: SeekOverlayAction)
    fun dispatchSeekBarAction(action: SeekBarAction)
    fun dispatchConfigOverlayAction(action: ConfigOverlayAction)
    fun dispatchErrorOverlayAction(action: ErrorOverlayAction)
}
