/*
 * A tile-page UI action that asks for sorting by the given sortId.
 */
package philo.tilesdomain

data class SortAction(val sortId: String): TilePageUiAction
