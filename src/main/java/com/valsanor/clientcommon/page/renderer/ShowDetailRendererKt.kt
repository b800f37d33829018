/*
 * Builds the UI state for a show or movie detail screen from a loaded tile page, the display time,
 * the follow state and the user's subscription. Control enters at toShowDetailUiState, which
 * returns a loading state until both page and time exist. It then hands off to toShowDetailPageUi
 * for the header fields, buttons, info banner and DVR upsell, and to getPageSections for the
 * ordered list of sections. Each tile group passes through toShowDetailTileGroupUiState, which
 * suspends and yields as it maps tiles. The follow state is turned into a SaveState that drives
 * the save button, upsell, banner and focus hint. The title constants at the bottom both label
 * sections and are matched case-insensitively against group titles.
 */
package com.valsanor.clientcommon.page.renderer

import com.valsanor.clientcommon.follow.store.FollowStore.State
import com.valsanor.clientcommon.page.repository.model.Tile
import com.valsanor.clientcommon.page.repository.model.TileGroup
import com.valsanor.clientcommon.page.store.TilePage
import com.valsanor.clientcommon.page.utils.ContentAccessLevel
import com.valsanor.clientcommon.page.utils.formattedAiringTime
import com.valsanor.clientcommon.page.utils.getShowOriginalAirYear
import com.valsanor.clientcommon.page.utils.getShowReleaseYear
import com.valsanor.clientcommon.page.utils.isLive
import com.valsanor.clientcommon.page.utils.isPhoneOrTablet
import com.valsanor.clientcommon.page.utils.isPlayable
import com.valsanor.clientcommon.page.utils.isUpgradeableLocally
import com.valsanor.clientcommon.page.utils.isVod
import com.valsanor.clientcommon.page.utils.toAccessibilityText
import com.valsanor.clientcommon.page.utils.toClassificationAccessibilityText
import com.valsanor.clientcommon.page.utils.toContentLevelAccess
import com.valsanor.clientcommon.page.utils.toNotificationButton
import com.valsanor.clientcommon.page.utils.toNumberOfSeasons
import com.valsanor.clientcommon.page.utils.toPlayButton
import com.valsanor.clientcommon.page.utils.toSecondaryText
import com.valsanor.clientcommon.page.utils.toShowDetailOutOfPlanIcon
import com.valsanor.clientcommon.page.utils.toShowDetailOutOfPlanPrompt
import com.valsanor.clientcommon.shared.kextension.secondsToFormattedDuration
import com.valsanor.clientcommon.shared.models.PhiloTime
import com.valsanor.clientcommon.user.repository.UserSubscription
import com.valsanor.gql.type.FastDVRAccessType
import com.valsanor.gql.type.ShowType as GqlShowType
import com.valsanor.gql.type.TileGroupType as GqlTileGroupType

import io.ktor.util.toLowerCasePreservingASCIIRules

import kotlinx.coroutines.yield

import philo.shared.AppConfig
import philo.shared.DeviceType
import philo.shared.FormFactor
import philo.tilesdomain.ChannelButton
import philo.tilesdomain.CopyLinkButton
import philo.tilesdomain.CopyLinkButtonClickedAction
import philo.tilesdomain.DetailPageSection
import philo.tilesdomain.DisplayChannelPageAction
import philo.tilesdomain.DvrUpsellAction
import philo.tilesdomain.DvrUpsellCta
import philo.tilesdomain.Filter
import philo.tilesdomain.FocusedColumnScrollPosition
import philo.tilesdomain.PageSection
import philo.tilesdomain.PageSectionSelectorChangedAction
import philo.tilesdomain.PageSectionType
import philo.tilesdomain.PageSectionTypeDetailed
import philo.tilesdomain.PageSectionUiStatus
import philo.tilesdomain.SaveButton
import philo.tilesdomain.SaveState
import philo.tilesdomain.SelectFilterAction
import philo.tilesdomain.ShowDetailEntryPoint
import philo.tilesdomain.ShowDetailPageUiState
import philo.tilesdomain.ShowDetailUi
import philo.tilesdomain.ShowInfoBannerIconType
import philo.tilesdomain.ShowType
import philo.tilesdomain.TileGroupLayout
import philo.tilesdomain.TileGroupPageSection
import philo.tilesdomain.TileGroupPageSectionSelector
import philo.tilesdomain.TileGroupType
import philo.tilesdomain.TileGroupUi
import philo.tilesdomain.TileGroupsPageSection
import philo.tilesdomain.TilesButtonIconType
import philo.tilesdomain.TilesUiStateStatus
import philo.tilesdomain.ToggleSaveAction
import philo.tilesdomain.UpgradeButton

/**
 * Returns LOADING while either tilePage or displayTime is null. Otherwise it returns READY, with
 * showDetailUi taken from toShowDetailPageUi, which can be null when the page has no tile. It is a
 * suspend function because building the sections yields while mapping tiles.
 */
suspend fun toShowDetailUiState(
    appConfig: AppConfig,
    entryPoint: ShowDetailEntryPoint,
    tilePage: TilePage?,
    displayTime: PhiloTime?,
    followState: State.FollowState?,
    userSubscription: UserSubscription?,
    pageSectionFilterApplyLoading: Boolean = false,
): ShowDetailPageUiState {
    // The elvis applies to the whole nested chain, so a null at either level falls through to
    // LOADING. The inner constructor call never yields null, so READY is produced exactly when
    // both inputs are present.
    return tilePage?.let {
        displayTime?.let {
            ShowDetailPageUiState(
                TilesUiStateStatus.READY,
                null,
                showDetailUi = toShowDetailPageUi(
                    appConfig = appConfig,
                    entryPoint = entryPoint,
                    tilePage = tilePage,
                    displayTime = displayTime,
                    followState = followState,
                    userSubscription = userSubscription,
                    pageSectionFilterApplyLoading = pageSectionFilterApplyLoading,
                ),
            )
        }
    } ?: ShowDetailPageUiState(tilesUiStateStatus = TilesUiStateStatus.LOADING)
}

