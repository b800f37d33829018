/*
 * A TileGroupUiAction holding the universal URL tied to the clicked header tile.
 */
package philo.tilesdomain

data class HeaderTileClicked(
    val universalUrl: String
) : TileGroupUiAction
