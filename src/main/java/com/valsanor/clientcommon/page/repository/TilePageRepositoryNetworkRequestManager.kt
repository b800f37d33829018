/*
 * Turns GraphQL page, tiles, tile-group-nodes and tile-group query results into repository
 * response objects. Each query method passes its operation, a converter, a default error code and
 * message, three retries and the shared connectivity flow to the client's retrying executor. It
 * then returns the converted data, or wraps the ApolloResult.Error in that response type's Error.
 * For a page, the converter merges full tile groups with sparse (tile-less) groups, picks
 * pagination, and builds filters, sorters and behaviors. fetchTilePageResponse then picks an
 * initial row and item from the result, and the top-level helpers at the end build every TileGroup
 * from the query's edges.
 */
package com.valsanor.clientcommon.page.repository

import com.valsanor.clientcommon.page.repository.model.PaginationInfo
import com.valsanor.clientcommon.page.repository.model.Tile
import com.valsanor.clientcommon.page.repository.model.TileGroup
import com.valsanor.clientcommon.page.repository.response.TileGroupNodeTiles
import com.valsanor.clientcommon.page.repository.response.TileGroupNodesRepositoryResponse
import com.valsanor.clientcommon.page.repository.response.TileGroupRepositoryResponse
import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse
import com.valsanor.clientcommon.page.repository.response.TilesRepositoryResponse
import com.valsanor.clientcommon.page.repository.utils.getTile
import com.valsanor.clientcommon.shared.util.ApolloResult
import com.valsanor.clientcommon.shared.util.JsonHttpClient
import com.valsanor.clientcommon.shared.util.SimpleApolloResponseException
import com.valsanor.clientcommon.shared.util.executeApolloOperationToDomainWithRetry
import com.valsanor.gql.PageQuery
import com.valsanor.gql.TileGroupNodesQuery
import com.valsanor.gql.TileGroupQuery
import com.valsanor.gql.TilesQuery
import com.valsanor.gql.fragment.PaginationPageInfoFragment
import com.valsanor.gql.fragment.TileGroupFragment
import com.valsanor.gql.fragment.TileGroupTileFragment
import com.valsanor.gql.type.ConnectionStatus
import com.valsanor.gql.type.FastDVRAccessType
import com.valsanor.gql.type.PageBehaviorType
import com.valsanor.gql.type.PageType
import com.valsanor.gql.type.TileGroupType
import kotlinx.coroutines.flow.Flow
import philo.tilesdomain.PageEntryPoint
import com.valsanor.clientcommon.page.repository.model.Channel
import com.valsanor.clientcommon.page.repository.model.Header
import com.valsanor.clientcommon.page.repository.utils.toConnectionStatus
import com.valsanor.gql.fragment.CompleteTile
import com.valsanor.gql.fragment.TileGroupInfoFragment
import com.valsanor.gql.type.TileGroupBehaviorType
import com.valsanor.gql.type.TileGroupLayout

/**
 * Manager class for TilePageRepository network requests.
 *
 * The response to these queries/requests is their respective data/types.
 */
