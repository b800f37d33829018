/*
 * Provides the Uri parsing helpers behind DeepLinkResolver and the code that launches the main
 * screen. Page type and type ID are read by fixed index from the path segments: segment one holds
 * the page tag and segment two the ID. Player links are parsed by a regex whose second group is
 * the asset ID. A resolved MainEntryPoint becomes a MainTabbedActivity intent, which is launched
 * from the calling activity before that activity finishes.
 */
@file:JvmName("DeepLinkResolverKt")

package com.valsanor.philo

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity

import com.valsanor.core.nav.AppEntryPoint
import com.valsanor.core.nav.Page
import com.valsanor.core.nav.URLPathSegment
import com.valsanor.philo.gen.apollo.type.PageType
import com.valsanor.philo.ui.activity.MainTabbedActivity
import com.valsanor.philo.ui.activity.Pages

import java.util.regex.Pattern

import philo.connect.PhiloConnectUiAction
import philo.shared.AssetMetadata

private const val ASSET_ID_GROUP = 2
internal const val DEEP_LINK_SHOW_TO_BIG_TILE = true
private const val INDEX_PAGE_TYPE = 1
private const val INDEX_TYPE_ID = 2

/**
 * Group one is the segment after /player/player/; group two is everything after it up to the end,
 * slashes included.
 */
@VisibleForTesting
val playerDeepLinkUriPattern: Pattern =
    Pattern.compile("^/player/player/([^/]+)/([^$]+)$")

internal fun String?.toAssetMetaDataWithLoadingImage(): AssetMetadata? =
    this?.let { AssetMetadata(null, null, null, null, null, it, "") }

internal fun Uri.toPageType(): PageType {
    val filter = getQueryParameter("filter")

    // An unknown tag, or a null result from pageTagToPageType, becomes PageType.UNKNOWN__.
    return toPageTypeName()?.let { t -> Pages.pageTagToPageType(t, filter) } ?: PageType.UNKNOWN__
}

internal fun Uri.toPageTypeName(): String? {
    return pathSegments.let {
        // Paths with fewer than two segments carry no page tag, and a mytv segment maps to the
        // home page tag.
        if (it.size <= 1) {
            null
        } else {
            if (pathSegments[INDEX_PAGE_TYPE] == URLPathSegment.MYTV.tag) {
                Page.HOME.tag
            } else {
                Page.values().firstOrNull { tt -> tt.tag == pathSegments[INDEX_PAGE_TYPE] }?.tag
            }
        }
    }
}

fun Uri.toTypeId(): String? {
    return pathSegments.let {
        if (it.size > 2) {
            pathSegments[INDEX_TYPE_ID]
        } else {
            null
        }
    }
}

fun Uri.toPageTag(): String? {
    return pathSegments.let {
        when {
            it == null -> null
            it.size < 2 -> null
            else -> pathSegments[INDEX_PAGE_TYPE]
        }
    }
}

internal fun Uri.toPlayerEntryPoint(): AppEntryPoint.PlayerEntryPoint? {
    return toAssetId()?.let { assetId ->
        AppEntryPoint.PlayerEntryPoint(
            PhiloConnectUiAction.PlaybackRequestedUiAction(assetId, null, null),
            this
        )
    }
}

fun Uri.toAssetId(): String? {
    return this.path?.let { fullPath ->
        playerDeepLinkUriPattern.matcher(fullPath).let {
            if (!it.matches()) {
                null
            } else {
                // For /player/player/deepLink/a1 this returns a1; a path that does not match the
                // whole pattern gives null.
                it.group(ASSET_ID_GROUP)
            }
        }
    }
}

fun AppEntryPoint.MainEntryPoint.toMainTabbedIntent(context: Context): Intent {
    return Intent(context, MainTabbedActivity::class.java).apply {
        data = uri
        // SINGLE_TOP is added to the entry point's own flags, so a MainTabbedActivity already on
        // top receives the intent instead of a new instance starting.
        flags = this@toMainTabbedIntent.flags or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
}

fun AppEntryPoint.MainEntryPoint.launchAndFinish(activity: AppCompatActivity) {
    activity.startActivity(this.toMainTabbedIntent(activity))
    // Finishing after starting removes the calling activity from the back stack.
    activity.finish()
}
