/*
 * Turns tile-store page data into UI state objects for each page kind: saved, search, top,
 * channel, collection, collection group, guide and home. It also renders tile groups and their
 * tiles into UI models. Each public to...PageUiState function reports LOADING while its required
 * inputs are still null and READY once they are present, delegating to a private to...PageUi
 * builder; none of them fills pageErrorUi, which toPageErrorUi builds separately from a
 * TilePageError. renderTileGroups walks the groups in order and carries the last rendered header
 * forward so guide and top pages can hide a repeated header, calling renderTiles, which hands each
 * tile its predecessor. Favorite buttons come from a channel's nullable isFavorite flag, where
 * null means LOADING.
 */
package com.valsanor.clientcommon.page.renderer

import com.valsanor.clientcommon.favorite.store.FavoriteStore
import com.valsanor.clientcommon.page.repository.model.Channel
import com.valsanor.clientcommon.page.repository.model.Tile
import com.valsanor.clientcommon.page.repository.model.TileGroup
import com.valsanor.clientcommon.page.store.TilePage
import com.valsanor.clientcommon.page.store.TilePageError
import com.valsanor.clientcommon.shared.models.PhiloTime
import com.valsanor.clientcommon.user.repository.UserSubscription
import com.valsanor.gql.type.FastDVRAccessType
import com.valsanor.gql.type.PageType
import com.valsanor.gql.type.TileGroupType

import kotlinx.coroutines.yield

import philo.shared.AppConfig
import philo.shared.DeviceType
import philo.shared.FormFactor
import philo.tilesdomain.AnchorTileChannel
import philo.tilesdomain.AnchorTileClicked
import philo.tilesdomain.AnchorTileCollection
import philo.tilesdomain.AnchorType
import philo.tilesdomain.ChannelPageUi
import philo.tilesdomain.ChannelPageUiState
import philo.tilesdomain.CollectionGroupPageUi
import philo.tilesdomain.CollectionGroupPageUiState
import philo.tilesdomain.CollectionPageUi
import philo.tilesdomain.CollectionPageUiState
import philo.tilesdomain.ErrorPageTilePageReloadAction
import philo.tilesdomain.ErrorRetryButton
import philo.tilesdomain.FavoriteButton
import philo.tilesdomain.FavoriteState
import philo.tilesdomain.FocusedColumnScrollPosition
import philo.tilesdomain.GuidePageUi
import philo.tilesdomain.GuidePageUiState
import philo.tilesdomain.HeaderTileClicked
import philo.tilesdomain.HomePageUi
import philo.tilesdomain.HomePageUiState
import philo.tilesdomain.PageErrorUi
import philo.tilesdomain.SavedPageUi
import philo.tilesdomain.SavedPageUiState
import philo.tilesdomain.SearchEntryPoint
import philo.tilesdomain.SearchPageUi
import philo.tilesdomain.SearchPageUiState
import philo.tilesdomain.SelectFilterAction
import philo.tilesdomain.SortAction
import philo.tilesdomain.TileGroupHeader
import philo.tilesdomain.TileGroupUi
import philo.tilesdomain.TileUi
import philo.tilesdomain.TilesButtonIconType
import philo.tilesdomain.TilesUiStateStatus
import philo.tilesdomain.ToggleFavoriteAction
import philo.tilesdomain.TopPageUi
import philo.tilesdomain.TopPageUiState

/**
 * These labels come in pairs: the _WEB variant is chosen when appConfig.deviceType is WEB and the
 * plain one for every other device type. They are read only by toAnchorFavoriteButton.
 */
private const val ANCHOR_TILE_FAVORITED_LABEL = "Favorited"
private const val ANCHOR_TILE_FAVORITED_LABEL_WEB = "Fave'd"
private const val ANCHOR_TILE_FAVORITE_LABEL = "Favorite"
private const val ANCHOR_TILE_FAVORITE_LABEL_WEB = "Fave"
private const val ANCHOR_TILE_UNFAVORITE_LABEL = "Unfavorite"
private const val ANCHOR_TILE_UNFAVORITE_LABEL_WEB = "Unfave"
/**
 * Title used for a collection group page when the page's tile, its collection group, or that
 * group's title is null.
 */
