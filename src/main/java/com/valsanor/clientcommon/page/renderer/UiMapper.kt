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

private const val ANCHOR_TILE_FAVORITED_LABEL = "Favorited"
private const val ANCHOR_TILE_FAVORITED_LABEL_WEB = "Fave'd"
private const val ANCHOR_TILE_FAVORITE_LABEL = "Favorite"
private const val ANCHOR_TILE_FAVORITE_LABEL_WEB = "Fave"
private const val ANCHOR_TILE_UNFAVORITE_LABEL = "Unfavorite"
private const val ANCHOR_TILE_UNFAVORITE_LABEL_WEB = "Unfave"
private const val FALLBACK_COLLECTION_GROUP_TITLE = "Collection"
const val HOME_PAGE_LABEL = "Home"
const val SAVED_PAGE_LABEL = "Saved"

/**
 * A null page means still loading. These state mappers never set a message and only report READY
 * or LOADING.
 */
fun toSavedPageUiState(tilePage: TilePage?): SavedPageUiState {
    return if (tilePage != null) {
        SavedPageUiState(
            status = TilesUiStateStatus.READY,
            message = null,
            savedPageUi = toSavedPageUi(
                tilePage = tilePage,
            ),
        )
    } else {
        SavedPageUiState(
            status = TilesUiStateStatus.LOADING,
            message = null,
            savedPageUi = null,
        )
    }
}

fun toSearchPageUiState(tilePage: TilePage?): SearchPageUiState {
    return if (tilePage != null) {
        SearchPageUiState(
            status = TilesUiStateStatus.READY,
            message = null,
            searchPageUi = toSearchPageUi(
                tilePage = tilePage,
            ),
        )
    } else {
        SearchPageUiState(
            status = TilesUiStateStatus.LOADING,
            message = null,
            searchPageUi = null,
        )
    }
}

fun toTopPageUiState(tilePage: TilePage?): TopPageUiState {
    // Top page content does not depend on the page data; only the page's presence decides READY
    // versus LOADING.
    return if (tilePage != null) {
        TopPageUiState(
            status = TilesUiStateStatus.READY,
            message = null,
            topPageUi = toTopPageUi(),
        )
    } else {
        TopPageUiState(
            status = TilesUiStateStatus.LOADING,
            message = null,
            topPageUi = null,
        )
    }
}

fun toChannelPageUiState(
    tilePage: TilePage?,
    appConfig: AppConfig,
    favoriteStateOverride: FavoriteStore.FavoriteState?,
): ChannelPageUiState =
    if (tilePage == null) {
        ChannelPageUiState(
            status = TilesUiStateStatus.LOADING,
            message = null,
            channelPageUi = null
        )
    } else {
        ChannelPageUiState(
            status = TilesUiStateStatus.READY,
            message = null,
            channelPageUi = tilePage.tile?.let {
                toChannelPageUi(
                    tile = it,
                    appConfig = appConfig,
                    favoriteStateOverride = favoriteStateOverride
                )
            },
        )
    }

fun toCollectionPageUiState(tilePage: TilePage?): CollectionPageUiState {
    // The collection page needs at least one tile group and uses only the first. A page without
    // groups stays LOADING rather than READY.
    return if (tilePage != null && tilePage.tileGroups?.firstOrNull() != null) {
        CollectionPageUiState(
            status = TilesUiStateStatus.READY,
            message = null,
            collectionPageUi = tilePage.tileGroups.first().let {
                toCollectionPageUi(
                    tileGroup = it
                )
            },
        )
    } else {
        CollectionPageUiState(
            status = TilesUiStateStatus.LOADING,
            message = null,
            collectionPageUi = null,
        )
    }
}

fun toCollectionGroupPageUiState(tilePage: TilePage?): CollectionGroupPageUiState {
    return if (tilePage != null) {
        CollectionGroupPageUiState(
            status = TilesUiStateStatus.READY,
            message = null,
            collectionGroupPageUi = toCollectionGroupPageUi(
                tilePage = tilePage,
            ),
        )
    } else {
        CollectionGroupPageUiState(
            status = TilesUiStateStatus.LOADING,
            message = null,
            collectionGroupPageUi = null,
        )
    }
}

