/*
 * Page-level forward scroll action that carries only the last visible tile group index.
 */
package philo.tilesdomain

data class ScrollTilePageForward(val lastVisibleTileGroupIndex: Int) : TileGroupUiAction
