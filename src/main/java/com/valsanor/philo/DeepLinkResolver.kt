/*
 * Turns incoming deep links into navigation targets and builds the link strings it can later read
 * back. An Intent is routed by its action: launcher intents take the TIF path, which reads a
 * presentation ID from extras, while ACTION_VIEW intents hand their data Uri to DeepLinkUriMatcher
 * and become a player or main entry point. Uris are also turned into a FragmentEntry or a PageLink
 * using the path-segment helpers in DeepLinkResolverKt. Entry-point lookups fall back to the
 * caller's default whenever nothing usable is found.
 */
package com.valsanor.philo

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.annotation.VisibleForTesting

import com.valsanor.core.data.apollo.PageLink
import com.valsanor.core.nav.AppEntryPoint
import com.valsanor.core.nav.Page
import com.valsanor.philo.DeepLinkUriMatcher.UriType
import com.valsanor.philo.page.interactor.toTilePageSpec
import com.valsanor.philo.ui.fragment.FragmentArgs
import com.valsanor.philo.ui.fragment.FragmentEntry
import com.valsanor.philo.ui.fragment.FragmentHost

import philo.connect.PhiloConnectUiAction

/**
 * Resolves deep link [Intent]s and [Uri]s into app entry points, fragment entries and page links.
 */
object DeepLinkResolver {
    private const val PARAM_EPISODE = "episode"
    /**
     * Query parameter keys that getPageLink copies into the PageLink; a key missing from the URI
     * gives null there.
     */
    private const val PARAM_SORTER_ID = "sorterId"
    private const val PARAM_FILTER_ID = "filterId"
    private const val DEFAULT_SEARCH_DEEP_LINK = ""

    /**
     * Second extra key checked by tifIntentToAppEntryPoint when
     * DeeplinkActivity.EXTRA_PRESENTATION_ID is absent.
     */
    @VisibleForTesting
    const val EXTRA_PRESENTATION_ID_LEGACY =
        "com.valsanor.philo.player.leanbackPlayer.LeanbackVideoActivity.presentation_id"

    const val PARAM_FILTER = "filter"

    /**
     * Translates an [Intent] from something inside the application (ie LeanbackLauncher) or TIF
     * into an [AppEntryPoint].
     */
    fun Intent.toDeepLinkEntryPoint(defaultNavigation: AppEntryPoint.MainEntryPoint): AppEntryPoint {
        // Extension form of intentToDeepLinkEntryPoint, so callers can write
        // intent.toDeepLinkEntryPoint(default).
        return intentToDeepLinkEntryPoint(this, defaultNavigation)
    }

    fun intentToDeepLinkEntryPoint(
        deepLinkIntent: Intent,
        defaultEntryPoint: AppEntryPoint.MainEntryPoint
    ): AppEntryPoint {
        // The action decides the path; an Intent with any other action, or with none, opens the
        // default entry point unchanged.
        return when {
            deepLinkIntent.action == DeeplinkActivity.ACTION_VIEW_FROM_LAUNCHER ->
                tifIntentToAppEntryPoint(deepLinkIntent, defaultEntryPoint)
            deepLinkIntent.action == Intent.ACTION_VIEW ->
                deepLinkIntentToAppEntryPoint(deepLinkIntent, defaultEntryPoint)
            else ->
                defaultEntryPoint
        }
    }

    private fun deepLinkIntentToAppEntryPoint(
        deepLinkIntent: Intent,
        defaultEntryPoint: AppEntryPoint.MainEntryPoint
    ): AppEntryPoint {
        val uri = deepLinkIntent.data
        // A VIEW intent without data has nothing to match, so it opens the default.
        return if (uri == null) {
            defaultEntryPoint
        } else {
            uriToAppEntryPoint(uri, defaultEntryPoint)
        }
    }

    fun uriToAppEntryPoint(
        uri: Uri,
        defaultEntryPoint: AppEntryPoint.MainEntryPoint
    ): AppEntryPoint {
        // Every UriType case is listed, so this when expression needs no else branch.
        return when (DeepLinkUriMatcher.match(uri)) {
            // A player URI whose path fails playerDeepLinkUriPattern yields a null entry point,
            // which falls back to the default.
            UriType.FORMAT_PLAYER ->
                uri.toPlayerEntryPoint() ?: defaultEntryPoint
            // Main and team-link URIs keep the whole uri in a new MainEntryPoint, so
            // toMainTabbedIntent later passes it on as the Intent data.
            UriType.FORMAT_MAIN,
            UriType.FORMAT_TEAM_LINKS -> AppEntryPoint.MainEntryPoint(
                0,
                uri
            )
            UriType.NO_MATCH -> defaultEntryPoint
        }
    }

