/*
 * Turns the tile page store's state into the UI state of the presentation detail panel. The
 * renderer maps loading, error and ready statuses, and for a ready page it passes the page,
 * display time, follow state and subscription to toPresentationDetailPanelUiState. That function
 * reduces the page's tile to display metadata once. The metadata feeds both the panel's headline
 * fields and its description section. The watch-options section comes from the page's first
 * showings tile group, and the watch-options button is derived from the finished section list, so
 * sections must be built before the panel.
 */
package com.valsanor.clientcommon.page.renderer.presentation

import com.valsanor.clientcommon.page.renderer.TilePageRenderer
import com.valsanor.clientcommon.page.renderer.toPageErrorUi
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStateStatus
import kotlinx.coroutines.CoroutineScope
import philo.shared.AppConfig
import philo.tilesdomain.PresentationDetailEntryPoint
import philo.tilesdomain.PresentationDetailPanelUiState
import philo.tilesdomain.TilePageUiAction
import philo.tilesdomain.TilesUiStateStatus
import kotlin.coroutines.CoroutineContext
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
import philo.tilesdomain.PresentationDetailPanelUi
import philo.tilesdomain.ShowType
import philo.tilesdomain.TileGroupPanelSection
import philo.tilesdomain.TileGroupType
import philo.tilesdomain.TileGroupUi
import philo.tilesdomain.TilesButtonIconType
import philo.tilesdomain.WatchOptionsPanelButton

/**
 * Renderer for one detail entry point: the base class receives the scope, contexts and handlers,
 * and this subclass supplies only the mapping from store state to panel state.
 */
class PresentationDetailPanelUiRenderer(scope: CoroutineScope,
                                        ioContext: CoroutineContext,
                                        private val appConfig: AppConfig,
                                        private val pageEntryPoint: PresentationDetailEntryPoint,
                                        dispatchActionHandler: (TilePageUiAction) -> Unit,
                                        stateHandler: (PresentationDetailPanelUiState) -> Unit
) : TilePageRenderer<PresentationDetailPanelUiState>(scope, ioContext, pageEntryPoint, dispatchActionHandler, stateHandler) {
    override suspend fun toUiState(storeState: TilePageState): PresentationDetailPanelUiState {
        return when (storeState.status) {
            // Both loading variants, including the one after a filter is applied, show as plain
            // loading with no error and no panel.
            TilePageStateStatus.LOADING, TilePageStateStatus.FILTER_APPLIED_LOADING -> PresentationDetailPanelUiState(TilesUiStateStatus.LOADING, null, null)
            TilePageStateStatus.ERROR -> {
                // A null tilePageError still yields an ERROR state, just with a null error UI.
                val errorUi = storeState.tilePageError?.toPageErrorUi()
                PresentationDetailPanelUiState(TilesUiStateStatus.ERROR, errorUi, null)
            }
            // READY in the store does not guarantee a READY panel: a missing page or display time
            // turns it back into LOADING downstream.
            TilePageStateStatus.READY -> toPresentationDetailPanelUiState(
                    appConfig,
                    pageEntryPoint,
                    storeState.tilePage,
                    storeState.displayTime,
                    storeState.followState,
                    storeState.userSubscription
            )
        }
    }
}

private const val GO_TO_MOVIE_LABEL = "Go to movie"

private const val GO_TO_SERIES_LABEL = "Go to series"

/**
 * Passed as the section's empty message, while the section itself is only added when its tile
 * group has at least one tile.
 */
private const val WATCH_OPTIONS_EMPTY_MESSAGE =
    "No saved or upcoming broadcasts for the next 2 weeks. Options will appear here once they are known."

private const val DESCRIPTION_PANEL_TITLE = "Description"

/**
 * A missing page or display time yields LOADING. With both present the result is READY with a null
 * error, but the panel can still be null when the page has no tile.
 */
