/*
 * Serves tile pages, tile groups and tile slices from an application cache, falling back to a
 * network request manager and writing network results back to the cache, mostly in coroutines
 * launched on the shared core scope with the IO context. Pages are stored trimmed, with their
 * groups' tiles emptied, while each group of a page is stored under its own group key, so reading
 * a page means rebuilding it from the group entries. Paginated tile and page responses are merged
 * into existing cache entries by matching cursors, and tile groups register refresh triggers on
 * the cache according to their behaviors. Reads that pass a display time can prune or delete
 * cached groups whose tiles are no longer playable, and keep-watching invalidation uses a show id
 * that must be set before the invalidation array fires its callback.
 */
package com.valsanor.clientcommon.page.repository

import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.cache.CacheInvalidationEvent
import com.valsanor.clientcommon.cache.InvalidationArray
import com.valsanor.clientcommon.cache.toCacheKey
import com.valsanor.clientcommon.cache.toTileGroupCacheKey
import com.valsanor.clientcommon.page.repository.model.TileGroup
import com.valsanor.clientcommon.page.repository.response.TileGroupNodeTiles
import com.valsanor.clientcommon.page.repository.response.TileGroupNodesRepositoryResponse
import com.valsanor.clientcommon.page.repository.response.TileGroupRepositoryResponse
import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse
import com.valsanor.clientcommon.page.repository.response.TilesRepositoryResponse
import com.valsanor.clientcommon.page.store.shared.mergePaginationInfoResponse
import com.valsanor.gql.PageQuery
import com.valsanor.gql.type.TileGroupBehaviorType
import com.valsanor.gql.type.PageBehaviorType
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import philo.page.PageConfig
import philo.tilesdomain.PageEntryPoint
import com.valsanor.clientcommon.page.repository.model.Tile
import com.valsanor.clientcommon.page.utils.isWithinStartAndEndTime
import com.valsanor.gql.type.PageType
import com.valsanor.gql.type.TileGroupType
import philo.tilesdomain.ChannelPageEntryPoint
import philo.tilesdomain.CollectionGroupPageEntryPoint
import philo.tilesdomain.GuideEntryPoint
import philo.tilesdomain.HomeEntryPoint
import philo.tilesdomain.PresentationDetailEntryPoint
import philo.tilesdomain.SavedEntryPoint
import philo.tilesdomain.SearchEntryPoint
import philo.tilesdomain.ShowDetailEntryPoint
import philo.tilesdomain.TileGroupEntryPoint
import philo.tilesdomain.TopEntryPoint

/**
 * Most network results are written back in coroutines launched on clientCommonCoreScope with
 * ioContext, so a read made right after a fetch may still see the old cache contents.
 * tileShowIdToRemove is shared with invalidateKeepWatchingTile and is cleared by every run of it.
 */
