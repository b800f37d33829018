/*
 * Base for page states, each exposing a TilesUiStateStatus and an optional PageErrorUi.
 */
package philo.tilesdomain

abstract class TilePageUiState {
    abstract val tilesUiStateStatus: TilesUiStateStatus
    abstract val pageErrorUi: PageErrorUi?
}