fun toGuidePageUiState(tilePage: TilePage?) = if (tilePage == null) {
    GuidePageUiState(
        status = TilesUiStateStatus.LOADING,
        message = null,
        guidePageUi = null,
    )
} else {
    // As with the top page, the guide content ignores the page data.
    GuidePageUiState(
        status = TilesUiStateStatus.READY,
        message = null,
        guidePageUi = toGuidePageUi(),
    )
}

fun toHomePageUiState(
    appConfig: AppConfig,
    tilePage: TilePage?,
    displayTime: PhiloTime?,
    userSubscription: UserSubscription?,
): HomePageUiState {
    // The home page stays LOADING until both the page and displayTime are present.
    return if (tilePage != null && displayTime != null) {
        HomePageUiState(
            status = TilesUiStateStatus.READY,
            message = null,
            homePageUi = toHomePageUi(
                appConfig = appConfig,
                tilePage = tilePage,
                displayTime = displayTime,
                userSubscription = userSubscription,
            ),
        )
    } else {
        HomePageUiState(
            status = TilesUiStateStatus.LOADING,
            message = null,
            homePageUi = null,
        )
    }
}

fun TilePageError.toPageErrorUi() =
    if (this.apiError.isRecoverable) {
        PageErrorUi(
            message = this.apiError.description,
            code = this.apiError.philoCode,
            errorRetryButton = ErrorRetryButton(
                text = "Try again",
                action = ErrorPageTilePageReloadAction
            )
        )
    } else {
        PageErrorUi(
            message = this.apiError.description,
            code = this.apiError.philoCode,
            errorRetryButton = null,
        )
    }

private fun toSearchPageUi(tilePage: TilePage): SearchPageUi {
    val entryPoint = tilePage.entryPoint

    return if (entryPoint is SearchEntryPoint) {
        val query = entryPoint.searchTerm
            ?.takeIf { it.isNotEmpty() }

        val emptyTitle = if (query != null) {
            // The empty-results title appears only for a non-empty query when no group has any
            // tiles. For example, query "abc" with two empty groups gives "No results for 'abc'".
            val allEmpty = tilePage.tileGroups.count { it.tiles.isNotEmpty() } == 0
            if (allEmpty) "No results for '${query}'" else null
        } else {
            null
        }
        SearchPageUi(
            emptyTitle = emptyTitle,
            query = query
        )
    } else {
        SearchPageUi()
    }
}

private fun toSavedPageUi(tilePage: TilePage): SavedPageUi {
    // Each sorter and filter action carries its own id so a selection maps back to the entry it
    // came from.
    val sorters = tilePage.sorters.map {
        philo.tilesdomain.Sorter(
            name = it.name,
            id = it.id,
            applied = it.applied,
            action = SortAction(
                sorterId = it.id
            ),
        )
    }.toTypedArray()
    val filters = tilePage.availableBasicFilters.map {
        philo.tilesdomain.Filter(
            name = it.name,
            id = it.id,
            applied = it.applied,
            action = SelectFilterAction(
                filterId = it.id,
                title = it.name
            ),
        )
    }.toTypedArray()
    // Only the first tile group supplies the title, icon and tile count. With no groups, sorters
    // and filters are dropped and the empty message is shown.
    val firstTileGroup = tilePage.tileGroups.getOrNull(0)

    return if (firstTileGroup != null) {
        SavedPageUi(
            title = SAVED_PAGE_LABEL,
            iconUrl = firstTileGroup.iconUrl,
            tileCount = firstTileGroup.tiles.size,
            sorters = sorters,
            filters = filters,
            tilesAreEmpty = false,
        )
    } else {
        SavedPageUi(
            title = null,
            iconUrl = null,
            tileCount = null,
            sorters = arrayOf(),
            filters = arrayOf(),
            tilesAreEmpty = true,
            emptyTitle = "You have no saved shows.\n\nSave them to watch later.",
        )
    }
}

private fun toTopPageUi() = TopPageUi

private fun toCollectionPageUi(
    tileGroup: TileGroup,
) = CollectionPageUi(
    name = tileGroup.title,
    iconUrl = tileGroup.iconUrl,
    totalCount = tileGroup.totalCount,
)