    private fun tifIntentToAppEntryPoint(
        tifIntent: Intent,
        defaultNavigation: AppEntryPoint.MainEntryPoint
    ): AppEntryPoint {
        tifIntent.run {
            var presentationId = getStringExtra(DeeplinkActivity.EXTRA_PRESENTATION_ID)
            // Fall back to the presentation ID stored under the legacy extra key
            if (presentationId == null) {
                presentationId = getStringExtra(EXTRA_PRESENTATION_ID_LEGACY)
            }
            // A null loading-image extra becomes null metadata; otherwise the URL is wrapped in
            // AssetMetadata for the playback request.
            val loadingUrl = getStringExtra(DeeplinkActivity.EXTRA_LOADING_IMAGE_URL)
                .toAssetMetaDataWithLoadingImage()
            return if (presentationId != null) {
                val playbackRequestedUiAction = PhiloConnectUiAction.PlaybackRequestedUiAction(
                    presentationId,
                    null,
                    loadingUrl
                )
                // The intent's own data Uri, which may be null, travels with the player entry
                // point.
                AppEntryPoint.PlayerEntryPoint(playbackRequestedUiAction, data)
            } else {
                // Without a presentation ID just launch the default MainEntryPoint
                defaultNavigation
            }
        }
    }

    /**
     * Returns null when the path's second segment is no known page tag; for example, a URI from
     * createShowDeeplink has Page.SHOW.tag there and resolves through the show branch.
     */
    fun fragmentEntryFromUri(
        uri: Uri,
        isTv: Boolean = false
    ): FragmentEntry? {
        val pageTypeName = uri.toPageTypeName() ?: return null
        // TODO: create real modal host args
        val modalHostArgs = FragmentHost.ModalFragmentHost()
        // The full URI string is parsed again so that the PageLink carries the page type, the ID
        // and the query filters.
        val pageLink = getPageLink(uri.toString())
        // An invalid link still opens the named page, but with an empty Bundle instead of
        // tile-page arguments.
        return if (pageLink.isValid()) {
            when (pageTypeName) {
                // Channel and presentation links open the big-tile page in a modal host.
                Page.CHANNEL.tag, Page.PRESENTATION.tag ->
                    FragmentEntry(
                        Page.BIG_TILE.tag,
                        pageLink.toTilePageSpec().toFragmentArgs(),
                        modalHostArgs
                    )
                Page.SHOW.tag -> {
                    // Show links open the big-tile page while DEEP_LINK_SHOW_TO_BIG_TILE is set,
                    // and the show page otherwise.
                    if (DEEP_LINK_SHOW_TO_BIG_TILE) {
                        FragmentEntry(
                            Page.BIG_TILE.tag,
                            pageLink.toTilePageSpec().toFragmentArgs(),
                            modalHostArgs
                        )
                    } else {
                        FragmentEntry(
                            Page.SHOW.tag,
                            pageLink.toTilePageSpec().toFragmentArgs(),
                            modalHostArgs
                        )
                    }
                }
                else ->
                    FragmentEntry(pageTypeName, pageLink.toTilePageSpec().toFragmentArgs())
            }
        } else {
            FragmentEntry(pageTypeName, FragmentArgs(Bundle(), pageTypeName))
        }
    }

    /**
     * Parses a deep link into a [PageLink] object.
     */
    fun getPageLink(universalUrl: String): PageLink {
        // For a link built by createShowDeeplink, the page type comes from segment one and the
        // type ID is the show ID from segment two. The filter, filterId and sorterId values are
        // null because that link has no query.
        val uri: Uri = Uri.parse(universalUrl)

        return PageLink(
            uri.toPageType(),
            uri.toTypeId(),
            uri.getQueryParameter(PARAM_FILTER),
            uri.getQueryParameter(PARAM_FILTER_ID),
            uri.getQueryParameter(PARAM_SORTER_ID),
            universalUrl
        )
    }

    /**
     * Builds a path whose segments are player, the page tag and the ID, the layout that
     * toPageTypeName and toTypeId read by index.
     */
    fun createChannelDeeplink(channelId: String): String =
        "https://www.tv-service.example/player/${Page.CHANNEL.tag}/$channelId"

    fun createShowDeeplink(showId: String): String =
        "https://www.tv-service.example/player/${Page.SHOW.tag}/$showId"

    /**
     * The search text becomes the filter query parameter, which getPageLink reads back as the
     * PageLink filter.
     */
    fun createSearchAndDisplayDeepLink(searchParam: String): String =
        "https://www.tv-service.example/player/search?$PARAM_FILTER=" + searchParam

    /**
     * The path /player/player/deepLink/<assetId> matches the FORMAT_PLAYER pattern, and toAssetId
     * returns assetId as regex group two.
     */
    fun createPlayerDeepLink(assetId: String): String =
        "https://www.tv-service.example/player/player/deepLink/$assetId"

}
