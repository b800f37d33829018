/*
 * Gives callers one PlayerControls object that forwards every dispatch call to whatever controls
 * the media playback interactor returned for the current player. createPlayerControls must run
 * first. Until then, and again after onPlayerDestroy clears the reference, every action is
 * silently dropped through the safe calls. Callers can therefore hold one fixed object across
 * player instances instead of tracking each player's controls.
 */
package com.valsanor.philo.playerCranston.dispatcher

import com.valsanor.philo.playerCranston.mediasession.MediaPlaybackInteractor

import philo.player.engine.actions.PlayerEngineAction
import philo.player.enhanced.PlayerControls
import philo.player.enhanced.PlayerHandler
import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.overlay.actions.AutoPlayOverlayAction
import philo.player.overlay.actions.ConfigOverlayAction
import philo.player.overlay.actions.ControlsOverlayAction
import philo.player.overlay.actions.ErrorOverlayAction
import philo.player.overlay.actions.SeekBarAction
import philo.player.overlay.actions.SeekOverlayAction
import philo.player.system.actions.SystemPlaybackAction

/*
Forwards actions to the controls of the current player, if there is one.
 */
internal class PlayerControlsV1Wrapper : PlayerControls {
    /**
     * Null means no player is attached. It is set only by createPlayerControls and cleared only by
     * onPlayerDestroy.
     */
    private var playerControls: PlayerControls? = null

    /**
     * A second call replaces the earlier controls without clearing them, so actions go only to
     * whatever the latest onPlayerReady call returned.
     */
    fun createPlayerControls(mediaPlaybackInteractor: MediaPlaybackInteractor, playerHandler: PlayerHandler) {
        playerControls = mediaPlaybackInteractor.onPlayerReady(playerHandler)
    }

    /**
     * A lambda value rather than a method, so it can be passed along as a callback. It captures
     * this wrapper and only nulls the field.
     */
    val onPlayerDestroy: () -> Unit = { playerControls = null }
    
    /**
     * Each override reads the field once through ?., so a null at call time makes the action a
     * no-op instead of throwing.
     */
    override fun dispatchNavigationAction(action: PlayerNavigationAction) { playerControls?.dispatchNavigationAction(action) }
    override fun dispatchPlayerEngineAction(action: PlayerEngineAction) { playerControls?.dispatchPlayerEngineAction(action) }
    override fun dispatchSeekBarAction(action: SeekBarAction) { playerControls?.dispatchSeekBarAction(action) }
    override fun dispatchSeekOverlayAction(action: SeekOverlayAction) { playerControls?.dispatchSeekOverlayAction(action) }
    override fun dispatchAutoPlayOverlayAction(action: AutoPlayOverlayAction) { playerControls?.dispatchAutoPlayOverlayAction(action) }
    override fun dispatchConfigOverlayAction(action: ConfigOverlayAction) { playerControls?.dispatchConfigOverlayAction(action) }
    override fun dispatchControlsOverlayAction(action: ControlsOverlayAction) { playerControls?.dispatchControlsOverlayAction(action) }
    override fun dispatchErrorOverlayAction(action: ErrorOverlayAction) { playerControls?.dispatchErrorOverlayAction(action) }
    override fun dispatchSystemPlaybackAction(action: SystemPlaybackAction) { playerControls?.dispatchSystemPlaybackAction(action) }
}
