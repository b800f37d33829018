/*
 * Describes a remove-from-list button whose click dispatches an action holding a show id.
 */
package philo.tilesdomain

data class RemoveFromListButton(
  val label: String,
  val icon: TilesButtonIconType,
  val onClickAction: RemoveFromListClickedAction
)