class TilePageRepositoryNetworkRequestManager constructor(
    /**
     * Http client to execute apollo operations.
     */
    private val jsonHttpClient: JsonHttpClient,

    private val isConnectedFlow: Flow<Boolean>
) {

    /**
     * Get the tile page query response.
     *
     * Determine the tile group id where to get individual tiles from based on page type.
     */
    internal suspend fun fetchTilePageResponse(
        getTilePageQuery: PageQuery,
        entryPoint: PageEntryPoint
    ): TilePageRepositoryResponse {
        // Only a TilePage result gets initial row and item ids; an Error response is returned
        // unchanged at the end.
        val queryResponse = executeTilePageQuery(getTilePageQuery, entryPoint)
        if (queryResponse is TilePageRepositoryResponse.TilePage) {
            var tileGroup: TileGroup? = null
            val successResponse = queryResponse as TilePageRepositoryResponse.TilePage
            if (successResponse.tileGroups.isNotEmpty()) {
                // The page type comes from the query's own pageType string, not from the response,
                // so it matches what was requested.
                when (PageType.safeValueOf(getTilePageQuery.pageType)) {
                    // Example: groups [HERO with 5 tiles, sparse group with 0 tiles, row with 3
                    // tiles] pick the third on HOME, but the HERO group on any other page type.
                    PageType.HOME -> {
                        // Find the first non-hero group that contains tiles.
                        for (group in successResponse.tileGroups) {
                            if (group.tileGroupType != TileGroupType.HERO && group.tiles.isNotEmpty()) {
                                tileGroup = group
                                break
                            }
                        }
                    }
                    else -> {
                        // Next case will get a group that contains tiles, or else null.
                        for (group in successResponse.tileGroups) {
                            if (group.tiles.isNotEmpty()) {
                                tileGroup = group
                                break
                            }
                        }
                    }
                }
            }
            // The chosen group always has at least one tile, so get(0) is in range. When no group
            // has tiles, both ids become null. Sparse groups carry empty tile arrays, so they are
            // never chosen here.
            return successResponse.copy(initialRowId = tileGroup?.id, initialItemId = tileGroup?.tiles?.get(0)?.stableId)
        }
        return queryResponse
    }

    /**
     * Get the tile group query response.
     */
    internal suspend fun fetchTileGroupResponse(
        tileGroupId: String,
        initialNumTiles: Int,
        includeTileDescription: Boolean,
        includeTileChannel: Boolean
    ): TileGroupRepositoryResponse {
        // The query is built by TilePageRepository from these arguments, and its result goes
        // through the same retrying path as the other queries, with error code cr-1.2.4.
        val getTileGroupQuery =
            TilePageRepository.getTileGroupQuery(tileGroupId, initialNumTiles, includeTileDescription, includeTileChannel)
        return executeTileGroupQuery(getTileGroupQuery)
    }

    // region TilePageRepositoryResponse -----------------------------------------------------------

    /**
     * Get the base requirements for the Tile Home Screen.
     */
    private suspend fun executeTilePageQuery(query: PageQuery, entryPoint: PageEntryPoint): TilePageRepositoryResponse {
        // Computed once so the success converter and the Error response both carry the same page
        // type.
        val pageType = PageType.safeValueOf(query.pageType)

        return when (val graphQLResponse = jsonHttpClient.executeApolloOperationToDomainWithRetry(
            operation = query,
            toDomainModel = {
                toTilePageApiResponseDomain(it, entryPoint, pageType)
            },
            defaultErrorCode = "cr-1.2.1",
            defaultErrorDescription = "Sorry, the requested information can't be retrieved at this time.",
            retries = 3L,
            isConnectedFlow = isConnectedFlow
        )) {
            is ApolloResult.Success -> graphQLResponse.data
            is ApolloResult.Error -> TilePageRepositoryResponse.Error(graphQLResponse, entryPoint, pageType)
        }
    }

    /**
     * Builds the full TilePage from one PageQuery.Data. It runs pure mapping with no network
     * calls, and a few fields are read defensively so that a wrong node type or a failing tile
     * conversion leaves that field null.
     */
    private fun toTilePageApiResponseDomain(
        data: PageQuery.Data,
        entryPoint: PageEntryPoint,
        pageType: PageType,
    ): TilePageRepositoryResponse.TilePage {
        // Base group tiles and page information.
        val hasEverPlayed = data.page.hasEverPlayed
        // A null edges list becomes an empty array, so a page with no groups still converts.
        var tileGroups = getTileGroups(data.page.groups.edges.orEmpty())
        // Full groups come first and sparse groups are appended after them. fetchTilePageResponse
        // relies on this order because it takes the first matching group.
        tileGroups = tileGroups + getSparseTileGroups(data.page.sparseGroups.edges.orEmpty())
        // Use the sparse groups' page info when sparse edges are present.
        val pageInfo =
            (if (data.page.sparseGroups.edges?.isNotEmpty() == true) data.page.sparseGroups.pageInfo else data.page.groups.pageInfo) as PaginationPageInfoFragment
        // The cursor and page flags are passed by position after the named connectionStatus, so
        // their order must match PaginationInfo's constructor.
        val pageInformation = PaginationInfo(
            connectionStatus = ConnectionStatus.safeValueOf(data.page.groups.status),
            pageInfo.endCursor,
            pageInfo.startCursor,
            pageInfo.hasNextPage,
            pageInfo.hasPreviousPage
        )
        // Title and detailed tile responses.
        val title = data.page.title
        var description: String? = null
        var longDescription: String? = null
        // A null node gives null from the nullable cast. A node of another type throws here and is
        // swallowed, so description and longDescription both stay null.
        try {
            (data.page.node as PageQuery.ShowNode?)?.also {
                description = it.description
                longDescription = it.longDescription
            }
        } catch (_: Exception) {
        }

        var tile: Tile? = null
        try {
            // A tile conversion that throws is swallowed, so the page still builds with tile left
            // null.
            tile = data.page.tile?.let { getTile(it, it) }
        } catch (_: Exception) {
        }

        // Filter and sort properties
        val filters: Array<com.valsanor.clientcommon.page.repository.model.Filter> = data.page.filters.run {
            // Keeps only season filters that have upcoming or playable presentations, or that are
            // selected. Example: seasons S1 (upcoming), S2 (nothing, selected) and S3 (nothing)
            // leave S1 and S2. An empty filter array skips filtering.
            if (isNotEmpty()) {
                // Return all seasons that have upcoming OR playable presentations. Include selected.
                filter { it.__typename == "SeasonPageFilter" }
                    .filter {
                        (it as PageQuery.SeasonPageFilterFilter).run {
                            hasUpcomingPresentations || hasPlayablePresentations || it.selected
                        }
                    }.toTypedArray()
            } else this
        }.run {
            // Maps each remaining query filter onto a model Filter, with the title as name and
            // selected as applied.
            Array(size) {
                com.valsanor.clientcommon.page.repository.model.Filter(
                    id = this[it].id,
                    name = this[it].title,
                    applied = this[it].selected
                )
            }
        }

        // Basic filters are picked by the same __typename check, with no presentation condition.
        val basicFilters: Array<com.valsanor.clientcommon.page.repository.model.Filter> = data.page.filters.run {
            if (isNotEmpty()) filter { it.__typename == "BasicPageFilter" }.toTypedArray() else this
        }.run {
            Array(size) {
                com.valsanor.clientcommon.page.repository.model.Filter(
                    id = this[it].id,
                    name = this[it].title,
                    applied = this[it].selected,
                )
            }
        }

        // Presence of extra presentations allows that dropdown to show up.
        var hasExtraPresentations = false
        // This pass over the same filters drives the extra-presentations dropdown: first it
        // records whether any season filter has extra presentations, then it narrows the list.
        var dvrFules: Array<PageQuery.Filter> = data.page.filters
        if (dvrFules.isNotEmpty()) {
            for (it in dvrFules) {
                if (it.__typename == "SeasonPageFilter") {
                    it as PageQuery.SeasonPageFilterFilter
                    // Once one season filter reports extra presentations, later filters cannot
                    // reset the flag.
                    if (!hasExtraPresentations) {
                        hasExtraPresentations = it.hasExtraPresentations
                    }
                }
            }

            // Keeps season filters that have extra presentations or are selected, and drops all
            // other filter types.
            dvrFules = dvrFules.filter {
                if (it.__typename != "SeasonPageFilter") {
                    false
                } else {
                    it as PageQuery.SeasonPageFilterFilter
                    it.hasExtraPresentations || it.selected
                }
            }.toTypedArray()
        }

        // Built from the narrowed list. This can be non-empty even when no filter has extra
        // presentations, because selected season filters are kept.
        var presentationFilters = Array(dvrFules.size) {
            com.valsanor.clientcommon.page.repository.model.Filter(
                id = dvrFules[it].id,
                name = dvrFules[it].title,
                applied = dvrFules[it].selected
            )
        }
        // Without extra presentations no presentation filters are shown.
        if (!hasExtraPresentations) {
            // Example: season A (selected, no extras) and season B (no extras) leave A in the
            // list, but with the flag false the result is still empty.
            presentationFilters = emptyArray()
        }

        // Sorters map one-to-one in response order, with no filtering.
        val sorters = Array(data.page.sorters.size) {
            com.valsanor.clientcommon.page.repository.model.Sorter(
                id = data.page.sorters[it].id,
                name = data.page.sorters[it].title,
                applied = data.page.sorters[it].selected
            )
        }
        // Each behavior string goes through safeValueOf, so there is exactly one entry per string
        // returned.
        val behaviors = Array(data.page.behaviors.size) {
            PageBehaviorType.safeValueOf(data.page.behaviors[it])
        }
        // A missing hasEverPlayed value is treated as never played.
        val hasEverPlayedBool = hasEverPlayed ?: false
        // The FastDVR type is set only when the response carries an access value, and otherwise
        // stays null.
        val fastDvrTypeNullable: FastDVRAccessType? = if (data.page.fastDVRAccess != null) FastDVRAccessType.safeValueOf(data.page.fastDVRAccess!!) else null

        // The season filters built above are passed positionally, right after
        // availableBasicFilters.
        return TilePageRepositoryResponse.TilePage(
            entryPoint = entryPoint,
            pageType = pageType,
            paginationInfo = pageInformation,
            behaviors = behaviors,
            tileGroups = tileGroups,
            title = title,
            tile = tile,
            availableBasicFilters = basicFilters,
            filters,
            availableExtraFilters = presentationFilters,
            sorters = sorters,
            hasEverPlayed = hasEverPlayedBool,
            fastDvrAccessType = fastDvrTypeNullable,
            showDescription = description,
            showLongDescription = longDescription,
        )
    }
    // endregion ================================ TilePageRepositoryResponse =========================

    // region TilesRepositoryResponse --------------------------------------------------------------

    /**
     * The response to the TILES_QUERY query is an array of Tiles along with page information.
     */
    internal suspend fun executeTilesQuery(query: TilesQuery): TilesRepositoryResponse {
        // Same pattern as the page query, with error code cr-1.2.2; on success the converted data
        // is returned directly.
        return when (val response = jsonHttpClient.executeApolloOperationToDomainWithRetry(
            operation = query,
            toDomainModel = { data -> toTilesPaginationDomain(data) },
            defaultErrorCode = "cr-1.2.2",
            defaultErrorDescription = "Sorry, the requested information can't be retrieved at this time.",
            retries = 3L,
            isConnectedFlow = isConnectedFlow
        )) {
            is ApolloResult.Success -> return response.data
            is ApolloResult.Error -> TilesRepositoryResponse.Error(response)
        }
    }

    private fun toTilesPaginationDomain(data: TilesQuery.Data): TilesRepositoryResponse.Success {
        // Edges that are null or have a null node are dropped, so the tile count can be smaller
        // than the edge count.
        val tiles = data.tiles.edges.orEmpty().mapNotNull { it?.node?.let { node -> getTile(node) } }

        // Unlike the page converter, no connection status is given here, so PaginationInfo uses
        // whatever its default is.
        val pageInfo = data.tiles.pageInfo as PaginationPageInfoFragment
        val pageInformation = PaginationInfo(
            endCursor = pageInfo.endCursor,
            startCursor = pageInfo.startCursor,
            hasNextPage = pageInfo.hasNextPage,
            hasPreviousPage = pageInfo.hasPreviousPage
        )
        return TilesRepositoryResponse.Success(tiles.toTypedArray(), pageInformation)
    }
    // endregion ================================ TilesRepositoryResponse ============================

    // region TileGroupNodesRepositoryResponse -----------------------------------------------------

    /**
     * The response to the TILE_GROUP_NODES_QUERY query is an array of TileGroupNodes, representing a
     * single row or shelf consisting of one or more tiles.
     */
    internal suspend fun executeNodesQuery(query: TileGroupNodesQuery): TileGroupNodesRepositoryResponse {
        // Same pattern with error code cr-1.2.3, returning a Success holding one entry per usable
        // node.
        return when (val response = jsonHttpClient.executeApolloOperationToDomainWithRetry(
            operation = query,
            toDomainModel = { data -> toTileGroupNodesDomain(data) },
            defaultErrorCode = "cr-1.2.3",
            defaultErrorDescription = "Sorry, the requested information can't be retrieved at this time.",
            retries = 3L,
            isConnectedFlow = isConnectedFlow
        )) {
            is ApolloResult.Success -> return response.data
            is ApolloResult.Error -> TileGroupNodesRepositoryResponse.Error(response)
        }
    }

    /**
     * Walks the node indices and reads each one with getOrNull, producing a TileGroupNodeTiles per
     * node that has a tiles connection.
     */
    private fun toTileGroupNodesDomain(data: TileGroupNodesQuery.Data) =
        TileGroupNodesRepositoryResponse.Success(
            data.nodes.indices.mapNotNull {
                // A null slot produces no entry, so the output array can be shorter than
                // data.nodes and positions do not line up.
                val tileGroupNode = data.nodes.getOrNull(it) as TileGroupNodesQuery.TileGroupNode?
                if (tileGroupNode != null) {
                    val tiles = tileGroupNode.tiles as TileGroupTileFragment?
                    if (tiles != null) {
                        // Null tile edges and nodes are dropped as in the other converters, and
                        // each group keeps its own cursors.
                        val thisTiles = tiles.edges.orEmpty().mapNotNull { it?.node?.let { node -> getTile(node) } }
                        val pageInfo = tiles.pageInfo as PaginationPageInfoFragment
                        val pageInformation = PaginationInfo(
                            endCursor = pageInfo.endCursor,
                            startCursor = pageInfo.startCursor,
                            hasNextPage = pageInfo.hasNextPage,
                            hasPreviousPage = pageInfo.hasPreviousPage
                        )
                        return@mapNotNull TileGroupNodeTiles(
                            id = tileGroupNode.id,
                            tiles = thisTiles.toTypedArray(),
                            pageInformation
                        )
                    }
                    // A node whose tiles connection is null is skipped entirely rather than
                    // returned with an empty tile array.
                    return@mapNotNull null
                }
                return@mapNotNull null
            }.toTypedArray()
        )
    // endregion ================================ TileGroupNodesRepositoryResponse ===================

    // region TileGroupRepositoryResponse ------------------------------------------------------------

    /**
     * The response to the TILE_GROUP_QUERY query is a single TileGroupNode, representing a single
     * row or shelf consisting of one or more tiles.
     */
    private suspend fun executeTileGroupQuery(query: TileGroupQuery): TileGroupRepositoryResponse {
        // Fetches a single group with error code cr-1.2.4, and is reached only through
        // fetchTileGroupResponse.
        return when (val response = jsonHttpClient.executeApolloOperationToDomainWithRetry(
            operation = query,
            toDomainModel = { data -> toTileGroupDomain(data) },
            defaultErrorCode = "cr-1.2.4",
            defaultErrorDescription = "Sorry, the requested information can't be retrieved at this time.",
            retries = 3L,
            isConnectedFlow = isConnectedFlow
        )) {
            is ApolloResult.Success -> return response.data
            is ApolloResult.Error -> TileGroupRepositoryResponse.Error(response)
        }
    }

    private fun toTileGroupDomain(data: TileGroupQuery.Data): TileGroupRepositoryResponse.Success {
        // A missing node throws from inside the converter instead of producing a Success with no
        // tiles.
        if (data.node == null) throw SimpleApolloResponseException("No node found")
        val tileGroup = data.node as TileGroupFragment
        val tileGroupTiles = tileGroup.tiles as TileGroupTileFragment
        // The tiles are filtered the same way as in the other converters, and the group id is
        // taken from the fragment.
        val tiles = tileGroupTiles.edges.orEmpty().mapNotNull { it?.node?.let { node -> getTile(node) } }
        val pageInfo = tileGroupTiles.pageInfo as PaginationPageInfoFragment
        val pageInformation = PaginationInfo(
            endCursor = pageInfo.endCursor,
            startCursor = pageInfo.startCursor,
            hasNextPage = pageInfo.hasNextPage,
            hasPreviousPage = pageInfo.hasPreviousPage
        )
        return TileGroupRepositoryResponse.Success(
            TileGroupNodeTiles(
                id = tileGroup.id,
                tiles = tiles.toTypedArray(),
                paginationInfo = pageInformation
            )
        )
    }
    // endregion ================================ TileGroupRepositoryResponse ========================
}

