package philo.analytics

/**
 * The kind of tile group that an analytics event happened in.
 */
enum class TileAnalyticsGroupType {
    HERO,
    PLAYABLE,
    SHOW,
    CHANNEL,
    COLLECTION,
    SHOWINGS,
    GUIDE,
    POSTER,
    COLLECTION_GROUP,
}