private const val FALLBACK_COLLECTION_GROUP_TITLE = "Collection"
const val HOME_PAGE_LABEL = "Home"
const val SAVED_PAGE_LABEL = "Saved"

/**
 * A null page means the data has not arrived, so the state is LOADING with no UI. Any non-null
 * page is READY, even one with no tile groups; in that case toSavedPageUi produces the empty-state
 * UI.
 */
fun toSavedPageUiState(tilePage: TilePage?): SavedPageUiState {
    return if (tilePage != null) {
        SavedPageUiState(
            tilesUiStateStatus = TilesUiStateStatus.READY,
            pageErrorUi = null,
            savedPageUi = toSavedPageUi(
                tilePage = tilePage,
            ),
        )
    } else {
        SavedPageUiState(
            tilesUiStateStatus = TilesUiStateStatus.LOADING,
            pageErrorUi = null,
            savedPageUi = null,
        )
    }
}

/**
 * Uses the same LOADING/READY split as the saved page. What the READY UI contains depends on the
 * page's entry point (see toSearchPageUi).
 */
fun toSearchPageUiState(tilePage: TilePage?): SearchPageUiState {
    return if (tilePage != null) {
        SearchPageUiState(
            tilesUiStateStatus = TilesUiStateStatus.READY,
            pageErrorUi = null,
            searchPageUi = toSearchPageUi(
                tilePage = tilePage,
            ),
        )
    } else {
        SearchPageUiState(
            tilesUiStateStatus = TilesUiStateStatus.LOADING,
            pageErrorUi = null,
            searchPageUi = null,
        )
    }
}

/**
 * The top page UI carries nothing from the page, so tilePage only decides between LOADING and
 * READY.
 */
fun toTopPageUiState(tilePage: TilePage?): TopPageUiState {
    return if (tilePage != null) {
        TopPageUiState(
            tilesUiStateStatus = TilesUiStateStatus.READY,
            pageErrorUi = null,
            topPageUi = toTopPageUi(),
        )
    } else {
        TopPageUiState(
            tilesUiStateStatus = TilesUiStateStatus.LOADING,
            pageErrorUi = null,
            topPageUi = null,
        )
    }
}

/**
 * A non-null page with no tile still gives READY, but with a null channelPageUi rather than
 * LOADING. A non-null favoriteStateOverride is passed down and takes precedence over the channel's
 * own favorite flag.
 */
fun toChannelPageUiState(
    tilePage: TilePage?,
    appConfig: AppConfig,
    favoriteStateOverride: FavoriteStore.FavoriteState?,
): ChannelPageUiState =
    if (tilePage == null) {
        ChannelPageUiState(
            tilesUiStateStatus = TilesUiStateStatus.LOADING,
            pageErrorUi = null,
            channelPageUi = null
        )
    } else {
        ChannelPageUiState(
            tilesUiStateStatus = TilesUiStateStatus.READY,
            pageErrorUi = null,
            channelPageUi = tilePage.tile?.let {
                toChannelPageUi(
                    tile = it,
                    appConfig = appConfig,
                    favoriteStateOverride = favoriteStateOverride
                )
            },
        )
    }

/**
 * This state needs both a page and at least one tile group; a page whose tileGroups is null or
 * empty stays LOADING. Only the first group feeds the UI and any later groups are ignored.
 */
fun toCollectionPageUiState(tilePage: TilePage?): CollectionPageUiState {
    // Checking that a first group exists here ensures the first() call below cannot throw
    // NoSuchElementException on an empty collection.
    return if (tilePage != null && tilePage.tileGroups?.firstOrNull() != null) {
        CollectionPageUiState(
            tilesUiStateStatus = TilesUiStateStatus.READY,
            pageErrorUi = null,
            collectionPageUi = tilePage.tileGroups.first().let {
                toCollectionPageUi(
                    tileGroup = it
                )
            },
        )
    } else {
        CollectionPageUiState(
            tilesUiStateStatus = TilesUiStateStatus.LOADING,
            pageErrorUi = null,
            collectionPageUi = null,
        )
    }
}

/**
 * The collection group UI falls back on every field, so any non-null page can be shown as READY.
 */