private fun toCollectionGroupPageUi(
    tilePage: TilePage,
) =
    CollectionGroupPageUi(
        title = tilePage.tile?.collectionGroup?.title ?: FALLBACK_COLLECTION_GROUP_TITLE,
        backdropImageUrl = tilePage.tile?.collectionGroup?.backdropImageUrl
            ?: "https://static.tv.example/storage/images/default/show-default-m.jpg?width=480",
        description = tilePage.tile?.collectionGroup?.description
            ?: tilePage.tile?.description
            ?: "",
    )

private fun toGuidePageUi() = GuidePageUi

private fun toChannelPageUi(
    tile: Tile,
    appConfig: AppConfig,
    favoriteStateOverride: FavoriteStore.FavoriteState?,
) = ChannelPageUi(
    squareIconicImageUrl = tile.show
        ?.let { show ->
            (if (appConfig.formFactor == FormFactor.PHONE) {
                show.squareIconicImageUrl
            } else {
                null
            }) ?: show.horizontalIconicImageUrl
        }
        ?: "https://static.tv.example/storage/images/default/show-default-m.jpg?width=480",
    whiteLogoUrl = tile.channel?.whiteLogoUrl,
    channelName = tile.channel?.name,
    favoriteButton = toFavoriteButton(
        tile = tile,
        favoriteStateOverride = favoriteStateOverride ?: tile.channel?.let {
            when (it.isFavorite) {
                null -> FavoriteStore.FavoriteState.LOADING
                true -> FavoriteStore.FavoriteState.FAVORITED
                false -> FavoriteStore.FavoriteState.UNFAVORITED
            }
        }
    ),
    previewUrl = tile.previewUrl,
)


private fun toHomePageUi(
    appConfig: AppConfig,
    tilePage: TilePage,
    displayTime: PhiloTime,
    userSubscription: UserSubscription?,
): HomePageUi {
    val fastDvrAccessType = tilePage.fastDvrAccessType

    val heroTileGroup = tilePage.tileGroups
        .firstOrNull {
            // A hero group is only picked on non-phone form factors. On phones heroTileGroup is
            // always null, so HomePageUi carries LOADING even while HomePageUiState is READY.
            appConfig.formFactor != FormFactor.PHONE &&
                    it.tileGroupType == TileGroupType.HERO
        }

    return if (heroTileGroup != null) {
            HomePageUi(
                status = TilesUiStateStatus.READY,
                title = HOME_PAGE_LABEL,
                tileGroup = tilePage.tileGroups.firstOrNull {
                    appConfig.formFactor != FormFactor.PHONE &&
                            it.tileGroupType == TileGroupType.HERO
                }
                    ?.let {
                        // The hero group is always placed at index 0 with no header or anchors,
                        // and initialItemId defaults to 0.
                        TileGroupUi(
                            index = 0,
                            id = it.id,
                            layout = it.layout.toTileGroupLayout(),
                            tileGroupType = philo.tilesdomain.TileGroupType.HERO,
                            shouldDisplayHeader = null,
                            tileGroupHeader = null,
                            anchorTileType = null,
                            anchorTileChannel = null,
                            anchorTileCollection = null,
                            tiles = it
                                .tiles
                                .map { tile ->
                                    toTileUi(
                                        groupIndex = 0,
                                        appConfig = appConfig,
                                        tileGroupType = philo.tilesdomain.TileGroupType.HERO,
                                        tileGroupId = it.id,
                                        tile = tile,
                                        previousTile = null,
                                        displayTime = displayTime,
                                        behavior = it.behaviors,
                                        fastDvrAccessType = fastDvrAccessType,
                                        userSubscription = userSubscription,
                                    )
                                }
                                .toTypedArray(),
                            isPaginatingForward = it.isPaginatingForward,
                            isPaginatingBackward = it.isPaginatingBackward,
                            totalCount = it.totalCount,
                            initialItemId = it.initialItemId ?: 0,
                            initialScrollPosition = FocusedColumnScrollPosition.START
                        )
                    },
            )
    } else {
        HomePageUi(
            status = TilesUiStateStatus.LOADING,
            title = HOME_PAGE_LABEL,
            tileGroup = null,
        )
    }
}

