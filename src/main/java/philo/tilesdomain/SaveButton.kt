/*
 * Describes a save button with optional focused and unfocused labels and icons, plus a state, an
 * optional click action and required accessibility text.
 */
package philo.tilesdomain

data class SaveButton(
  val state: SaveState,
  val focusedLabel: String?,
  val focusedIcon: TilesButtonIconType?,
  val unFocusedLabel: String?,
  val unFocusedIcon: TilesButtonIconType?,
  val onClickAction: ToggleSaveAction?,
  val accessibilityText: String,
)
