package philo.tilesdomain

/**
 * Action invoked to display dvr upsell prompt modal from user interaction with a tile
 */
data object DvrUpsellAction : TileUpsellAction
