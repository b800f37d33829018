package philo.tilesdomain

/**
 * Copy link button clicked action
 */
data object CopyLinkButtonClickedAction : TilePageUiAction
