/*
 * A PageEntryPoint keyed by channel ID, with an optional initial action that defaults to null.
 */
package philo.tilesdomain

data class ChannelPageEntryPoint(
    val channelId: String,
    override val initialAction: TilePageUiAction? = null,
) : PageEntryPoint
