/*
 * Action carrying a show id and its followed flag for a save toggle, typed as BigTileUiAction.
 */
package philo.tilesdomain

data class ToggleSaveAction(
    val showId: String,
    val isFollowed: Boolean
) : BigTileUiAction
