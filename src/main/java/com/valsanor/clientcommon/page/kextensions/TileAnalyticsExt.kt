/*
 * Turns user actions on tile pages into TileAnalytics events. tileClicked and trackTileGroupMoved
 * look up a tile group, and for clicks a tile, by id in a TilePage. They build Page and TileGroup
 * tracking data from the page's entry point, and they send nothing if any lookup or mapping gives
 * null. Every other track function passes a fixed action and element, the entry point's page type
 * and a property array to trackInteractEvent, with event-specific properties placed before the
 * common ones. The private helpers map generated GraphQL enums and entry point subtypes to
 * analytics values, and no state is kept between calls.
 */
package com.valsanor.clientcommon.page.kextensions

import com.valsanor.clientcommon.page.store.TilePage
import com.valsanor.clientcommon.shared.analytics.SegmentPropertyInternal
import com.valsanor.clientcommon.shared.analytics.toPrimitiveBoolean
import com.valsanor.clientcommon.shared.analytics.toPrimitiveString
import com.valsanor.clientcommon.shared.analytics.toSegmentProperties
import com.valsanor.gql.type.TileGroupLayout
import com.valsanor.gql.type.TileGroupType

import philo.analytics.TileAnalytics
import philo.analytics.TileAnalyticsAction
import philo.analytics.TileAnalyticsElement
import philo.analytics.TileAnalyticsGroupLayout
import philo.analytics.TileAnalyticsGroupType
import philo.analytics.TileAnalyticsPageType
import philo.analytics.TileAnalyticsTrackingData
import philo.tilesdomain.ChannelPageEntryPoint
import philo.tilesdomain.GuideEntryPoint
import philo.tilesdomain.HomeEntryPoint
import philo.tilesdomain.PageEntryPoint
import philo.tilesdomain.PageSectionTypeDetailed
import philo.tilesdomain.PanelSectionId
import philo.tilesdomain.PresentationDetailEntryPoint
import philo.tilesdomain.SavedEntryPoint
import philo.tilesdomain.SearchEntryPoint
import philo.tilesdomain.ShowDetailEntryPoint
import philo.tilesdomain.TileGroupEntryPoint
import philo.tilesdomain.TopEntryPoint

const val TILE_GROUP_MOVED_DEBOUNCE_MS = 500L

/**
 * withIndex pairs each group with its position in tilePage.tileGroups, so tileGroupIndex is that
 * position: with groups [a, b, c] and tileGroupId "b", the index is 1. If ids repeat, the first
 * match wins. With no match, nothing is tracked. Because let is inline, the `?: return` lines
 * inside it return from tileClicked itself.
 */
fun TileAnalytics.tileClicked(tilePage: TilePage, tileGroupId: String, tileId: Int) {
    tilePage.tileGroups.withIndex().firstOrNull { (_, tileGroup) -> tileGroup.id == tileGroupId }?.let { (tileGroupIndex, tileGroup) ->

        val pageType = tilePage.entryPoint.toTileAnalyticsPageType() ?: return

        // filterId, filter and sorterId take only the first entry of the entry point's lists, or
        // the single sortId on the saved page. Entry point types not handled by these helpers
        // leave those fields null.
        val page = TileAnalyticsTrackingData.Page(
            pageType,
            typeId = tilePage.entryPoint.toPageTypeId(),
            filterId = tilePage.entryPoint.toFilterId(),
            filter = tilePage.entryPoint.toFilter(),
            sorterId = tilePage.entryPoint.sorterId(),
        )

        // A STREAM or UNKNOWN__ group type, or an UNKNOWN__ layout, maps to null, and the click is
        // then dropped without an event.
        val tileGroupType = tileGroup.tileGroupType.toAnalyticsGroupType() ?: return
        val tileGroupLayout = tileGroup.layout.toAnalyticsGroupLayout() ?: return

        val tileGroupTracking = TileAnalyticsTrackingData.TileGroup(tileGroup.id, tileGroupIndex, tileGroup.title, tileGroupType, tileGroupLayout)

        // The tile is matched on stableId, but the event carries analyticsId and the tile's index
        // within its own group, not within the page. If no tile matches, the group data built
        // above is discarded and nothing is sent.
        tileGroup.tiles.withIndex().firstOrNull { (_, tile) ->
            tile.stableId == tileId
        }?.let { (tileIndex, tile) ->

            val tileTracking = TileAnalyticsTrackingData.Tile(tile.analyticsId, tileIndex)

            // The last argument is always null from this call site.
            trackTileClick(TileAnalyticsAction.CLICK, page, tileTracking, tileGroupTracking, null)
        }
    }
}