internal class TilePageRepositoryCacheImpl(
    private val networkRequestManager: TilePageRepositoryNetworkRequestManager,
    internal val appCache: ApplicationCache,
    private val ioContext: CoroutineContext,
    private val clientCommonCoreScope: CoroutineScope,
) : TilePageRepository {

    // Tile group cache keys to invalidate when a keep watching tile is removed
    internal val tileGroupsToRefreshOnKeepWatchingRemove =
        InvalidationArray(10, null) { tileGroupId ->
            invalidateKeepWatchingTile(tileGroupId)
        }

    // Show id of the keep watching tile pending removal from cached groups
    internal var tileShowIdToRemove: String? = null

    /**
     * Returns the cached page untouched for a first-page request (endCursor null) when one exists.
     * When the cached page already ends at endCursor, the next page is fetched and appended to the
     * cached entry; in every other case, including a cache miss, the full response is fetched and
     * stored as a new page entry. Either network path runs supplementWithCache before returning.
     */
    override suspend fun fetchTilePage(
        entryPoint: PageEntryPoint,
        initialNumGroups: Int,
        config: PageConfig,
        displayTime: Long?,
        endCursor: String?,
    ): TilePageRepositoryResponse {

        // numSparseGroups is fixed at 0 here, unlike fetchTilePageWithSparseGroups, which passes
        // its argument through.
        val tilePageQuery = TilePageRepository.getTilePageQuery(
            entryPoint = entryPoint,
            config = config,
            initialNumGroups = initialNumGroups,
            endCursor = endCursor,
            numSparseGroups = 0
        )

        val key = tilePageQuery.toCacheKey()
        // The cache is read for every request, including paginated ones, because the branch below
        // needs the cached page's end cursor.
        val cachedPage = getCachedTilePage(key, tilePageQuery, displayTime)

        // If we just need the base page, we are good with what we have
        if (endCursor == null && cachedPage != null) {
            return cachedPage
        // If the cached page ends at the requested cursor, fetch the next
        // page and merge it into the cached page
        } else if (cachedPage != null && endCursor == cachedPage.paginationInfo.endCursor) {
            // Pagination branch: the cached entry is extended, not replaced, by
            // cacheTilePagePaginationResponse in the background.
            val apiResponse = networkRequestManager.fetchTilePageResponse(
                getTilePageQuery = tilePageQuery,
                entryPoint = entryPoint,
            ).supplementWithCache()
            return apiResponse.also {
                it.alsoInBackground { apiResponse: TilePageRepositoryResponse ->
                    cacheTilePagePaginationResponse(
                        key = key,
                        apiResponse = apiResponse,
                    )
                }
            }
        }

        // Reached on a cache miss, or when endCursor is set but does not match the cached page's
        // end cursor; the result overwrites the page entry at this key.
        val apiResponse = networkRequestManager.fetchTilePageResponse(
            getTilePageQuery = tilePageQuery,
            entryPoint = entryPoint,
        ).supplementWithCache()

        return apiResponse.also {
            it.alsoInBackground { apiResponse: TilePageRepositoryResponse ->
                cacheTilePageResponse(
                    entryPoint = entryPoint,
                    key = key,
                    apiResponse = apiResponse,
                )
            }
        }
    }

    /**
     * For each group in a successful page, swaps in the cached group when it holds strictly more
     * tiles and contains every API tile by stableId, so groups paginated further in the cache keep
     * their extra tiles. For example, an API group of 5 tiles whose stableIds all appear in a
     * cached group of 12 is replaced by the cached 12-tile group, including its pagination info
     * and other fields; an API group with any tile the cache lacks is kept as returned. Errors
     * pass through unchanged.
     */
    private suspend fun TilePageRepositoryResponse.supplementWithCache(): TilePageRepositoryResponse =
        when (this) {
            is TilePageRepositoryResponse.TilePage -> {
                val updatedGroups = this.tileGroups.map { apiTileGroup ->

                    val cachedGroup = appCache.getTileGroup(
                        tileGroupIdKey = apiTileGroup.id.toTileGroupCacheKey(),
                        displayTime = null,
                    )

                    when {
                        // Equal sizes fall to the else branch, so the API group wins whenever it
                        // has at least as many tiles as the cached one.
                        cachedGroup != null && cachedGroup.tiles
                            .size > apiTileGroup.tiles.size &&
                            apiTileGroup.tiles.all { tile ->
                                cachedGroup.tiles.map { it.stableId }
                                    .contains(tile.stableId)
                            } -> {
                            println("CACHE - Tile group with tiles already " +
                                "in cache - using cached tiles")
                            cachedGroup
                        }
                        else -> {
                            apiTileGroup
                        }
                    }
                }.toTypedArray()
                // Only the group array changes; the page's pagination info and behaviors stay as
                // the network returned them.
                copy(tileGroups = updatedGroups)
            }
            is TilePageRepositoryResponse.Error -> {
                this
            }
        }


    /**
     * Unlike fetchTilePage, any cached page is returned as is, whatever endCursor is, unless
     * ignoreCache is true; the cache is still read when ignoreCache is true. A network result is
     * supplemented from the group cache and stored as a full page entry, never merged as
     * pagination.
     */
    override suspend fun fetchTilePageWithSparseGroups(
        entryPoint: PageEntryPoint,
        initialNumGroups: Int,
        config: PageConfig,
        displayTime: Long?,
        endCursor: String?,
        numSparseGroups: Int?,
        ignoreCache: Boolean,
    ): TilePageRepositoryResponse {

        val tilePageQuery = TilePageRepository.getTilePageQuery(
            entryPoint = entryPoint,
            config = config,
            initialNumGroups = initialNumGroups,
            endCursor = endCursor,
            numSparseGroups = numSparseGroups
        )

        val key = tilePageQuery.toCacheKey()
        val cachedPage = getCachedTilePage(key, tilePageQuery, displayTime)

        if (ignoreCache || cachedPage == null) {

            val apiResponse = networkRequestManager.fetchTilePageResponse(
                getTilePageQuery = tilePageQuery,
                entryPoint = entryPoint,
            ).supplementWithCache()

            return apiResponse.also {
                // Cache in background
                it.alsoInBackground { apiResponse: TilePageRepositoryResponse ->

                    cacheTilePageResponse(
                        entryPoint = entryPoint,
                        key = key,
                        apiResponse = apiResponse,
                    )
                }
            }
        }

        // The cached page is returned without supplementWithCache, since it was already rebuilt
        // from the group entries.
        return cachedPage
    }

    /**
     * Reads the trimmed page stored under key, then hands it to reconstructTilePage together with
     * the display time and query; the method returns null unless reconstructTilePage sets the
     * element of cachedResponse.
     */
    private suspend fun getCachedTilePage(
        key: String,
        pageQuery: PageQuery,
        displayTime: Long?
    ): TilePageRepositoryResponse.TilePage? {
        val cachedPage = appCache.getTrimmedTilePage(key)

        // The ObjectRef lets the block below hand its result out through the element field, which
        // starts as null.
        val cachedResponse = Ref.ObjectRef<TilePageRepositoryResponse.TilePage?>()
        // Only the reconstruction runs on ioContext. The cache read above runs on the caller's
        // context.
        withContext(ioContext) {
            reconstructTilePage(cachedResponse, cachedPage, key, displayTime, pageQuery)
        }
        return cachedResponse.element
    }

    /**
     * Launches its own coroutine and returns immediately, so the work below happens after this
     * function completes. Order matters: each group is cached with its tiles first, then the page
     * is stored with tile-less groups, then refresh triggers for the page key are registered. An
     * Error response writes nothing.
     */
    internal suspend fun cacheTilePageResponse(
        entryPoint: PageEntryPoint,
        key: String,
        apiResponse: TilePageRepositoryResponse,
    )  {
        clientCommonCoreScope.launch(ioContext) {
            val entity = apiResponse as? TilePageRepositoryResponse.TilePage
            if (entity == null) return@launch
            // cacheTileGroup also registers each group's refresh behaviors and, for a group that
            // arrives with no tiles, keeps the tiles already cached for that group.
            for(group in entity.tileGroups) {
                cacheTileGroup(group)
            }
            // Groups are cached separately, so the stored page keeps them without tiles
            val trimmedEntity = entity.copy(
                tileGroups = entity.tileGroups.map {
                    it.copy(
                        tiles = arrayOf()
                    )
                }.toTypedArray()
            )
            println("CACHE: Caching Page: ${key}")
            appCache.putTrimmedTilePage(
                key,
                trimmedEntity
            )
            trimmedEntity.behaviors.forEach { behavior ->
                when (behavior) {
                    // The conditional key ties a playback-triggered refresh to this page's type
                    // and id; see toCachePlaybackConditionalKey.
                    PageBehaviorType.REFRESH_ON_PLAYBACK -> appCache.registerPageRefreshOnPlayback(
                        key,
                        entryPoint.toCachePlaybackConditionalKey()
                    )
                    PageBehaviorType.REFRESH_ON_SEARCH -> appCache.registerPageRefreshOnSearch(
                        key
                    )
                    PageBehaviorType.REFRESH_ON_CHANNEL_FAVORITE -> appCache.registerPageRefreshOnChannelFavorite(
                        key
                    )
                    else -> { }
                }
            }
            // Show detail pages are also registered to refresh on follow changes for their showId;
            // other entry points register nothing extra.
            when (entryPoint) {
                is ShowDetailEntryPoint -> appCache.registerPageRefreshOnShowFollow(key, entryPoint.showId)
                else -> {}
            }
        }
    }

    /**
     * Runs in the caller's coroutine, unlike cacheTilePageResponse. New groups are cached
     * individually and, when a page entry exists at key, their tile-less copies are appended after
     * the cached groups and the page's pagination info is replaced with the response's. If no page
     * entry is found, only the groups are stored.
     */
    internal suspend fun cacheTilePagePaginationResponse(
        key: String,
        apiResponse: TilePageRepositoryResponse,
    ) {
        if (apiResponse !is TilePageRepositoryResponse.TilePage) return

        // Cache tile groups separately
        apiResponse.tileGroups.forEach { tileGroup ->
            cacheTileGroup(tileGroup)
        }

        // The page entry keeps the new groups without their tiles
        val groupsWithoutTiles = apiResponse.tileGroups.map { tileGroup ->
            tileGroup.copy(tiles = arrayOf())
        }.toTypedArray()

        val cachedPage = appCache.getTrimmedTilePage(key)
        // Example: a cached page with groups [g1, g2] and a response with [g3] is stored as [g1,
        // g2, g3] carrying the response's end cursor.
        if (cachedPage != null) {
            println("CACHE: Updating Page cache: $key")
            appCache.putTrimmedTilePage(
                key,
                cachedPage.copy(
                    paginationInfo = apiResponse.paginationInfo,
                    tileGroups = cachedPage.tileGroups + groupsWithoutTiles,
                )
            )
        }
    }

    /**
     * Always hits the network; the result is returned at once and merged into the cached group in
     * the background, passing startCursor so cacheTilesResponse can prepend it.
     */
    override suspend fun fetchTilesBefore(
        tileGroupId: String,
        startCursor: String,
        initialNumTiles: Int,
    ): TilesRepositoryResponse {
        val tilesQueryBefore = TilePageRepository.getTilesQueryBefore(
            startCursor = startCursor,
            initialNumTiles = initialNumTiles
        )
        val apiResponse = networkRequestManager.executeTilesQuery(
            query = tilesQueryBefore
        )

        return apiResponse.also {
            apiResponse.alsoInBackground { apiResponse: TilesRepositoryResponse ->
                cacheTilesResponse(
                    tileGroupIdKey = tileGroupId.toTileGroupCacheKey(),
                    cursor = startCursor,
                    apiResponse = apiResponse
                )
            }
        }
    }

    /**
     * Mirrors fetchTilesBefore, but passes endCursor so cacheTilesResponse appends the tiles.
     */
    override suspend fun fetchTilesAfter(
        tileGroupId: String,
        endCursor: String,
        initialNumTiles: Int,
    ): TilesRepositoryResponse {
        val tilesQueryAfter = TilePageRepository.getTilesQueryAfter(
            endCursor = endCursor,
            initialNumTiles = initialNumTiles
        )
        val apiResponse = networkRequestManager.executeTilesQuery(
            query = tilesQueryAfter
        )

        return apiResponse.also {
            apiResponse.alsoInBackground { apiResponse: TilesRepositoryResponse ->
                cacheTilesResponse(
                    tileGroupIdKey = tileGroupId.toTileGroupCacheKey(),
                    cursor = endCursor,
                    apiResponse = apiResponse
                )
            }
        }
    }

    /**
     * Merges a tile slice into the cached group by comparing cursor with the group's own cursors.
     * For example, a cached group with tiles [A, B], startCursor s1 and endCursor e1 that receives
     * [C, D] for cursor e1 becomes [A, B, C, D] with pagination merged forward; the same tiles for
     * cursor s1 would give [C, D, A, B]. A cursor matching neither, an error response or a missing
     * group leaves the cache unchanged.
     */
    internal suspend fun cacheTilesResponse(
        tileGroupIdKey: String,
        cursor: String?,
        apiResponse: TilesRepositoryResponse
    ) {
        if (apiResponse !is TilesRepositoryResponse.Success) return

        val cachedTileGroup = appCache.getTileGroup(
            tileGroupIdKey = tileGroupIdKey,
            displayTime = null,
        )
        if (cachedTileGroup != null) {

            // The start cursor is checked first, so if both cursors equal the given one the tiles
            // are prepended.
            val (updatedTiles, updatedPagination) = when {
                // Previous pagination request
                cachedTileGroup.paginationInfo.startCursor == cursor -> {
                    apiResponse.tiles + cachedTileGroup.tiles to
                            cachedTileGroup.paginationInfo.mergePaginationInfoResponse(
                                apiResponse.paginationInfo,
                                paginatedForward = false,
                            )
                }
                // Next pagination request
                cachedTileGroup.paginationInfo.endCursor == cursor -> {
                    cachedTileGroup.tiles + apiResponse.tiles to
                            cachedTileGroup.paginationInfo.mergePaginationInfoResponse(
                                apiResponse.paginationInfo,
                                paginatedForward = true,
                            )
                }
                // Cursor mismatch -- leave the cached group as it is
                else -> {
                    println("CACHE: No matching cursor to cache tiles")
                    // A null tile list marks the no-match case and skips the write below.
                    null to cachedTileGroup.paginationInfo
                }
            }

            if (updatedTiles != null) {
                // Routed through cacheTileGroup, so the group's refresh behaviors are registered
                // again for the updated entry.
                cacheTileGroup(
                    tileGroup = cachedTileGroup.copy(
                        tiles = updatedTiles,
                        paginationInfo = updatedPagination,
                    )
                )
            }

        } else {
            println("CACHE: No existing tile group to cache tiles")
        }
    }

    /**
     * Serves from cache when the cached group, after display-time filtering in getTileGroup, has
     * at least initialNumTiles tiles; otherwise fetches and returns the network response. The
     * description and channel flags only shape the network request, not the cache lookup.
     */
    internal suspend fun fetchTileGroup(
        tileGroupId: String,
        initialNumTiles: Int,
        includeTileDescription: Boolean,
        includeTileChannel: Boolean,
        displayTime: Long?
    ): TileGroupRepositoryResponse {
        val key = tileGroupId.toTileGroupCacheKey()
        val cachedResponse = getCachedTileGroupResponse(
            tileGroupIdKey = key,
            initialNumTiles = initialNumTiles,
            displayTime = displayTime
        )
        if (cachedResponse != null)
            return cachedResponse

        return networkRequestManager.fetchTileGroupResponse(
            tileGroupId = tileGroupId,
            initialNumTiles = initialNumTiles,
            includeTileDescription = includeTileDescription,
            includeTileChannel = includeTileChannel,
        ).also {
            // The background write only updates a group already in the cache; a group seen for the
            // first time here is not stored, as cacheTileGroupNodeTiles shows.
            it.alsoInBackground { apiResponse: TileGroupRepositoryResponse ->
                cacheTileGroupResponse(
                    apiResponse = apiResponse
                )
            }
        }
    }

    /**
     * Uses >= against initialNumTiles, so a cached group with exactly 10 tiles satisfies a request
     * for 10, whereas fetchTilesForTileGroups uses > and would refetch it. A non-null displayTime
     * can shrink or delete the group inside getTileGroup before the count is checked.
     */
    private suspend fun getCachedTileGroupResponse(
        tileGroupIdKey: String,
        initialNumTiles: Int,
        displayTime: Long?
    ): TileGroupRepositoryResponse.Success? {

        val cachedTileGroup = appCache.getTileGroup(
            tileGroupIdKey = tileGroupIdKey,
            displayTime = displayTime,
        )

        return when {
            cachedTileGroup != null &&
                cachedTileGroup.tiles.size >= initialNumTiles  ->

                TileGroupRepositoryResponse.Success(
                    tileGroup = TileGroupNodeTiles(
                        id = cachedTileGroup.id,
                        tiles = cachedTileGroup.tiles,
                        paginationInfo = cachedTileGroup.paginationInfo
                    )
                )

            else -> null
        }
    }

    /**
     * Only a Success response is stored; errors are ignored.
     */
    internal suspend fun cacheTileGroupResponse(apiResponse: TileGroupRepositoryResponse) {
        if (apiResponse is TileGroupRepositoryResponse.Success)
            cacheTileGroupNodeTiles(apiResponse.tileGroup)
    }

    /**
     * Stores a group under its group key and registers its refresh behaviors. A group arriving
     * with no tiles, such as one from a page response, keeps the tiles and pagination already
     * cached for that id while taking its other fields from the new group; a non-empty group
     * replaces the entry outright. The lookup passes a null displayTime so the stored entry is
     * read without playability filtering.
     */
    private suspend fun cacheTileGroup(tileGroup: TileGroup) {
        // Cache updated tile group
        val updatedGroup = when  {
            tileGroup.tiles.isEmpty() -> {
                val cachedGroup = appCache.getTileGroup(
                    tileGroupIdKey = tileGroup.id.toTileGroupCacheKey(),
                    displayTime = null,
                )
                when {
                    cachedGroup != null -> {
                        tileGroup.copy(
                            paginationInfo = cachedGroup.paginationInfo,
                            tiles = cachedGroup.tiles
                        )
                    }
                    else -> {
                        tileGroup
                    }
                }
            }
            else -> tileGroup
        }.also {
            appCache.putTileGroup(
                tileGroupIdKey = it.id.toTileGroupCacheKey(),
                tileGroup = it,
            )
        }

        // Register to refresh when appropriate
        updatedGroup.behaviors.forEach {
            when (it) {
                // Each registration below uses the group key, so the cache can later invalidate
                // this exact entry.
                TileGroupBehaviorType.REFRESH_ON_ANY_PLAYBACK ->
                    appCache.registerTileGroupRefreshOnAnyPlayback(
                        key = updatedGroup.id.toTileGroupCacheKey()
                    )
                TileGroupBehaviorType.REFRESH_ON_CHANNEL_FAVORITE -> {
                    // A channel-favorite refresh is registered only when the group has a channel
                    // id, which becomes the conditional key; otherwise the behavior is skipped.
                    updatedGroup.channel?.id?.let { channelId ->
                        appCache.registerTileGroupRefreshOnChannelFavorite(
                            key = updatedGroup.id.toTileGroupCacheKey(),
                            conditionalKey = channelId,
                        )
                    }
                }
                TileGroupBehaviorType.REFRESH_ON_SEARCH ->
                    appCache.registerTileGroupRefreshOnSearch(
                        key = updatedGroup.id.toTileGroupCacheKey()
                    )
                TileGroupBehaviorType.REFRESH_ON_SHOW_FOLLOW ->
                    appCache.registerTileGroupRefreshOnShowFollow(
                        key = updatedGroup.id.toTileGroupCacheKey()
                    )
                // Adds the key to the invalidation array whose callback is
                // invalidateKeepWatchingTile, so this group is pruned or dropped when that array
                // fires.
                TileGroupBehaviorType.ENABLE_KW_REMOVE ->
                    tileGroupsToRefreshOnKeepWatchingRemove.append(
                        key = updatedGroup.id.toTileGroupCacheKey()
                    )
                else -> {}
            }
        }
    }

    /**
     * TileGroupNodeTiles carries only id, tiles and pagination, so it can only update a group
     * already cached: the cached group's other fields are kept and its tiles and pagination
     * replaced wholesale, not merged. With no cached group nothing is stored.
     */
    private suspend fun cacheTileGroupNodeTiles(tileGroupNodeTiles: TileGroupNodeTiles) {
     // Cache tile group - we need to merge with any existing group
        val key = tileGroupNodeTiles.id.toTileGroupCacheKey()
        val cachedGroup = appCache.getTileGroup(
            tileGroupIdKey = key,
            displayTime = null,
        )
        if (cachedGroup != null) {
            cacheTileGroup(
                tileGroup = cachedGroup.copy(
                    tiles = tileGroupNodeTiles.tiles,
                    paginationInfo = tileGroupNodeTiles.paginationInfo,
                )
            )
        } else {
            println("CACHE: No existing tile group to cache tiles")
        }
    }

    /**
     * Splits ids into cache hits, groups holding more than initialNumTiles tiles after
     * display-time filtering, and misses, which are fetched together in one nodes query. On
     * success the fetched nodes are merged into existing cached groups and returned first,
     * followed by the cache hits, so the result is not in the order of ids. On error the cache
     * hits are discarded and the error is returned.
     */
    override suspend fun fetchTilesForTileGroups(
        ids: Array<String>,
        initialNumTiles: Int,
        displayTime: Long?
    ): TileGroupNodesRepositoryResponse  {

        val cacheTileGroupNodes = mutableListOf<TileGroupNodeTiles?>()
        val idsToFetch = mutableListOf<String>()

        ids.forEach { id ->
            val tileGroup = appCache.getTileGroup(
                tileGroupIdKey = id.toTileGroupCacheKey(),
                displayTime = displayTime
            )
            val tileGroupNodeTiles = when {
                // Strictly greater: with initialNumTiles 10, a cached group of exactly 10 tiles
                // counts as a miss and is refetched.
                tileGroup != null && tileGroup.tiles.size > initialNumTiles -> {
                    println("CACHE: Retrieving Tile Group: ${tileGroup.title}")
                    TileGroupNodeTiles(
                        id = id,
                        tiles = tileGroup.tiles,
                        paginationInfo = tileGroup.paginationInfo,
                    )
                }
                else -> {
                    null
                }
            }
            if (tileGroupNodeTiles == null) idsToFetch.add(id)
            // Misses add null here; filterNotNull below keeps only the hits.
            cacheTileGroupNodes.add(tileGroupNodeTiles)
        }

        val tileGroupNodesToReturn = cacheTileGroupNodes.filterNotNull().toTypedArray()
        // The query is built from the misses only; when every id is a hit, it carries an empty id
        // array.
        val apiResponse = networkRequestManager.executeNodesQuery(
            query = TilePageRepository.getTileGroupNodesQuery(
                ids = idsToFetch.toTypedArray(),
                initialNumTiles = initialNumTiles
            )
        )


        return when (apiResponse) {
            is TileGroupNodesRepositoryResponse.Success -> {
                // Each cache merge is awaited in the current coroutine before returning, unlike
                // the background writes elsewhere in this class.
                apiResponse.tileGroupNodesTiles.forEach { tileGroupNodeTiles ->
                    cacheTileGroupNodeTiles(tileGroupNodeTiles)
                }
                // We concat any found in the cache
                when {
                    tileGroupNodesToReturn.isNotEmpty() -> apiResponse.copy(
                        tileGroupNodesTiles = apiResponse.tileGroupNodesTiles + tileGroupNodesToReturn
                    )
                    else -> apiResponse
                }
            }
            is TileGroupNodesRepositoryResponse.Error -> apiResponse
        }
    }

    /**
     * Invoked by tileGroupsToRefreshOnKeepWatchingRemove for a registered group key. With
     * tileShowIdToRemove set and the group cached, tiles whose show id equals it are filtered out
     * and the group is written back; tiles with no show are kept. Otherwise the whole entry is
     * removed. Both branches clear tileShowIdToRemove, so a later call without a new show id
     * removes its group outright.
     */
    private suspend fun invalidateKeepWatchingTile(tileGroupIdKey: String) {
        // Read once into a local so the null check and the filter below see the same value.
        val showIdToRemove = tileShowIdToRemove
        val cachedTileGroup = if (showIdToRemove != null) {
            appCache.getTileGroup(
                tileGroupIdKey = tileGroupIdKey,
                displayTime = null,
            )
        } else null
        if (showIdToRemove != null && cachedTileGroup != null) {

            val updatedTileGroup = cachedTileGroup.copy(
                tiles = cachedTileGroup.tiles
                    .filter { tile -> tile.show?.id != showIdToRemove }
                    .toTypedArray()
            )
            appCache.putTileGroup(
                tileGroupIdKey = tileGroupIdKey,
                tileGroup = updatedTileGroup
            )
            tileShowIdToRemove = null

        } else {
            appCache.remove(tileGroupIdKey)
            tileShowIdToRemove = null
        }
    }

    /**
     * Drops the tile with the given stableId from the cached group, read unfiltered, and writes
     * the group back; a missing group stays absent.
     */
    internal suspend fun invalidateTileOnDisplayTimeUpdate(
        tileGroupIdKey: String,
        tileStableId: Int
    ) {
        val cachedTileGroup = appCache.getTileGroup(
            tileGroupIdKey = tileGroupIdKey,
            displayTime = null,
        )
        if (cachedTileGroup != null) {
            val updatedTileGroup = cachedTileGroup.copy(
                tiles = cachedTileGroup.tiles
                    .filter { tile -> tile.stableId != tileStableId }
                    .toTypedArray()
            )
            appCache.putTileGroup(
                tileGroupIdKey = tileGroupIdKey,
                tileGroup = updatedTileGroup
            )
        }
    }

    /**
     * Not suspending: the event is handed to handleInvalidationEvent in a coroutine on ioContext,
     * and this returns before it is handled.
     */
    override fun processInvalidationEvent(event: CacheInvalidationEvent) {
        clientCommonCoreScope.launch(ioContext) {
            handleInvalidationEvent(event)
        }
    }

    /**
     * Launches alsoBlock with the receiver on the core scope and returns the receiver immediately,
     * so callers get the response before the cache write has run.
     */
    private fun <T> T.alsoInBackground(
        alsoBlock: suspend (value: T) -> Unit
    ): T {
        clientCommonCoreScope.launch(ioContext) { alsoBlock(this@alsoInBackground) }
        return this
    }
}

