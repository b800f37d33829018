/*
 * Turns one tile group move into one Segment track event named tileGroupMoved. The event is built
 * and handed to sendTrackEvent inside a coroutine on the given scope, so handleTileGroupMoved
 * returns before the event is sent.
 */
package com.valsanor.clientcommon.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import philo.analytics.TileAnalyticsTrackingData
import philo.shared.SegmentProperty
import philo.shared.SegmentTrack

/**
 * Sends the tile group moved event: the group, the page it was moved from, and whether it went to
 * a big tile view.
 */
internal class TileAnalyticsInternal(
    private val scope: CoroutineScope,
    private val sendTrackEvent: (SegmentTrack) -> Unit,
) {
    fun handleTileGroupMoved(
        isBigTileTarget: Boolean,
        page: TileAnalyticsTrackingData.Page,
        tileGroup: TileAnalyticsTrackingData.TileGroup,
        version: String,
    ) {
        // Each call launches its own coroutine, so when sendTrackEvent runs depends on the scope's
        // dispatcher. If the scope is already cancelled, the block does not run and the event is
        // dropped.
        scope.launch {
            sendTrackEvent(
                SegmentTrack(
                    TILE_GROUP_MOVED_EVENT_NAME,
                    arrayOf(
                        SegmentProperty("isBigTileTarget", isBigTileTarget),
                        SegmentProperty("view", page.type.toString()),
                        SegmentProperty("viewId", page.typeId),
                        SegmentProperty("viewFilter", page.filter),
                        SegmentProperty("viewFilterId", page.filterId),
                        SegmentProperty("viewSortId", page.sorterId),
                        SegmentProperty("component", tileGroup.type.toString()),
                        SegmentProperty("collection", tileGroup.title),
                        SegmentProperty("collectionId", tileGroup.id),
                        SegmentProperty("collectionIndex", tileGroup.index),
                        SegmentProperty("clientCommonLibraryVersion", version),
                    ),
                ),
            )
        }
    }

    private companion object {
        const val TILE_GROUP_MOVED_EVENT_NAME = "tileGroupMoved"
    }
}
