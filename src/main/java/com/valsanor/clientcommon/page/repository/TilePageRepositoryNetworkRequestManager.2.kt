package com.valsanor.clientcommon.page.repository

import com.valsanor.clientcommon.page.repository.model.Channel
import com.valsanor.clientcommon.page.repository.model.Header
import com.valsanor.clientcommon.page.repository.model.PaginationInfo
import com.valsanor.clientcommon.page.repository.model.Tile
import com.valsanor.clientcommon.page.repository.model.TileGroup
import com.valsanor.clientcommon.page.repository.utils.getTile
import com.valsanor.clientcommon.page.repository.utils.toConnectionStatus
import com.valsanor.gql.PageQuery
import com.valsanor.gql.fragment.CompleteTile
import com.valsanor.gql.fragment.TileGroupInfoFragment
import com.valsanor.gql.type.TileGroupBehaviorType
import com.valsanor.gql.type.TileGroupLayout
import com.valsanor.gql.type.TileGroupType

/**
 * Error codes and the shared description are public constants, so any code that uses them sees a
 * change here.
 */
const val DEFAULT_TILE_PAGE_QUERY_ERROR_CODE = "cr-1.2.1"
const val DEFAULT_TILE_PAGE_QUERY_ERROR_DESCRIPTION =
    "Sorry, the requested information can't be retrieved at this time."
const val DEFAULT_TILES_QUERY_ERROR_CODE = "cr-1.2.2"
const val DEFAULT_NODES_QUERY_ERROR_CODE = "cr-1.2.3"
const val DEFAULT_NODE_QUERY_ERROR_CODE = "cr-1.2.4"

const val MAX_TILE_PAGE_API_RETRIES = 3L
const val SEASON_PAGE_FILTER = "SeasonPageFilter"
const val BASIC_PAGE_FILTER = "BasicPageFilter"
const val FILTER_ALL = "All"
const val FILTER_ALL_ID = "All_ID"

/**
 * Builds one TileGroup from the group fragment. Behaviors are mapped one to one, keeping their
 * order.
 */
private fun getTileGroup(
    tileGroupFragment: TileGroupInfoFragment,
    paginationInfo: PaginationInfo,
    totalCount: Int,
    tiles: Array<Tile>,
    initialItemId: Int?
) = TileGroup(
    id = tileGroupFragment.id,
    layout = TileGroupLayout.safeValueOf(tileGroupFragment.layout),
    behaviors = Array(tileGroupFragment.behaviors.size) { index ->
        TileGroupBehaviorType.safeValueOf(tileGroupFragment.behaviors[index])
    },
    title = tileGroupFragment.title,
    header = tileGroupFragment.header?.let { Header(title = it.title, iconURL = it.iconURL) },
    iconURL = tileGroupFragment.iconURL,
    type = TileGroupType.safeValueOf(tileGroupFragment.type),
    channel = tileGroupFragment.channel?.let {
        // A logo URL is null when the channel has no logo object of that kind.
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
fun getTileGroups(edges: Array<PageQuery.Edge?>?): Array<TileGroup> {
    // A null edge list gives an empty array rather than failing.
    if (edges == null) {
        return emptyArray()
    }

    // Null edges and edges without a node are skipped, so the result may be shorter than the
    // input. Order is kept.
    return edges.map { edge ->
        edge?.node?.let { node ->
            val nodeTiles = (node.tiles.edges?.map { edge ->
                edge?.node?.let { getTile(it as CompleteTile) }
            }?.filter { tile -> tile != null }?.toTypedArray() ?: emptyArray()).requireNoNulls()

            // Tiles come from non-null tile nodes, each cast to CompleteTile. initialRelativeIndex
            // is read against that filtered array, and getOrNull yields null when it is out of
            // range: index 5 with 3 tiles gives no initialItemId.
            getTileGroup(
                tileGroupFragment = node,
                paginationInfo = PaginationInfo(
                    status = node.tiles.status.toConnectionStatus(),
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
fun getSparseTileGroups(edges: Array<PageQuery.Edge2?>?): Array<TileGroup> {
    if (edges == null) {
        return emptyArray()
    }

    // Sparse groups keep the server's totalCount and cursors but carry no tiles. So totalCount can
    // exceed tiles.size, for example 40 against 0.
    return edges.map { edge ->
        edge?.node?.let { node ->
            getTileGroup(
                tileGroupFragment = node,
                paginationInfo = PaginationInfo(
                    status = node.tiles.status.toConnectionStatus(),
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
