package philo.tilesdomain

/**
 * Action for Dismiss on a upsell-tile
 */
data object DismissDvrUpsellPromptAction : TilePageUiAction
