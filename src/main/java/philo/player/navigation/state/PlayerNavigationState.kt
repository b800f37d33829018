/*
 * Holds the player's navigation state as one immutable value: which overlay is shown, whether the
 * player is full, mini or closed, and which exit icon appears.
 */
package philo.player.navigation.state

import philo.tilesdomain.OpenPageEvent

data class PlayerNavigationState(
  val overlayVisibility: PlayerOverlayVisibility,
  val playerModality: PlayerModality,
  val exitIconType: ExitIconType,
  val metadata: Metadata? = null
) {
  enum class ExitIconType {
    CLOSE_BUTTON,
    BACK_BUTTON
  }

  enum class PlayerModality {
    PLAYER_FULL,
    PLAYER_MINI,
    CLOSED
  }

  enum class PlayerOverlayVisibility {
    CONTROLS_OVERLAY,
    AUTO_PLAY_OVERLAY,
    ADS_OVERLAY,
    SEEK_OVERLAY,
    CONFIG_OVERLAY,
    ERROR_OVERLAY,
    LOADING_OVERLAY,
    NONE
  }

  /**
   * Optional extras, null by default; set only when closing should suggest a page to open.
   */
  data class Metadata(
    val onCloseSuggestedOpenPageEvent: OpenPageEvent? = null,
  )


}