/**
 * hasEverPlayed gates the episode-level fields: the airing time, secondary text, the live, new,
 * VOD and DVR flags, and the episode image. When it is false these are null or false, and the
 * show-level data (original air year, season count) is used instead.
 */
private suspend fun toShowDetailPageUi(
    appConfig: AppConfig,
    entryPoint: ShowDetailEntryPoint,
    tilePage: TilePage,
    displayTime: PhiloTime,
    followState: State.FollowState?,
    userSubscription: UserSubscription?,
    pageSectionFilterApplyLoading: Boolean,
): ShowDetailUi? {
    val tile: Tile = tilePage.tile ?: return null
    val hasEverPlayed: Boolean = tilePage.hasEverPlayed
    val isLive = tile.isLive(displayTime)
    val showType: ShowType? = toShowType(tile.show?.type)
    // The airing time is computed only for played content. The same value feeds both the
    // accessibility text and airTime, so the two stay consistent.
    val airingTime = if (hasEverPlayed) tile.airingTime?.formattedAiringTime(isLive, displayTime) else null
    // The access level is computed once and shared by the upsell CTA, the out-of-plan prompt and
    // icon, and the play button. This keeps those three in agreement about what the user may
    // watch.
    val access = tile.toContentLevelAccess(appConfig, userSubscription, tilePage.fastDvrAccessType)
    val saveState: SaveState? = followState?.toSaveState()
    // With no follow state the CTA sees LOADING, which isFollowed treats as not followed. No
    // upsell appears until the follow state is known.
    val cta =
        toDvrUpsellCta(tilePage, appConfig, followState?.toSaveState() ?: SaveState.LOADING, access)
    return ShowDetailUi(
        type = showType,
        imageUrl = tile.toShowDetailImageUrl(appConfig, showType, hasEverPlayed),
        channelLogoUrl = tile.channel?.whiteLogoUrl,
        channelName = tile.channel?.name ?: "",
        primaryText = tile.title,
        secondaryText = if (hasEverPlayed && showType == ShowType.SHOW) tile.toSecondaryText(TileGroupType.SHOW) else null,
        description = (tile.longDescription ?: tile.description ?: ""),
        accessibilityText = tile.toAccessibilityText(
            TileGroupType.SHOW,
            hasEverPlayed,
            tile.isInPlan,
            isLive,
            airingTime,
        ),
        airTime = airingTime?.airingTime,
        advisories = if (showType == ShowType.MOVIE) tile.advisories else null,
        duration = if (hasEverPlayed || showType == ShowType.MOVIE) tile.durationInSeconds?.secondsToFormattedDuration() else null,
        isLive = hasEverPlayed && isLive,
        isNew = hasEverPlayed && tile.newForUser,
        isVod = hasEverPlayed && tile.isVod(),
        isDvr = hasEverPlayed && tile.isDvr,
        isInPlan = tile.isInPlan,
        isBlackout = tile.isBlackout,
        outOfPlanPrompt = if (tile.isPlayable(displayTime)) {
            access.toShowDetailOutOfPlanPrompt(tile.channel?.name ?: "")
        } else {
            null
        },
        outOfPlanIcon = if (tile.isPlayable(displayTime)) {
            access.toShowDetailOutOfPlanIcon(
                appConfig,
                tile.toChannelButton(),
            )
        } else {
            null
        },
        showInfoBannerMessage = tilePage.toShowInfoBannerMessage(cta, showType, saveState),
        showInfoBannerIconType = tilePage.toShowInfoBannerMessage(cta, showType, saveState)?.let {
            ShowInfoBannerIconType.INFORMATION
        },
        releaseYear = when {
            (showType == ShowType.SHOW && !hasEverPlayed) -> tile.show?.getShowOriginalAirYear()
            showType == ShowType.MOVIE -> tile.show?.movieReleaseYear
            else -> null
        },
        playButton = tile.toPlayButton(
            displayTime = displayTime,
            tileGroupId = entryPoint.metadata?.parentTileGroupId,
            skipLabelEpisodeAppend = appConfig.formFactor.isPhoneOrTablet(),
            contentAccessLevel = access,
        ),
        isWatched = if (appConfig.formFactor.isPhoneOrTablet() && showType == ShowType.SHOW) tile.isWatched else null,
        classification = if (appConfig.formFactor == FormFactor.PHONE && showType == ShowType.SHOW && hasEverPlayed) {
            null
        } else {
            tile.classification
        },
        saveButton = followState?.let { tile.toSaveButton(it) },
        channelButton = tile.toChannelButton(),
        copyLinkButton = tile.toCopyLinkButton(appConfig),
        numberOfSeasons = if (showType == ShowType.SHOW) tile.show?.toNumberOfSeasons(hasEverPlayed) else null,
        pageSections = getPageSections(
            showType = showType,
            description = tile.longDescription ?: tile.description,
            tilePage = tilePage,
            appConfig = appConfig,
            displayTime = displayTime,
            followState = followState,
            userSubscription = userSubscription,
            pageSectionFilterApplyLoading = pageSectionFilterApplyLoading,
        ),
        onSavedDvrUpsellCta = cta,
        onSaveFocusedHint = tilePage.fastDvrAccessType?.toOnFocusHint(appConfig, saveState),
        notificationButton = tile.toNotificationButton(appConfig),
    )
}

