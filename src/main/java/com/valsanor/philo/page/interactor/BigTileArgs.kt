package com.valsanor.philo.page.interactor

import android.os.Parcelable
import com.valsanor.core.data.apollo.TilePageRow
import kotlinx.parcelize.Parcelize

/** What a big tile page shows: the tiles of one tile group, or the single tile of its page. */
sealed class BigTileArgs : Parcelable {
    abstract val tileGroupType: TilePageRow.Type

    /** The tiles of the group [tileGroupId], starting at the tile with [tileItemId]. */
    @Parcelize
    data class BigTileGroup(
        val tileGroupId: String,
        override val tileGroupType: TilePageRow.Type,
        val tileItemId: Long
    ) : BigTileArgs()

    /** The tile of the page itself (a channel's or a show's). */
    @Parcelize
    data class SingleBigTile(override val tileGroupType: TilePageRow.Type) : BigTileArgs()
}