fun toCollectionGroupPageUiState(tilePage: TilePage?): CollectionGroupPageUiState {
    return if (tilePage != null) {
        CollectionGroupPageUiState(
            tilesUiStateStatus = TilesUiStateStatus.READY,
            pageErrorUi = null,
            collectionGroupPageUi = toCollectionGroupPageUi(
                tilePage = tilePage,
            ),
        )
    } else {
        CollectionGroupPageUiState(
            tilesUiStateStatus = TilesUiStateStatus.LOADING,
            pageErrorUi = null,
            collectionGroupPageUi = null,
        )
    }
}

/**
 * Like the top page, the guide UI takes no data from the page; tilePage only picks the status.
 */
fun toGuidePageUiState(tilePage: TilePage?) = if (tilePage == null) {
    GuidePageUiState(
        tilesUiStateStatus = TilesUiStateStatus.LOADING,
        pageErrorUi = null,
        guidePageUi = null,
    )
} else {
    GuidePageUiState(
        tilesUiStateStatus = TilesUiStateStatus.READY,
        pageErrorUi = null,
        guidePageUi = toGuidePageUi(),
    )
}

/**
 * Home needs both the page and a display time, and a missing one of either keeps the state
 * LOADING. userSubscription may be null and is passed through unchanged.
 */
fun toHomePageUiState(
    appConfig: AppConfig,
    tilePage: TilePage?,
    displayTime: PhiloTime?,
    userSubscription: UserSubscription?,
): HomePageUiState {
    return if (tilePage != null && displayTime != null) {
        HomePageUiState(
            tilesUiStateStatus = TilesUiStateStatus.READY,
            pageErrorUi = null,
            homePageUi = toHomePageUi(
                appConfig = appConfig,
                tilePage = tilePage,
                displayTime = displayTime,
                userSubscription = userSubscription,
            ),
        )
    } else {
        HomePageUiState(
            tilesUiStateStatus = TilesUiStateStatus.LOADING,
            pageErrorUi = null,
            homePageUi = null,
        )
    }
}

/**
 * A recoverable API error gets a "Try again" button whose action reloads the tile page. An
 * unrecoverable one shows the same message and code with no button.
 */
fun TilePageError.toPageErrorUi() =
    if (this.apiError.isRecoverable) {
        PageErrorUi(
            message = this.apiError.description,
            philoCode = this.apiError.philoCode,
            button = ErrorRetryButton(
                label = "Try again",
                onClickAction = ErrorPageTilePageReloadAction
            )
        )
    } else {
        PageErrorUi(
            message = this.apiError.description,
            philoCode = this.apiError.philoCode,
            button = null,
        )
    }

/**
 * Only a SearchEntryPoint supplies a search term; any other entry point yields a SearchPageUi
 * built with its defaults.
 */
private fun toSearchPageUi(tilePage: TilePage): SearchPageUi {
    val entryPoint = tilePage.entryPoint

    return if (entryPoint is SearchEntryPoint) {
        // An empty search term is treated the same as no term, so neither searchTerm nor a
        // no-results message is set.
        val query = entryPoint.searchTerm
            ?.takeIf { it.isNotEmpty() }

        val emptyTitle = if (query != null) {
            // The message appears only when a query exists and no group has any tiles, which
            // includes a page with zero groups. Example: query "abc" with two groups of 0 tiles
            // each gives "No results for 'abc'", while one group holding a single tile gives null.
            val allEmpty = tilePage.tileGroups.count { it.tiles.isNotEmpty() } == 0
            if (allEmpty) "No results for '${query}'" else null
        } else {
            null
        }
        SearchPageUi(
            noResultsText = emptyTitle,
            searchTerm = query
        )
    } else {
        SearchPageUi()
    }
}

/**
 * Sorters and filters are copied into domain arrays. Each one carries an action that identifies it
 * by id, and filters also carry their name.
 */
