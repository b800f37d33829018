/*
 * Turns repository responses into the store's TilePage state and error types, and merges
 * pagination cursors after a load. A successful response is copied field by field, with
 * initialItemId becoming focusedItemId. An error response becomes an empty page that keeps its
 * entry point and page type but has no cursors and no further pages in either direction.
 */
package com.valsanor.clientcommon.page.store.shared

import com.valsanor.clientcommon.page.repository.model.PaginationInfo
import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse
import com.valsanor.clientcommon.page.store.TilePage
import com.valsanor.clientcommon.page.store.TilePageError

fun TilePageRepositoryResponse.TilePage.toTilePageState(): TilePage {
    return TilePage(
        entryPoint = entryPoint,
        pageType = pageType,
        paginationInfo = paginationInfo,
        tile = tile,
        availableBasicFilters = availableBasicFilters,
        availableSeasonFilters = availableSeasonFilters,
        availableExtraFilters = availableExtraFilters,
        behaviors = behaviors,
        sorters = sorters,
        tileGroups = tileGroups,
        focusedItemId = initialItemId,
        hasEverPlayed = hasEverPlayed,
        fastDvrAccessType = fastDvrAccessType,
        showLongDescription = showLongDescription,
        showDescription = showDescription,
        )
}

/**
 * Tile, filters, sorters and behaviors are not passed, so they take TilePage's default values.
 */
fun TilePageRepositoryResponse.Error.toTilePageState(): TilePage {
    return TilePage(
        entryPoint = entryPoint,
        pageType = pageType,
        paginationInfo = PaginationInfo(
            endCursor = null,
            startCursor = null,
            hasNextPage = false,
            hasPreviousPage = false,
        ),
        tileGroups = emptyArray(),
        focusedItemId = null,
        hasEverPlayed = false,
        fastDvrAccessType = null,
        showLongDescription = null,
        showDescription = null,
    )
}

fun TilePageRepositoryResponse.Error.toTilePageError(): TilePageError {
    return TilePageError(
        apolloError
    )
}

fun PaginationInfo.mergePaginationInfoResponse(
    responsePaginationInfo: PaginationInfo,
    paginatedForward: Boolean,
): PaginationInfo {
    // Only the edge that was just fetched is replaced. A forward load updates endCursor and
    // hasNextPage, and keeps startCursor and hasPreviousPage. A backward load does the reverse, so
    // loading in one direction never resets the other edge.
    return if (paginatedForward) this.copy(
        endCursor = responsePaginationInfo.endCursor,
        hasNextPage = responsePaginationInfo.hasNextPage
    )
    else this.copy(
        hasPreviousPage = responsePaginationInfo.hasPreviousPage,
        startCursor = responsePaginationInfo.startCursor
    )
}
