package philo.tilesdomain

/**
 * A button in the watch options panel.
 *
 * @param icon the icon to show
 * */
data class WatchOptionsPanelButton(
    val label: String,
    val icon: TilesButtonIconType,
    val onClickAction: PanelSectionSelectedAction
)
