/*
 * The actions form a sealed hierarchy, so a when over them can cover every case. The data objects
 * carry nothing, while the data classes carry the player, id or flag the action is about and
 * compare equal field by field.
 */
package philo.connect

import philo.shared.AssetMetadata
import philo.shared.DeviceType

/**
 * What the host tells the Philo Connect store: user clicks, devices found nearby, app state and
 * playback requests.
 */
sealed class PhiloConnectUiAction {
    /**
     * Reports a discovered device as changed or removed, as changeType says.
     */
    data class DiscoveredPlayerChangedUiAction(
        val discoveredPlayer: DiscoveredPlayer,
        val changeType: PlayerChangeType,
    ) : PhiloConnectUiAction()

    data object AcknowledgeErrorUiAction : PhiloConnectUiAction()

    /**
     * Carries the raw discovered device, while PlayerClickedUiAction carries the UIPlayer taken
     * from the UI state.
     */
    data class ExternalDiscoveredPlayerClickedUiAction(val player: DiscoveredPlayer) : PhiloConnectUiAction()

    data object PhiloConnectButtonClickedUiAction : PhiloConnectUiAction()

    data class LaunchDiscoveredPlayerFailedUiAction(val player: DiscoveredPlayer) : PhiloConnectUiAction()

    data class PlayerClickedUiAction(val player: PhiloConnectUiState.UIPlayer) : PhiloConnectUiAction()

    data object DismissPlayerListUiAction : PhiloConnectUiAction()

    /**
     * Pairs a discovered device with a remote player id.
     */
    data class ExternalDiscoveredPlayerActiveUiAction(
        val player: DiscoveredPlayer,
        val remotePlayerId: String,
    ) : PhiloConnectUiAction()

    data class AppInBackgroundChanged(val isBackgrounded: Boolean) : PhiloConnectUiAction()

    /**
     * Only assetId is required; tileGroupId and assetMetadata may be null.
     */
    data class PlaybackRequestedUiAction(
        val assetId: String,
        val tileGroupId: String?,
        val assetMetadata: AssetMetadata?,
    ) : PhiloConnectUiAction()

    data object BackToPlayerClickedUiAction : PhiloConnectUiAction()

    data object AcknowledgePlaybackRequestError : PhiloConnectUiAction()

    data class StopPlayerClicked(val player: PhiloConnectUiState.UIPlayer) : PhiloConnectUiAction()

    /**
     * Adds a synthetic player, shown by name, subtitle and device type; RemoveSyntheticPlayer
     * takes it away.
     */
    data class AddSyntheticPlayer(
        val name: String,
        val subtitle: String,
        val deviceType: DeviceType,
    ) : PhiloConnectUiAction()

    data object RemoveSyntheticPlayer : PhiloConnectUiAction()

    /**
     * PlayerInFullScreen and PlayerInMiniPlayer report which form the player is shown in.
     */
    data object PlayerInFullScreen : PhiloConnectUiAction()

    data object PlayerInMiniPlayer : PhiloConnectUiAction()

    /**
     * A device found nearby, as the host's discovery reports it.
     */
    data class DiscoveredPlayer(
        val friendlyName: String,
        val id: String,
    )

    enum class PlayerChangeType {
        UPDATED,
        DELETED,
    }
}
