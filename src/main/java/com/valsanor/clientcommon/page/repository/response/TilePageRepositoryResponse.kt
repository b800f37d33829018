/*
 * Models the outcome of loading a tile page as a sealed result: either a populated TilePage or an
 * Error carrying the failed Apollo result. TilePage is a data class with many array fields, so it
 * overrides equals and hashCode; otherwise the generated versions would compare those arrays by
 * reference instead of by their elements. Callers can branch on the two subtypes with an
 * exhaustive when, and the Error case keeps the entry point and page type so the failed request
 * can still be identified.
 */
package com.valsanor.clientcommon.page.repository.response

import com.valsanor.clientcommon.page.repository.model.Filter
import com.valsanor.clientcommon.page.repository.model.PaginationInfo
import com.valsanor.clientcommon.page.repository.model.Sorter
import com.valsanor.clientcommon.page.repository.model.Tile
import com.valsanor.clientcommon.page.repository.model.TileGroup
import com.valsanor.clientcommon.shared.util.ApolloResult
import com.valsanor.gql.type.FastDVRAccessType
import com.valsanor.gql.type.PageBehaviorType
import com.valsanor.gql.type.PageType
import philo.tilesdomain.PageEntryPoint

/**
 * Sealed, so a when over this type must handle both TilePage and Error and needs no else branch.
 */
sealed class TilePageRepositoryResponse {
    /**
     * Seven properties must always be passed because they have no defaults: entryPoint, pageType,
     * paginationInfo, hasEverPlayed, fastDvrAccessType, showLongDescription and showDescription,
     * including the three that are nullable.
     */
    data class TilePage(
            val entryPoint: PageEntryPoint,
            val pageType: PageType,
            val paginationInfo: PaginationInfo,

            val behaviors: Array<PageBehaviorType> = arrayOf(),
            val tileGroups: Array<TileGroup> = arrayOf(),

            val title: String? = null,
            val tile: Tile? = null,

            val availableBasicFilters: Array<Filter> = arrayOf(),
            val availableSeasonFilters: Array<Filter> = arrayOf(),
            val availableExtraFilters: Array<Filter> = arrayOf(),
            val sorters: Array<Sorter> = arrayOf(),

            val maxNumItems: Int = 0,

            val initialRowId: String? = null,
            val initialItemId: Int? = null,

            val hasEverPlayed: Boolean,
            val fastDvrAccessType: FastDVRAccessType?,
            val showLongDescription: String?,
            val showDescription: String?
    ) : TilePageRepositoryResponse() {

        // Arrays are compared by content; behaviors are not part of equality.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the exact same runtime class, so a null argument or any other type is
            // unequal.
            if (javaClass != other?.javaClass) return false

            // The cast cannot fail here because of the class check above, and it smart-casts other
            // for the field comparisons below.
            other as TilePage

            if (entryPoint != other.entryPoint) return false
            if (pageType != other.pageType) return false
            if (paginationInfo != other.paginationInfo) return false
            if (!tileGroups.contentEquals(other.tileGroups)) return false
            if (title != other.title) return false
            if (tile != other.tile) return false
            if (!availableBasicFilters.contentEquals(other.availableBasicFilters)) return false
            if (!availableSeasonFilters.contentEquals(other.availableSeasonFilters)) return false
            if (!availableExtraFilters.contentEquals(other.availableExtraFilters)) return false
            if (!sorters.contentEquals(other.sorters)) return false
            if (maxNumItems != other.maxNumItems) return false
            if (initialRowId != other.initialRowId) return false
            if (initialItemId != other.initialItemId) return false
            if (hasEverPlayed != other.hasEverPlayed) return false
            if (fastDvrAccessType != other.fastDvrAccessType) return false
            if (showLongDescription != other.showLongDescription) return false
            if (showDescription != other.showDescription) return false

            return true
        }

        /**
         * Combines the same fields that equals compares, so pages that are equal also hash equal.
         * Each step multiplies the running value by 31 and adds the next field's hash, and a null
         * field adds 0.
         */
        override fun hashCode(): Int {
            var result = entryPoint.hashCode()
            result = 31 * result + pageType.hashCode()
            result = 31 * result + paginationInfo.hashCode()
            result = 31 * result + tileGroups.contentHashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (tile?.hashCode() ?: 0)
            result = 31 * result + availableBasicFilters.contentHashCode()
            result = 31 * result + availableSeasonFilters.contentHashCode()
            result = 31 * result + availableExtraFilters.contentHashCode()
            result = 31 * result + sorters.contentHashCode()
            // The count is added directly as its own hash, and any Int overflow simply wraps
            // around.
            result = 31 * result + maxNumItems
            result = 31 * result + (initialRowId?.hashCode() ?: 0)
            // A null initialItemId and an id of 0 contribute the same value, which is allowed
            // because equals still tells them apart.
            result = 31 * result + (initialItemId ?: 0)
            result = 31 * result + hasEverPlayed.hashCode()
            result = 31 * result + (fastDvrAccessType?.hashCode() ?: 0)
            result = 31 * result + (showLongDescription?.hashCode() ?: 0)
            result = 31 * result + (showDescription?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Keeps the requested entryPoint and pageType alongside the error, so a caller can tell which
     * page failed to load.
     */
    data class Error(
            val apolloError: ApolloResult.Error<*>,
            val entryPoint: PageEntryPoint,
            val pageType: PageType
    ) : TilePageRepositoryResponse()
}
