/*
 * Accepts Philo Connect UI actions and pairs each player handler with its controls: a
 * PlayerHandler yields PlayerControls, and a PlayerHandlerV2 yields PlayerControlsV2.
 */
package philo.player.enhanced

import philo.connect.PhiloConnectUiAction
import philo.shared.PlayerEntryPoint

interface PlayerEnhancedDispatcher {
    fun dispatchPhiloConnectAction(action: PhiloConnectUiAction)
    fun tryDestroyOrphanedPlayer(): PlayerEntryPoint?
    fun onReadyToCreatePlayer(handler: PlayerHandler): PlayerControls
    fun onReadyToCreatePlayerV2(handler: PlayerHandlerV2): PlayerControlsV2
}
