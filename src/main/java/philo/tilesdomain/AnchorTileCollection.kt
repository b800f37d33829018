/*
 * Describes a collection anchor tile whose title and icon type may both be null.
 */
package philo.tilesdomain

data class AnchorTileCollection(
    val title: String?,
    val iconType: TilesButtonIconType?,
    val onClickAction: AnchorTileClicked,
)