/**
 * Uses the same group lookup and the same early returns as tileClicked, so an unknown group id, an
 * unmapped page type, or an unmapped group type or layout sends no event. This function is
 * internal to the module.
 */
internal fun TileAnalytics.trackTileGroupMoved(tilePage: TilePage, tileGroupId: String) {
    tilePage.tileGroups.withIndex().firstOrNull { (_, tileGroup) -> tileGroup.id == tileGroupId }?.let { (tileGroupIndex, tileGroup) ->

        val pageType = tilePage.entryPoint.toTileAnalyticsPageType() ?: return

        val page = TileAnalyticsTrackingData.Page(
            pageType,
            typeId = tilePage.entryPoint.toPageTypeId(),
            filterId = tilePage.entryPoint.toFilterId(),
            filter = tilePage.entryPoint.toFilter(),
            sorterId = tilePage.entryPoint.sorterId(),
        )

        val tileGroupType = tileGroup.tileGroupType.toAnalyticsGroupType() ?: return
        val tileGroupLayout = tileGroup.layout.toAnalyticsGroupLayout() ?: return

        // The group's index is its position in tilePage.tileGroups at call time. Calling this
        // after the group list has been reordered records the new position.
        val tileGroupTracking = TileAnalyticsTrackingData.TileGroup(tileGroup.id, tileGroupIndex, tileGroup.title, tileGroupType, tileGroupLayout)

        // The named arguments resolve to the TileAnalytics member rather than recursing.
        this.trackTileGroupMoved(
            isBigTileTarget = false,
            sourcePageTrackingData = page,
            tileGroupTrackingData = tileGroupTracking,
        )
    }
}

/**
 * Unlike tileClicked, this function and the track functions after it do not stop when the page
 * type maps to null. They pass the null page type on to trackInteractEvent.
 */
fun TileAnalytics.trackNavigationActionClick(entryPoint: PageEntryPoint) {
    this.trackInteractEvent(
        TileAnalyticsAction.CLICK,
        TileAnalyticsElement.NAVIGATION_ACTION,
        entryPoint.toTileAnalyticsPageType(),
        entryPoint.toCommonProperties().toSegmentProperties()
    )
}

/**
 * Accepts a null entry point. The page type and the common "id" value then both come from the else
 * branches of the helpers below.
 */
fun TileAnalytics.trackHeaderClick(entryPoint: PageEntryPoint?) {
    this.trackInteractEvent(
        TileAnalyticsAction.CLICK,
        TileAnalyticsElement.TILE_HEADER,
        entryPoint.toTileAnalyticsPageType(),
        entryPoint.toCommonProperties().toSegmentProperties()
    )
}

fun TileAnalytics.trackAnchorTileClick(entryPoint: PageEntryPoint?) {
    this.trackInteractEvent(
        TileAnalyticsAction.CLICK,
        TileAnalyticsElement.ANCHOR_TILE,
        entryPoint.toTileAnalyticsPageType(),
        entryPoint.toCommonProperties().toSegmentProperties()
    )
}

/**
 * The event-specific property comes before the common ones in the array. For a
 * ChannelPageEntryPoint with channelId "c1" and a button for "c2", the properties are channelId=c2
 * followed by id=c1.
 */