suspend fun toPresentationDetailPanelUiState(
    appConfig: AppConfig,
    entryPoint: PresentationDetailEntryPoint,
    tilePage: TilePage?,
    displayTime: PhiloTime?,
    followState: FollowState?,
    userSubscription: UserSubscription?
): PresentationDetailPanelUiState {
    if (tilePage == null || displayTime == null) {
        return PresentationDetailPanelUiState(tilesUiStateStatus = TilesUiStateStatus.LOADING)
    }
    // The positional null fills the error slot, which is always empty for a ready state.
    return PresentationDetailPanelUiState(
        tilesUiStateStatus = TilesUiStateStatus.READY,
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

/**
 * Builds the panel from the page's single focal tile. The content access level is computed once
 * and shared by the recorded tag (through the metadata) and the play button, so both judge access
 * the same way.
 */
private suspend fun toPresentationDetailPanelUi(
    appConfig: AppConfig,
    entryPoint: PresentationDetailEntryPoint,
    tilePage: TilePage,
    displayTime: PhiloTime,
    followState: FollowState?,
    userSubscription: UserSubscription?
): PresentationDetailPanelUi? {
    // No tile gives a null panel, while the caller still reports READY.
    val tile = tilePage.tile ?: return null
    val contentAccessLevel = tile.toContentLevelAccess(
        appConfig = appConfig,
        userSubscription = userSubscription,
        fastDVRAccessType = tilePage.fastDvrAccessType,
    )
    // The metadata holds the values shared by the panel header and the description section, so
    // both show identical text.
    val metadata = tile.toPresentationPanelMetadata(displayTime = displayTime, contentAccessLevel = contentAccessLevel)
    // An unknown show type yields no sections, which in turn suppresses the watch-options button.
    val sections = getPanelSections(
        showType = metadata.type,
        tilePage = tilePage,
        appConfig = appConfig,
        displayTime = displayTime,
        metadata = metadata,
        userSubscription = userSubscription,
    )

    return PresentationDetailPanelUi(
        type = metadata.type,
        imageUrl = tile.toPresentationDetailPanelImageUrl(
            showType = metadata.type,
            appConfig = appConfig
        ),
        channelLogoUrl = metadata.channelLogoUrl,
        primaryText = tile.toPresentationDetailTitle(entryPoint),
        secondaryText = tile.toPresentationDetailSecondaryText(metadata.type),
        description = metadata.description,
        moreDescriptionAction = PanelSectionSelectedAction(PanelSectionId.DESCRIPTION_PANEL_ID),
        duration = metadata.duration,
        airTime = metadata.airTime,
        isLive = metadata.isLive,
        isNew = metadata.isNew,
        recordedTagIcon = metadata.recordedTagIcon,
        recordedTagLabel = metadata.recordedTagLabel,
        isInPlan = metadata.isInPlan,
        isBlackout = metadata.isBlackout,
        classification = metadata.classification,
        playButton = tile.toPlayButton(
            displayTime = displayTime,
            tileGroupId = entryPoint.tileGroupMetadata?.parentTileGroupId,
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
        releaseYear = metadata.releaseYear,
        advisories = metadata.advisories,
        panelSections = sections
    )
}

/**
 * Reduces raw tile fields to display values. Nullable flags collapse to false, the long
 * description wins over the short one with an empty string as the last resort, and classification,
 * advisories and release year are kept only for movies.
 */
private fun Tile.toPresentationPanelMetadata(
    displayTime: PhiloTime,
    contentAccessLevel: ContentAccessLevel,
): PresentationPanelMetadata {
    val showType = toShowType(this.show?.type)
    val isLive = isLive(displayTime = displayTime)
    val isUpcoming = isUpcoming(displayTime = displayTime)
    val isVod = isVod()
    // For example, longDescription null and description "A" gives "A"; both null gives "".
    val description = longDescription ?: description ?: ""
    val channelLogoUrl = channel?.whiteLogoUrl
    val durationFormatted = durationInSeconds?.secondsToFormattedDuration()
    // Formatted against the display time and live flag; only the formatted string is kept, and a
    // tile without an airing time gives null.
    val airingTime = airingTime
        ?.formattedAiringTime(
            isLive = isLive,
            displayTime = displayTime
        )
        ?.airingTime
    // newForUser of null or false both count as not new.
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
        releaseYear = toPresentationDetailReleaseYear(type = showType),
        recordedTagIcon = toRecordedTagIcon(
            type = TileGroupType.SHOW,
            isUpcoming = isUpcoming,
            isLive = isLive,
            isVod = isVod,
            contentAccessLevel = contentAccessLevel
        ),
        recordedTagLabel = toRecordedTagLabel(
            type = TileGroupType.SHOW,
            isUpcoming = isUpcoming,
            isLive = isLive,
            isVod = isVod,
            contentAccessLevel = contentAccessLevel
        ),
    )
}

/**
 * Returns the description section first and, when the first showings group has tiles, the
 * watch-options section second. Order matters because callers look sections up by id and the UI
 * shows them in array order.
 */
private suspend fun getPanelSections(
    showType: ShowType?,
    tilePage: TilePage,
    appConfig: AppConfig,
    displayTime: PhiloTime,
    metadata: PresentationPanelMetadata,
    userSubscription: UserSubscription?
): Array<PanelSection> {
    if (showType == null) return emptyArray()

    // Fixed slots: index 0 holds the description, index 1 the watch options, and slot 1 stays null
    // when there is nothing to watch.
    var panelSections: Array<PanelSection?> = arrayOfNulls(2)
    panelSections[0] = PanelSection(
        id = PanelSectionId.DESCRIPTION_PANEL_ID,
        status = PanelSectionUiStatus.READY,
        panelSectionType = PanelSectionType.DESCRIPTION,
        panelSectionTypeDetailed = PanelSectionTypeDetailed.DESCRIPTION,
        tileGroupPanelSection = null,
        descriptionPanelSection = metadata.toDescriptionPanelSection()
    )

    // Only the first SHOWINGS group is used; later ones are ignored. With no such group the UI
    // state is null and no section is added.
    val showingsTileGroup = tilePage.tileGroups.firstOrNull { it.tileGroupType == GQLTileGroupType.SHOWINGS }
    // Every tile in the group is rendered as version 1 with the watch-options panel group type.
    val showingsTileGroupUiState = toPresentationDetailTileGroupUiState(
        tileGroup = showingsTileGroup,
        appConfig = appConfig,
        version = 1,
        displayTime = displayTime,
        tileGroupType = TileGroupType.WATCH_OPTIONS_PANEL,
        userSubscription = userSubscription,
        fastDVRAccessType = tilePage.fastDvrAccessType
    )

    // Both a null tile array and an empty one skip the section.
    if (showingsTileGroupUiState != null && showingsTileGroupUiState.tiles.orEmpty().isNotEmpty()) {
        panelSections[1] = PanelSection(
            id = PanelSectionId.WATCH_OPTIONS_PANEL_ID,
            status = PanelSectionUiStatus.READY,
            panelSectionType = PanelSectionType.TILE_GROUP,
            panelSectionTypeDetailed = PanelSectionTypeDetailed.TILE_GROUP_WATCH_OPTIONS,
            tileGroupPanelSection = TileGroupPanelSection(
                title = "Watch Options",
                tileGroup = showingsTileGroupUiState,
                tileGroupEmptyMessage = WATCH_OPTIONS_EMPTY_MESSAGE
            ),
            descriptionPanelSection = null
        )
    }

    // Compacts out null slots while keeping order. Example: [description, null] has one non-null
    // entry, so a new array [description] replaces it; with both slots filled the array is kept as
    // is.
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

    // After compaction no nulls remain, so this only narrows the element type and does not throw.
    return panelSections.requireNoNulls()
}

/**
 * The button exists only when the section list holds the watch-options section, and its click
 * selects that same section id.
 */
private fun Array<PanelSection>.toWatchOptionsPanelButton() =
    this.firstOrNull { it.id == PanelSectionId.WATCH_OPTIONS_PANEL_ID }?.let {
        WatchOptionsPanelButton(
            label = "Watch Options",
            icon = TilesButtonIconType.GO_TO_RIGHT_ARROW,
            onClickAction = PanelSectionSelectedAction(
                PanelSectionId.WATCH_OPTIONS_PANEL_ID
            )
        )
    }

/**
 * Converts a tile group to UI with its tiles in the same order; a null group gives null. The
 * layout is forced vertical, the header and anchors are left empty, and the initial item id
 * defaults to 0 with the scroll position at START. Totals and paging flags are copied unchanged.
 */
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
            behaviors = tileGroup.behaviors,
            fastDVRAccessType = fastDVRAccessType,
            userSubscription = userSubscription
        )
    }

    return TileGroupUi(
        version = version,
        id = tileGroup.id,
        layout = tileGroup.layout.toTileGroupLayout(Orientation.VERTICAL),
        tileGroupType = tileGroupType,
        tileGroupHeader = null,
        anchorType = null,
        anchorTileChannel = null,
        anchorTileCollection = null,
        initialItemId = tileGroup.initialItemId ?: 0,
        initialTilePosition = FocusedColumnScrollPosition.START,
        tiles = tilesContent,
        totalCount = tileGroup.totalCount,
        isPaginatingForward = tileGroup.isPaginatingForward,
        isPaginatingBackward = tileGroup.isPaginatingBackward
    )
}

