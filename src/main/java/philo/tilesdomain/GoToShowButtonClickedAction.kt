/*
 * A BigTileUiAction carrying only the id of the show to open.
 */
package philo.tilesdomain

data class GoToShowButtonClickedAction(
    val showId: String
) : BigTileUiAction
