/*
 * Declares the analytics calls for tile screens: a click on a tile within its page and group, a
 * tile group being moved, and any other interaction with a page element.
 */
package philo.analytics

import philo.shared.SegmentProperty

/**
 * Reports the user's interactions with tiles, tile groups and page elements.
 */
interface TileAnalytics {
    /**
     * Here the element may be null, while trackInteractEvent requires an element and lets the page
     * type be null.
     */
    fun trackTileClick(
        action: TileAnalyticsAction,
        pageTrackingData: TileAnalyticsTrackingData.Page,
        tileTrackingData: TileAnalyticsTrackingData.Tile,
        tileGroupTrackingData: TileAnalyticsTrackingData.TileGroup,
        element: TileAnalyticsElement?,
    )

    fun trackTileGroupMoved(
        isBigTileTarget: Boolean,
        sourcePageTrackingData: TileAnalyticsTrackingData.Page,
        tileGroupTrackingData: TileAnalyticsTrackingData.TileGroup,
    )

    fun trackInteractEvent(
        action: TileAnalyticsAction,
        element: TileAnalyticsElement,
        type: TileAnalyticsPageType?,
        additionalProperties: Array<SegmentProperty>,
    )
}
