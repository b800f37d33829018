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
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import philo.page.PageConfig
import philo.tilesdomain.PageEntryPoint

/**
 * Read-through cache in front of the network request manager. Network responses are returned to
 * the caller at once, and the cache writes run afterwards on clientCommonCoreScope with ioContext,
 * so a caller may get a response before it is stored.
 */
internal class TilePageRepositoryCacheImpl(
    private val networkRequestManager: TilePageRepositoryNetworkRequestManager,
    private val appCache: ApplicationCache,
    private val ioContext: CoroutineContext,
    private val clientCommonCoreScope: CoroutineScope,
) : TilePageRepository {

    // Tile group cache keys to invalidate when a keep watching tile is removed
    private val tileGroupsToRefreshOnKeepWatchingRemove =
        InvalidationArray(10, null) { tileGroupId ->
            invalidateKeepWatchingTile(tileGroupId)
        }

    // Show id of the keep watching tile pending removal from cached groups
    private var tileShowIdToRemove: String? = null

    override suspend fun fetchTilePage(
        entryPoint: PageEntryPoint,
        initialNumGroups: Int,
        config: PageConfig,
        displayTime: Long?,
        endCursor: String?,
    ): TilePageRepositoryResponse {

        val tilePageQuery = TilePageRepository.getTilePageQuery(
            entryPoint = entryPoint,
            config = config,
            initialNumGroups = initialNumGroups,
            endCursor = endCursor,
            sparseTileGroups = 0
        )

        val key = tilePageQuery.toCacheKey()
        // Read before any branch, because the branches below depend on whether a page is cached
        // and where it ends.
        val cachedPage = getCachedTilePage(key, tilePageQuery, displayTime)

        // If we just need the base page, we are good with what we have
        if (endCursor == null && cachedPage != null) {
            // Base request with a cached page: no network call.
            return cachedPage
        // If the cached page ends at the requested cursor, fetch the next
        // page and merge it into the cached page
        } else if (cachedPage != null && endCursor == cachedPage.paginationInfo.endCursor) {
            // The cached page ends exactly where the caller wants to continue, so only the next
            // slice is fetched. That slice is appended to the cached page entry instead of
            // replacing it.
            val apiResponse = networkRequestManager.fetchTilePageResponse(
                tilePageQuery = tilePageQuery,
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

        // Reached when nothing is cached, or when the requested cursor is not the cached page's
        // end cursor. The response then overwrites the page entry.
        val apiResponse = networkRequestManager.fetchTilePageResponse(
            tilePageQuery = tilePageQuery,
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
     * Swaps an API tile group for its cached copy only when the cached copy has strictly more
     * tiles and holds every API tile by stableId. For example, 10 API tiles that are all among 25
     * cached tiles give the cached 25. With equal counts, or any API tile missing from the cache,
     * the API group wins. Error responses pass through unchanged.
     */
    private suspend fun TilePageRepositoryResponse.supplementWithCache(): TilePageRepositoryResponse =
        when (this) {
            is TilePageRepositoryResponse.TilePage -> {
                val updatedGroups = this.tileGroups.map { apiTileGroup ->

                    val cachedGroup = appCache.getTileGroup(
                        key = apiTileGroup.id.toTileGroupCacheKey(),
                        displayTime = null,
                    )

                    when {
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
                copy(tileGroups = updatedGroups)
            }
            is TilePageRepositoryResponse.Error -> {
                this
            }
        }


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
            sparseTileGroups = numSparseGroups
        )

        val key = tilePageQuery.toCacheKey()
        val cachedPage = getCachedTilePage(key, tilePageQuery, displayTime)

        // ignoreCache forces a network call even when a page is cached. Otherwise any cached page
        // is returned whatever endCursor was asked for.
        if (ignoreCache || cachedPage == null) {

            val apiResponse = networkRequestManager.fetchTilePageResponse(
                tilePageQuery = tilePageQuery,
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

        return cachedPage
    }

    private suspend fun getCachedTilePage(
        key: String,
        pageQuery: PageQuery,
        displayTime: Long?
    ): TilePageRepositoryResponse.TilePage? {
        val cachedPage = appCache.getTrimmedTilePage(key)

        var cachedResponse: TilePageRepositoryResponse.TilePage? = null
        // Only the conversion runs on ioContext. The cache read above runs on the caller's
        // context.
        withContext(ioContext) {

            if (cachedPage != null) {

               cachedResponse = TilePageRepositoryResponse.TilePage.fromPage(
                    id = pageQuery.id.value,
                    hub = pageQuery.hub.value,
                    page = cachedPage,
                   displayTime = displayTime,
                )
            }
        }
        return cachedResponse
    }

    /**
     * Returns as soon as the write is launched, not when it completes.
     */
    private suspend fun cacheTilePageResponse(
        entryPoint: PageEntryPoint,
        key: String,
        apiResponse: TilePageRepositoryResponse,
    )  {
        clientCommonCoreScope.launch(ioContext) {
            // Error responses never reach the cache.
            if (apiResponse !is TilePageRepositoryResponse.TilePage) return@launch
            // Cache tile groups separately
            apiResponse.tileGroups.forEach { tileGroup ->
                cacheTileGroup(tileGroup)
            }

            // Entry point pages are stored trimmed
            if (entryPoint != PageEntryPoint.Resume) {
                appCache.putTrimmedTilePage(
                    key = key,
                    page = apiResponse.page.copyForEntryPointCache()
                )

            // Otherwise merge with the cached base page, or store the
            // response without tiles
            } else {
                // Resume pages merge network fields into the stored base page. With no stored
                // page, the groups are kept without tiles, since tiles live in the separate
                // tile-group entries.
                val cachedPage = appCache.getTrimmedTilePage(key)
                val pageToCache = when {
                    cachedPage != null ->
                        cachedPage.copyWithNetworkPageFields(
                            networkPage = apiResponse.page
                        )
                    else -> apiResponse.page.copy(
                        tileGroups = apiResponse
                            .page
                            .tileGroups
                            ?.map { tileGroup ->
                                tileGroup.copy(tiles = listOf())
                            }
                    )
                }
                appCache.putTrimmedTilePage(key, pageToCache)
            }
        }
    }

    private suspend fun cacheTilePagePaginationResponse(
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

        // Only an existing page entry is extended. Without one, the new groups are stored only as
        // tile-group entries. Each pagination response adds its groups to the end as they are.
        val cachedPage = appCache.getTrimmedTilePage(key)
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
     * Always hits the network. The fetched tiles are merged into the cached group afterwards,
     * keyed on startCursor.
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
            tilesQuery = tilesQueryBefore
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
     * Always hits the network. The fetched tiles are merged into the cached group afterwards,
     * keyed on endCursor.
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
            tilesQuery = tilesQueryAfter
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
     * The cursor decides the merge. A match on the cached startCursor prepends the new tiles, and
     * a match on the cached endCursor appends them. For example, cached [A, B] with endCursor "c2"
     * plus [C, D] fetched after "c2" gives [A, B, C, D]. startCursor is checked first, so it wins
     * when both cursors equal the request cursor.
     */
    private suspend fun cacheTilesResponse(
        tileGroupIdKey: String,
        cursor: String?,
        apiResponse: TilesRepositoryResponse
    ) {
        if (apiResponse !is TilesRepositoryResponse.Success) return

        val cachedTileGroup = appCache.getTileGroup(
            key = tileGroupIdKey,
            displayTime = null,
        )
        if (cachedTileGroup != null) {

            val (updatedTiles, updatedPagination) = when {
                // Previous pagination request
                cachedTileGroup.paginationInfo.startCursor == cursor -> {
                    apiResponse.tiles + cachedTileGroup.tiles to
                            cachedTileGroup.paginationInfo.mergePaginationInfoResponse(
                                apiResponse.paginationInfo,
                                prevTiles = false,
                            )
                }
                // Next pagination request
                cachedTileGroup.paginationInfo.endCursor == cursor -> {
                    cachedTileGroup.tiles + apiResponse.tiles to
                            cachedTileGroup.paginationInfo.mergePaginationInfoResponse(
                                apiResponse.paginationInfo,
                                prevTiles = true,
                            )
                }
                // Cursor mismatch -- leave the cached group as it is
                else -> {
                    println("CACHE: No matching cursor to cache tiles")
                    // A null tile list marks a cursor mismatch, and then nothing is written.
                    null to cachedTileGroup.paginationInfo
                }
            }

            if (updatedTiles != null) {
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
     * Cache first. A group counts as cached only if it holds enough tiles, and otherwise it is
     * fetched and stored in the background.
     */
    private suspend fun fetchTileGroup(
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
            it.alsoInBackground { apiResponse: TileGroupRepositoryResponse ->
                cacheTileGroupResponse(
                    apiResponse = apiResponse
                )
            }
        }
    }

    private suspend fun getCachedTileGroupResponse(
        tileGroupIdKey: String,
        initialNumTiles: Int,
        displayTime: Long?
    ): TileGroupRepositoryResponse.Success? {

        val cachedTileGroup = appCache.getTileGroup(
            key = tileGroupIdKey,
            displayTime = displayTime,
        )

        return when {
            // Hit when the cached group has at least initialNumTiles tiles. For example, 10 cached
            // tiles satisfy a request for 10.
            cachedTileGroup != null &&
                cachedTileGroup.tiles.size >= initialNumTiles  ->

                TileGroupRepositoryResponse.Success(
                    tileGroup = TileGroupNodeTiles(
                        id = tileGroupIdKey,
                        tiles = cachedTileGroup.tiles,
                        paginationInfo = cachedTileGroup.paginationInfo
                    )
                )

            else -> null
        }
    }

    private suspend fun cacheTileGroupResponse(apiResponse: TileGroupRepositoryResponse) {
        if (apiResponse is TileGroupRepositoryResponse.Success)
            cacheTileGroupNodeTiles(apiResponse.tileGroup)
    }

    /**
     * A group with no tiles keeps the cached tiles and pagination, so storing tile-less groups
     * from a page response never wipes the tiles stored earlier. Refresh behaviors are registered
     * again on every write.
     */
    private suspend fun cacheTileGroup(tileGroup: TileGroup) {
        // Cache updated tile group
        val updatedGroup = when  {
            tileGroup.tiles.isEmpty() -> {
                val cachedGroup = appCache.getTileGroup(
                    key = tileGroup.id.toTileGroupCacheKey(),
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
                key = it.id.toTileGroupCacheKey(),
                tileGroup = it,
            )
        }

        // Register to refresh when appropriate
        updatedGroup.behaviors.forEach {
            when (it) {
                TileGroupBehaviorType.REFRESH_ON_ANY_PLAYBACK ->
                    appCache.registerTileGroupRefreshOnAnyPlayback(
                        tileGroupIdKey = updatedGroup.id.toTileGroupCacheKey()
                    )
                TileGroupBehaviorType.REFRESH_ON_CHANNEL_FAVORITE -> {
                    // Favorite-driven refresh is registered only for groups that carry a channel
                    // id. Other groups are skipped silently.
                    updatedGroup.channel?.id?.let { channelId ->
                        appCache.registerTileGroupRefreshOnChannelFavorite(
                            tileGroupIdKey = updatedGroup.id.toTileGroupCacheKey(),
                            channelId = channelId,
                        )
                    }
                }
                TileGroupBehaviorType.REFRESH_ON_SEARCH ->
                    appCache.registerTileGroupRefreshOnSearch(
                        tileGroupIdKey = updatedGroup.id.toTileGroupCacheKey()
                    )
                TileGroupBehaviorType.REFRESH_ON_SHOW_FOLLOW ->
                    appCache.registerTileGroupRefreshOnShowFollow(
                        tileGroupIdKey = updatedGroup.id.toTileGroupCacheKey()
                    )
                TileGroupBehaviorType.ENABLE_KW_REMOVE ->
                    tileGroupsToRefreshOnKeepWatchingRemove.append(
                        tileGroupIdKey = updatedGroup.id.toTileGroupCacheKey()
                    )
                else -> {}
            }
        }
    }

    /**
     * Only merges into a group that is already cached. The node response supplies tiles and
     * pagination, and the other fields come from the cached group. With no cached group nothing is
     * stored. Empty node tiles keep the cached tiles through cacheTileGroup.
     */
    private suspend fun cacheTileGroupNodeTiles(tileGroupNodeTiles: TileGroupNodeTiles) {
     // Cache tile group - we need to merge with any existing group
        val key = tileGroupNodeTiles.id.toTileGroupCacheKey()
        val cachedGroup = appCache.getTileGroup(
            key = key,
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
     * A cache hit here needs strictly more than initialNumTiles tiles, unlike the `>=` in
     * getCachedTileGroupResponse. The nodes query runs even when every id was a hit. Network
     * results come first and cache hits after them, not in ids order.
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
                key = id.toTileGroupCacheKey(),
                displayTime = displayTime
            )
            val tileGroupNodeTiles = when {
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
            cacheTileGroupNodes.add(tileGroupNodeTiles)
        }

        val tileGroupNodesToReturn = cacheTileGroupNodes.filterNotNull().toTypedArray()
        val apiResponse = networkRequestManager.executeNodesQuery(
            nodesQuery = TilePageRepository.getTileGroupNodesQuery(
                ids = idsToFetch.toTypedArray(),
                initialTiles = initialNumTiles
            )
        )


        // Cache hits are returned only with a Success response. An Error response drops them.
        return when (apiResponse) {
            is TileGroupNodesRepositoryResponse.Success -> {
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
     * Called through tileGroupsToRefreshOnKeepWatchingRemove. If a show id is pending and the
     * group is cached, only that show's tiles are dropped. Otherwise the whole group entry is
     * removed. Both branches clear tileShowIdToRemove, so a later call with no new event removes
     * the entry instead of filtering it.
     */
    private suspend fun invalidateKeepWatchingTile(tileGroupIdKey: String) {
        val showIdToRemove = tileShowIdToRemove
        val cachedTileGroup = if (showIdToRemove != null) {
            appCache.getTileGroup(
                key = tileGroupIdKey,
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
                key = tileGroupIdKey,
                tileGroup = updatedTileGroup
            )
            tileShowIdToRemove = null

        } else {
            appCache.remove(tileGroupIdKey)
            tileShowIdToRemove = null
        }
    }

    private suspend fun invalidateTileOnDisplayTimeUpdate(
        tileGroupIdKey: String,
        tileStableId: Int
    ) {
        val cachedTileGroup = appCache.getTileGroup(
            key = tileGroupIdKey,
            displayTime = null,
        )
        if (cachedTileGroup != null) {
            val updatedTileGroup = cachedTileGroup.copy(
                tiles = cachedTileGroup.tiles
                    .filter { tile -> tile.stableId != tileStableId }
                    .toTypedArray()
            )
            appCache.putTileGroup(
                key = tileGroupIdKey,
                tileGroup = updatedTileGroup
            )
        }
    }

    /**
     * Returns before the event is handled. Each call launches its own coroutine, so handling of
     * separate events has no guaranteed order.
     */
    override fun processInvalidationEvent(event: CacheInvalidationEvent) {
        clientCommonCoreScope.launch(ioContext) {
            when (event) {
                is TilePageCacheInvalidationEvent.KeepWatchingTileRemove -> {
                    val tileGroupCacheKeys = appCache.findTileGroupCacheKeys()

                    // Where a Tile Group has an item that has just been removed
                    // from the Keep Watching tile group...
                    val tileGroupsWithTileToRemove = tileGroupCacheKeys.filter { key ->
                        val tileGroup = appCache.getTileGroup(key = key)
                        // A group counts only when one tile matches both the show id and the
                        // episode id. A key with no cached group counts as no match.
                        tileGroup?.tiles?.any { tile ->
                            tile.show?.id == event.showId &&
                                tile.episode?.id == event.episodeId
                        } ?: false
                    }

                    // tileShowIdToRemove is set again before each refresh because
                    // invalidateKeepWatchingTile clears it after handling one group.
                    tileGroupsWithTileToRemove.forEach { key ->
                        tileShowIdToRemove = event.showId
                        appCache.refreshTileGroup(
                            tileGroupIdKey = key,
                            includeTileChannel = false,
                            includeTileDescription = false,
                            removeTilesFromCache = false,
                        )
                    }
                }
                is TilePageCacheInvalidationEvent.DisplayTimeExpirationRemove ->
                    appCache.findTileGroupForTile(
                        videoId = event.videoId,
                        isSpecial = event.lVod
                    )
                        ?.also { (key, tile) ->
                            if (tile.decorations
                                    ?.none { it.type == TileDecorationType.NEW_EPISODE_DECORATION } == true) {
                                // A NEW_EPISODE_DECORATION-free tile with non-null decorations
                                // triggers a full group refresh. Null decorations, or a
                                // NEW_EPISODE_DECORATION being present, fall to the else branch
                                // because of the `== true` check, and that branch drops only this
                                // tile by stableId.
                                appCache.refreshTileGroup(
                                    tileGroupIdKey = key,
                                    includeTileChannel = false,
                                    includeTileDescription = false,
                                    removeTilesFromCache = false,
                                )
                            } else {

                                invalidateTileOnDisplayTimeUpdate(
                                    tileGroupIdKey = key,
                                    tileStableId = tile.stableId
                                )
                            }
                        }
                is TilePageCacheInvalidationEvent.MarkedToLiveRefresh ->
                    appCache.refreshLiveTileGroups(
                        shouldUpdateTilesAfterRefresh =
                        event.shouldUpdateTilesAfterRefresh
                    )
                is TilePageCacheInvalidationEvent.FavoriteForChannel ->
                    appCache.findTileGroupsToRefreshOnChannelFavorite(
                        channelId = event.channelId
                    )?.forEach { key ->
                        appCache.refreshTileGroup(
                            tileGroupIdKey = key,
                            includeTileChannel = false,
                            includeTileDescription = false,
                            removeTilesFromCache = false,
                        )
                    }
                is TilePageCacheInvalidationEvent.PlayedAny ->
                    appCache.findTileGroupsToRefreshOnAnyPlayback()?.forEach { key ->
                        appCache.refreshTileGroup(
                            tileGroupIdKey = key,
                            includeTileChannel = false,
                            includeTileDescription = false,
                            removeTilesFromCache = false,
                        )
                    }
                is TilePageCacheInvalidationEvent.FollowForShow ->
                    appCache.findTileGroupsToRefreshOnShowFollow()?.forEach { key ->
                        appCache.refreshTileGroup(
                            tileGroupIdKey = key,
                            includeTileChannel = false,
                            includeTileDescription = false,
                            removeTilesFromCache = false,
                        )
                    }
                is TilePageCacheInvalidationEvent.SearchBarEdit ->
                    appCache.refreshTileGroupsOnSearch()
                is TilePageCacheInvalidationEvent.SettingsEdit ->
                    when (event.setting) {
                        is SettingsData.Location -> appCache.putLocation(event.setting)
                        is SettingsData.FavoriteChannelIds -> {}
                    }
                is TilePageCacheInvalidationEvent.ManualDeviceTest ->
                    println("CACHE: $event")
            }
        }
    }

    /**
     * Launches the block on clientCommonCoreScope and returns the receiver unchanged. The block
     * outlives the caller's coroutine, and its failures go to that scope rather than to the
     * caller.
     */
    private fun <T> T.alsoInBackground(
        alsoBlock: suspend (value: T) -> Unit
    ): T {
        clientCommonCoreScope.launch(ioContext) { alsoBlock(this@alsoInBackground) }
        return this
    }
}
