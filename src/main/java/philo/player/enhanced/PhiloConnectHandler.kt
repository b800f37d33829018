/*
 * Holds a PhiloConnectConfig together with caller-supplied callbacks for UI state updates,
 * discovered-player launch events, synthetic player clicks, fatal errors and player creation.
 */
package philo.player.enhanced

import philo.connect.PhiloConnectConfig
import philo.connect.PhiloConnectEvent
import philo.connect.PhiloConnectUiState

class PhiloConnectHandler(
    val config: PhiloConnectConfig,
    val stateHandler: (PhiloConnectUiState) -> Unit,
    val launchDiscoveredPlayerEventHandler: (PhiloConnectEvent.LaunchDiscoveredPlayerEvent) -> Unit,
    val syntheticPlayerClickedEventHandler: () -> Unit,
    val fatalExceptionHandler: (Throwable) -> Unit,
    val createPlayerHandler: () -> Unit,
)
