package com.valsanor.philo.launcher

import android.net.Uri
import com.valsanor.core.util.Log
import com.valsanor.philo.DeepLinkResolver
import kotlinx.serialization.json.Json

private val directiveJson = Json { ignoreUnknownKeys = true }

/**
 * The deep link an Alexa directive opens: SearchAndPlay plays the first entity that carries the app's
 * own id, and otherwise (or for SearchAndDisplayResults) searches for the spoken text. Null when the
 * payload is missing or unreadable.
 */
fun getDeepLink(directiveName: String, directivePayload: String?): String? {
    val payload = try {
        directiveJson.decodeFromString(Payload.serializer(), directivePayload ?: return null)
    } catch (e: IllegalArgumentException) {
        Log.e("AlexaDirectiveReceiver", "unreadable directive payload", e)
        return null
    }
    if (directiveName == "SearchAndPlay") {
        payload.entities.firstNotNullOfOrNull { it.externalIds?.philo }?.let {
            return DeepLinkResolver.createPlayerDeepLink(it)
        }
    }
    return DeepLinkResolver.createSearchAndDisplayDeepLink(Uri.encode(payload.searchText.transcribed))
}
