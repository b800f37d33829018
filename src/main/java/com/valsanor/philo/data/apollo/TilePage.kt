package com.valsanor.philo.data.apollo

import com.valsanor.core.data.apollo.PageLink
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.core.data.apollo.TilePageRow
import com.valsanor.philo.gen.apollo.type.FastDVRAccessType
import com.valsanor.philo.gen.apollo.type.PageType
import com.valsanor.philo.gen.apollo.type.TileGroupLayout

/**
 * A tile page: its rows of tiles, the filters and sorters it offers, and the presentation of the
 * thing it is about (the show of a show page, the channel of a channel page ...). Each row is
 * linked back to the page.
 */
class TilePage(
    val pageLink: PageLink,
    val title: String,
    val rows: List<TilePageRow>,
    var headerPresentation: Presentation?,
    val filters: List<Option>,
    val sorters: List<Option>,
    val fastDVRAccess: FastDVRAccessType?,
) {
    /** A filter or sorter of the page. */
    data class Option(val id: String, val title: String, val selected: Boolean)

    init {
        allTileGroups.forEach { it.tilePage = this }
    }

    val allTileGroups: List<TileGroup> get() = rows.filterIsInstance<TileGroup>()

    /** The hero row, shown as the page's carousel. */
    val heroTileGroup: TileGroup?
        get() = allTileGroups.firstOrNull { it.type == TilePageRow.Type.HERO }

    /** A page lays out as a grid when its groups ask for it. */
    val tilePageLayoutType: TileGroupLayout
        get() = if (allTileGroups.isNotEmpty() && allTileGroups.all { it.layout == TileGroupLayout.GRID }) {
            TileGroupLayout.GRID
        } else {
            TileGroupLayout.ROW
        }

    val isTypeShow: Boolean get() = pageLink.type == PageType.SHOW

    val isTypeChannel: Boolean get() = pageLink.type == PageType.CHANNEL

    fun getRow(index: Int): TilePageRow? = rows.getOrNull(index)

    /** The row that holds the tile of [key]. */
    fun getRowByKey(key: TilePageKey): TilePageRow? =
        allTileGroups.firstOrNull { group ->
            group.id == key.tileGroupId && group.tiles.any { it.itemId == key.tileItemId }
        }

    /** The same page with [rows] in place of its own. */
    fun copy(rows: List<TilePageRow>): TilePage =
        TilePage(pageLink, title, rows, headerPresentation, filters, sorters, fastDVRAccess)
}
