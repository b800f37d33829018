/*
 * Tile page action carrying a start and end index for sparse tile groups.
 */
package philo.tilesdomain

data class VisibleSparseTileGroupsChanged(
  val startIndex: Int,
  val endIndex: Int,
) : TilePageUiAction
