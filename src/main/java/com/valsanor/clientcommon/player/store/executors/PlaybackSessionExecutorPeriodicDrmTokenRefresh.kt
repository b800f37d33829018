/*
 * Refreshes the DRM auth token in a loop: wait until shortly before expiry, fetch a new token from
 * the repository, then dispatch UpdateDrmToken. A failed fetch is logged and retried on the next
 * pass.
 */
package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.MIN_REFRESH_DRM_TOKEN
import com.valsanor.clientcommon.player.store.PlayerStore

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import kotlin.random.Random
import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Continuously refresh the DRM auth token, 30 to 150 seconds before it expires, but never sooner than [MIN_REFRESH_DRM_TOKEN].
 */
internal suspend fun PlaybackSessionExecutor.periodicDrmTokenRefresh(
    scope: CoroutineScope,
    drmProvider: PlayerStore.PlaybackSession.DrmProvider
) {
    while (scope.isActive) {
        // The upper bound is exclusive, so the window is 30 to 149 seconds.
        val expiryWindowSec = Random.nextInt(30, 150)
        // Example: a 600000 ms expiry with a 60 s window waits 540 s. A 20000 ms expiry with the
        // same window goes negative and is raised to MIN_REFRESH_DRM_TOKEN.
        val elapsedTime = drmProvider.authTokenExpiryMs
            .milliseconds
            .minus(expiryWindowSec.seconds)
            .coerceAtLeast(MIN_REFRESH_DRM_TOKEN)

        delay(elapsedTime)

        try {
            val authTokenResponse = playbackSessionRepository.refreshDrmToken(drmProvider.authUrl)
            dispatch(PlayerStore.Msg.UpdateDrmToken(authTokenResponse))
        } catch (cause: Throwable) {
            // Rethrowing cancellation lets the coroutine stop here instead of treating it as a
            // fetch error and looping again.
            if (cause is CancellationException) throw cause
            println("Error fetching DRM token, trying again later. Message: ${cause.message}")
        }
    }
}