/**
 * Same code and message as the literals passed in executeTilePageQuery.
 */
const val DEFAULT_TILE_PAGE_QUERY_ERROR_CODE = "cr-1.2.1"
const val DEFAULT_TILE_PAGE_QUERY_ERROR_DESCRIPTION =
    "Sorry, the requested information can't be retrieved at this time."
/**
 * These match the codes used by the tiles, nodes and single-node queries in order: cr-1.2.2,
 * cr-1.2.3, cr-1.2.4.
 */
const val DEFAULT_TILES_QUERY_ERROR_CODE = "cr-1.2.2"
const val DEFAULT_NODES_QUERY_ERROR_CODE = "cr-1.2.3"
const val DEFAULT_NODE_QUERY_ERROR_CODE = "cr-1.2.4"

/**
 * Same value as the retries argument each query passes to the executor.
 */
const val MAX_TILE_PAGE_API_RETRIES = 3L
/**
 * Same __typename string the page converter compares filters against; the next constant matches
 * the basic filter check.
 */
const val SEASON_PAGE_FILTER = "SeasonPageFilter"
const val BASIC_PAGE_FILTER = "BasicPageFilter"
const val FILTER_ALL = "All"
const val FILTER_ALL_ID = "All_ID"

/**
 * Shared TileGroup builder for both full and sparse groups. Layout, type and behavior strings go
 * through safeValueOf, and null layout or type strings become empty strings first.
 */