/**
 * Returns null both when the key is absent and when the stored value is not a TilePage.
 */
internal suspend fun ApplicationCache.getTrimmedTilePage(tilePageKey: String): TilePageRepositoryResponse.TilePage? {
    return@getTrimmedTilePage get(tilePageKey) as? TilePageRepositoryResponse.TilePage
}

/**
 * Stores the page as given; callers pass the page key built by toCacheKey.
 */
internal suspend fun ApplicationCache.putTrimmedTilePage(tileGroupIdKey: String, tilePage: TilePageRepositoryResponse.TilePage) {
    put(tileGroupIdKey, tilePage)
}

/**
 * Returns the stored group, filtered by playability only when displayTime is non-null.
 * ENSURE_ALL_PLAYABLE is checked before the GUIDE type, so a guide group with that behavior keeps
 * only playable tiles instead of dropping a leading run. Filtering writes the trimmed group back
 * or removes the entry, so a read can change the cache; the merging code passes null to see the
 * raw entry.
 */
internal suspend fun ApplicationCache.getTileGroup(tileGroupIdKey: String, displayTime: Long?): TileGroup? {
    val tileGroup = get(tileGroupIdKey) as? TileGroup
    val behaviors = tileGroup?.behaviors
    return when {
        tileGroup == null -> null
        behaviors?.contains(TileGroupBehaviorType.ENSURE_ALL_PLAYABLE) == true && displayTime != null -> ensureAllPlayable(
            tileGroup,
            this,
            tileGroupIdKey,
            displayTime
        )
        tileGroup.tileGroupType == TileGroupType.GUIDE && displayTime != null -> ensureFirstPlayable(
            tileGroup,
            this,
            tileGroupIdKey,
            displayTime
        )
        else -> tileGroup
    }
}