/**
 * A played show prefers episode art and falls back to show art; anything else uses show art only.
 * Phones take the square image and every other form factor takes the horizontal one. Example: on a
 * tablet, a played show whose episode has a null horizontal URL falls back to the show's
 * horizontal URL, and if that is also null, to the fallback image.
 */
private fun Tile.toShowDetailImageUrl(appConfig: AppConfig, type: ShowType?, hasEverPlayed: Boolean): String {
    val isPhone = appConfig.formFactor == FormFactor.PHONE
    val FALLBACK_IMAGE = "https://images.streaming.example/storage/images/default/show-default-m.jpg?width=480"
    return (
        (if (hasEverPlayed && type == ShowType.SHOW) {
            episode?.let { if (isPhone) it.squareIconicImageUrl else it.horizontalIconicImageUrl }
                ?: show?.let { if (isPhone) it.squareIconicImageUrl else it.horizontalIconicImageUrl }
        } else {
            show?.let { if (isPhone) it.squareIconicImageUrl else it.horizontalIconicImageUrl }
        })
        ?: FALLBACK_IMAGE
        )
}

/**
 * Produces the sections in a fixed order. A show gets Episodes, Schedule, Related, Extras and
 * Details. A movie gets Related, Watch Options and Details. Each section appears only when its
 * condition holds, and a null show type yields an empty array.
 */
