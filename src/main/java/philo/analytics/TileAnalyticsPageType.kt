/*
 * Lists the page kinds analytics tiles can belong to; each constant's tag string matches its own
 * name exactly.
 */
package philo.analytics

enum class TileAnalyticsPageType(val tag: String) {
    CHANNEL("CHANNEL"),
    HOME("HOME"),
    GUIDE("GUIDE"),
    TOP("TOP"),
    RECENT_SEARCH_RESULTS("RECENT_SEARCH_RESULTS"),
    SAVED("SAVED"),
    SEARCH("SEARCH"),
    SHOW("SHOW"),
    EPISODE("EPISODE"),
    PRESENTATION("PRESENTATION"),
    TILE_GROUP("TILE_GROUP"),
    TRENDING("TRENDING"),
    COLLECTION_GROUP("COLLECTION_GROUP"),
}
