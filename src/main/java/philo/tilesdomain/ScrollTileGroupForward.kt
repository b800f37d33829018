/*
 * Requests a forward scroll of one tile group, given its last visible tile index.
 */
package philo.tilesdomain

data class ScrollTileGroupForward(val tileGroupId: String, val lastVisibleTileIndex: Int) :
    TileGroupUiAction