fun TileAnalytics.trackChannelButtonClick(entryPoint: PageEntryPoint?, channelId: String) {
    this.trackInteractEvent(
        TileAnalyticsAction.CLICK,
        TileAnalyticsElement.CHANNEL_BUTTON,
        entryPoint.toTileAnalyticsPageType(),
        (arrayOf(SegmentPropertyInternal("channelId", channelId.toPrimitiveString())) +
                entryPoint.toCommonProperties()).toSegmentProperties()
    )
}

/**
 * This uses the key "filterName", while trackFilterSelect uses "filter" for the same kind of
 * value. Analytics queries must match each key as written here.
 */
fun TileAnalytics.trackShowDetailSeasonSelect(entryPoint: PageEntryPoint?, filter: String, filterId: String) {
    this.trackInteractEvent(
        TileAnalyticsAction.SELECT,
        TileAnalyticsElement.SEASON_FILTER,
        entryPoint.toTileAnalyticsPageType(),
        (arrayOf(
            SegmentPropertyInternal("filterName", filter.toPrimitiveString()),
            SegmentPropertyInternal("filterId", filterId.toPrimitiveString())
        ) + entryPoint.toCommonProperties()).toSegmentProperties()
    )
}

/**
 * The element is chosen from the section type through toAnalyticsElement. The visibility flag is
 * sent as a boolean primitive, not as a string.
 */
fun TileAnalytics.trackShowDetailTabSelect(entryPoint: PageEntryPoint?, pageSectionTypeDetailed: PageSectionTypeDetailed, isTabContentVisible: Boolean) {
    this.trackInteractEvent(
        TileAnalyticsAction.SELECT_TAB,
        pageSectionTypeDetailed.toAnalyticsElement(),
        entryPoint.toTileAnalyticsPageType(),
        (arrayOf(
            SegmentPropertyInternal("isTabContentVisible", isTabContentVisible.toPrimitiveBoolean()),
        ) + entryPoint.toCommonProperties()).toSegmentProperties()
    )
}

/**
 * Sends the section and group titles exactly as given, with no lookup against the page.
 */
fun TileAnalytics.trackShowDetailSelectorChanged(
    entryPoint: PageEntryPoint?,
    pageSectionTitle: String,
    tileGroupTitle: String
) {
    this.trackInteractEvent(
        TileAnalyticsAction.SELECTOR_CHANGE,
        TileAnalyticsElement.GROUP_SELECTOR,
        entryPoint.toTileAnalyticsPageType(),
        (arrayOf(
            SegmentPropertyInternal("sectionTitle", pageSectionTitle.toPrimitiveString()),
            SegmentPropertyInternal("groupTitle", tileGroupTitle.toPrimitiveString())
        ) + entryPoint.toCommonProperties()).toSegmentProperties()
    )
}

/**
 * Takes a non-null entry point, but the page type can still be null if that entry point type is
 * not mapped.
 */
fun TileAnalytics.trackSorterSelect(entryPoint: PageEntryPoint, sortName: String, sortId: String) {
    this.trackInteractEvent(
        TileAnalyticsAction.SELECT,
        TileAnalyticsElement.SORTER,
        entryPoint.toTileAnalyticsPageType(),
        (arrayOf(
            SegmentPropertyInternal("sortName", sortName.toPrimitiveString()),
            SegmentPropertyInternal("sortId", sortId.toPrimitiveString())
        ) + entryPoint.toCommonProperties()).toSegmentProperties()
    )
}

/**
 * The key "filter" here differs from the "filterName" key in trackShowDetailSeasonSelect.
 */
fun TileAnalytics.trackFilterSelect(entryPoint: PageEntryPoint, filter: String, filterId: String) {
    this.trackInteractEvent(
        TileAnalyticsAction.SELECT,
        TileAnalyticsElement.FILTER,
        entryPoint.toTileAnalyticsPageType(),
        (arrayOf(
            SegmentPropertyInternal("filter", filter.toPrimitiveString()),
            SegmentPropertyInternal("filterId", filterId.toPrimitiveString())
        ) + entryPoint.toCommonProperties()).toSegmentProperties()
    )
}

