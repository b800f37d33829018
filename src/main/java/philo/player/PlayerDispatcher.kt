/*
 * Declares the contract a player exposes to its UI and system layers. It has one dispatch method
 * per action source (overlays, seek bar, navigation, engine, system playback), plus teardown and a
 * factory for a stream-ended segment track.
 */
package philo.player

import philo.player.engine.actions.PlayerEngineAction
import philo.player.navigation.actions.PlayerNavigationAction
import philo.player.overlay.actions.AutoPlayOverlayAction
import philo.player.overlay.actions.ConfigOverlayAction
import philo.player.overlay.actions.ControlsOverlayAction
import philo.player.overlay.actions.ErrorOverlayAction
import philo.player.overlay.actions.SeekBarAction
import philo.player.overlay.actions.SeekOverlayAction
import philo.player.system.actions.SystemPlaybackAction
import philo.shared.SegmentTrack

interface PlayerDispatcher {
    fun dispatchAutoPlayOverlayAction(action: AutoPlayOverlayAction)

    fun dispatchConfigOverlayAction(action: ConfigOverlayAction)

    /**
     * Takes only the classic action type; this interface has no V2 counterpart, unlike the
     * top-level dispatch functions.
     */
    fun dispatchControlsOverlayAction(action: ControlsOverlayAction)

    fun dispatchErrorOverlayAction(action: ErrorOverlayAction)

    fun dispatchNavigationAction(action: PlayerNavigationAction)

    fun dispatchPlayerEngineAction(action: PlayerEngineAction)

    fun dispatchSeekBarAction(action: SeekBarAction)

    fun dispatchSeekOverlayAction(action: SeekOverlayAction)

    fun dispatchSystemPlaybackAction(action: SystemPlaybackAction)

    fun destroyPlayer()

    /**
     * The interface returns a `SegmentTrack` but fixes neither its contents nor when it should be
     * called.
     */
    fun createStreamEndedSegmentTrack(): SegmentTrack
}
