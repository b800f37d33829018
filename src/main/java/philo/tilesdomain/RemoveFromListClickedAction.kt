/*
 * Tile page action that carries only the id of a show.
 */
package philo.tilesdomain

data class RemoveFromListClickedAction(val showId: String) : TilePageUiAction
