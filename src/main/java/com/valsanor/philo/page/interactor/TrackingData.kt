package com.valsanor.philo.page.interactor

import com.valsanor.core.analytics.events.InteractAnalyticsEvent
import com.valsanor.core.data.apollo.TilePageRow

/**
 * What is reported for a click on a tile: the interact event, the tile's recommendation id (sent
 * back to the server as the clicked tile), its row and its position in the row.
 */
data class TileClickTrackingData(
    val interactEvent: InteractAnalyticsEvent?,
    val recommendationId: String?,
    val tileGroup: TilePageRow,
    val itemRank: Long
)

/** What is reported for a click on a page filter. */
data class FilterClickTrackingData(val interactEvent: InteractAnalyticsEvent)