suspend fun renderTileGroups(
    pageType: PageType,
    displayTime: PhiloTime,
    appConfig: AppConfig,
    tileGroups: Array<TileGroup>,
    allowGroupsWithoutTiles: Boolean = false,
    userSubscription: UserSubscription,
    fastDVRAccessType: FastDVRAccessType,
): Array<TileGroupUi> {
    // Header of the last rendered group; guide and top pages show a repeated header only once
    var previousTileGroupHeader: TileGroupHeader? = null

    return tileGroups
        .mapIndexed { index, tileGroup ->
            yield()
            val tileGroupType = getTileGroupType(tileGroup.tileGroupType)
            val tiles = if (tileGroup.tiles.isEmpty()) {
                if (allowGroupsWithoutTiles && tileGroup.totalCount > 0) {
                    arrayOf<TileUi>()
                } else {
                    // A group with no tiles is dropped here (null is removed by filterNotNull)
                    // unless the page allows empty groups and totalCount is positive. For example,
                    // empty tiles with totalCount 12 keeps the group with an empty tile array.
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

            // A group whose type getTileGroupType cannot map yields null and is filtered out.
            // renderTiles also returns no tiles for such a group.
            tileGroupType?.let { groupType ->
                TileGroupUi(
                    index = 0,
                    id = tileGroup.id,
                    layout = tileGroup.layout.toTileGroupLayout(),
                    tileGroupType = groupType,
                    shouldDisplayHeader =
                    if (pageType == PageType.GUIDE || pageType == PageType.TOP) {
                        // On guide and top pages a header shows only when its title differs from
                        // the last recorded header, so consecutive groups with the same title show
                        // it once.
                        previousTileGroupHeader?.title != tileGroup.header?.title
                    } else {
                        // On other pages every header shows except the one on the first group of a
                        // channel page.
                        !(index == 0 && pageType == PageType.CHANNEL)
                    },
                    tileGroupHeader =
                    if (pageType == PageType.GUIDE || pageType == PageType.TOP) {
                        tileGroup
                            .header
                            ?.let { header ->
                                header.iconUrl?.let { iconUrl ->
                                    TileGroupHeader(
                                        title = header.title,
                                        iconUrl = iconUrl,
                                        headerTileClicked =
                                        if (appConfig.formFactor == FormFactor.PHONE) {
                                            HeaderTileClicked(
                                                deeplink = "https://tv.example/player/collection/" + tileGroup.id
                                            )
                                        } else {
                                            null
                                        },
                                    )

                                }
                            }

                    } else {
                        // Search headers need only a title, and the icon may be null.
                        if (pageType == PageType.SEARCH) {
                            tileGroup.title?.let { title ->
                                TileGroupHeader(
                                    title = title,
                                    iconUrl = tileGroup.iconUrl,
                                    headerTileClicked = null,
                                )
                            }
                        } else {

                            // All other pages show a header only when both title and icon are
                            // present.
                            if (tileGroup.title == null || tileGroup.iconUrl == null) {
                                null
                            } else {
                                TileGroupHeader(
                                    title = tileGroup.title,
                                    iconUrl = tileGroup.iconUrl,
                                    headerTileClicked = null,
                                )
                            }
                        }
                    },

                    anchorTileType =
                    if (pageType == PageType.GUIDE || pageType == PageType.TOP) {
                        AnchorType.CHANNEL
                    } else {
                        AnchorType.COLLECTION
                    },

                    anchorTileChannel =
                    if (pageType == PageType.GUIDE || pageType == PageType.TOP) {
                        // A channel anchor exists only when the group has a channel. A missing
                        // logo or name becomes an empty string.
                        tileGroup.channel
                            ?.let { channel->
                                AnchorTileChannel(
                                    whiteLogoUrl = channel.whiteLogoUrl ?: "",
                                    text = channel.name ?: "",
                                    clicked = AnchorTileClicked(
                                        deeplink = "https://tv.example/player/channel/" + channel.id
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
                            text = null,
                            typeIcon = TilesButtonIconType.COLLECTION,
                            actionClicked =
                            AnchorTileClicked(
                                deeplink = "https://tv.example/player/collection/" + tileGroup.id
                            )
                        )
                    } else {
                        null
                    },

                    initialItemId = tileGroup.initialItemId ?: 0,
                    initialScrollPosition = FocusedColumnScrollPosition.START,
                    tiles = tiles,
                    isPaginatingForward = tileGroup.isPaginatingForward,
                    isPaginatingBackward = tileGroup.isPaginatingBackward,
                    totalCount = tileGroup.totalCount,
                ).also {
                    // The header is recorded only after a group is emitted, so groups that are
                    // dropped or have an unmapped type leave it unchanged. A guide or top header
                    // without an iconUrl is recorded as null, so the next group compares its title
                    // against null.
                    previousTileGroupHeader = it.tileGroupHeader
                }
            }
        }
        .filterNotNull()
        .toTypedArray()
}

suspend fun renderTiles(
    tileGroup: TileGroup,
    tileGroupType: philo.tilesdomain.TileGroupType?,
    displayTime: PhiloTime,
    appConfig: AppConfig,
    previousTile: Tile? = null,
    userSubscription: UserSubscription,
    fastDVRAccessType: FastDVRAccessType
): Array<TileUi> = tileGroup.tiles
    .mapIndexed { index, tile ->
        tileGroupType?.let {
            // Give other coroutines a chance to run every ten tiles
            if (index % 10 == 0) {
                yield()
            }

            toTileUi(
                groupIndex = 0,
                appConfig = appConfig,
                tileGroupType = it,
                tileGroupId = tileGroup.id,
                tile = tile,
                previousTile = if (index == 0) {
                    previousTile
                } else {
                    tileGroup.tiles[index - 1]
                },
                displayTime = displayTime,
                behavior = tileGroup.behaviors,
                fastDvrAccessType = fastDVRAccessType,
                userSubscription = userSubscription,
            )
        }
    }
    .filterNotNull()
    .toTypedArray()

/**
 * Only guide and top pages keep groups without tiles, and renderTileGroups still requires a
 * positive totalCount for that.
 */
fun PageType.toAllowTileGroupsWithoutTiles() = when (this) {
    PageType.GUIDE,
    PageType.TOP,
    -> true
    else -> false
}

/**
 * This is a three-way mapping. True means favorited and false means unfavorited. Null means still
 * loading, with empty labels and no action, so the button cannot toggle. Web uses the shorter
 * labels.
 */
private fun toAnchorFavoriteButton(appConfig: AppConfig, channel: Channel) = channel.isFavorite.let {
    when (it) {
        true -> FavoriteButton(
            state = FavoriteState.FAVORITED,
            buttonLabel = if (appConfig.deviceType == DeviceType.WEB) {
                ANCHOR_TILE_UNFAVORITE_LABEL_WEB
            } else {
                ANCHOR_TILE_UNFAVORITE_LABEL
            },
            buttonIcon = TilesButtonIconType.UNFAVORITE,
            pillLabel = if (appConfig.deviceType == DeviceType.WEB) {
                ANCHOR_TILE_FAVORITED_LABEL_WEB
            } else {
                ANCHOR_TILE_FAVORITED_LABEL
            },
            pillIcon = TilesButtonIconType.FAVORITED,
            action = ToggleFavoriteAction(
                channelId = channel.id,
                current = channel.isFavorite,
            ),
        )
        false -> FavoriteButton(
            state = FavoriteState.UNFAVORITED,
            buttonLabel = if (appConfig.deviceType == DeviceType.WEB) {
                ANCHOR_TILE_FAVORITE_LABEL_WEB
            } else {
                ANCHOR_TILE_FAVORITE_LABEL
            },
            buttonIcon = TilesButtonIconType.UNFAVORITE,
            pillLabel = if (appConfig.deviceType == DeviceType.WEB) {
                ANCHOR_TILE_FAVORITE_LABEL_WEB
            } else {
                ANCHOR_TILE_FAVORITE_LABEL
            },
            pillIcon = TilesButtonIconType.UNFAVORITE,
            action = ToggleFavoriteAction(
                channelId = channel.id,
                current = channel.isFavorite,
            ),
        )
        null -> FavoriteButton(
            state = FavoriteState.LOADING,
            buttonLabel = "",
            buttonIcon = TilesButtonIconType.LOADING,
            pillLabel = "",
            pillIcon = TilesButtonIconType.LOADING,
            action = null,
        )
    }
}