private fun toSavedPageUi(tilePage: TilePage): SavedPageUi {
    val sorters = tilePage.sorters.map {
        philo.tilesdomain.Sorter(
            name = it.name,
            sorterId = it.id,
            isApplied = it.applied,
            action = SortAction(
                sortId = it.id
            ),
        )
    }.toTypedArray()
    val filters = tilePage.availableBasicFilters.map {
        philo.tilesdomain.Filter(
            name = it.name,
            filterId = it.id,
            isApplied = it.applied,
            action = SelectFilterAction(
                filterId = it.id,
                filter = it.name
            ),
        )
    }.toTypedArray()
    // The first tile group supplies the icon and count. Without it the page switches to its empty
    // state and drops the sorters and filters built above, sending empty arrays instead.
    val firstTileGroup = tilePage.tileGroups.getOrNull(0)

    return if (firstTileGroup != null) {
        SavedPageUi(
            pageLabel = SAVED_PAGE_LABEL,
            pageLabelImageUrl = firstTileGroup.iconUrl,
            count = firstTileGroup.tiles.size,
            sorters = sorters,
            filters = filters,
            showEmptyState = false,
        )
    } else {
        SavedPageUi(
            pageLabel = null,
            pageLabelImageUrl = null,
            count = null,
            sorters = arrayOf(),
            filters = arrayOf(),
            showEmptyState = true,
            emptyStateText = "You have no saved shows.\n\nSave them to watch later.",
        )
    }
}

private fun toTopPageUi() = TopPageUi

/**
 * The count here is the group's totalCount, not the number of tiles currently loaded.
 */
private fun toCollectionPageUi(
    tileGroup: TileGroup,
) = CollectionPageUi(
    title = tileGroup.title,
    imageUrl = tileGroup.iconUrl,
    count = tileGroup.totalCount,
)

/**
 * Each field falls back on its own. The title falls back to the fixed label, the image to a
 * default image, and the description first to the tile's own description and then to an empty
 * string.
 */
private fun toCollectionGroupPageUi(
    tilePage: TilePage,
) =
    CollectionGroupPageUi(
        title = tilePage.tile?.collectionGroup?.title ?: FALLBACK_COLLECTION_GROUP_TITLE,
        imageUrl = tilePage.tile?.collectionGroup?.backdropImageUrl
            ?: "https://static.tv.example/storage/images/default/show-default-m.jpg?width=480",
        description = tilePage.tile?.collectionGroup?.description
            ?: tilePage.tile?.description
            ?: "",
    )

private fun toGuidePageUi() = GuidePageUi

/**
 * On phones the show's square image is tried first, then the horizontal one; other form factors
 * use only the horizontal image. With no show, or with both images null, a default image is used.
 */
private fun toChannelPageUi(
    tile: Tile,
    appConfig: AppConfig,
    favoriteStateOverride: FavoriteStore.FavoriteState?,
) = ChannelPageUi(
    imageUrl = tile.show
        ?.let { show ->
            (if (appConfig.formFactor == FormFactor.PHONE) {
                show.squareIconicImageUrl
            } else {
                null
            }) ?: show.horizontalIconicImageUrl
        }
        ?: "https://static.tv.example/storage/images/default/show-default-m.jpg?width=480",
    channelLogoUrl = tile.channel?.whiteLogoUrl,
    channelName = tile.channel?.name,
    favoriteButton = tile.toFavoriteButton(
        favoriteState = favoriteStateOverride ?: tile.channel?.let {
            // Without an override, the channel's isFavorite value maps null, true and false to
            // LOADING, FAVORITED and UNFAVORITED. If the tile has no channel, the favorite state
            // passed on is null.
            when (it.isFavorite) {
                null -> FavoriteStore.FavoriteState.LOADING
                true -> FavoriteStore.FavoriteState.FAVORITED
                false -> FavoriteStore.FavoriteState.UNFAVORITED
            }
        }
    ),
    previewUrl = tile.previewUrl,
)


/**
 * The inner UI is READY only when a qualifying hero group is found; otherwise it reports LOADING
 * with no hero group. The outer state from toHomePageUiState is still READY in that case.
 */
