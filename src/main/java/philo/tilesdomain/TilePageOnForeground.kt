package philo.tilesdomain

/**
 * A page action that carries one flag, liteRefresh, for handlers of TilePageUiAction.
 */
data class TilePageOnForeground(val liteRefresh: Boolean) : TilePageUiAction