suspend fun getPageSections(
    showType: ShowType?,
    description: String?,
    tilePage: TilePage,
    appConfig: AppConfig,
    displayTime: PhiloTime,
    followState: State.FollowState?,
    userSubscription: UserSubscription?,
    pageSectionFilterApplyLoading: Boolean,
): Array<PageSection> {
    if (showType == null) return arrayOf()
    // The capacity of five equals the most sections the SHOW branch can add. Adding another
    // section kind means enlarging this array, or the indexed write throws.
    val pageSections = arrayOfNulls<PageSection>(5)
    // The override is true for FOLLOWED or RECENTLY_FOLLOWED, false for UNFOLLOWED, and null for
    // the in-flight, hidden and loading states. It is passed to the Episodes, Schedule, Extras and
    // Watch Options groups. Related groups always get null.
    val hasFollowOverride: Boolean? = when (followState) {
        State.FollowState.FOLLOWED,
        State.FollowState.RECENTLY_FOLLOWED,
        -> true

        State.FollowState.UNFOLLOWED -> false

        else -> null
    }
    // The filter-loading flag affects only the Episodes and Extras sections, the two that carry
    // filters. Every other section is always READY.
    val pageSectionUiStatus = when {
        pageSectionFilterApplyLoading -> PageSectionUiStatus.LOADING
        else -> PageSectionUiStatus.READY
    }
    // sectionCount serves as both the slot index and the id. In pageSections[sectionCount++] =
    // PageSection(id = sectionCount, …) the index is evaluated first. The first section therefore
    // lands in slot 0 with id 1 and the second in slot 1 with id 2, giving contiguous ids that
    // start at 1.
    var sectionCount = 0
    val tileGroups = tilePage.tileGroups
    val fastDvrAccessType = tilePage.fastDvrAccessType

    when (showType) {
        ShowType.SHOW -> {
            // If Show has season filters and an untitled playable group, add Episodes Section
            if (tilePage.availableSeasonFilters.isNotEmpty()) {
                // The episodes group is the first PLAYABLE group with no title, and it is looked
                // up only when season filters exist. Once such a group is found, the section is
                // added even if the mapped group is null or empty; in that case
                // NO_EPISODES_MESSAGE is shown.
                tileGroups.firstOrNull {
                    it.tileGroupType == GqlTileGroupType.PLAYABLE && it.title == null
                }?.let { episodesGroup ->
                    val episodesSection = episodesGroup.toShowDetailTileGroupUiState(
                        appConfig = appConfig,
                        version = 1,
                        displayTime = displayTime,
                        tileGroupType = TileGroupType.EPISODE_PLAYABLE,
                        hasFollowOverride = hasFollowOverride,
                        userSubscription = userSubscription,
                        fastDvrAccessType = fastDvrAccessType,
                    )
                    pageSections[sectionCount++] = PageSection(
                        id = sectionCount,
                        status = pageSectionUiStatus,
                        pageSectionType = PageSectionType.TILE_GROUPS,
                        pageSectionTypeDetailed = PageSectionTypeDetailed.TILE_GROUP_EPISODES,
                        detailPageSection = null,
                        tileGroupsPageSection = TileGroupsPageSection(
                            title = EPISODES,
                            tileGroupPageSectionSelectors = null,
                            tileGroupPageSections = arrayOf(
                                TileGroupPageSection(
                                    title = EPISODES,
                                    seasonFilters = tilePage.availableSeasonFilters.toAvailableFilters(),
                                    basicFilters = tilePage.availableBasicFilters.toAvailableFilters(),
                                    tileGroup = episodesSection,
                                    tileGroupEmptyMessage =
                                    if (episodesSection.isEmpty()) {
                                        NO_EPISODES_MESSAGE
                                    } else {
                                        null
                                    },
                                ),
                            ),
                        ),
                    )
                }
            }
            // If Show Section contains a Recordings and/or Upcoming group(s), add Schedule Section
            val recordingsSection = tileGroups.firstOrNull {
                // Titles are compared after ASCII lowercasing, so a group titled "RECORDINGS" or
                // "recordings" matches. Only groups with at least one raw tile qualify.
                it.title?.toLowerCasePreservingASCIIRules() == RECORDINGS.toLowerCasePreservingASCIIRules() &&
                    it.tiles.isNotEmpty()
            }?.toShowDetailTileGroupUiState(
                appConfig = appConfig,
                version = 1,
                displayTime = displayTime,
                tileGroupType = TileGroupType.EPISODE_SCHEDULE,
                hasFollowOverride = hasFollowOverride,
                userSubscription = userSubscription,
                fastDvrAccessType = fastDvrAccessType,
            )?.let {
                TileGroupPageSection(
                    title = RECORDINGS,
                    seasonFilters = null,
                    basicFilters = null,
                    tileGroup = it,
                )
            }
            // Upcoming is found the same way as Recordings and is mapped with the same
            // EPISODE_SCHEDULE type.
            val upcomingSection = tileGroups.firstOrNull {
                it.title?.toLowerCasePreservingASCIIRules() == UPCOMING.toLowerCasePreservingASCIIRules() &&
                    it.tiles.isNotEmpty()
            }?.toShowDetailTileGroupUiState(
                appConfig = appConfig,
                version = 1,
                displayTime = displayTime,
                tileGroupType = TileGroupType.EPISODE_SCHEDULE,
                hasFollowOverride = hasFollowOverride,
                userSubscription = userSubscription,
                fastDvrAccessType = fastDvrAccessType,
            )?.let {
                TileGroupPageSection(
                    title = UPCOMING,
                    seasonFilters = null,
                    basicFilters = null,
                    tileGroup = it,
                )
            }

            // Schedule combines whichever of Recordings and Upcoming exist, with Recordings first,
            // and is skipped when neither exists. Example: with only Upcoming present there is one
            // selector named "Upcoming" with index 0, and its action carries SCHEDULE and that
            // title.
            listOfNotNull(
                recordingsSection,
                upcomingSection,
            )
                .takeIf { it.isNotEmpty() }
                ?.toTypedArray()
                ?.let {
                    // The pages list is filled as a side effect inside mapIndexed. This keeps each
                    // page at the same position as its selector's index.
                    val tileGroupPageSections = mutableListOf<TileGroupPageSection>()
                    val tileGroupPageSelectors = it.mapIndexed { index, tileGroupPageSection ->
                        tileGroupPageSections.add(tileGroupPageSection)
                        TileGroupPageSectionSelector(
                            name = tileGroupPageSection.title,
                            index = index,
                            onSelectorChangedAction = PageSectionSelectorChangedAction(
                                SCHEDULE,
                                tileGroupPageSection.title,
                            ),
                        )
                    }.toTypedArray()
                    pageSections[sectionCount++] = PageSection(
                        id = sectionCount,
                        status = PageSectionUiStatus.READY,
                        pageSectionType = PageSectionType.TILE_GROUPS,
                        pageSectionTypeDetailed = PageSectionTypeDetailed.TILE_GROUP_SCHEDULE,
                        detailPageSection = null,
                        tileGroupsPageSection = TileGroupsPageSection(
                            title = SCHEDULE,
                            tileGroupPageSectionSelectors = tileGroupPageSelectors,
                            tileGroupPageSections = tileGroupPageSections.toTypedArray(),
                        ),
                    )
                }
            // For shows, Related needs tiles both in the raw group and after mapping, and its
            // layout is forced to GRID. No tile group type is passed, so the type comes from the
            // group's own type. If that type cannot be mapped, the group is dropped.
            tileGroups.firstOrNull {
                it.title?.toLowerCasePreservingASCIIRules() == RELATED.toLowerCasePreservingASCIIRules() &&
                    it.tiles.isNotEmpty()
            }?.toShowDetailTileGroupUiState(
                appConfig = appConfig,
                version = 1,
                displayTime = displayTime,
                hasFollowOverride = null,
                userSubscription = userSubscription,
                fastDvrAccessType = fastDvrAccessType,
            )?.copy(layout = TileGroupLayout.GRID)
                ?.takeIf { relatedGroup ->
                    relatedGroup.tiles.isNotEmpty()
                }?.let {
                    pageSections[sectionCount++] = PageSection(
                        id = sectionCount,
                        status = PageSectionUiStatus.READY,
                        pageSectionType = PageSectionType.TILE_GROUPS,
                        pageSectionTypeDetailed = PageSectionTypeDetailed.TILE_GROUP_RELATED,
                        detailPageSection = null,
                        tileGroupsPageSection = TileGroupsPageSection(
                            title = RELATED,
                            tileGroupPageSectionSelectors = null,
                            tileGroupPageSections = arrayOf(
                                TileGroupPageSection(
                                    title = RELATED,
                                    seasonFilters = null,
                                    basicFilters = null,
                                    tileGroup = it,
                                ),
                            ),
                        ),
                    )
                }
            // Extras appears whenever extra filters exist. The group is matched by title only,
            // with no tile check. If no group matches, the section is still added, with
            // NO_EXTRAS_MESSAGE. The extra filters are placed in the seasonFilters slot.
            if (tilePage.availableExtraFilters.isNotEmpty()) {
                val section = tileGroups.firstOrNull {
                    it.title?.toLowerCasePreservingASCIIRules() == EXTRA.toLowerCasePreservingASCIIRules()
                }?.toShowDetailTileGroupUiState(
                    appConfig = appConfig,
                    version = 1,
                    displayTime = displayTime,
                    tileGroupType = TileGroupType.EPISODE_EXTRA,
                    hasFollowOverride = hasFollowOverride,
                    userSubscription = userSubscription,
                    fastDvrAccessType = fastDvrAccessType,
                )
                pageSections[sectionCount++] = PageSection(
                    id = sectionCount,
                    status = pageSectionUiStatus,
                    pageSectionType = PageSectionType.TILE_GROUPS,
                    pageSectionTypeDetailed = PageSectionTypeDetailed.TILE_GROUP_EXTRA,
                    detailPageSection = null,
                    tileGroupsPageSection = TileGroupsPageSection(
                        title = EXTRA,
                        tileGroupPageSectionSelectors = null,
                        tileGroupPageSections = arrayOf(
                            TileGroupPageSection(
                                title = EXTRA,
                                seasonFilters = tilePage.availableExtraFilters.toAvailableFilters(),
                                basicFilters = null,
                                tileGroup = section,
                                tileGroupEmptyMessage =
                                if (section.isEmpty()) {
                                    NO_EXTRAS_MESSAGE
                                } else {
                                    null
                                },
                            ),
                        ),
                    ),
                )
            }
            // Details is added when the tile has any description, but its text comes from the
            // page's show descriptions instead of the tile's. Advisories are left null for shows.
            description?.let {
                pageSections[sectionCount++] = PageSection(
                    id = sectionCount,
                    status = PageSectionUiStatus.READY,
                    pageSectionType = PageSectionType.DETAIL,
                    pageSectionTypeDetailed = PageSectionTypeDetailed.DETAIL,
                    detailPageSection = DetailPageSection(
                        primaryText = "Details",
                        showReleaseYear = tilePage.tile?.show?.getShowReleaseYear(),
                        numberOfSeasons = tilePage.tile?.show?.toNumberOfSeasons(false),
                        title = tilePage.tile?.title ?: "",
                        description = tilePage.showLongDescription ?: tilePage.showDescription ?: "",
                        classification = tilePage.tile?.classification,
                        advisories = null,
                        accessibilityText = tilePage.toDetailsAccessibilityText(),
                    ),
                    tileGroupsPageSection = null,
                )
            }
        }

        // For movies, Related checks only the mapped tiles, not the raw group's tiles, and is
        // forced to GRID.
        ShowType.MOVIE -> {
            tileGroups.firstOrNull {
                it.title?.toLowerCasePreservingASCIIRules() == RELATED.toLowerCasePreservingASCIIRules()
            }?.toShowDetailTileGroupUiState(
                appConfig = appConfig,
                version = 1,
                displayTime = displayTime,
                hasFollowOverride = null,
                userSubscription = userSubscription,
                fastDvrAccessType = fastDvrAccessType,
            )?.copy(layout = TileGroupLayout.GRID)
                ?.takeIf { relatedGroup ->
                    relatedGroup.tiles.isNotEmpty()
                }?.let {
                    pageSections[sectionCount++] = PageSection(
                        id = sectionCount,
                        status = PageSectionUiStatus.READY,
                        pageSectionType = PageSectionType.TILE_GROUPS,
                        pageSectionTypeDetailed = PageSectionTypeDetailed.TILE_GROUP_RELATED,
                        detailPageSection = null,
                        tileGroupsPageSection = TileGroupsPageSection(
                            title = RELATED,
                            tileGroupPageSectionSelectors = null,
                            tileGroupPageSections = arrayOf(
                                TileGroupPageSection(
                                    title = RELATED,
                                    seasonFilters = null,
                                    basicFilters = null,
                                    tileGroup = it,
                                ),
                            ),
                        ),
                    )
                }
            // If Showings group has Tiles, add Watch Options Section
            tileGroups.firstOrNull {
                // The Watch Options group is chosen by the SHOWINGS type, not by title. It must
                // still have tiles after mapping.
                it.tileGroupType == GqlTileGroupType.SHOWINGS
            }?.toShowDetailTileGroupUiState(
                appConfig = appConfig,
                version = 1,
                displayTime = displayTime,
                tileGroupType = TileGroupType.WATCH_OPTIONS,
                hasFollowOverride = hasFollowOverride,
                userSubscription = userSubscription,
                fastDvrAccessType = fastDvrAccessType,
            )?.takeIf { watchOptionsGroup ->
                watchOptionsGroup.tiles.isNotEmpty()
            }?.let {
                pageSections[sectionCount++] = PageSection(
                    id = sectionCount,
                    status = PageSectionUiStatus.READY,
                    pageSectionType = PageSectionType.TILE_GROUPS,
                    pageSectionTypeDetailed = PageSectionTypeDetailed.TILE_GROUP_WATCH_OPTIONS,
                    detailPageSection = null,
                    tileGroupsPageSection = TileGroupsPageSection(
                        title = WATCH_OPTIONS_TITLE,
                        tileGroupPageSectionSelectors = null,
                        tileGroupPageSections = arrayOf(
                            TileGroupPageSection(
                                title = WATCH_OPTIONS_TITLE,
                                seasonFilters = null,
                                basicFilters = null,
                                tileGroup = it,
                            ),
                        ),
                    ),
                )
            }
            // Movie details match show details except that they also carry the tile's advisories.
            description?.let {
                pageSections[sectionCount++] = PageSection(
                    id = sectionCount,
                    status = PageSectionUiStatus.READY,
                    pageSectionType = PageSectionType.DETAIL,
                    pageSectionTypeDetailed = PageSectionTypeDetailed.DETAIL,
                    detailPageSection = DetailPageSection(
                        primaryText = "Details",
                        showReleaseYear = tilePage.tile?.show?.getShowReleaseYear(),
                        numberOfSeasons = tilePage.tile?.show?.toNumberOfSeasons(false),
                        title = tilePage.tile?.title ?: "",
                        description = tilePage.showLongDescription ?: tilePage.showDescription ?: "",
                        classification = tilePage.tile?.classification,
                        advisories = tilePage.tile?.advisories,
                        accessibilityText = tilePage.toDetailsAccessibilityText(),
                    ),
                    tileGroupsPageSection = null,
                )
            }
        }
    }
    // Compacts the array by removing unfilled slots, keeping the sections in insertion order.
    return pageSections.filterNotNull().toTypedArray()
}