/**
 * The title is hidden only when the page was entered from the show detail page; null page metadata
 * still shows it, since null differs from SHOW_DETAIL_ENTRY.
 */
private fun Tile.toPresentationDetailTitle(entryPoint: PresentationDetailEntryPoint): String? =
    title.takeIf {
        entryPoint.tilePageMetadata?.pageEntryType != PageEntryType.SHOW_DETAIL_ENTRY
    }

/**
 * Phones get no image. For SHOW the episode image wins over the show image, and any other type,
 * including null, uses the show image; a fixed default covers a missing image.
 */
private fun Tile.toPresentationDetailPanelImageUrl(
    showType: ShowType?,
    appConfig: AppConfig
): String? {
    return if (appConfig.formFactor == FormFactor.PHONE) null
    else {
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

/**
 * Needs a known show type, a show id, page metadata, and an entry point other than show detail.
 * Unlike the title rule, null page metadata hides this button. MOVIE gets the movie label and any
 * other known type gets the series label.
 */
private fun Tile.toPresentationDetailGoToShowButton(
    entryPoint: PresentationDetailEntryPoint,
    showType: ShowType?
): GoToShowButton? {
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
    return GoToShowButton(
        label = if (showType == ShowType.MOVIE) GO_TO_MOVIE_LABEL else GO_TO_SERIES_LABEL,
        icon = TilesButtonIconType.GO_TO_RIGHT_ARROW,
        onClickAction = GoToShowButtonClickedAction(showId)
    )
}
