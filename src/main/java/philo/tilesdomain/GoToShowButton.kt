/*
 * Pairs a button's label and icon with the click action naming a target show.
 */
package philo.tilesdomain

data class GoToShowButton(
    val label: String,
    val icon: TilesButtonIconType,
    val onClickAction: GoToShowButtonClickedAction
)