private fun toHomePageUi(
    appConfig: AppConfig,
    tilePage: TilePage,
    displayTime: PhiloTime,
    userSubscription: UserSubscription?,
): HomePageUi {
    val fastDvrAccessType = tilePage.fastDvrAccessType

    // The form-factor test sits inside the predicate, so on PHONE no group ever matches and the
    // hero group is always null there.
    val heroTileGroup = tilePage.tileGroups
        .firstOrNull {
            appConfig.formFactor != FormFactor.PHONE &&
                    it.tileGroupType == TileGroupType.HERO
        }

    return if (heroTileGroup != null) {
            HomePageUi(
                status = TilesUiStateStatus.READY,
                pageLabel = HOME_PAGE_LABEL,
                heroTileGroup = tilePage.tileGroups.firstOrNull {
                    appConfig.formFactor != FormFactor.PHONE &&
                            it.tileGroupType == TileGroupType.HERO
                }
                    ?.let {
                        // Hero tiles are built directly with version 0, no header and no anchors.
                        // prevTile is null for every tile, unlike renderTiles, which passes each
                        // tile its predecessor. A missing initialItemId defaults to 0.
                        TileGroupUi(
                            version = 0,
                            id = it.id,
                            layout = it.layout.toTileGroupLayout(),
                            tileGroupType = philo.tilesdomain.TileGroupType.HERO,
                            displayTileGroupHeader = null,
                            tileGroupHeader = null,
                            anchorType = null,
                            anchorTileChannel = null,
                            anchorTileCollection = null,
                            tiles = it
                                .tiles
                                .map { tile ->
                                    toTileUi(
                                        version = 0,
                                        appConfig = appConfig,
                                        tileGroupType = philo.tilesdomain.TileGroupType.HERO,
                                        tileGroupId = it.id,
                                        tile = tile,
                                        prevTile = null,
                                        displayTime = displayTime,
                                        behaviors = it.behaviors,
                                        fastDVRAccessType = fastDvrAccessType,
                                        userSubscription = userSubscription,
                                    )
                                }
                                .toTypedArray(),
                            isPaginatingForward = it.isPaginatingForward,
                            isPaginatingBackward = it.isPaginatingBackward,
                            totalCount = it.totalCount,
                            initialItemId = it.initialItemId ?: 0,
                            initialTilePosition = FocusedColumnScrollPosition.START
                        )
                    },
            )
    } else {
        HomePageUi(
            status = TilesUiStateStatus.LOADING,
            pageLabel = HOME_PAGE_LABEL,
            heroTileGroup = null,
        )
    }
}

/**
 * Converts groups in input order and drops two kinds: groups with no loaded tiles, unless allowed,
 * and groups whose type maps to null. The output array can therefore be shorter than tileGroups,
 * and indices are not preserved.
 */
