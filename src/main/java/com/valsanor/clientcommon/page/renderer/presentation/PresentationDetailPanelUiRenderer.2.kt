package com.valsanor.clientcommon.page.renderer.presentation

import com.valsanor.clientcommon.follow.store.FollowStore.State.FollowState
import com.valsanor.clientcommon.page.renderer.Orientation
import com.valsanor.clientcommon.page.renderer.toSaveButton
import com.valsanor.clientcommon.page.renderer.toShowType
import com.valsanor.clientcommon.page.renderer.toTileGroupLayout
import com.valsanor.clientcommon.page.renderer.toTileUi
import com.valsanor.clientcommon.page.repository.model.Tile
import com.valsanor.clientcommon.page.repository.model.TileGroup
import com.valsanor.clientcommon.page.store.TilePage
import com.valsanor.clientcommon.page.utils.ContentAccessLevel
import com.valsanor.clientcommon.page.utils.formattedAiringTime
import com.valsanor.clientcommon.page.utils.isLive
import com.valsanor.clientcommon.page.utils.isUpcoming
import com.valsanor.clientcommon.page.utils.isVod
import com.valsanor.clientcommon.page.utils.toContentLevelAccess
import com.valsanor.clientcommon.page.utils.toNotificationButton
import com.valsanor.clientcommon.page.utils.toPlayButton
import com.valsanor.clientcommon.page.utils.toRecordedTagIcon
import com.valsanor.clientcommon.page.utils.toRecordedTagLabel
import com.valsanor.clientcommon.shared.kextension.secondsToFormattedDuration
import com.valsanor.clientcommon.shared.models.PhiloTime
import com.valsanor.clientcommon.user.repository.UserSubscription
import com.valsanor.gql.type.FastDVRAccessType
import com.valsanor.gql.type.TileGroupType as GQLTileGroupType

import kotlinx.coroutines.yield

import philo.shared.AppConfig
import philo.shared.FormFactor
import philo.tilesdomain.FocusedColumnScrollPosition
import philo.tilesdomain.GoToShowButton
import philo.tilesdomain.GoToShowButtonClickedAction
import philo.tilesdomain.PageEntryType
import philo.tilesdomain.PanelSection
import philo.tilesdomain.PanelSectionId
import philo.tilesdomain.PanelSectionSelectedAction
import philo.tilesdomain.PanelSectionType
import philo.tilesdomain.PanelSectionTypeDetailed
import philo.tilesdomain.PanelSectionUiStatus
import philo.tilesdomain.PresentationDetailEntryPoint
import philo.tilesdomain.PresentationDetailPanelUi
import philo.tilesdomain.PresentationDetailPanelUiState
import philo.tilesdomain.ShowType
import philo.tilesdomain.TileGroupPanelSection
import philo.tilesdomain.TileGroupType
import philo.tilesdomain.TileGroupUi
import philo.tilesdomain.TilesButtonIconType
import philo.tilesdomain.TilesUiStateStatus
import philo.tilesdomain.WatchOptionsPanelButton

private const val GO_TO_MOVIE_LABEL = "Go to movie"

private const val GO_TO_SERIES_LABEL = "Go to series"

private const val WATCH_OPTIONS_EMPTY_MESSAGE =
    "No saved or upcoming broadcasts for the next 2 weeks. Options will appear here once they are known."

private const val DESCRIPTION_PANEL_TITLE = "Description"

suspend fun toPresentationDetailPanelUiState(
    appConfig: AppConfig,
    entryPoint: PresentationDetailEntryPoint,
    tilePage: TilePage?,
    displayTime: PhiloTime?,
    followState: FollowState?,
    userSubscription: UserSubscription?
): PresentationDetailPanelUiState {
    // The state stays LOADING until both the page and the display time are known. Everything below
    // needs both values.
    if (tilePage == null || displayTime == null) {
        return PresentationDetailPanelUiState(status = TilesUiStateStatus.LOADING)
    }
    return PresentationDetailPanelUiState(
        status = TilesUiStateStatus.READY,
        null,
        presentationDetailPanelUi = toPresentationDetailPanelUi(
            appConfig = appConfig,
            entryPoint = entryPoint,
            tilePage = tilePage,
            displayTime = displayTime,
            followState = followState,
            userSubscription = userSubscription
        )
    )
}