internal suspend fun ApplicationCache.putTileGroup(tileGroupIdKey: String, tileGroup: TileGroup) {
    put(tileGroupIdKey, tileGroup)
}

/**
 * Keeps only tiles playable at displayTime. For example, 5 tiles with 3 playable yields a 3-tile
 * copy that replaces the cached entry; none playable removes the entry and returns null. A group
 * with no tiles matches the first branch and is returned unchanged.
 */
private suspend fun ensureAllPlayable(
    tileGroup: TileGroup,
    appCache: ApplicationCache,
    tileGroupIdKey: String,
    displayTime: Long
): TileGroup? {
    val playableTiles = tileGroup.tiles.filter { it.isWithinStartAndEndTime(displayTime) }.toTypedArray()
    return if (playableTiles.size == tileGroup.tiles.size) {
        tileGroup
    } else if (playableTiles.isNotEmpty()) {
        tileGroup.copy(tiles = playableTiles).also { appCache.putTileGroup(tileGroupIdKey, it) }
    } else {
        if (tileGroup.tiles.isNotEmpty()) appCache.remove(tileGroupIdKey)
        null
    }
}

// Drops the tiles before the first one playable at displayTime; later tiles are kept as they are.
private suspend fun ensureFirstPlayable(
    tileGroup: TileGroup,
    appCache: ApplicationCache,
    tileGroupIdKey: String,
    displayTime: Long
): TileGroup? {
    val allTiles = tileGroup.tiles
    // Example: with playability [no, no, yes, no] for tiles A to D the result is [C, D], and D
    // stays although it is not playable.
    val firstPlayableTileIndex = allTiles.indexOfFirst { it.isWithinStartAndEndTime(displayTime) }
    val playableTiles = when {
        firstPlayableTileIndex >= 0 -> allTiles.drop(firstPlayableTileIndex).toTypedArray()
        else -> emptyArray<Tile>()
    }
    return when {
        // A group with no tiles, or whose first tile is playable, is returned without any write.
        playableTiles.size == allTiles.size -> tileGroup
        playableTiles.isNotEmpty() -> tileGroup.copy(tiles = playableTiles).also {
            appCache.putTileGroup(tileGroupIdKey, it)
        }
        else -> {
            // With tiles but none playable, the entry is removed and null returned, as in
            // ensureAllPlayable.
            if (allTiles.isNotEmpty()) appCache.remove(tileGroupIdKey)
            null
        }
    }
}