/**
 * Converts each repository filter into a UI filter in the same order. Each one gets a
 * SelectFilterAction that carries its id and name.
 */
fun Array<com.valsanor.clientcommon.page.repository.model.Filter>.toAvailableFilters() =
    map {
        Filter(
            name = it.name,
            filterId = it.id,
            isApplied = it.applied,
            action = SelectFilterAction(it.id, it.name),
        )
    }.toTypedArray()

/**
 * An explicit tileGroupType wins; otherwise the type is derived from the group's own type. If
 * neither yields a type, the result is null. The layout is always mapped with vertical
 * orientation, initialItemId defaults to 0, and the initial scroll position is START.
 */
private suspend fun TileGroup.toShowDetailTileGroupUiState(
    appConfig: AppConfig,
    version: Int,
    displayTime: PhiloTime,
    tileGroupType: TileGroupType? = null,
    hasFollowOverride: Boolean?,
    userSubscription: UserSubscription?,
    fastDvrAccessType: FastDVRAccessType?,
): TileGroupUi? {
    val toTileGroupType = tileGroupType ?: getTileGroupType(type = this.tileGroupType) ?: return null
    return TileGroupUi(
        version = version,
        id = id,
        layout = layout.toTileGroupLayout(orientation = Orientation.VERTICAL),
        tileGroupType = toTileGroupType,
        tileGroupHeader = null,
        anchorType = null,
        anchorTileChannel = null,
        anchorTileCollection = null,
        initialItemId = initialItemId ?: 0,
        initialTilePosition = FocusedColumnScrollPosition.START,
        tiles = tiles.mapIndexed { index, tile ->
            if (index % 10 == 0) {
                yield() // Ensures job cancellation can occur
            }
            toTileUi(
                version,
                appConfig,
                toTileGroupType,
                id,
                tile,
                null,
                displayTime,
                behaviors,
                fastDvrAccessType,
                hasFollowOverride,
                userSubscription,
            )
        }.toTypedArray().also {
            yield() // Ensures job cancellation can occur
        },
        totalCount = totalCount,
        isPaginatingForward = isPaginatingForward,
        isPaginatingBackward = isPaginatingBackward,
    )
}

