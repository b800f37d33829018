package philo.tilesdomain

/**
 * FOLLOWING and UNFOLLOWING are transient click states; RECENTLY_FOLLOWED marks a follow reported
 * before its API call.
 */
enum class SaveState {
  /**
   * Button should not be shown.
   */
  HIDDEN,

  /**
   * Button should be shown as a loading state.
   */
  LOADING,

  /**
   * Show is saved and following is on, but not actively clicked.
   */
  FOLLOWED,

  /**
   * Follow was clicked and following is on, going to change to followed.
   */
  FOLLOWING,

  /**
   * Show is not saved and following is off, but not actively clicked.
   */
  UNFOLLOWED,

  /**
   * Unfollow was clicked and following is off, going to change to unfollowed.
   */
  UNFOLLOWING,

  /**
   * Follow was clicked and following is on, but the change was communicated before the api call.
   */
  RECENTLY_FOLLOWED
}
