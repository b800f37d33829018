package com.valsanor.clientcommon.page.repository

import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.page.repository.model.Tile
import com.valsanor.clientcommon.page.repository.model.TileGroup
import com.valsanor.clientcommon.page.repository.response.TilePageRepositoryResponse
import com.valsanor.clientcommon.page.utils.isWithinStartAndEndTime
import com.valsanor.gql.type.PageType
import com.valsanor.gql.type.TileGroupBehaviorType
import com.valsanor.gql.type.TileGroupType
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

internal suspend fun ApplicationCache.getTrimmedTilePage(tilePageKey: String): TilePageRepositoryResponse.TilePage? {
    // A missing entry, or one of another type, gives null.
    return@getTrimmedTilePage get(tilePageKey) as? TilePageRepositoryResponse.TilePage
}

internal suspend fun ApplicationCache.putTrimmedTilePage(tileGroupIdKey: String, tilePage: TilePageRepositoryResponse.TilePage) {
    put(tileGroupIdKey, tilePage)
}

internal suspend fun ApplicationCache.getTileGroup(tileGroupIdKey: String, displayTime: Long?): TileGroup? {
    val tileGroup = get(tileGroupIdKey) as? TileGroup
    val behaviors = tileGroup?.behaviors
    return when {
        tileGroup == null -> null
        // The ENSURE_ALL_PLAYABLE check comes before the GUIDE check, so a guide group with that
        // behavior has every unplayable tile removed, not just the leading ones. With a null
        // displayTime the cached group is returned unfiltered.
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
        // The trimmed copy is written back, so later reads skip tiles already dropped and take the
        // unchanged branch while they stay playable.
        tileGroup.copy(tiles = playableTiles).also { appCache.putTileGroup(tileGroupIdKey, it) }
    } else {
        // When no tile is playable, the cached entry is removed and the caller gets null, as if
        // the cache had missed.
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
    val firstPlayableTileIndex = allTiles.indexOfFirst { it.isWithinStartAndEndTime(displayTime) }
    val playableTiles = when {
        // Tiles [A, B, C, D] with C first playable give index 2, which keeps [C, D] even if D is
        // not playable.
        firstPlayableTileIndex >= 0 -> allTiles.drop(firstPlayableTileIndex).toTypedArray()
        else -> emptyArray<Tile>()
    }
    return when {
        playableTiles.size == allTiles.size -> tileGroup
        playableTiles.isNotEmpty() -> tileGroup.copy(tiles = playableTiles).also {
            appCache.putTileGroup(tileGroupIdKey, it)
        }
        else -> {
            if (allTiles.isNotEmpty()) appCache.remove(tileGroupIdKey)
            null
        }
    }
}

fun PageEntryPoint.toCachePlaybackConditionalKey(): String {
    // This when has no else, so each new PageEntryPoint subtype needs its own branch here.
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
    // HomeEntryPoint gives "PAGE-HOME". ShowDetailEntryPoint with showId 42 gives
    // "PAGE-SHOW:TYPEID-42".
    return buildString {
        append("PAGE-$pageType")
        if (typeId != null) {
            append(":TYPEID-$typeId")
        }
    }
}
