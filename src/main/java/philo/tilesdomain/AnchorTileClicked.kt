/*
 * A TileGroupUiAction whose only data is a universal URL string.
 */
package philo.tilesdomain

data class AnchorTileClicked(val universalUrl: String) : TileGroupUiAction