private suspend fun toPresentationDetailPanelUi(
    appConfig: AppConfig,
    entryPoint: PresentationDetailEntryPoint,
    tilePage: TilePage,
    displayTime: PhiloTime,
    followState: FollowState?,
    userSubscription: UserSubscription?
): PresentationDetailPanelUi? {
    // A page without a tile still produces a READY state, but with a null panel UI rather than
    // LOADING.
    val tile = tilePage.tile ?: return null
    val contentAccessLevel = tile.toContentLevelAccess(
        appConfig = appConfig,
        userSubscription = userSubscription,
        fastDVRAccessType = tilePage.fastDvrAccessType,
    )
    val metadata = tile.toPresentationPanelMetadata(displayTime = displayTime, contentAccessLevel = contentAccessLevel)
    val sections = getPanelSections(
        showType = metadata.type,
        tilePage = tilePage,
        appConfig = appConfig,
        displayTime = displayTime,
        metadata = metadata,
        userSubscription = userSubscription,
    )

    return PresentationDetailPanelUi(
        showType = metadata.type,
        imageUrl = tile.toPresentationDetailPanelImageUrl(
            showType = metadata.type,
            appConfig = appConfig
        ),
        channelLogoUrl = metadata.channelLogoUrl,
        title = tile.toPresentationDetailTitle(entryPoint),
        secondaryText = tile.toPresentationDetailSecondaryText(metadata.type),
        description = metadata.description,
        descriptionPanelSelectedAction = PanelSectionSelectedAction(PanelSectionId.DESCRIPTION_PANEL_ID),
        durationFormatted = metadata.duration,
        airTimeFormatted = metadata.airTime,
        isLive = metadata.isLive,
        isNew = metadata.isNew,
        recordedTagIcon = metadata.recordedTagIcon,
        recordedTagText = metadata.recordedTagLabel,
        isOnPhilo = metadata.isInPlan,
        isBlackedOut = metadata.isBlackout,
        classification = metadata.classification,
        playButton = tile.toPlayButton(
            displayTime = displayTime,
            parentTileGroupId = entryPoint.tileGroupMetadata?.parentTileGroupId,
            contentAccessLevel = contentAccessLevel
        ),
        saveButton = followState?.run { tile.toSaveButton(this) },
        notificationButton = tile.toNotificationButton(appConfig = appConfig),
        goToShowButton = tile.toPresentationDetailGoToShowButton(
            entryPoint = entryPoint,
            showType = metadata.type,
        ),
        watchOptionsPanelButton = sections.toWatchOptionsPanelButton(),
        removeFromListButton = tile.toRemoveFromListButton(entryPoint.tileGroupMetadata?.parentTileGroupBehaviors),
        releaseYearFormatted = metadata.releaseYear,
        advisory = metadata.advisories,
        sections = sections
    )
}

private fun Tile.toPresentationPanelMetadata(
    displayTime: PhiloTime,
    contentAccessLevel: ContentAccessLevel?,
): PresentationPanelMetadata {
    // May be null when the tile has no show or the type does not map. Several later steps check
    // for that.
    val showType = this.show?.type.toShowType()
    val isLive = isLive(displayTime = displayTime)
    val isUpcoming = isUpcoming(displayTime = displayTime)
    val isVod = isVod()
    // Prefers the long description, then the short one, and falls back to an empty string so the
    // description is never null.
    val description = longDescription ?: description ?: ""
    val channelLogoUrl = channel?.whiteLogoUrl
    // Stays null when the tile has no duration, so no duration text is shown.
    val durationFormatted = durationInSeconds?.secondsToFormattedDuration()
    // This is null if the tile has no airing time or if formatting yields none.
    val airingTime = airingTime
        ?.formattedAiringTime(
            isLive = isLive,
            displayTime = displayTime
        )
        ?.airingTime
    // Null flags from the tile count as false.
    val isNew = newForUser == true
    val isOnPhilo = isInPlan == true
    val isBlackedOut = isBlackout == true

    return PresentationPanelMetadata(
        type = showType,
        description = description,
        duration = durationFormatted,
        channelLogoUrl = channelLogoUrl,
        airTime = airingTime,
        isLive = isLive,
        isNew = isNew,
        isInPlan = isOnPhilo,
        isBlackout = isBlackedOut,
        classification = if (showType == ShowType.MOVIE) classification else null,
        advisories = if (showType == ShowType.MOVIE) advisories else null,
        releaseYear = toPresentationDetailReleaseYear(showType = showType),
        recordedTagIcon = toRecordedTagIcon(
            tileGroupType = TileGroupType.SHOW,
            isUpcoming = isUpcoming,
            isLive = isLive,
            isVOD = isVod,
            contentAccessLevel = contentAccessLevel
        ),
        recordedTagLabel = toRecordedTagLabel(
            tileGroupType = TileGroupType.SHOW,
            isUpcoming = isUpcoming,
            isLive = isLive,
            isVOD = isVod,
            contentAccessLevel = contentAccessLevel
        ),
    )
}