private fun getTileGroup(
    tileGroupFragment: TileGroupInfoFragment,
    paginationInfo: PaginationInfo,
    totalCount: Int,
    tiles: Array<Tile>,
    initialItemId: Int?
) = TileGroup(
    id = tileGroupFragment.id,
    layout = TileGroupLayout.safeValueOf(tileGroupFragment.layout.orEmpty()),
    behaviors = Array(tileGroupFragment.behaviors.size) { index ->
        TileGroupBehaviorType.safeValueOf(tileGroupFragment.behaviors[index])
    },
    title = tileGroupFragment.title,
    header = tileGroupFragment.header?.let { Header(title = it.title, iconUrl = it.iconURL) },
    iconUrl = tileGroupFragment.iconURL,
    tileGroupType = TileGroupType.safeValueOf(tileGroupFragment.type.orEmpty()),
    channel = tileGroupFragment.channel?.let {
        // Only the small logo variants are taken, and a missing white or dark logo gives a null
        // URL for that field.
        Channel(it.channelId, it.displayName, it.whiteLogo?.smallWhite, it.darkLogo?.smallDark, it.isFavorite)
    },
    paginationInfo = paginationInfo,
    totalCount = totalCount,
    tiles = tiles,
    initialItemId = initialItemId
)

/**
 * Converts an array of [PageQuery.Edge] into an array of [TileGroup]
 * @param edges array of [PageQuery.Edge]
 * @return array of [TileGroup]
 */
