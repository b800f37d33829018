/*
 * Implements PlayerControlsV2 by passing each action unchanged to a PlayerDispatcherV2, and keeps
 * no state of its own. Compared with the first controls, this one has no seek-bar, seek-overlay or
 * config-overlay actions. It adds a config panel action and a V2 controls overlay action instead.
 */
package com.valsanor.clientcommon.player.enhanced

import philo.player.PlayerDispatcherV2
import philo.player.engine.actions.PlayerEngineAction
import philo.player.enhanced.PlayerControlsV2
import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.overlay.actions.AutoPlayOverlayAction
import philo.player.overlay.actions.ConfigPanelAction
import philo.player.overlay.actions.ControlsOverlayV2Action
import philo.player.overlay.actions.ErrorOverlayAction
import philo.player.system.actions.SystemPlaybackAction

class PlayerControlsV2Impl constructor(
  private val player: PlayerDispatcherV2
) : PlayerControlsV2 {

  override fun dispatchSystemPlaybackAction(action: SystemPlaybackAction) {
    player.dispatchSystemPlaybackAction(action)
  }

  override fun dispatchPlayerEngineAction(action: PlayerEngineAction) {
    player.dispatchPlayerEngineAction(action)
  }

  override fun dispatchNavigationAction(action: PlayerNavigationAction) {
    player.dispatchNavigationAction(action)
  }

  override fun dispatchErrorOverlayAction(action: ErrorOverlayAction) {
    player.dispatchErrorOverlayAction(action)
  }

  override fun dispatchAutoPlayOverlayAction(action: AutoPlayOverlayAction) {
    player.dispatchAutoPlayOverlayAction(action)
  }

  /**
   * The interface method is named dispatchControlsOverlayV2Action, but the dispatcher method it
   * calls is dispatchControlsOverlayAction.
   */
  override fun dispatchControlsOverlayV2Action(action: ControlsOverlayV2Action) {
    player.dispatchControlsOverlayAction(action)
  }

  override fun dispatchConfigPanelAction(action: ConfigPanelAction) {
    player.dispatchConfigPanelAction(action)
  }
}
