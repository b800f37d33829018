/*
 * Requests a backward scroll of one tile group, carrying its first visible tile index and focused
 * item id.
 */
package philo.tilesdomain

data class ScrollTileGroupBackward(
    val tileGroupId: String,
    val firstVisibleTileIndex: Int,
    val focusedItemId: Int
) : TileGroupUiAction
