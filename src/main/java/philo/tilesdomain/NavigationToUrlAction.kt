/*
 * A TilePageUiAction that carries a target URL together with the id of its tile group.
 */
package philo.tilesdomain

data class NavigationToUrlAction(
    val url: String,
    val tileGroupId: String
) : TilePageUiAction
