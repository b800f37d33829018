/*
 * Turns a PageEntryPoint into the PageQuery that fetches that page. The concrete entry point
 * subtype selects the page type and which of typeId, filter, filterId and sorterId get set. Two
 * small predicates decide whether tile descriptions and tile channels are requested. Sparse groups
 * are requested only on a first load, with no cursors. PageConfig supplies the initial tile count
 * and the capability names. Nothing here holds mutable state; defaultCapabilities is a shared
 * array that is read and never written.
 */
package com.valsanor.clientcommon.page.repository.utils

import com.valsanor.clientcommon.page.repository.model.TilePageCapability
import com.valsanor.clientcommon.page.store.shared.calculateInitialNumOfTiles
import com.valsanor.gql.PageQuery
import com.valsanor.gql.type.PageType

import philo.page.PageConfig
import philo.tilesdomain.ChannelPageEntryPoint
import philo.tilesdomain.CollectionGroupPageEntryPoint
import philo.tilesdomain.GuideEntryPoint
import philo.tilesdomain.HomeEntryPoint
import philo.tilesdomain.PageEntryPoint
import philo.tilesdomain.PresentationDetailEntryPoint
import philo.tilesdomain.SavedEntryPoint
import philo.tilesdomain.SearchEntryPoint
import philo.tilesdomain.ShowDetailEntryPoint
import philo.tilesdomain.TileGroupEntryPoint
import philo.tilesdomain.TopEntryPoint

private const val DEFAULT_NUMBER_OF_TILES = 4

/**
 * Descriptions are requested for every entry point except channel pages.
 */
internal fun PageEntryPoint.toIncludeTileDescription(): Boolean {
    return this !is ChannelPageEntryPoint
}

/**
 * Channel data is requested only for the guide and top pages.
 */
internal fun PageEntryPoint.toIncludeTileChannel(): Boolean {
    return this is GuideEntryPoint || this is TopEntryPoint
}

fun PageEntryPoint.toPageQuery(
    config: PageConfig,
    firstGroups: Int,
    startCursor: String?,
    endCursor: String?,
    numSparseGroupsRequested: Int? = null
): PageQuery {
    val includeTileChannel = toIncludeTileChannel()
    val includeTileDescription = toIncludeTileDescription()

    // These stay null unless the matching branch below sets them, so they are sent as null query
    // arguments.
    var filterId: String? = null
    var filter: String? = null
    var sorterId: String? = null
    var typeId: String? = null

    // HOME is also the fallback, so any entry point subtype not matched below is queried as a home
    // page with no ids.
    var type = PageType.HOME
    if (this is HomeEntryPoint) {
        type = PageType.HOME
    } else if (this is GuideEntryPoint) {
        type = PageType.GUIDE
    } else if (this is TopEntryPoint) {
        type = PageType.TOP
    } else if (this is ShowDetailEntryPoint) {
        // Only the first entry of each list is sent, and an empty list yields null.
        filter = filters.firstOrNull()
        filterId = filterIds.firstOrNull()
        sorterId = sorterIds.firstOrNull()
        typeId = showId
        type = PageType.SHOW
    } else if (this is ChannelPageEntryPoint) {
        typeId = channelId
        type = PageType.CHANNEL
    } else if (this is TileGroupEntryPoint) {
        filter = filters.firstOrNull()
        filterId = filterIds.firstOrNull()
        sorterId = sorterIds.firstOrNull()
        typeId = tileGroupId
        type = PageType.TILE_GROUP
    } else if (this is SavedEntryPoint) {
        // Saved pages take their sorter from sortId rather than a sorterIds list.
        sorterId = sortId
        filter = filters.firstOrNull()
        filterId = filterIds.firstOrNull()
        type = PageType.SAVED
    } else if (this is PresentationDetailEntryPoint) {
        typeId = presentationId
        type = PageType.PRESENTATION
    } else if (this is SearchEntryPoint) {
        // A null search term becomes an empty filter, so a search query always carries a non-null
        // filter.
        filter = searchTerm ?: ""
        type = PageType.SEARCH
    } else if (this is CollectionGroupPageEntryPoint) {
        typeId = collectionGroupId
        type = PageType.COLLECTION_GROUP
    }

    // Sparse groups apply only to an initial load (both cursors null), and then only for top or
    // guide, or when firstGroups is 0. For example, Home with firstGroups=5 and no cursors gives
    // null, Home with firstGroups=0 passes numSparseGroupsRequested through, and any paged request
    // gives null.
    val numSparseGroups = if (startCursor == null && endCursor == null) {
        if (this is TopEntryPoint || this is GuideEntryPoint || firstGroups == 0) {
            numSparseGroupsRequested
        } else null
    } else null

    // Capabilities are sent as enum names, and lastGroups is always null, so paging relies on the
    // cursors and firstGroups.
    return PageQuery(
        pageType = type.rawValue,
        typeId = typeId,
        filterId = filterId,
        filter = filter,
        sorterId = sorterId,
        endCursor = endCursor,
        startCursor = startCursor,
        firstGroups = firstGroups,
        initialTiles = calculateInitialNumOfTiles(config, this),
        lastGroups = null,
        numSparseGroups = numSparseGroups,
        includeTileDescription = includeTileDescription,
        includeTileChannel = includeTileChannel,
        capabilities = config.toPageCapabilities().map { it.name }.toTypedArray()
    )
}

/**
 * These are the base capabilities sent with every page query.
 */
private val defaultCapabilities = arrayOf(
    TilePageCapability.COLLECTION_TILE_GROUPS,
    TilePageCapability.HERO_PROMOTION,
    TilePageCapability.MOVIE_SHOWINGS,
    TilePageCapability.GUIDE_FILTERS,
    TilePageCapability.SHOW_PAGE_V2,
    TilePageCapability.SEARCH_PAGE_RECS,
    TilePageCapability.UNIFIED_SHOWS_MOVIES_SEARCH_RESULTS,
    TilePageCapability.TILE_GROUP_POSTER_TYPE
)

/**
 * Array plus returns a new array, so appending COLLECTION_GROUPS leaves the shared
 * defaultCapabilities unchanged.
 */
private fun PageConfig.toPageCapabilities(): Array<TilePageCapability> {
    return if (platformPreferences.doNotEnableCollectionGroups) {
        defaultCapabilities
    } else {
        defaultCapabilities + TilePageCapability.COLLECTION_GROUPS
    }
}