fun getTileGroups(edges: Array<out PageQuery.Edge?>?): Array<TileGroup> {
    // A null edge array yields an empty result instead of failing.
    if (edges == null) {
        return emptyArray()
    }

    // Null edges and edges with null nodes are skipped, and so are tiles that convert to null.
    // requireNoNulls then only narrows the array type, since the nulls are already gone.
    return edges.map { edge ->
        edge?.node?.let { node ->
            val nodeTiles = (node.tiles.edges?.map { edge ->
                edge?.node?.let { getTile(it as CompleteTile) }
            }?.filter { tile -> tile != null }?.toTypedArray() ?: emptyArray()).requireNoNulls()

            getTileGroup(
                tileGroupFragment = node,
                paginationInfo = PaginationInfo(
                    connectionStatus = node.tiles.status.toConnectionStatus(),
                    endCursor = node.tiles.pageInfo.endCursor,
                    startCursor = node.tiles.pageInfo.startCursor,
                    hasNextPage = node.tiles.pageInfo.hasNextPage,
                    hasPreviousPage = node.tiles.pageInfo.hasPreviousPage
                ),
                totalCount = node.tiles.summary.totalCount,
                tiles = nodeTiles,
                initialItemId = nodeTiles.getOrNull(node.tiles.summary.initialRelativeIndex)?.stableId
            )
        }
    }.filter { it != null }.toTypedArray().requireNoNulls()
}

/**
 * Converts an array of [PageQuery.Edge2] into an array of [TileGroup] without tiles
 */
fun getSparseTileGroups(edges: Array<out PageQuery.Edge2?>?): Array<TileGroup> {
    // Null input yields an empty array, as in getTileGroups.
    if (edges == null) {
        return emptyArray()
    }

    // Sparse groups keep their cursors, status and total count, but get no tiles and no initial
    // item, so fetchTilePageResponse never picks one as the initial row.
    return edges.map { edge ->
        edge?.node?.let { node ->
            getTileGroup(
                tileGroupFragment = node,
                paginationInfo = PaginationInfo(
                    connectionStatus = node.tiles.status.toConnectionStatus(),
                    endCursor = node.tiles.pageInfo.endCursor,
                    startCursor = node.tiles.pageInfo.startCursor,
                    hasNextPage = node.tiles.pageInfo.hasNextPage,
                    hasPreviousPage = node.tiles.pageInfo.hasPreviousPage
                ),
                totalCount = node.tiles.summary.totalCount,
                tiles = emptyArray(),
                initialItemId = null
            )
        }
    }.filter { it != null }.toTypedArray().requireNoNulls()
}
