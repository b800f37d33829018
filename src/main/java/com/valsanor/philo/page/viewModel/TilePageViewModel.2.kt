package com.valsanor.philo.page.viewModel

import android.net.Uri

import com.valsanor.core.analytics.events.InteractAnalyticsEvent
import com.valsanor.core.data.apollo.HeroCarousel
import com.valsanor.core.data.apollo.PageLink
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.core.data.apollo.TilePageRow
import com.valsanor.core.data.apollo.toPlaybackRequestedUiAction
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.core.util.kextension.toPlaybackRequestedUiAction
import com.valsanor.philo.data.apollo.TileGroup
import com.valsanor.philo.gen.apollo.type.PageType
import com.valsanor.philo.page.interactor.DisplayablePageFilter
import com.valsanor.philo.page.interactor.NavigationAction
import com.valsanor.philo.page.interactor.NavigationPageType
import com.valsanor.philo.page.interactor.TileClickTrackingData
import com.valsanor.philo.toPageTag

/**
 * One top-level map shared by every caller for the life of the process. Lookups of an absent key
 * return null.
 */
val pendingActionsMap = hashMapOf<String, PendingAction>()

/**
 * Only GUIDE and SHOW have a filter component. Every other type gives null. The `when` lists every
 * type with no else branch, so a new PageType stops compilation until it is mapped here.
 */
internal fun PageType.toFilterComponent() = when(this) {
    PageType.GUIDE -> InteractAnalyticsEvent.Component.GUIDE_FILTER
    PageType.SHOW -> InteractAnalyticsEvent.Component.SEASON_PICKER
    PageType.CHANNEL,
    PageType.COLLECTION_GROUP,
    PageType.EPISODE,
    PageType.HOME,
    PageType.PRESENTATION,
    PageType.RECENT_SEARCH_RESULTS,
    PageType.SAVED,
    PageType.SEARCH,
    PageType.TILE_GROUP,
    PageType.TOP,
    PageType.TRENDING,
    PageType.UNKNOWN__ -> null
}

/**
 * Determines the appropriate [NavigationAction] based on the page type of the destination,
 * which is extracted from the title tile uri.
 */
fun Uri.toHeroNavigationAction(
    pageLink: PageLink,
    heroTile: HeroCarousel.HeroTile,
    tileIndex: Int,
    tileGroup: TilePageRow
): NavigationAction? {
    // For Analytics Tracking
    val data =
        TileClickTrackingData(
            analyticsEvent = TilePageViewModel.tileHeroInteractEvent(
                heroTile,
                tileIndex,
                tileGroup.id
            ),
            tileId = heroTile.id,
            tileGroup = tileGroup,
            itemId = heroTile.itemId
        )

    // Based on the page type, determine the NavigationAction
    return when(this.toPageTag()) {
        // The show id is the uri's last path segment. A uri with no path segments gives null, so
        // no action is returned.
        NavigationPageType.SHOW.tag -> this.lastPathSegment
            ?.let { NavigationAction.OpenShow(showId = it, trackingData = data) }
        // Player and presentation links both open the player, using the row id as the component
        // key.
        NavigationPageType.PLAYER.tag,
        NavigationPageType.PRESENTATION.tag -> NavigationAction.OpenPlayer(
            playbackRequestedUiAction = heroTile.toPlaybackRequestedUiAction(tileGroup.id),
            componentKey = tileGroup.id,
            trackingData = data
        )
        // The channel id comes from pageLink.typeId, not from the uri. A null typeId gives no
        // action.
        NavigationPageType.CHANNEL.tag -> pageLink.typeId
            ?.let {
                NavigationAction.OpenChannel(
                    channelId = it,
                    trackingData = data
                )
            }
        NavigationPageType.COLLECTION.tag -> NavigationAction.OpenGridPage(
            pageLink = pageLink,
            trackingData = data
        )
        else -> {
            // Unrecognised tags are only logged, and callers get null.
            Log.d(TAG,"Failed to construct navigation action for uri:${toString()}")
            null
        }
    }
}

/**
 * Same tag mapping as the hero tile overload, but for a Presentation in a TileGroup. Tracking
 * always records a CLICK action.
 */
fun Uri.toHeroNavigationAction(pageLink: PageLink, presentation: Presentation, tileGroup: TileGroup): NavigationAction? {
    val analyticsData =
        TileClickTrackingData(
            analyticsEvent = TilePageViewModel.tilePageInteractEvent(
                presentation,
                tileGroup,
                InteractAnalyticsEvent.Action.CLICK
            ),
            tileId = presentation.id,
            tileGroup = tileGroup,
            itemId = presentation.itemId
        )

    return when(this.toPageTag()) {
        NavigationPageType.SHOW.tag -> lastPathSegment
            ?.let { NavigationAction.OpenShow(showId = it, trackingData = analyticsData) }
        NavigationPageType.PLAYER.tag,
        NavigationPageType.PRESENTATION.tag -> NavigationAction.OpenPlayer(
            playbackRequestedUiAction = presentation.toPlaybackRequestedUiAction(tileGroup.id),
            componentKey = tileGroup.id,
            trackingData = analyticsData
        )
        NavigationPageType.CHANNEL.tag -> pageLink.typeId
            ?.let {
                NavigationAction.OpenChannel(
                    channelId = it,
                    trackingData = analyticsData
                )
            }
        NavigationPageType.COLLECTION.tag -> NavigationAction.OpenGridPage(
            pageLink = pageLink,
            trackingData = analyticsData
        )
        else -> {
            Log.d(TAG,"Failed to construct navigation action for uri:${toString()}")
            null
        }
    }
}

/**
 * Returns the first active filter, or null when the list is empty or none is active. If several
 * are active, the later ones are ignored.
 */
internal fun List<DisplayablePageFilter>.getActiveFilter(): DisplayablePageFilter? {
    return find { it.isActive }
}