private suspend fun getPanelSections(
    showType: ShowType?,
    tilePage: TilePage,
    appConfig: AppConfig,
    displayTime: PhiloTime,
    metadata: PresentationPanelMetadata,
    userSubscription: UserSubscription?
): Array<PanelSection> {
    // Without a show type the panel has no sections at all. This also removes the watch options
    // button.
    if (showType == null) return emptyArray()

    // Slot 0 always holds the description section and slot 1 the watch options section. Slot 1
    // stays null when there are no showings tiles, so the array can be sparse until it is
    // compacted below.
    var panelSections: Array<PanelSection?> = arrayOfNulls(2)
    panelSections[0] = PanelSection(
        id = PanelSectionId.DESCRIPTION_PANEL_ID,
        status = PanelSectionUiStatus.READY,
        panelSectionType = PanelSectionType.DESCRIPTION,
        panelSectionTypeDetailed = PanelSectionTypeDetailed.DESCRIPTION,
        tileGroup = null,
        description = metadata.toDescriptionPanelSection()
    )

    // Only the first SHOWINGS group on the page is used. Any later ones are ignored.
    val showingsTileGroup = tilePage.tileGroups.firstOrNull { it.tileGroupType == GQLTileGroupType.SHOWINGS }
    val showingsTileGroupUiState = toPresentationDetailTileGroupUiState(
        tileGroup = showingsTileGroup,
        appConfig = appConfig,
        version = 1,
        displayTime = displayTime,
        tileGroupType = TileGroupType.WATCH_OPTIONS_PANEL,
        userSubscription = userSubscription,
        fastDVRAccessType = tilePage.fastDvrAccessType
    )

    // A missing showings group and a group with a null or empty tile list are handled the same
    // way: the watch options section is left out.
    if (showingsTileGroupUiState != null && showingsTileGroupUiState.tiles.orEmpty().isNotEmpty()) {
        panelSections[1] = PanelSection(
            id = PanelSectionId.WATCH_OPTIONS_PANEL_ID,
            status = PanelSectionUiStatus.READY,
            panelSectionType = PanelSectionType.TILE_GROUP,
            panelSectionTypeDetailed = PanelSectionTypeDetailed.TILE_GROUP_WATCH_OPTIONS,
            tileGroup = TileGroupPanelSection(
                title = "Watch Options",
                tileGroupUi = showingsTileGroupUiState,
                emptyMessage = WATCH_OPTIONS_EMPTY_MESSAGE
            ),
            description = null
        )
    }

    // Removes null slots while keeping their order. For example, with no watch options the count
    // is 1, so the result is a one-element array holding only the description section.
    if (panelSections.isNotEmpty()) {
        val notNullPanelSectionCount = panelSections.count { it != null }
        if (notNullPanelSectionCount != panelSections.size) {
            // Sparse. Squish it
            val newArray = arrayOfNulls<PanelSection>(notNullPanelSectionCount)
            var idx = 0
            panelSections.forEach { if (it != null) newArray[idx++] = it }
            panelSections = newArray
        }
    }

    // Throws IllegalArgumentException if any null is left. After the compaction above, none can
    // be.
    return panelSections.requireNoNulls()
}

/**
 * The button exists only when getPanelSections added a watch options section. So it is null for a
 * null show type or when the showings group has no tiles.
 */
