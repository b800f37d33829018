package philo.tilesdomain

/***
 * Page UI State for a Collection
 */
data class CollectionPageUiState(
    override val tilesUiStateStatus: TilesUiStateStatus,
    override val pageErrorUi: PageErrorUi? = null,
    val collectionPageUi: CollectionPageUi?
) : TilePageUiState()
