package com.valsanor.philo.data.apollo

import com.valsanor.core.data.apollo.TilePageRow

/** The home page's hero carousel as a row: its tile group id and the number of tiles it shows. */
class HomeHeroGroup(private val carouselSize: Int, override val id: String) : TilePageRow {
    override val type: TilePageRow.Type = TilePageRow.Type.HERO
    override val itemId: Long = id.hashCode().toLong()
    override val initialIndex: Int = 0
    override fun size(): Int = carouselSize
    override fun hasKeepWatching(): Boolean = false
}
