/*
 * Finer kind of page section, splitting tile groups into specific categories such as episodes or
 * schedule.
 */
package philo.tilesdomain

enum class PageSectionTypeDetailed {
    DETAIL,
    TILE_GROUP_EPISODES,
    TILE_GROUP_SCHEDULE,
    TILE_GROUP_RECORDING,
    TILE_GROUP_UPCOMING,
    TILE_GROUP_RELATED,
    TILE_GROUP_EXTRA,
    TILE_GROUP_WATCH_OPTIONS
}
