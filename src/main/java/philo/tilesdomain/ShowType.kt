/*
 * Distinguishes shows from movies; TileClicked carries it as an optional value.
 */
package philo.tilesdomain

enum class ShowType {
    SHOW,
    MOVIE,
}
