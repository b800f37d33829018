package com.valsanor.core.data.apollo

/**
 * A row of a tile page: a group of tiles of one [Type]. [itemId] is stable for the row, so the
 * page list can keep the row's view, focus and scroll state across updates; [initialIndex] is the
 * tile the row starts at.
 */
interface TilePageRow {
    val id: String
    val type: Type
    val itemId: Long
    val initialIndex: Int

    /** The number of tiles loaded in the row. */
    fun size(): Int

    /** Whether the row is a keep watching row, whose tiles can be removed from it. */
    fun hasKeepWatching(): Boolean

    /** The row types, one for each tile group type the server sends, and `$UNKNOWN` for any other. */
    enum class Type {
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
        POSTER,
        `$UNKNOWN`
    }
}