/**
 * showId goes in its own property, separate from the common "id". On a show detail page that
 * common "id" is also a show id.
 */
fun TileAnalytics.trackAllEpisodesClick(entryPoint: PageEntryPoint?, showId: String) {
    this.trackInteractEvent(
        TileAnalyticsAction.CLICK,
        TileAnalyticsElement.ALL_EPISODES_BUTTON,
        entryPoint.toTileAnalyticsPageType(),
        (arrayOf(SegmentPropertyInternal("showId", showId.toPrimitiveString())) +
                entryPoint.toCommonProperties()).toSegmentProperties()
    )
}

/**
 * Uses the same "showId" property layout as trackAllEpisodesClick. Only the element differs.
 */
fun TileAnalytics.trackRemoveFromPresentationListClick(entryPoint: PageEntryPoint?, showId: String) {
    this.trackInteractEvent(
        TileAnalyticsAction.CLICK,
        TileAnalyticsElement.REMOVE_FROM_LIST_BUTTON,
        entryPoint.toTileAnalyticsPageType(),
        (arrayOf(SegmentPropertyInternal("showId", showId.toPrimitiveString())) +
                entryPoint.toCommonProperties()).toSegmentProperties()
    )
}

fun TileAnalytics.trackTurnOnShowNotificationsClick(entryPoint: PageEntryPoint?) {
    this.trackInteractEvent(
        TileAnalyticsAction.CLICK,
        TileAnalyticsElement.TURN_ON_NOTIFICATIONS_BUTTON,
        entryPoint.toTileAnalyticsPageType(),
        entryPoint.toCommonProperties().toSegmentProperties()
    )
}

fun TileAnalytics.trackTurnOffShowNotificationsClick(entryPoint: PageEntryPoint?) {
    this.trackInteractEvent(
        TileAnalyticsAction.CLICK,
        TileAnalyticsElement.TURN_OFF_NOTIFICATION_BUTTON,
        entryPoint.toTileAnalyticsPageType(),
        entryPoint.toCommonProperties().toSegmentProperties()
    )
}

fun TileAnalytics.trackCopyLinkButtonClick(entryPoint: PageEntryPoint?) {
    this.trackInteractEvent(
        TileAnalyticsAction.CLICK,
        TileAnalyticsElement.COPY_LINK_BUTTON,
        entryPoint.toTileAnalyticsPageType(),
        entryPoint.toCommonProperties().toSegmentProperties()
    )
}

/**
 * The playable asset id is sent under the key "assetId".
 */
fun TileAnalytics.trackPlayButtonClick(entryPoint: PageEntryPoint?, playableAssetId: String) {
    this.trackInteractEvent(
        TileAnalyticsAction.CLICK,
        TileAnalyticsElement.PLAY_BUTTON,
        entryPoint.toTileAnalyticsPageType(),
        (arrayOf(SegmentPropertyInternal("assetId", playableAssetId.toPrimitiveString())) +
                entryPoint.toCommonProperties()).toSegmentProperties()
    )
}

fun TileAnalytics.trackErrorReloadClick(entryPoint: PageEntryPoint?) {
    this.trackInteractEvent(
        TileAnalyticsAction.CLICK,
        TileAnalyticsElement.ERROR_RELOAD_BUTTON,
        entryPoint.toTileAnalyticsPageType(),
        entryPoint.toCommonProperties().toSegmentProperties()
    )
}

fun TileAnalytics.trackPlanUpsellButtonClick(entryPoint: PageEntryPoint?) {
    this.trackInteractEvent(
        TileAnalyticsAction.CLICK,
        TileAnalyticsElement.PLAN_UPSELL_BUTTON,
        entryPoint.toTileAnalyticsPageType(),
        entryPoint.toCommonProperties().toSegmentProperties()
    )
}