/**
 * A null group counts as empty. This is why a missing Episodes or Extras group still produces its
 * empty-section message.
 */
private fun TileGroupUi?.isEmpty() = this == null || this.tiles.isEmpty()

/**
 * The copy-link button appears only on web or on phones and tablets, and only when the tile has a
 * universal URL.
 */
private fun Tile.toCopyLinkButton(appConfig: AppConfig): CopyLinkButton? {
    val copyLinkUrl = this.universalUrl
    return if (appConfig.deviceType == DeviceType.WEB || appConfig.formFactor.isPhoneOrTablet()) {
        copyLinkUrl?.let {
            CopyLinkButton(
                hoverText = "Copy link",
                icon = TilesButtonIconType.COPY,
                copyUrl = it,
                onClickAction = CopyLinkButtonClickedAction,
            )
        }
    } else {
        null
    }
}

/**
 * Builds the text in this order: title, release year, season count, the classification's
 * accessibility text, then the show description. Each of the first three is followed by ". ".
 */
private fun TilePage.toDetailsAccessibilityText(): String {
    val accessibilityLabelBuilder = StringBuilder()
    accessibilityLabelBuilder.append(tile?.title + ". ")
    tile?.show?.getShowReleaseYear()?.let {
        accessibilityLabelBuilder.append("$it. ")
    }
    tile?.show?.toNumberOfSeasons(false)?.let {
        accessibilityLabelBuilder.append("$it. ")
    }
    tile?.classification?.let {
        accessibilityLabelBuilder.append(it.toClassificationAccessibilityText())
    }
    accessibilityLabelBuilder.append(showLongDescription ?: showDescription ?: "")
    return accessibilityLabelBuilder.toString()
}

/**
 * Returns null without a showId. The focused label and icon are the "unsave" pair and the
 * unfocused ones are the "saved" pair. Example: FOLLOWED shows "Unsave" when focused and "Saved"
 * when not. RECENTLY_FOLLOWED uses check marks, with "Saved" in both places because savedText
 * keeps its default.
 */
