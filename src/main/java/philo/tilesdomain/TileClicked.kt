/*
 * A tile-group UI action naming the clicked tile by group id and integer id, with an optional
 * ShowType.
 */
package philo.tilesdomain

data class TileClicked(val tileGroupId: String, val tileId: Int, val showType: ShowType?): TileGroupUiAction
