/*
 * Holds one immutable snapshot of a tile page: where it was entered from, its type, pagination,
 * filter and sorter options, tile groups, focus, and scroll and playback flags. It replaces the
 * data-class default equality and hashing so that its array properties count by content rather
 * than by reference. equals and hashCode read the same fields, so equal pages always hash alike.
 */
package com.valsanor.clientcommon.page.store

import com.valsanor.clientcommon.page.repository.model.Filter
import com.valsanor.clientcommon.page.repository.model.PaginationInfo
import com.valsanor.clientcommon.page.repository.model.Sorter
import com.valsanor.clientcommon.page.repository.model.Tile
import com.valsanor.clientcommon.page.repository.model.TileGroup
import com.valsanor.gql.type.FastDVRAccessType
import com.valsanor.gql.type.PageBehaviorType
import com.valsanor.gql.type.PageType
import philo.tilesdomain.PageEntryPoint

/**
 * Being a data class, copy() builds changed snapshots, but copies share the same array instances
 * unless new arrays are passed.
 */
data class TilePage(
    val entryPoint: PageEntryPoint,
    val pageType: PageType,
    val paginationInfo: PaginationInfo,
    val title: String? = null,
    val tile: Tile? = null,
    val availableBasicFilters: Array<Filter> = emptyArray(),
    val availableSeasonFilters: Array<Filter> = emptyArray(),
    val availableExtraFilters: Array<Filter> = emptyArray(),
    val behaviors: Array<PageBehaviorType> = emptyArray(),
    val sorters: Array<Sorter> = emptyArray(),
    val tileGroups: Array<TileGroup>,
    val focusedItemId: Int?,
    val tileGroupsVersion: Int = 0,
    val isScrolling: Boolean = false,
    val hasEverPlayed: Boolean = false,
    val fastDvrAccessType: FastDVRAccessType?,
    val showLongDescription: String?,
    val showDescription: String?,
    val isPaginatingForward: Boolean = false,
) {
    // Array properties are compared by content.
    override fun equals(other: Any?): Boolean {
        // Same-reference shortcut skips every field comparison.
        if (this === other) return true
        // Rejects null and objects of any other class; data classes are final, so no subclass
        // reaches this check.
        if (javaClass != other?.javaClass) return false

        // Smart cast, guaranteed to succeed after the class check above.
        other as TilePage

        if (entryPoint != other.entryPoint) return false
        if (pageType != other.pageType) return false
        if (paginationInfo != other.paginationInfo) return false
        if (title != other.title) return false
        if (tile != other.tile) return false
        // contentEquals compares elements pairwise with their own equals, in order, so the same
        // filters in a different order are unequal.
        if (!availableBasicFilters.contentEquals(other.availableBasicFilters)) return false
        if (!availableSeasonFilters.contentEquals(other.availableSeasonFilters)) return false
        if (!availableExtraFilters.contentEquals(other.availableExtraFilters)) return false
        if (!behaviors.contentEquals(other.behaviors)) return false
        if (!sorters.contentEquals(other.sorters)) return false
        if (!tileGroups.contentEquals(other.tileGroups)) return false
        if (focusedItemId != other.focusedItemId) return false
        // A bumped tileGroupsVersion makes pages unequal even when the groups' contents match.
        if (tileGroupsVersion != other.tileGroupsVersion) return false
        if (isScrolling != other.isScrolling) return false
        if (hasEverPlayed != other.hasEverPlayed) return false
        if (fastDvrAccessType != other.fastDvrAccessType) return false
        if (showLongDescription != other.showLongDescription) return false
        if (showDescription != other.showDescription) return false
        // The final field's comparison becomes the result directly.
        return isPaginatingForward == other.isPaginatingForward
    }

    override fun hashCode(): Int {
        // Each step computes 31 * previous + fieldHash, so field order changes the hash; Int
        // overflow wraps around silently and never throws.
        var result = entryPoint.hashCode()
        result = 31 * result + pageType.hashCode()
        result = 31 * result + paginationInfo.hashCode()
        // Null nullable fields contribute 0.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (tile?.hashCode() ?: 0)
        // contentHashCode keeps hashing consistent with the contentEquals checks, so content-equal
        // arrays hash the same.
        result = 31 * result + availableBasicFilters.contentHashCode()
        result = 31 * result + availableSeasonFilters.contentHashCode()
        result = 31 * result + availableExtraFilters.contentHashCode()
        result = 31 * result + behaviors.contentHashCode()
        result = 31 * result + sorters.contentHashCode()
        result = 31 * result + tileGroups.contentHashCode()
        // A null focus and focusedItemId 0 both contribute 0 here, yet equals still tells them
        // apart.
        result = 31 * result + (focusedItemId ?: 0)
        result = 31 * result + tileGroupsVersion
        result = 31 * result + isScrolling.hashCode()
        result = 31 * result + hasEverPlayed.hashCode()
        result = 31 * result + (fastDvrAccessType?.hashCode() ?: 0)
        result = 31 * result + (showLongDescription?.hashCode() ?: 0)
        result = 31 * result + (showDescription?.hashCode() ?: 0)
        result = 31 * result + isPaginatingForward.hashCode()
        return result
    }
}