private fun Array<PanelSection>.toWatchOptionsPanelButton() =
    this.firstOrNull { it.id == PanelSectionId.WATCH_OPTIONS_PANEL_ID }?.let {
        WatchOptionsPanelButton(
            text = "Watch Options",
            iconType = TilesButtonIconType.GO_TO_RIGHT_ARROW,
            watchOptionsPanelSelectedAction = PanelSectionSelectedAction(
                PanelSectionId.WATCH_OPTIONS_PANEL_ID
            )
        )
    }

private suspend fun toPresentationDetailTileGroupUiState(
    tileGroup: TileGroup?,
    appConfig: AppConfig,
    version: Int,
    displayTime: PhiloTime,
    tileGroupType: TileGroupType,
    userSubscription: UserSubscription?,
    fastDVRAccessType: FastDVRAccessType?
): TileGroupUi? {
    if (tileGroup == null) return null
    val tilesContent = Array(tileGroup.tiles.size) { i ->
        // Give other coroutines a chance to run every 10 tiles
        if (i % 10 == 0) yield()
        toTileUi(
            version = version,
            appConfig = appConfig,
            tileGroupType = tileGroupType,
            tileGroupId = tileGroup.id,
            tile = tileGroup.tiles[i],
            null,
            displayTime = displayTime,
            tileGroupBehaviors = tileGroup.behaviors,
            fastDVRAccessType = fastDVRAccessType,
            userSubscription = userSubscription
        )
    }

    return TileGroupUi(
        version = version,
        id = tileGroup.id,
        layout = tileGroup.layout.toTileGroupLayout(Orientation.VERTICAL),
        tileGroupType = tileGroupType,
        numberOfTilesInRow = null,
        sizeSharePercent = null,
        mediumTilesFirstItemIndex = null,
        snapLayoutsSelectedAction = null,
        snapLayoutsStatus = null,
        startItemIndex = tileGroup.initialItemId ?: 0,
        focusedColumnScrollPosition = FocusedColumnScrollPosition.START,
        tiles = tilesContent,
        totalCount = tileGroup.totalCount,
        isPaginatingForward = tileGroup.isPaginatingForward,
        isPaginatingBackward = tileGroup.isPaginatingBackward
    )
}

/**
 * The title is hidden when the panel was opened from the show detail page. It is also returned
 * when page metadata is missing, because a null entry type is not SHOW_DETAIL_ENTRY.
 */
private fun Tile.toPresentationDetailTitle(entryPoint: PresentationDetailEntryPoint): String? =
    title.takeIf {
        entryPoint.tilePageMetadata?.pageEntryType != PageEntryType.SHOW_DETAIL_ENTRY
    }

private fun Tile.toPresentationDetailPanelImageUrl(
    showType: ShowType?,
    appConfig: AppConfig
): String? {
    // Phones never get a panel image.
    return if (appConfig.formFactor == FormFactor.PHONE) null
    else {
        // Shows prefer the episode image, then the show image. Other types use only the show
        // image. Both fall back to a fixed default image.
        if (showType == ShowType.SHOW) {
            this.episode?.horizontalIconicImageUrl
                ?: this.show?.horizontalIconicImageUrl
                ?: "https://static.media.example/storage/images/default/show-default-m.jpg?width=480"
        } else {
            this.show?.horizontalIconicImageUrl
                ?: "https://static.media.example/storage/images/default/show-default-m.jpg?width=480"
        }
    }
}

private fun Tile.toPresentationDetailGoToShowButton(
    entryPoint: PresentationDetailEntryPoint,
    showType: ShowType?
): GoToShowButton? {
    // With a null show type there is no button, even when a show id exists.
    if (showType == null) return null
    val showId = this.show?.showId
    val tilePageMetadata = entryPoint.tilePageMetadata
    // No button without page metadata or when already entered from the show detail page
    if (
        showId == null ||
        tilePageMetadata == null ||
        tilePageMetadata.pageEntryType == PageEntryType.SHOW_DETAIL_ENTRY
    ) {
        return null
    }
    // Only MOVIE gets the movie label. SHOW and every other non-null type get the series label.
    return GoToShowButton(
        text = if (showType == ShowType.MOVIE) GO_TO_MOVIE_LABEL else GO_TO_SERIES_LABEL,
        iconType = TilesButtonIconType.GO_TO_RIGHT_ARROW,
        goToShowButtonClickedAction = GoToShowButtonClickedAction(showId)
    )
}
