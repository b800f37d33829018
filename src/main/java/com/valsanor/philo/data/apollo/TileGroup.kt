package com.valsanor.philo.data.apollo

import android.net.Uri
import com.valsanor.core.data.apollo.PageLink
import com.valsanor.core.data.apollo.Tile
import com.valsanor.core.data.apollo.TilePageRow
import com.valsanor.philo.gen.apollo.type.TileGroupBehaviorType
import com.valsanor.philo.gen.apollo.type.TileGroupLayout

/**
 * A row of tiles of a tile page, as the server sends it, with the tiles loaded so far. The row is
 * paged: [startCursor] and [endCursor] address the tiles before and after the loaded ones.
 * [tilePage] is the page the row belongs to, once it is part of one.
 */
class TileGroup(
    override val id: String,
    override val type: TilePageRow.Type,
    val layout: TileGroupLayout,
    val behaviors: List<TileGroupBehaviorType>,
    val title: String?,
    val iconUrl: Uri?,
    val headerTitle: String?,
    val headerIconUrl: Uri?,
    /** The page that shows the whole group (its "see all" link). */
    val pageLink: PageLink?,
    val channelId: String?,
    val tiles: List<Tile>,
    val totalConnectionCount: Int,
    override val initialIndex: Int,
    val startCursor: String?,
    val endCursor: String?,
    private val hasPreviousPage: Boolean,
    private val hasNextPage: Boolean,
    /** The channel a guide row stands for, shown in its header. */
    val channel: Tile? = null,
) : TilePageRow {

    var tilePage: TilePage? = null

    override val itemId: Long = id.hashCode().toLong()

    /** Every tile loaded in the row. */
    val allTiles: List<Tile> get() = tiles

    override fun size(): Int = tiles.size

    override fun hasKeepWatching(): Boolean = TileGroupBehaviorType.ENABLE_KW_REMOVE in behaviors

    fun hasNextPage(): Boolean = hasNextPage

    fun hasPreviousPage(): Boolean = hasPreviousPage

    /** The position of [tile] in the row, by item id, or -1. */
    fun getTileIndex(tile: Tile): Int = tiles.indexOfFirst { it.itemId == tile.itemId }

    /** The same group holding [tiles] in place of its own, with the given paging state. */
    fun copy(
        tiles: List<Tile> = this.tiles,
        startCursor: String? = this.startCursor,
        endCursor: String? = this.endCursor,
        hasPreviousPage: Boolean = this.hasPreviousPage,
        hasNextPage: Boolean = this.hasNextPage,
        initialIndex: Int = this.initialIndex,
    ): TileGroup = TileGroup(
        id, type, layout, behaviors, title, iconUrl, headerTitle, headerIconUrl, pageLink, channelId,
        tiles, totalConnectionCount, initialIndex, startCursor, endCursor, hasPreviousPage, hasNextPage, channel
    )
}
