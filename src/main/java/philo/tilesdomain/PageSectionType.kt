/*
 * Coarse kind of page section: a detail section or tile groups.
 */
package philo.tilesdomain

enum class PageSectionType {
    DETAIL,
    TILE_GROUPS;
}
