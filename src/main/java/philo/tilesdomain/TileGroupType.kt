/*
 * Enumerates the kinds of tile group, from channel, show and playable tiles to hero, episode and
 * poster variants.
 */
package philo.tilesdomain

enum class TileGroupType {
    CHANNEL,
    SHOW,
    PLAYABLE,
    GUIDE,
    COLLECTION,
    HERO,
    CHANNEL_HERO,
    SHOW_HERO,
    SHOWINGS,
    WATCH_OPTIONS,
    WATCH_OPTIONS_PANEL,
    EPISODE_PLAYABLE,
    EPISODE_PLAYABLE_PLACEHOLDER,
    EPISODE_SCHEDULE,
    EPISODE_EXTRA,
    COLLECTION_GROUP,
    POSTER
}