fun Tile.toSaveButton(followState: State.FollowState): SaveButton? {
    val id = this.show?.showId ?: return null
    val saveState = followState.toSaveState()
    var unsaveText: String? = null
    var savedText: String? = "Saved"
    var unsaveIcon: TilesButtonIconType
    var savedIcon: TilesButtonIconType
    var contentDescription: String
    // This when has no else branch, so a new FollowState constant will not compile until it is
    // handled here. That is also what lets every icon and description variable be definitely
    // assigned.
    when (followState) {
        State.FollowState.FOLLOWED,
        State.FollowState.HIDDEN,
        State.FollowState.LOADING,
        -> {
            unsaveIcon = TilesButtonIconType.UNSAVE
            savedIcon = TilesButtonIconType.SAVED
            savedText = SAVED
            unsaveText = UNSAVE
            contentDescription = "Unsave $title"
        }

        State.FollowState.RECENTLY_FOLLOWED -> {
            unsaveIcon = TilesButtonIconType.CHECK_MARK
            savedIcon = TilesButtonIconType.CHECK_MARK
            unsaveText = SAVED
            contentDescription = "Unsave $title"
        }

        State.FollowState.UNFOLLOWED -> {
            unsaveIcon = TilesButtonIconType.SAVE
            savedIcon = TilesButtonIconType.SAVE
            savedText = SAVE
            unsaveText = SAVE
            contentDescription = "Save $title"
        }

        State.FollowState.FOLLOWING -> {
            unsaveIcon = TilesButtonIconType.LOADING
            savedIcon = TilesButtonIconType.LOADING
            savedText = null
            unsaveText = null
            contentDescription = "Saving $title"
        }

        State.FollowState.UNFOLLOWING -> {
            unsaveIcon = TilesButtonIconType.LOADING
            savedIcon = TilesButtonIconType.LOADING
            savedText = null
            unsaveText = null
            contentDescription = "Unsaving $title"
        }
    }
    // Only FOLLOWED, RECENTLY_FOLLOWED and UNFOLLOWED get a click action, carrying whether the
    // show is currently followed. HIDDEN, LOADING, FOLLOWING and UNFOLLOWING leave the button
    // without an action.
    val action: ToggleSaveAction? = when (saveState) {
        SaveState.FOLLOWED, SaveState.RECENTLY_FOLLOWED -> ToggleSaveAction(
            showId = id,
            isFollowed = true,
        )

        SaveState.UNFOLLOWED -> ToggleSaveAction(id, isFollowed = false)
        else -> null
    }
    return SaveButton(
        state = followState.toSaveState(),
        focusedLabel = unsaveText,
        focusedIcon = unsaveIcon,
        unFocusedLabel = savedText,
        unFocusedIcon = savedIcon,
        onClickAction = action,
        accessibilityText = contentDescription,
    )
}

/**
 * The hint is returned only on TV, for UNAVAILABLE or EMPTY access, when the show is unfollowed. A
 * null save state gives no hint.
 */
fun FastDVRAccessType.toOnFocusHint(
    appConfig: AppConfig,
    saveState: SaveState?,
): String? = when (this) {
    FastDVRAccessType.FULL,
    FastDVRAccessType.LIMITED,
    FastDVRAccessType.UNKNOWN__,
    -> null

    FastDVRAccessType.UNAVAILABLE,
    FastDVRAccessType.EMPTY,
    -> if (appConfig.formFactor == FormFactor.TV && isUnfollowed(saveState)) {
        FAST_DVR_ACCESS_HINT
    } else {
        null
    }
}

/**
 * Example: a movie with FULL or null access and no showings group with tiles gets the saved
 * message when followed and the unsaved message otherwise. UNAVAILABLE or EMPTY access gives
 * NO_DVR_AVAILABLE only when followed. Shows with FULL access get no banner.
 */
fun TilePage.toShowInfoBannerMessage(
    savedDvrUpsellCta: DvrUpsellCta?,
    showType: ShowType?,
    saveState: SaveState?,
): String? = if (savedDvrUpsellCta != null) {
    null
} else {
    when (fastDvrAccessType) {
        FastDVRAccessType.UNAVAILABLE,
        FastDVRAccessType.EMPTY,
        -> if (isFollowed(saveState)) {
            NO_DVR_AVAILABLE
        } else {
            null
        }

        null,
        FastDVRAccessType.FULL,
        FastDVRAccessType.LIMITED,
        -> if (showType == ShowType.MOVIE && !hasShowingsGroupWithTiles(tileGroups)) {
            if (isFollowed(saveState)) {
                NO_SHOWINGS_NO_UPCOMING_SAVED_MESSAGE
            } else {
                NO_SHOWINGS_NO_UPCOMING_MESSAGE
            }
        } else {
            null
        }

        FastDVRAccessType.UNKNOWN__ -> null
    }
}

/**
 * Checks the raw repository groups, so it counts tiles before any UI mapping.
 */
private fun hasShowingsGroupWithTiles(tileGroups: Array<TileGroup>) = tileGroups.any {
    it.tileGroupType == GqlTileGroupType.SHOWINGS && it.tiles.isNotEmpty()
}

/**
 * Like the showings check, this looks only at raw PLAYABLE groups with at least one tile.
 */
private fun hasPlayableGroupWithTiles(tileGroups: Array<TileGroup>) = tileGroups.any {
    it.tileGroupType == GqlTileGroupType.PLAYABLE && it.tiles.isNotEmpty()
}

/**
 * The upsell is offered only on web, only for UNAVAILABLE or EMPTY DVR access, and only when
 * canDvrUpsell holds. Every other access type gets no CTA.
 */
