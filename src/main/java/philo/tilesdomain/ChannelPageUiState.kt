/*
 * Pairs a channel page's status with optional content and an error, both null by default.
 */
package philo.tilesdomain

data class ChannelPageUiState(
  override val tilesUiStateStatus: TilesUiStateStatus,
  val channelPageUi: ChannelPageUi? = null,
  override val pageErrorUi: PageErrorUi? = null
) : TilePageUiState()
