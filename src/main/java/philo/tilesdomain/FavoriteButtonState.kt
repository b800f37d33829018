/*
 * Pairs a favorite button's text with one of three nested icon types.
 */
package philo.tilesdomain

data class FavoriteButtonState(
    val iconType: FavoriteButtonIconType,
    val text: String
) {
    enum class FavoriteButtonIconType {
        FAVORITED,
        WORKING,
        UNFAVORITE
    }
}
