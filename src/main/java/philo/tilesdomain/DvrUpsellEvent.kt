package philo.tilesdomain

/**
 * Dvr upsell event invoked to display dvr upsell prompt modal
 */
data object DvrUpsellEvent
