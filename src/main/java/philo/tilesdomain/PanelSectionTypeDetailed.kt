/*
 * Detailed kind of panel section: a description or a watch options tile group.
 */
package philo.tilesdomain

enum class PanelSectionTypeDetailed {
    DESCRIPTION,
    TILE_GROUP_WATCH_OPTIONS,
}