fun TileAnalytics.trackDvrUpsellButtonClick(entryPoint: PageEntryPoint?) {
    this.trackInteractEvent(
        TileAnalyticsAction.CLICK,
        TileAnalyticsElement.DVR_UPSELL_BUTTON,
        entryPoint.toTileAnalyticsPageType(),
        entryPoint.toCommonProperties().toSegmentProperties()
    )
}

/**
 * The when has no else branch, so adding a PanelSectionId value will not compile until it is given
 * an element here.
 */
fun TileAnalytics.trackPanelSectionSelectedClick(entryPoint: PageEntryPoint?, panelSectionId: PanelSectionId) {
    this.trackInteractEvent(
        TileAnalyticsAction.CLICK,
        when (panelSectionId) {
            PanelSectionId.DESCRIPTION_PANEL_ID -> {
                TileAnalyticsElement.PRESENTATION_DESCRIPTION_PANEL
            }
            PanelSectionId.WATCH_OPTIONS_PANEL_ID -> {
                TileAnalyticsElement.PRESENTATION_WATCH_OPTIONS_PANEL
            }
        },
        entryPoint.toTileAnalyticsPageType(),
        entryPoint.toCommonProperties().toSegmentProperties()
    )
}

fun TileAnalytics.trackPresentationGoToShowClick(entryPoint: PageEntryPoint?) {
    this.trackInteractEvent(
        TileAnalyticsAction.CLICK,
        TileAnalyticsElement.GO_TO_SHOW_BUTTON,
        entryPoint.toTileAnalyticsPageType(),
        entryPoint.toCommonProperties().toSegmentProperties()
    )
}

/**
 * Exhaustive over the generated enum, so a new schema value forces an update here. STREAM and
 * UNKNOWN__, the generated catch-all for server values unknown to this client, return null, and
 * callers then skip the event.
 */
private fun TileGroupType.toAnalyticsGroupType(): TileAnalyticsGroupType? {
    return when (this) {
        TileGroupType.STREAM -> null
        TileGroupType.HERO -> TileAnalyticsGroupType.HERO
        TileGroupType.PLAYABLE -> TileAnalyticsGroupType.PLAYABLE
        TileGroupType.SHOW -> TileAnalyticsGroupType.SHOW
        TileGroupType.CHANNEL -> TileAnalyticsGroupType.CHANNEL
        TileGroupType.COLLECTION -> TileAnalyticsGroupType.COLLECTION
        TileGroupType.SHOWINGS -> TileAnalyticsGroupType.SHOWINGS
        TileGroupType.GUIDE -> TileAnalyticsGroupType.GUIDE
        TileGroupType.POSTER -> TileAnalyticsGroupType.POSTER
        TileGroupType.UNKNOWN__ -> null
        TileGroupType.COLLECTION_GROUP -> TileAnalyticsGroupType.COLLECTION_GROUP
    }
}

/**
 * Only GRID and ROW have analytics counterparts. UNKNOWN__ gives null, which stops tileClicked and
 * trackTileGroupMoved.
 */
private fun TileGroupLayout.toAnalyticsGroupLayout(): TileAnalyticsGroupLayout? {
    return when (this) {
        TileGroupLayout.GRID -> TileAnalyticsGroupLayout.GRID
        TileGroupLayout.ROW -> TileAnalyticsGroupLayout.ROW
        TileGroupLayout.UNKNOWN__ -> null
    }
}

/**
 * The receiver is nullable: a null entry point, or any subtype not listed here, falls to else and
 * yields null.
 */
