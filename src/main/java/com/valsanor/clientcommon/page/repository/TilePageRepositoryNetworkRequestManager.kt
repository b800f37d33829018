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
        val queryResponse = executeTilePageQuery(getTilePageQuery, entryPoint)
        if (queryResponse is TilePageRepositoryResponse.TilePage) {
            var tileGroup: TileGroup? = null
            val successResponse = queryResponse as TilePageRepositoryResponse.TilePage
            // With no groups the page keeps all its other fields, but the copy below sets
            // tileGroupId and firstTileStableId to null.
            if (successResponse.tileGroups.isNotEmpty()) {
                // HOME pages skip HERO groups when choosing the group to load tiles from. Every
                // other page type takes the first group with tiles, hero or not.
                when (PageType.safeValueOf(getTilePageQuery.pageType)) {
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
            // tileGroup is only ever set to a group whose tiles are non-empty, so get(0) is in
            // range. When no group qualifies, both tileGroupId and firstTileStableId become null.
            return successResponse.copy(tileGroupId = tileGroup?.id, firstTileStableId = tileGroup?.tiles?.get(0)?.stableId)
        }
        // Error responses are returned unchanged, without the group lookup.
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
        val getTileGroupQuery =
            TilePageRepository.getTileGroupQuery(tileGroupId, initialNumTiles, includeTileDescription, includeTileChannel)
        return executeTileGroupQuery(getTileGroupQuery)
    }

    // region TilePageRepositoryResponse -----------------------------------------------------------

    /**
     * Get the base requirements for the Tile Home Screen.
     */
    private suspend fun executeTilePageQuery(query: PageQuery, entryPoint: PageEntryPoint): TilePageRepositoryResponse {
        // Resolved once so the success mapper and the error response carry the same page type.
        val pageType = PageType.safeValueOf(query.pageType)

        // Retried with a retry count of 3, and connectivity is taken from isConnectedFlow. An
        // error is wrapped together with entryPoint and pageType so callers still know which page
        // failed.
        return when (val graphQLResponse = executeApolloOperationToDomainWithRetry(
            httpClient = jsonHttpClient,
            operation = query,
            domainMapper = {
                toTilePageApiResponseDomain(it, entryPoint, pageType)
            },
            queryName = "cr-1.2.1",
            logOnceKey = "Sorry, the requested information can't be retrieved at this time.",
            retryCount = 3L,
            isConnectedFlow = isConnectedFlow
        )) {
            is ApolloResult.Success -> graphQLResponse.data
            is ApolloResult.Error -> TilePageRepositoryResponse.Error(graphQLResponse, entryPoint, pageType)
        }
    }

    private fun toTilePageApiResponseDomain(
        data: PageQuery.Data,
        entryPoint: PageEntryPoint,
        pageType: PageType,
    ): TilePageRepositoryResponse.TilePage {
        // Base group tiles and page information.
        val hasEverPlayed = data.page.hasEverPlayed
        var tileGroups = getTileGroups(data.page.groups.edges.orEmpty())
        // Regular groups come first and sparse groups follow, each in response order.
        tileGroups = tileGroups + getSparseTileGroups(data.page.sparseGroups.edges.orEmpty())
        // Use the sparse groups' page info when sparse edges are present.
        val pageInfo =
            (if (data.page.sparseGroups.edges?.isNotEmpty() == true) data.page.sparseGroups.pageInfo else data.page.groups.pageInfo) as PaginationPageInfoFragment
        // Status always comes from groups.status, even when the cursors come from the sparse
        // groups.
        val pageInformation = PaginationInfo(
            status = ConnectionStatus.safeValueOf(data.page.groups.status),
            pageInfo.endCursor,
            pageInfo.startCursor,
            pageInfo.hasNextPage,
            pageInfo.hasPreviousPage
        )
        // Title and detailed tile responses.
        val title = data.page.title
        var description: String? = null
        var longDescription: String? = null
        // A node that is not a ShowNode makes this cast throw. The exception is swallowed, so both
        // descriptions stay null instead of failing the whole page mapping.
        try {
            (data.page.node as PageQuery.ShowNode?)?.also {
                description = it.description
                longDescription = it.longDescription
            }
        } catch (_: Exception) {
        }

        var tile: Tile? = null
        // A tile that fails to map leaves tile null rather than failing the page.
        try {
            tile = data.page.tile?.let { it.getTile(it) }
        } catch (_: Exception) {
        }

        // Filter and sort properties
        val filters: Array<com.valsanor.clientcommon.page.repository.model.Filter> = data.page.filters.run {
            // An empty filter array is reused as is. Otherwise only season filters with upcoming
            // or playable presentations, or the selected one, are kept. For example, [Basic,
            // Season(upcoming), Season(nothing, unselected)] keeps one filter.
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
            Array(size) {
                com.valsanor.clientcommon.page.repository.model.Filter(
                    id = this[it].id,
                    title = this[it].title,
                    selected = this[it].selected
                )
            }
        }

        val basicFilters: Array<com.valsanor.clientcommon.page.repository.model.Filter> = data.page.filters.run {
            // Only BasicPageFilter entries are kept. These are passed as filters, and the season
            // list goes in the next argument.
            if (isNotEmpty()) filter { it.__typename == "BasicPageFilter" }.toTypedArray() else this
        }.run {
            Array(size) {
                com.valsanor.clientcommon.page.repository.model.Filter(
                    id = this[it].id,
                    title = this[it].title,
                    selected = this[it].selected,
                )
            }
        }

        // Presence of extra presentations allows that dropdown to show up.
        var hasExtraPresentations = false
        // Stays in PageQuery.Filter form until the filtering below, then becomes presentation
        // filters.
        var dvrFules: Array<PageQuery.Filter> = data.page.filters
        if (dvrFules.isNotEmpty()) {
            for (it in dvrFules) {
                if (it.__typename == "SeasonPageFilter") {
                    it as PageQuery.SeasonPageFilterFilter
                    // The flag latches: once any season filter reports extra presentations, later
                    // filters cannot clear it.
                    if (!hasExtraPresentations) {
                        hasExtraPresentations = it.hasExtraPresentations
                    }
                }
            }

            // Season filters are kept if they have extra presentations or are selected. All
            // non-season filters are dropped.
            dvrFules = dvrFules.filter {
                if (it.__typename != "SeasonPageFilter") {
                    false
                } else {
                    it as PageQuery.SeasonPageFilterFilter
                    it.hasExtraPresentations || it.selected
                }
            }.toTypedArray()
        }

        // Built from the filtered list, but replaced by an empty array below when no season filter
        // reported extra presentations.
        var presentationFilters = Array(dvrFules.size) {
            com.valsanor.clientcommon.page.repository.model.Filter(
                id = dvrFules[it].id,
                title = dvrFules[it].title,
                selected = dvrFules[it].selected
            )
        }
        // Without extra presentations no presentation filters are shown.
        if (!hasExtraPresentations) {
            presentationFilters = emptyArray()
        }

        val sorters = Array(data.page.sorters.size) {
            com.valsanor.clientcommon.page.repository.model.Sorter(
                id = data.page.sorters[it].id,
                title = data.page.sorters[it].title,
                selected = data.page.sorters[it].selected
            )
        }
        val behaviors = Array(data.page.behaviors.size) {
            PageBehaviorType.safeValueOf(data.page.behaviors[it])
        }
        // A missing hasEverPlayed is treated as false.
        val hasEverPlayedBool = hasEverPlayed ?: false
        // An absent fastDVRAccess gives a null type rather than a value from safeValueOf.
        val fastDvrTypeNullable: FastDVRAccessType? = if (data.page.fastDVRAccess != null) FastDVRAccessType.safeValueOf(data.page.fastDVRAccess!!) else null

        return TilePageRepositoryResponse.TilePage(
            entryPoint = entryPoint,
            pageType = pageType,
            pageInformation = pageInformation,
            behaviors = behaviors,
            tileGroups = tileGroups,
            title = title,
            tile = tile,
            filters = basicFilters,
            filters,
            presentationFilters = presentationFilters,
            sortFilters = sorters,
            hasEverPlayed = hasEverPlayedBool,
            fastDvrAccessType = fastDvrTypeNullable,
            seriesDescriptionBrief = description,
            seriesDescriptionLong = longDescription,
        )
    }
    // endregion ================================ TilePageRepositoryResponse =========================

    // region TilesRepositoryResponse --------------------------------------------------------------

    /**
     * The response to the TILES_QUERY query is an array of Tiles along with page information.
     */
    internal suspend fun executeTilesQuery(query: TilesQuery): TilesRepositoryResponse {
        return when (val response = executeApolloOperationToDomainWithRetry(
            httpClient = jsonHttpClient,
            operation = query,
            domainMapper = { data -> toTilesPaginationDomain(data) },
            queryName = "cr-1.2.2",
            logOnceKey = "Sorry, the requested information can't be retrieved at this time.",
            retryCount = 3L,
            isConnectedFlow = isConnectedFlow
        )) {
            is ApolloResult.Success -> return response.data
            is ApolloResult.Error -> TilesRepositoryResponse.Error(response)
        }
    }

    private fun toTilesPaginationDomain(data: TilesQuery.Data): TilesRepositoryResponse.Success {
        // A null edge list yields no tiles. Null edges, null nodes and null getTile results are
        // dropped, so the array can be shorter than the edge list.
        val tiles = data.tiles.edges.orEmpty().mapNotNull { it?.node?.getTile() }

        // The pageInfo must be a PaginationPageInfoFragment, or the cast throws inside the domain
        // mapper.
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
        return when (val response = executeApolloOperationToDomainWithRetry(
            httpClient = jsonHttpClient,
            operation = query,
            domainMapper = { data -> toTileGroupNodesDomain(data) },
            queryName = "cr-1.2.3",
            logOnceKey = "Sorry, the requested information can't be retrieved at this time.",
            retryCount = 3L,
            isConnectedFlow = isConnectedFlow
        )) {
            is ApolloResult.Success -> return response.data
            is ApolloResult.Error -> TileGroupNodesRepositoryResponse.Error(response)
        }
    }

    private fun toTileGroupNodesDomain(data: TileGroupNodesQuery.Data) =
        TileGroupNodesRepositoryResponse.Success(
            data.nodes.indices.mapNotNull {
                // Indices come from nodes itself, so getOrNull never goes out of range. It yields
                // null only for a null entry.
                val tileGroupNode = data.nodes.getOrNull(it) as TileGroupNodesQuery.TileGroupNode?
                if (tileGroupNode != null) {
                    val tiles = tileGroupNode.tiles as TileGroupTileFragment?
                    if (tiles != null) {
                        // Same dropping rules as the tiles query: null edges, nodes and unmapped
                        // tiles are skipped.
                        val thisTiles = tiles.edges.orEmpty().mapNotNull { it?.node?.getTile() }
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
                    // A node without tiles produces no entry. The result can therefore be shorter
                    // than nodes, and positions do not line up with the request.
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
        return when (val response = executeApolloOperationToDomainWithRetry(
            httpClient = jsonHttpClient,
            operation = query,
            domainMapper = { data -> toTileGroupDomain(data) },
            queryName = "cr-1.2.4",
            logOnceKey = "Sorry, the requested information can't be retrieved at this time.",
            retryCount = 3L,
            isConnectedFlow = isConnectedFlow
        )) {
            is ApolloResult.Success -> return response.data
            is ApolloResult.Error -> TileGroupRepositoryResponse.Error(response)
        }
    }

    private fun toTileGroupDomain(data: TileGroupQuery.Data): TileGroupRepositoryResponse.Success {
        // A missing node throws inside the mapper instead of producing an empty group.
        if (data.node == null) throw SimpleApolloResponseException("No node found")
        val tileGroup = data.node as TileGroupFragment
        // Non-null cast: a node whose tiles field is null throws here.
        val tileGroupTiles = tileGroup.tiles as TileGroupTileFragment
        // A null edge list gives an empty tile array. Null edges, nodes and unmapped tiles are
        // skipped.
        val tiles = tileGroupTiles.edges.orEmpty().mapNotNull { it?.node?.getTile() }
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
                pageInformation = pageInformation
            )
        )
    }
    // endregion ================================ TileGroupRepositoryResponse ========================
}