/**
 * Builds the conditional key that cacheTilePageResponse registers for playback refreshes: "PAGE-"
 * plus the page type, then ":TYPEID-" plus the entry's id for entry points that carry one. For
 * example, a ShowDetailEntryPoint with showId 42 gives PAGE- followed by the SHOW type and
 * :TYPEID-42, while a HomeEntryPoint gives only the PAGE- part with its type.
 */
fun PageEntryPoint.toCachePlaybackConditionalKey(): String {
    // The when has no else branch, so as an expression it compiles only while these cases cover
    // every PageEntryPoint subtype; a new entry point must be added here.
    val (pageType, typeId) = when (this) {
        is TopEntryPoint -> PageType.TOP to null
        is GuideEntryPoint -> PageType.GUIDE to null
        is HomeEntryPoint -> PageType.HOME to null
        is SearchEntryPoint -> PageType.SEARCH to null
        is SavedEntryPoint -> PageType.SAVED to null
        is PresentationDetailEntryPoint -> PageType.PRESENTATION to this.presentationId
        is ShowDetailEntryPoint -> PageType.SHOW to this.showId
        is ChannelPageEntryPoint -> PageType.CHANNEL to this.channelId
        is CollectionGroupPageEntryPoint -> PageType.COLLECTION_GROUP to this.collectionGroupId
        is TileGroupEntryPoint -> PageType.TILE_GROUP to this.tileGroupId
    }
    return buildString {
        append("PAGE-$pageType")
        if (typeId != null) {
            append(":TYPEID-$typeId")
        }
    }
}