private fun PageEntryPoint?.toTileAnalyticsPageType(): TileAnalyticsPageType? {
    return when (this) {
        is HomeEntryPoint -> TileAnalyticsPageType.HOME
        is GuideEntryPoint -> TileAnalyticsPageType.GUIDE
        is TopEntryPoint -> TileAnalyticsPageType.TOP
        is TileGroupEntryPoint -> TileAnalyticsPageType.TILE_GROUP
        is SearchEntryPoint -> TileAnalyticsPageType.SEARCH
        is SavedEntryPoint -> TileAnalyticsPageType.SAVED
        is ChannelPageEntryPoint -> TileAnalyticsPageType.CHANNEL
        is PresentationDetailEntryPoint -> TileAnalyticsPageType.PRESENTATION
        is ShowDetailEntryPoint -> TileAnalyticsPageType.SHOW
        else -> null
    }
}

/**
 * Only pages that show a specific entity give an id. Home, guide, top, search and saved pages, and
 * a null entry point, give null.
 */
private fun PageEntryPoint?.toPageTypeId(): String? {
    return when (this) {
        is TileGroupEntryPoint -> this.tileGroupId
        is ChannelPageEntryPoint -> this.channelId
        is PresentationDetailEntryPoint -> this.presentationId
        is ShowDetailEntryPoint -> this.showId
        else -> {
            null
        }
    }

}

/**
 * getOrNull(0) turns an empty filter list into null instead of throwing. TopEntryPoint has filter
 * ids here but no filter name in toFilter, so its Page data can have a filterId with a null
 * filter.
 */
private fun PageEntryPoint?.toFilterId(): String? {
    return when (this) {
        is TileGroupEntryPoint -> this.filterIds.getOrNull(0)
        is TopEntryPoint -> this.filterIds.getOrNull(0)
        is ShowDetailEntryPoint -> this.filterIds.getOrNull(0)
        else -> {
            null
        }
    }
}

private fun PageEntryPoint?.toFilter(): String? {
    return when (this) {
        is TileGroupEntryPoint -> this.filters.getOrNull(0)
        is ShowDetailEntryPoint -> this.filters.getOrNull(0)
        else -> {
            null
        }
    }
}

/**
 * Saved pages carry a single sortId. Tile group and show detail pages carry a list, of which only
 * the first entry is used.
 */
private fun PageEntryPoint?.sorterId(): String? {
    return when (this) {
        is TileGroupEntryPoint -> this.sorterIds.getOrNull(0)
        is SavedEntryPoint -> this.sortId
        is ShowDetailEntryPoint -> this.sorterIds.getOrNull(0)
        else -> {
            null
        }
    }
}

/**
 * Exhaustive with no else branch: every section type has a tab element, and a new section type
 * must be added here before the code compiles.
 */
private fun PageSectionTypeDetailed.toAnalyticsElement(): TileAnalyticsElement {
    return when (this) {
        PageSectionTypeDetailed.TILE_GROUP_EPISODES -> TileAnalyticsElement.EPISODES_TAB
        PageSectionTypeDetailed.TILE_GROUP_RELATED -> TileAnalyticsElement.RELATED_TAB
        PageSectionTypeDetailed.TILE_GROUP_EXTRA -> TileAnalyticsElement.EXTRAS_TAB
        PageSectionTypeDetailed.DETAIL -> TileAnalyticsElement.DETAILS_TAB
        PageSectionTypeDetailed.TILE_GROUP_WATCH_OPTIONS -> TileAnalyticsElement.WATCH_OPTIONS_TAB
        PageSectionTypeDetailed.TILE_GROUP_SCHEDULE -> TileAnalyticsElement.SCHEDULE_TAB
        PageSectionTypeDetailed.TILE_GROUP_RECORDING -> TileAnalyticsElement.RECORDING_TAB
        PageSectionTypeDetailed.TILE_GROUP_UPCOMING -> TileAnalyticsElement.UPCOMING_TAB
    }
}

/**
 * This is public, unlike the other helpers, and returns a one-element array holding only "id". The
 * id is null for entry points without a page type id, and for a null receiver.
 */
fun PageEntryPoint?.toCommonProperties(): Array<SegmentPropertyInternal> {
    return arrayOf(
        SegmentPropertyInternal("id", this.toPageTypeId().toPrimitiveString())
    )
}
