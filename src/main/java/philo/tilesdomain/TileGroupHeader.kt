/*
 * Header for a tile group; the icon and the click action may be absent.
 */
package philo.tilesdomain

data class TileGroupHeader(
    val title: String,
    val iconUrl: String?,
    val onClickAction: HeaderTileClicked?
)
