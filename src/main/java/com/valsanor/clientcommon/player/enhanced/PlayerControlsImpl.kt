/*
 * Implements PlayerControls by passing every action unchanged to the PlayerDispatcher it is given.
 * Each override calls the dispatcher method with the same name and argument. It adds no state,
 * checks or reordering, so call order and threading are whatever the dispatcher provides.
 */
package com.valsanor.clientcommon.player.enhanced

import philo.player.PlayerDispatcher
import philo.player.engine.actions.PlayerEngineAction
import philo.player.enhanced.PlayerControls
import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.overlay.actions.AutoPlayOverlayAction
import philo.player.overlay.actions.ConfigOverlayAction
import philo.player.overlay.actions.ControlsOverlayAction
import philo.player.overlay.actions.ErrorOverlayAction
import philo.player.overlay.actions.SeekBarAction
import philo.player.overlay.actions.SeekOverlayAction
import philo.player.system.actions.SystemPlaybackAction

/**
 * Keeps only the injected dispatcher, so two instances built on the same dispatcher behave the
 * same.
 */
class PlayerControlsImpl constructor(
  private val player: PlayerDispatcher
) : PlayerControls {

  override fun dispatchSystemPlaybackAction(action: SystemPlaybackAction) {
    player.dispatchSystemPlaybackAction(action)
  }

  override fun dispatchPlayerEngineAction(action: PlayerEngineAction) {
    player.dispatchPlayerEngineAction(action)
  }

  override fun dispatchNavigationAction(action: PlayerNavigationAction) {
    player.dispatchNavigationAction(action)
  }

  /**
   * Seek-bar actions and seek-overlay actions reach the dispatcher through separate methods, even
   * though both concern seeking.
   */
  override fun dispatchSeekBarAction(action: SeekBarAction) {
    player.dispatchSeekBarAction(action)
  }

  override fun dispatchSeekOverlayAction(action: SeekOverlayAction) {
    player.dispatchSeekOverlayAction(action)
  }

  override fun dispatchErrorOverlayAction(action: ErrorOverlayAction) {
    player.dispatchErrorOverlayAction(action)
  }

  override fun dispatchControlsOverlayAction(action: ControlsOverlayAction) {
    player.dispatchControlsOverlayAction(action)
  }

  override fun dispatchConfigOverlayAction(action: ConfigOverlayAction) {
    player.dispatchConfigOverlayAction(action)
  }

  override fun dispatchAutoPlayOverlayAction(action: AutoPlayOverlayAction) {
    player.dispatchAutoPlayOverlayAction(action)
  }
}
