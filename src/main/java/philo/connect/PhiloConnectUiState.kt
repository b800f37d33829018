/*
 * Data classes and enums describing one snapshot of the Philo Connect player-picker UI, bundled
 * with the shared state and an optional auth token. The list and the button state share one
 * visibility enum.
 */
package philo.connect

import philo.shared.PhiloConnectSharedState

data class PhiloConnectUiState(
    val playerPickerListState: PlayerPickerListState,
    val buttonState: PhiloConnectButtonState,
    val selfPlayerState: SelfPlayerState,
    val backToPlayerState: BackToPlayerButtonState,
    val errorState: ErrorState?,
    val philoConnectSharedState: PhiloConnectSharedState,
    // read by the app's UserPreferencesRepository, which waits until one is given
    val authToken: String? = null,
) {
    /**
     * Players are kept in an array in display order, and the list's visibility uses the same enum
     * as the connect button.
     */
    data class PlayerPickerListState(
        val players: Array<UIPlayer>,
        val visibility: PhiloConnectIconVisibility
    )

    /**
     * One picker row, where selectedState marks its selection status and playerType tells SELF,
     * REMOTE and SYNTHETIC entries apart.
     */
    data class UIPlayer(
        val id: String,
        val title: String,
        val subtitle: String,
        val primaryIcon: PrimaryIconType,
        val secondaryIcon: SecondaryIconType,
        val selectedState: PlayerSelectedState,
        val isStopButtonVisible: Boolean,
        val playerType: PlayerType
    )

    /**
     * The player id is nullable, so a snapshot can hold no id for the local player.
     */
    data class SelfPlayerState(val playerId: String?)

    @Deprecated("This was added early and is unused.")
    data class ErrorState(val code: String, val message: String)

    data class BackToPlayerButtonState(val isVisible: Boolean)

    data class PhiloConnectButtonState(
        val iconState: PlayerPickerIconState,
        val visibility: PhiloConnectIconVisibility
    )

    enum class PrimaryIconType {
        MOBILE,
        TV,
        WEB,
    }

    enum class SecondaryIconType {
        PHILO_CONNECT,
        CAST,
        NONE
    }

    /**
     * Drives the connect button icon, separately from each row's PlayerSelectedState.
     */
    enum class PlayerPickerIconState {
        ERRORED,
        SENDER_CONNECTED,
        RECEIVER_CONNECTED,
        CONNECTING,
        DEFAULT,
    }

    enum class PlayerSelectedState {
        ERRORED,

        // This is the selected player
        SELECTED,
        DEFAULT,
        BUSY,
        DISABLED,
    }

    enum class PhiloConnectIconVisibility {
        BUTTON,
        LIST,
        NONE
    }

    enum class PlayerType {
        SYNTHETIC,
        SELF,
        REMOTE
    }
}
