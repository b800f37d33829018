/*
 * Mirrors the first navigation state, but with its own overlay set: config and more-info panels,
 * and no seek overlay. The modality and exit icon enums are reused from the first state.
 */
package philo.player.navigation.state

import philo.shared.ControlsOverlayComponent
import philo.tilesdomain.OpenPageEvent

data class PlayerNavigationStateV2(
  val overlayVisibility: PlayerOverlayVisibility,
  val playerModality: PlayerNavigationState.PlayerModality,
  val exitIconType: PlayerNavigationState.ExitIconType,
  val metadata: Metadata? = null
) {

  enum class PlayerOverlayVisibility {
    CONTROLS_OVERLAY,
    AUTO_PLAY_OVERLAY,
    ADS_OVERLAY,
    CONFIG_PANEL,
    ERROR_OVERLAY,
    LOADING_OVERLAY,
    MORE_INFO_PANEL,
    NONE
  }

  /**
   * Both hints default to null, so either can be left out.
   */
  data class Metadata(
    val controlsOverlaySuggestedInitialFocus: ControlsOverlayComponent? = null,
    val onCloseSuggestedOpenPageEvent: OpenPageEvent? = null,
  )

}
