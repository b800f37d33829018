package com.valsanor.philo.page.interactor

import com.valsanor.core.data.apollo.PageLink
import com.valsanor.core.data.apollo.TilePageRow
import philo.connect.PhiloConnectUiAction

/** Where a click on a page leads. The host activity carries it out. */
sealed class NavigationAction {
    open val trackingData: TileClickTrackingData? get() = null

    data class OpenShow(
        val showId: String,
        override val trackingData: TileClickTrackingData? = null
    ) : NavigationAction()

    data class OpenChannel(
        val channelId: String,
        override val trackingData: TileClickTrackingData? = null
    ) : NavigationAction()

    data class OpenPlayer(
        val uiAction: PhiloConnectUiAction.PlaybackRequestedUiAction,
        val tileGroupId: String?,
        override val trackingData: TileClickTrackingData? = null
    ) : NavigationAction()

    /** The big tile page of [bigTileTileGroup], starting at the tile [bigTileItemId]. */
    data class OpenBigTile(
        val bigTileItemId: Long,
        val bigTileTileGroup: TilePageRow,
        val tilePageLink: PageLink,
        override val trackingData: TileClickTrackingData? = null,
        val collectionName: String? = null
    ) : NavigationAction()

    data class OpenHubPage(
        val pageLink: PageLink,
        override val trackingData: TileClickTrackingData? = null
    ) : NavigationAction()

    data class OpenGridPage(
        val pageLink: PageLink,
        override val trackingData: TileClickTrackingData? = null
    ) : NavigationAction()

    data class DisplayUpsellPaywall(
        override val trackingData: TileClickTrackingData? = null
    ) : NavigationAction()

    /** The dialog offering a plan with DVR, for saving a show without one. */
    data class DisplayFastDVRUpsell(val showId: String) : NavigationAction()

    /** Asks to turn on notifications for a show's new episodes. */
    data class ToggleNotifyMe(val showId: String) : NavigationAction()

    data object DismissAllBigTiles : NavigationAction()
}

/** The page types a link can name, by the path segment that names them. */
enum class NavigationPageType(val tag: String) {
    SHOW("show"),
    PLAYER("player"),
    PRESENTATION("presentation"),
    CHANNEL("channel"),
    COLLECTION("collection")
}
