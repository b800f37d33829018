/*
 * Does for the V2 control interface what the V1 wrapper does for the original one.
 * createPlayerControlsV2 stores the controls the interactor returns from onPlayerReadyV2,
 * onPlayerDestroy drops them, and each override forwards to them when present. Actions that arrive
 * before setup or after teardown are ignored rather than queued.
 */
package com.valsanor.philo.playerCranston.dispatcher

import com.valsanor.philo.playerCranston.mediasession.MediaPlaybackInteractor

import philo.player.engine.actions.PlayerEngineAction
import philo.player.enhanced.PlayerControlsV2
import philo.player.enhanced.PlayerHandlerV2
import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.overlay.actions.AutoPlayOverlayAction
import philo.player.overlay.actions.ConfigPanelAction
import philo.player.overlay.actions.ControlsOverlayV2Action
import philo.player.overlay.actions.ErrorOverlayAction
import philo.player.system.actions.SystemPlaybackAction

/*
Forwards actions to the V2 controls of the current player, if there is one.
 */
internal class PlayerControlsV2Wrapper : PlayerControlsV2 {

    /**
     * This field belongs to this wrapper alone, so V2 controls are attached and cleared
     * independently of the V1 wrapper's.
     */
    private var playerControls: PlayerControlsV2? = null

    /**
     * A later call overwrites the earlier controls, so dispatches follow the most recently readied
     * player.
     */
    fun createPlayerControlsV2(mediaPlaybackInteractor: MediaPlaybackInteractor, playerHandler: PlayerHandlerV2) {
        playerControls = mediaPlaybackInteractor.onPlayerReadyV2(playerHandler)
    }

    /**
     * Only clears the reference and does not notify the old controls, so any cleanup of them is up
     * to their owner.
     */
    val onPlayerDestroy: () -> Unit = { playerControls = null }

    override fun dispatchAutoPlayOverlayAction(action: AutoPlayOverlayAction) { playerControls?.dispatchAutoPlayOverlayAction(action) }
    override fun dispatchErrorOverlayAction(action: ErrorOverlayAction) { playerControls?.dispatchErrorOverlayAction(action) }
    override fun dispatchNavigationAction(action: PlayerNavigationAction) { playerControls?.dispatchNavigationAction(action) }
    override fun dispatchPlayerEngineAction(action: PlayerEngineAction) { playerControls?.dispatchPlayerEngineAction(action) }
    override fun dispatchSystemPlaybackAction(action: SystemPlaybackAction) { playerControls?.dispatchSystemPlaybackAction(action) }

    /**
     * These two action types exist only in the V2 interface; the overrides above share navigation,
     * engine, auto-play, error and system action types with V1.
     */
    override fun dispatchConfigPanelAction(action: ConfigPanelAction) { playerControls?.dispatchConfigPanelAction(action) }
    override fun dispatchControlsOverlayV2Action(action: ControlsOverlayV2Action) { playerControls?.dispatchControlsOverlayV2Action(action) }

}