suspend fun renderTileGroups(
    pageType: PageType,
    displayTime: PhiloTime,
    appConfig: AppConfig,
    tileGroups: Array<TileGroup>,
    allowGroupsWithoutTiles: Boolean = false,
    userSubscription: UserSubscription?,
    fastDVRAccessType: FastDVRAccessType?,
): Array<TileGroupUi> {
    // Header of the last rendered group; guide and top pages show a repeated header only once
    var previousTileGroupHeader: TileGroupHeader? = null

    return tileGroups
        .mapIndexed { index, tileGroup ->
            yield()
            // When this mapping is null, the let below returns null and filterNotNull removes the
            // group. Tiles are still passed to renderTiles first, which returns an empty array for
            // a null type.
            val tileGroupType = getTileGroupType(tileGroup.tileGroupType)
            val tiles = if (tileGroup.tiles.isEmpty()) {
                // An empty group is kept only when empty groups are allowed and totalCount is
                // positive. For example, 0 loaded tiles with totalCount 25 keeps a group with an
                // empty tile array, while totalCount 0 drops it. Returning null from the lambda is
                // how a group gets dropped.
                if (allowGroupsWithoutTiles && tileGroup.totalCount > 0) {
                    arrayOf<TileUi>()
                } else {
                    return@mapIndexed null
                }
            } else {
                renderTiles(
                    tileGroup = tileGroup,
                    tileGroupType = tileGroupType,
                    displayTime = displayTime,
                    appConfig = appConfig,
                    userSubscription = userSubscription,
                    fastDVRAccessType = fastDVRAccessType
                )
            }

            tileGroupType?.let { groupType ->
                TileGroupUi(
                    version = 0,
                    id = tileGroup.id,
                    layout = tileGroup.layout.toTileGroupLayout(),
                    tileGroupType = groupType,
                    displayTileGroupHeader =
                    if (pageType == PageType.GUIDE || pageType == PageType.TOP) {
                        // On guide and top pages a header is shown only when its title differs
                        // from the previous rendered header's title; for titles A, A, B the result
                        // is show, hide, show. The previous value is the built header, which is
                        // null when that group's header had no icon URL.
                        previousTileGroupHeader?.title != tileGroup.header?.title
                    } else {
                        // On every other page, headers are shown on all groups except the first
                        // group of a channel page.
                        !(index == 0 && pageType == PageType.CHANNEL)
                    },
                    tileGroupHeader =
                    if (pageType == PageType.GUIDE || pageType == PageType.TOP) {
                        // A guide or top header needs both a header and an icon URL. On phones it
                        // becomes clickable and opens the group's collection by id.
                        tileGroup
                            .header
                            ?.let { header ->
                                header.iconUrl?.let { iconUrl ->
                                    TileGroupHeader(
                                        title = header.title,
                                        iconUrl = iconUrl,
                                        onClickAction =
                                        if (appConfig.formFactor == FormFactor.PHONE) {
                                            HeaderTileClicked(
                                                universalUrl = "https://tv.example/player/collection/" + tileGroup.id
                                            )
                                        } else {
                                            null
                                        },
                                    )

                                }
                            }

                    } else {
                        // Search headers need only a title and may have a null icon; all other
                        // pages need both a title and an icon.
                        if (pageType == PageType.SEARCH) {
                            tileGroup.title?.let { title ->
                                TileGroupHeader(
                                    title = title,
                                    iconUrl = tileGroup.iconUrl,
                                    onClickAction = null,
                                )
                            }
                        } else {

                            if (tileGroup.title == null || tileGroup.iconUrl == null) {
                                null
                            } else {
                                TileGroupHeader(
                                    title = tileGroup.title,
                                    iconUrl = tileGroup.iconUrl,
                                    onClickAction = null,
                                )
                            }
                        }
                    },

                    anchorType =
                    if (pageType == PageType.GUIDE || pageType == PageType.TOP) {
                        AnchorType.CHANNEL
                    } else {
                        AnchorType.COLLECTION
                    },

                    anchorTileChannel =
                    if (pageType == PageType.GUIDE || pageType == PageType.TOP) {
                        // On guide and top pages a channel anchor is built only when the group has
                        // a channel. A missing logo or name becomes an empty string, and clicking
                        // the anchor opens the channel by its id.
                        tileGroup.channel
                            ?.let { channel->
                                AnchorTileChannel(
                                    iconUrl = channel.whiteLogoUrl ?: "",
                                    title = channel.name ?: "",
                                    onClickAction = AnchorTileClicked(
                                        universalUrl = "https://tv.example/player/channel/" + channel.id
                                    ),
                                    favoriteButton = toAnchorFavoriteButton(
                                        appConfig = appConfig,
                                        channel = channel
                                    )
                                )
                            }
                    } else {
                        null
                    },

                    anchorTileCollection = if (
                        appConfig.formFactor != FormFactor.PHONE &&
                        pageType != PageType.GUIDE &&
                        pageType != PageType.TOP &&
                        pageType != PageType.TILE_GROUP &&
                        tileGroup.title != null &&
                        tileGroup.iconUrl != null
                    ) {
                        AnchorTileCollection(
                            title = null,
                            iconType = TilesButtonIconType.COLLECTION,
                            onClickAction =
                            AnchorTileClicked(
                                universalUrl = "https://tv.example/player/collection/" + tileGroup.id
                            )
                        )
                    } else {
                        null
                    },

                    initialItemId = tileGroup.initialItemId ?: 0,
                    initialTilePosition = FocusedColumnScrollPosition.START,
                    tiles = tiles,
                    isPaginatingForward = tileGroup.isPaginatingForward,
                    isPaginatingBackward = tileGroup.isPaginatingBackward,
                    totalCount = tileGroup.totalCount,
                ).also {
                    // Runs only for groups that are actually rendered, so groups dropped earlier
                    // never change the header the next group is compared with.
                    previousTileGroupHeader = it.tileGroupHeader
                }
            }
        }
        .filterNotNull()
        .toTypedArray()
}

