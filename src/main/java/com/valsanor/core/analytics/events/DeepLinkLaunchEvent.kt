package com.valsanor.core.analytics.events

import android.net.Uri
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The app was opened by a deep link to the player: the asset it plays and the link. */
class DeepLinkLaunchEvent(private val assetId: String?, private val uri: Uri?) : AnalyticsTrackEvent() {
    override fun getEventName(): String = "deep_link_launch"

    override fun getProperties(): JsonObject = buildJsonObject {
        put("asset_id", assetId)
        put("uri", uri?.toString())
    }
}
