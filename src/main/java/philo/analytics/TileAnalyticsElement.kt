package philo.analytics

/**
 * The specific element within a component with which the user interacted
 */
enum class TileAnalyticsElement {
  /**
   * Optional in trackTileClick, where a null result adds no properties; trackInteractEvent always
   * requires one.
   */
  PLAY_BUTTON,
  SAVE_BUTTON,
  UNSAVE_BUTTON,
  FAVORITE_BUTTON,
  UNFAVORITE_BUTTON,
  CTA_BUTTON,
  CHANNEL_BUTTON,
  EPISODES_TAB,
  RELATED_TAB,
  EXTRAS_TAB,
  DETAILS_TAB,
  WATCH_OPTIONS_TAB,
  SCHEDULE_TAB,
  RECORDING_TAB,
  UPCOMING_TAB,
  SEASON_FILTER,
  /**
   * Clicks on the header
   */
  TILE_HEADER,
  SORTER,
  ALL_EPISODES_BUTTON,
  REMOVE_FROM_LIST_BUTTON,
  TURN_ON_NOTIFICATIONS_BUTTON,
  TURN_OFF_NOTIFICATION_BUTTON,
  COPY_LINK_BUTTON,
  ANCHOR_TILE,
  FILTER,
  PLAN_UPSELL_BUTTON,
  DVR_UPSELL_BUTTON,
  ERROR_RELOAD_BUTTON,
  PRESENTATION_DESCRIPTION_PANEL,
  PRESENTATION_WATCH_OPTIONS_PANEL,
  GO_TO_SHOW_BUTTON,
  GROUP_SELECTOR,
  NAVIGATION_ACTION,
}
