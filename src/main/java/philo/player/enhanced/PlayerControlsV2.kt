/*
 * Declares a second, smaller action interface of seven dispatch methods, obtained from
 * PlayerEnhancedDispatcher.onReadyToCreatePlayerV2 in exchange for a PlayerHandlerV2.
 */
package philo.player.enhanced

import philo.player.engine.actions.PlayerEngineAction
import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.overlay.actions.AutoPlayOverlayAction
import philo.player.overlay.actions.ConfigPanelAction
import philo.player.overlay.actions.ControlsOverlayV2Action
import philo.player.overlay.actions.ErrorOverlayAction
import philo.player.system.actions.SystemPlaybackAction

/**
 * Unlike PlayerControls, it has no separate seek overlay or seek bar methods. Controls go through
 * ControlsOverlayV2Action and configuration through ConfigPanelAction instead of
 * ConfigOverlayAction.
 */
interface PlayerControlsV2 {
    fun dispatchSystemPlaybackAction(action: SystemPlaybackAction)
    fun dispatchNavigationAction(action: PlayerNavigationAction)
    fun dispatchPlayerEngineAction(action: PlayerEngineAction)
    fun dispatchAutoPlayOverlayAction(action: AutoPlayOverlayAction)
    fun dispatchControlsOverlayV2Action(action: ControlsOverlayV2Action)
    fun dispatchConfigPanelAction(action: ConfigPanelAction)
    fun dispatchErrorOverlayAction(action: ErrorOverlayAction)
}
