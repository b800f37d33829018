/*
 * Page load phases read through TilePageUiState.tilesUiStateStatus: loading, ready or error.
 */
package philo.tilesdomain

enum class TilesUiStateStatus {
    LOADING,
    READY,
    ERROR
}
