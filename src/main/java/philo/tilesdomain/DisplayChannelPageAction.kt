package philo.tilesdomain

/**
 * Action to display channel page for a tile
 */
data class DisplayChannelPageAction(
    /**
     * Identifier for the channel
     */
    val channelId: String
) : BigTileUiAction
