/*
 * Interaction kinds, sent by name as the action property of interact events.
 */
package philo.analytics

enum class TileAnalyticsAction {
  CLICK, CLICK_PLAY_PAUSE, LONG_PRESS, EXPAND_TEXT, SELECT, SELECT_TAB, SELECTOR_CHANGE
}
