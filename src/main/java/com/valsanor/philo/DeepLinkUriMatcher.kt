/*
 * Classifies deep link URIs by host and path into a UriType, using one Android UriMatcher built on
 * first access. Each registered pattern stores its UriType ordinal as the match code, and match
 * converts that code back, so anything unregistered comes out as NO_MATCH.
 */
package com.valsanor.philo

import android.content.UriMatcher
import android.net.Uri

object DeepLinkUriMatcher {
    enum class UriType {
        FORMAT_MAIN,
        FORMAT_PLAYER,
        FORMAT_TEAM_LINKS,
        NO_MATCH
    }

    /**
     * UriMatcher compares authority and path segments, not scheme. Each * matches exactly one
     * segment, so /player/show/42 matches while /player/show/42/x does not.
     */
    private val uriMatcher: UriMatcher =
        UriMatcher(UriType.NO_MATCH.ordinal).apply {
            "com.valsanor.philo".contains("apptest")
                .let {
                    // Top level:
                    addURI("www.tv-service.example", "player/guide", UriType.FORMAT_MAIN.ordinal)
                    addURI("www.tv-service.example", "player/mytv", UriType.FORMAT_MAIN.ordinal)
                    addURI("www.tv-service.example", "player/saved", UriType.FORMAT_MAIN.ordinal)
                    addURI("www.tv-service.example", "player/search", UriType.FORMAT_MAIN.ordinal)
                    addURI("www.tv-service.example", "player/top", UriType.FORMAT_MAIN.ordinal)
                    // Deeplinkable pages:
                    addURI("www.tv-service.example", "player/channel/*", UriType.FORMAT_MAIN.ordinal)
                    addURI("www.tv-service.example", "player/collection/*", UriType.FORMAT_MAIN.ordinal)
                    addURI("www.tv-service.example", "player/collection-group/*", UriType.FORMAT_MAIN.ordinal)
                    addURI("www.tv-service.example", "player/presentation/*", UriType.FORMAT_MAIN.ordinal)
                    addURI("www.tv-service.example", "player/show/*", UriType.FORMAT_MAIN.ordinal)
                    // Player:
                    addURI("www.tv-service.example", "player/player/*/*", UriType.FORMAT_PLAYER.ordinal)
                    // Team links:
                    addURI("link.team.tv-service.example", "*", UriType.FORMAT_TEAM_LINKS.ordinal)
                }
        }

    fun match(uri: Uri): UriType {
        return toUriType(uriMatcher.match(uri))
    }

    /**
     * Any code that is not a UriType ordinal also maps to NO_MATCH.
     */
    private fun toUriType(uriTypeOrdinal: Int): UriType {
        return UriType.values().firstOrNull { type ->
            type.ordinal == uriTypeOrdinal
        } ?: UriType.NO_MATCH
    }
}
