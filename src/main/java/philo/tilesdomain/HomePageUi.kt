/*
 * Home page display data: status, optional label and hero tile group.
 */
package philo.tilesdomain

data class HomePageUi(
    val status: TilesUiStateStatus,
    val pageLabel: String? = null,
    val heroTileGroup: TileGroupUi? = null
)
