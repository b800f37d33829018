/*
 * Pairs button text with one of three icon kinds: saved, working or unsave.
 */
package philo.tilesdomain

data class SavedButtonState(val iconType: SavedButtonIconType, val text: String) {
  enum class SavedButtonIconType {
    SAVED,
    WORKING,
    UNSAVE
  }
}
