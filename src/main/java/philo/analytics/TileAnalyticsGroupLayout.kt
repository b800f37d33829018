package philo.analytics

/**
 * The layout direction of the tile group that an analytics event happened in.
 */
enum class TileAnalyticsGroupLayout {
    ROW,
    GRID,
}