/**
 * Each tile is rendered together with its predecessor: the first tile gets previousTile, which
 * defaults to null, and later tiles get the tile just before them in the same group. If
 * tileGroupType is null, every tile maps to null and the result is empty.
 */
suspend fun renderTiles(
    tileGroup: TileGroup,
    tileGroupType: philo.tilesdomain.TileGroupType?,
    displayTime: PhiloTime,
    appConfig: AppConfig,
    previousTile: Tile? = null,
    userSubscription: UserSubscription?,
    fastDVRAccessType: FastDVRAccessType?
): Array<TileUi> = tileGroup.tiles
    .mapIndexed { index, tile ->
        tileGroupType?.let {
            // Give other coroutines a chance to run every ten tiles
            if (index % 10 == 0) {
                yield()
            }

            toTileUi(
                version = 0,
                appConfig = appConfig,
                tileGroupType = it,
                tileGroupId = tileGroup.id,
                tile = tile,
                prevTile = if (index == 0) {
                    previousTile
                } else {
                    tileGroup.tiles[index - 1]
                },
                displayTime = displayTime,
                behaviors = tileGroup.behaviors,
                fastDVRAccessType = fastDVRAccessType,
                userSubscription = userSubscription,
            )
        }
    }
    .filterNotNull()
    .toTypedArray()

/**
 * Returns true only for GUIDE and TOP. This matches the allowGroupsWithoutTiles flag of
 * renderTileGroups, which keeps groups that have no loaded tiles but a positive totalCount.
 */
fun PageType.toAllowTileGroupsWithoutTiles() = when (this) {
    PageType.GUIDE,
    PageType.TOP,
    -> true
    else -> false
}

/**
 * Builds the anchor button from channel.isFavorite. Web devices get the shorter labels, and the
 * click action carries the channel id together with the current flag.
 */
private fun toAnchorFavoriteButton(appConfig: AppConfig, channel: Channel) = channel.isFavorite.let {
    when (it) {
        // For a favorited channel, the unfocused label shows it as favorited and the focused label
        // offers to unfavorite it.
        true -> FavoriteButton(
            state = FavoriteState.FAVORITED,
            focusedLabel = if (appConfig.deviceType == DeviceType.WEB) {
                ANCHOR_TILE_UNFAVORITE_LABEL_WEB
            } else {
                ANCHOR_TILE_UNFAVORITE_LABEL
            },
            focusedIcon = TilesButtonIconType.UNFAVORITE,
            unfocusedLabel = if (appConfig.deviceType == DeviceType.WEB) {
                ANCHOR_TILE_FAVORITED_LABEL_WEB
            } else {
                ANCHOR_TILE_FAVORITED_LABEL
            },
            unFocusedIcon = TilesButtonIconType.FAVORITED,
            onClickAction = ToggleFavoriteAction(
                channelId = channel.id,
                isFavorite = it,
            ),
        )
        // For an unfavorited channel, both the focused and the unfocused label offer to favorite
        // it.
        false -> FavoriteButton(
            state = FavoriteState.UNFAVORITED,
            focusedLabel = if (appConfig.deviceType == DeviceType.WEB) {
                ANCHOR_TILE_FAVORITE_LABEL_WEB
            } else {
                ANCHOR_TILE_FAVORITE_LABEL
            },
            focusedIcon = TilesButtonIconType.UNFAVORITE,
            unfocusedLabel = if (appConfig.deviceType == DeviceType.WEB) {
                ANCHOR_TILE_FAVORITE_LABEL_WEB
            } else {
                ANCHOR_TILE_FAVORITE_LABEL
            },
            unFocusedIcon = TilesButtonIconType.UNFAVORITE,
            onClickAction = ToggleFavoriteAction(
                channelId = channel.id,
                isFavorite = it,
            ),
        )
        // A null flag means the favorite state is not known yet. The button shows LOADING icons
        // and empty labels and has no click action.
        null -> FavoriteButton(
            state = FavoriteState.LOADING,
            focusedLabel = "",
            focusedIcon = TilesButtonIconType.LOADING,
            unfocusedLabel = "",
            unFocusedIcon = TilesButtonIconType.LOADING,
            onClickAction = null,
        )
    }
}
