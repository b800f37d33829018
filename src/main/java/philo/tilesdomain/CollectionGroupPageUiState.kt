/*
 * Pairs a collection group page's status with an optional error; the content has no default, so
 * callers must pass it, even as null.
 */
package philo.tilesdomain

data class CollectionGroupPageUiState(
  override val tilesUiStateStatus: TilesUiStateStatus,
  override val pageErrorUi: PageErrorUi? = null,
  val collectionGroupPageUi: CollectionGroupPageUi?
): TilePageUiState()