private fun toDvrUpsellCta(
    tilePage: TilePage,
    appConfig: AppConfig,
    saveState: SaveState,
    accessLevel: ContentAccessLevel,
): DvrUpsellCta? = when (tilePage.fastDvrAccessType) {
    FastDVRAccessType.UNAVAILABLE,
    FastDVRAccessType.EMPTY,
    -> {
        if (appConfig.deviceType != DeviceType.WEB || !tilePage.canDvrUpsell(saveState, accessLevel)) {
            null
        } else {
            DvrUpsellCta(
                action = FAST_DVR_ACTION,
                message = FAST_DVR_ACCESS_MESSAGE,
                upgradeButton = UpgradeButton(
                    label = "Upgrade now",
                    onClickAction = DvrUpsellAction,
                ),
            )
        }
    }

    else -> null
}

/**
 * All three must hold: the show is followed, there is a playable or showings group with tiles, and
 * the access level can be upgraded locally.
 */
fun TilePage.canDvrUpsell(
    saveState: SaveState?,
    accessLevel: ContentAccessLevel,
) = isFollowed(saveState) &&
    (hasPlayableGroupWithTiles(tileGroups) || hasShowingsGroupWithTiles(tileGroups)) &&
    accessLevel.isUpgradeableLocally()

/**
 * A one-to-one mapping. The exhaustive when forces any new follow state to be mapped here.
 */
fun State.FollowState.toSaveState(): SaveState = when (this) {
    State.FollowState.FOLLOWED -> SaveState.FOLLOWED
    State.FollowState.RECENTLY_FOLLOWED -> SaveState.RECENTLY_FOLLOWED
    State.FollowState.UNFOLLOWED -> SaveState.UNFOLLOWED
    State.FollowState.HIDDEN -> SaveState.HIDDEN
    State.FollowState.LOADING -> SaveState.LOADING
    State.FollowState.FOLLOWING -> SaveState.FOLLOWING
    State.FollowState.UNFOLLOWING -> SaveState.UNFOLLOWING
}

/**
 * RECENTLY_FOLLOWED counts as followed. A null state is neither followed nor unfollowed.
 */
fun isFollowed(saveState: SaveState?): Boolean = saveState == SaveState.FOLLOWED || saveState == SaveState.RECENTLY_FOLLOWED

fun isUnfollowed(saveState: SaveState?): Boolean = saveState == SaveState.UNFOLLOWED

/**
 * Returns null without a channel. The dark logo is shown when focused and the white logo when not.
 * A label is given only for the focused state. The accessibility text falls back to "channel" when
 * the name is null.
 */
private fun Tile.toChannelButton(): ChannelButton? =
    this.channel?.let { channel ->
        ChannelButton(
            focusedChannelLogoUrl = channel.darkLogoUrl,
            unfocusedChannelLogoUrl = channel.whiteLogoUrl,
            focusedLabel = channel.name,
            unfocusedLabel = null,
            channelName = channel.name ?: "",
            accessibilityText = "View ${channel.name ?: "channel"} page",
            onClickAction = DisplayChannelPageAction(channelId = channel.id),
        )
    }

/**
 * Any other GraphQL show type, including an unknown one, maps to null. getPageSections then
 * returns no sections.
 */
fun toShowType(type: GqlShowType?): ShowType? = when (type) {
    GqlShowType.SHOW -> ShowType.SHOW
    GqlShowType.MOVIE -> ShowType.MOVIE
    else -> null
}

/**
 * EXTRA, RELATED, RECORDINGS and UPCOMING are also lookup keys compared case-insensitively with
 * group titles. Changing their text changes which groups are found, not just the labels shown.
 */
const val EXTRA = "Extras"

private const val SCHEDULE = "Schedule"

private const val DETAILS = "Details"

private const val UPCOMING = "Upcoming"

private const val MORE_ON = "More on"

private const val RELATED = "Related"

private const val EPISODES = "Episodes"

private const val RECORDINGS = "Recordings"

private const val COPY_LINK = "Copy link"

const val WATCH_OPTIONS_TITLE = "Watch Options"

const val SAVE = "Save"

const val UNSAVE = "Unsave"

const val SAVED = "Saved"

const val SAVING = "Saving"

const val UNSAVING = "Unsaving"

const val STARTED_AT = "Started at"

const val AIRING = "Airing"

const val AIRED = "Aired"

/**
 * Shown as the TV focus hint on the save button for UNAVAILABLE or EMPTY DVR access.
 */
const val FAST_DVR_ACCESS_HINT = "Upgrade your account to use DVR"

const val FAST_DVR_ACCESS_MESSAGE = "Subscribe to the paid plan and you’ll unlock access to our unlimited DVR that lets you save all your favorites for up to a year."

/**
 * Shares its text with the TV focus hint, so editing the hint changes this message as well.
 */
const val FAST_DVR_ACCESS_MESSAGE_MOBILE = FAST_DVR_ACCESS_HINT

private const val FAST_DVR_ACTION = "Save now, watch later."

/**
 * Banner text for a followed title whose DVR access is UNAVAILABLE or EMPTY.
 */
const val NO_DVR_AVAILABLE = "DVR not available for this content."

/**
 * Movie banner used when no showings group has tiles and the title is not followed; the saved
 * variant follows.
 */
const val NO_SHOWINGS_NO_UPCOMING_MESSAGE = "This title isn't available right now. Save to record future airings."

const val NO_SHOWINGS_NO_UPCOMING_SAVED_MESSAGE = "This title isn't available right now. Future airings will be recorded."

private const val NO_EXTRAS_MESSAGE = "No extras available for this season"

private const val NO_EPISODES_MESSAGE = "No episodes available for this season"
