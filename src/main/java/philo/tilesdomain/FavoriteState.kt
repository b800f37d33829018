/*
 * Seven favorite states; ordinals follow declaration order, so reordering shifts them.
 */
package philo.tilesdomain

enum class FavoriteState {
    HIDDEN,
    LOADING,
    FAVORITED,
    FAVORITING,
    UNFAVORITED,
    UNFAVORITING,
    RECENTLY_FAVORITED;
}
