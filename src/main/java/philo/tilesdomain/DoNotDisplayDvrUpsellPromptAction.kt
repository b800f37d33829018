package philo.tilesdomain

/**
 * Action for Do not show this message on a upsell-tile
 */
object DoNotDisplayDvrUpsellPromptAction : TilePageUiAction
