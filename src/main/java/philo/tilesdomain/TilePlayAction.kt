/*
 * Sealed subgroup of page actions, used as the type of TileUi.onPlayClickAction.
 */
package philo.tilesdomain

sealed interface TilePlayAction : TilePageUiAction
