/*
 * Declares the dispatch entry points of a second player interface: one method per action family
 * (navigation, system playback, engine, controls overlay, config panel, auto-play and error
 * overlay), plus player teardown.
 */
package philo.player

import philo.player.engine.actions.PlayerEngineAction
import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.overlay.actions.AutoPlayOverlayAction
import philo.player.overlay.actions.ConfigPanelAction
import philo.player.overlay.actions.ControlsOverlayV2Action
import philo.player.overlay.actions.ErrorOverlayAction
import philo.player.system.actions.SystemPlaybackAction

interface PlayerDispatcherV2 {

    fun dispatchNavigationAction(action: PlayerNavigationAction)

    fun dispatchSystemPlaybackAction(action: SystemPlaybackAction)

    fun dispatchPlayerEngineAction(action: PlayerEngineAction)

    fun dispatchControlsOverlayAction(action: ControlsOverlayV2Action)

    fun dispatchConfigPanelAction(action: ConfigPanelAction)

    fun dispatchAutoPlayOverlayAction(action: AutoPlayOverlayAction)

    fun dispatchErrorOverlayAction(action: ErrorOverlayAction)

    /**
     * This is the only member that takes no action argument.
     */
    fun destroyPlayer()

}
