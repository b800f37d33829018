package philo.connect

import philo.shared.PlayerEntryPoint

/**
 * What the Philo Connect store asks its host to do: launch a nearby device, open the player, or
 * react to the placeholder player being clicked.
 */
sealed class PhiloConnectEvent {
    /**
     * launchPayload is the message the launched device receives.
     */
    data class LaunchDiscoveredPlayerEvent(
        val player: PhiloConnectUiAction.DiscoveredPlayer,
        val launchPayload: String,
    ) : PhiloConnectEvent()

    data class CreatePlaybackSessionEvent(val entryPoint: PlayerEntryPoint.CreatePlaybackSession) : PhiloConnectEvent()

    data class JoinPlaybackSessionEvent(val entryPoint: PlayerEntryPoint.JoinPlaybackSession) : PhiloConnectEvent()

    data class LoadingPlaybackSessionEvent(val entryPoint: PlayerEntryPoint.LoadingPlaybackSession) : PhiloConnectEvent()

    data class LoadingPlaybackSessionErredEvent(
        val entryPoint: PlayerEntryPoint.LoadingPlaybackSessionErred,
    ) : PhiloConnectEvent()

    data object SyntheticPlayerClicked : PhiloConnectEvent()
}
