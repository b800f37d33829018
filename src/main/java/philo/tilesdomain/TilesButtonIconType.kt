/*
 * Icon choices for tile buttons, covering save, favorite, copy, episodes, loading and arrow
 * states.
 */
package philo.tilesdomain

enum class TilesButtonIconType {
    SAVE,
    UNSAVE,
    SAVED,

    CHECK_MARK,

    SEASONS,
    COPY,

    FAVORITE,
    FAVORITED,
    UNFAVORITE,
    EPISODES,
    REMOVE_FROM_LIST,
    COLLECTION,
    LOADING,
    GO_TO_RIGHT_ARROW
}
