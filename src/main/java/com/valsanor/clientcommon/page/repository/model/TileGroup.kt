/*
 * Holds one tile group as the page repository models it: layout, behaviors, optional title,
 * header, icon and channel, paging state and the tiles themselves. equals and hashCode replace the
 * data-class defaults so that the two array properties count by content. Both methods walk the
 * same fourteen properties in the same order, so groups that are equal also hash alike.
 */
package com.valsanor.clientcommon.page.repository.model

import com.valsanor.gql.type.TileGroupBehaviorType
import com.valsanor.gql.type.TileGroupLayout
import com.valsanor.gql.type.TileGroupType

data class TileGroup(val id: String,
                     val layout: TileGroupLayout,
                     val behaviors: Array<TileGroupBehaviorType>,
                     val title: String? = null,
                     val header: Header?,
                     val iconUrl: String? = null,
                     val tileGroupType: TileGroupType,
                     val channel: Channel?,
                     val paginationInfo: PaginationInfo,
                     val totalCount: Int = 0,
                     val tiles: Array<Tile>,
                     val initialItemId: Int?,
                     val isPaginatingForward: Boolean = false,
                     val isPaginatingBackward: Boolean = false) {

    // Array properties are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Data classes are final, so matching runtime classes means other is a TileGroup; a null
        // other gives a null class here and returns false.
        if (javaClass != other?.javaClass) return false

        other as TileGroup

        if (id != other.id) return false
        if (layout != other.layout) return false
        if (!behaviors.contentEquals(other.behaviors)) return false
        if (title != other.title) return false
        if (header != other.header) return false
        if (iconUrl != other.iconUrl) return false
        if (tileGroupType != other.tileGroupType) return false
        if (channel != other.channel) return false
        if (paginationInfo != other.paginationInfo) return false
        if (totalCount != other.totalCount) return false
        if (!tiles.contentEquals(other.tiles)) return false
        if (initialItemId != other.initialItemId) return false
        if (isPaginatingForward != other.isPaginatingForward) return false
        if (isPaginatingBackward != other.isPaginatingBackward) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step folds the next hash in as 31 times the running value plus that hash; an id
        // hash of 1 and a layout hash of 2 give 33 after this line.
        var result = id.hashCode()
        result = 31 * result + layout.hashCode()
        result = 31 * result + behaviors.contentHashCode()
        // A null nullable property adds 0, and equals treats two nulls as equal, so the two
        // methods stay consistent.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + tileGroupType.hashCode()
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + paginationInfo.hashCode()
        result = 31 * result + totalCount
        result = 31 * result + tiles.contentHashCode()
        // An Int's hash is its own value, so initialItemId is added directly, with null mapped to
        // 0.
        result = 31 * result + (initialItemId ?: 0)
        result = 31 * result + isPaginatingForward.hashCode()
        result = 31 * result + isPaginatingBackward.hashCode()
        return result
    }
}
