/*
 * Layout options for a tile group; TileGroupEntryPoint always returns GRID.
 */
package philo.tilesdomain

enum class TileGroupLayout {
    ROW,
    COLUMN,
    GRID,
}
