/*
 * Decides which ad beacons to fire as playback advances, and returns an updated copy of the beacon
 * set for the caller to store in player state. updateAdBeaconsForPlaybackState first trims
 * live-stream beacons that start before the seekable window. An experimentation flag then picks
 * one of two paths. One tracks each nearby beacon as FUTURE, INSIDE or PAST and fires on
 * qualifying transitions. The other binary-searches beacons by end position and fires each one
 * that ended since the last handled position. Both record the handled position in the copy, so
 * each call relies on the previous result having been stored. fireEventBeacon sends requests in a
 * coroutine and reports failures to analytics.
 */
package com.valsanor.clientcommon.player.store.kextensions

import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.PlayerStore.AdBeacon
import com.valsanor.clientcommon.player.store.PlayerStore.AdBeacons
import com.valsanor.clientcommon.player.store.PlayerStore.PlaybackState
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.player.store.executors.AnalyticsExecutor
import com.valsanor.clientcommon.player.store.executors.LocalPlayStateExecutor
import com.valsanor.clientcommon.shared.kextension.binarySearch
import com.valsanor.clientcommon.shared.util.HttpServerErrorException
import com.valsanor.clientcommon.shared.util.TimeHelper
import com.valsanor.clientcommon.shared.util.isHttpError
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.launch

/**
 * Calls are expected in playback order, with each result written back to state before the next
 * call, because both paths compare against the position stored by the previous call.
 */
fun LocalPlayStateExecutor.updateAdBeaconsForPlaybackState(
    getState: () -> State,
    playbackState: PlaybackState,
    wasSeek: Boolean
): PlayerStore.AdBeacons {
    var updatedBeacons: AdBeacons? = null
    // With the flag off, the region-tracking path runs; with it on, the end-position sweep in the
    // else branch runs. The region body matches updateAdBeaconsForPlaybackStateControl and the
    // sweep matches updateAdBeaconsForPlaybackStateTreatment.
    if (!getState().experimentationContext.inAdBeaconLogicTreatment) {
        val state = getState()
        val updatedState = state as? State.Started
        updatedBeacons = updatedState?.adBeacons
        // If any condition fails, nothing fires: a Started state keeps its current beacons,
        // including AdBeaconsNotReceived, and a non-Started state falls through to the null
        // branch.
        if (updatedBeacons is AdBeacons.AdBeaconsReceived && state is State.Started && playbackState.currentPlayWhenReady && playbackState.playbackStatus == PlaybackState.PlaybackStatus.READY) {
            val absolutePosition = playbackState.positionMs

            // For live sessions this drops beacons starting before the seekable start and
            // recomputes maxBeaconDuration; other sessions get their beacons back unchanged.
            updatedBeacons = playbackState.trimToPosition(state)

            updatedBeacons = when (updatedBeacons) {
                is AdBeacons.AdBeaconsNotReceived -> AdBeacons.AdBeaconsNotReceived
                is AdBeacons.AdBeaconsReceived -> {

                    // Wall-clock time, used only for the 500 ms seek check and stored as
                    // lastPositionHandledTime in the result.
                    val nowMillis = TimeHelper.now.toEpochMilliseconds()

                    // A seek reported less than 500 ms after the last handled update is ignored.
                    val justProcessedAHandledDelta2000Seek = updatedBeacons.lastPositionHandledTime?.let {
                        (nowMillis - it) < 500
                    } ?: false

                    // The ignored seek returns the stored, untrimmed beacons without updating
                    // lastHandledPosition or lastPositionHandledTime, so the next update still
                    // compares against the position from before the seek.
                    if (wasSeek && justProcessedAHandledDelta2000Seek) {
                        state.adBeacons
                    } else {
                        val lastHandledPosition = updatedBeacons.lastHandledPosition
                        // The scan window half-width is at least one minute and grows with the
                        // longest beacon: a maxBeaconDuration of 45,000 ms gives 90,000 ms, while
                        // 20,000 ms gives 60,000 ms.
                        val handleInDuration = max(60_000.0, updatedBeacons.maxBeaconDuration * 2)

                        // For a seek the window spans both the old and the new position, so
                        // regions jumped over are reclassified. A forward seek from 100,000 to
                        // 300,000 with a 60,000 half-width scans 40,000..360,000. Without a prior
                        // position, or without a seek, the window is centred on the current
                        // position.
                        val currentRange = lastHandledPosition?.let {
                            when {
                                wasSeek && absolutePosition > it -> {
                                    (it - handleInDuration)..(absolutePosition + handleInDuration)
                                }
                                wasSeek -> {
                                    //backwards seek
                                    (absolutePosition - handleInDuration)..(it + handleInDuration)
                                }
                                else -> (absolutePosition - handleInDuration)..(absolutePosition + handleInDuration)
                            }
                        } ?: (absolutePosition - handleInDuration)..(absolutePosition + handleInDuration)

                        updatedBeacons.copy(
                            adBeacons = updatedBeacons.adBeacons.map {
                                var beacon = it
                                // Only beacons overlapping the window are reclassified. Those
                                // outside it keep their stored regionLocation and hitStart until
                                // playback comes near them again.
                                if (it.endPositionMs >= currentRange.start && it.positionMs <= currentRange.endInclusive) {
                                    // A beacon at 10,000 ms lasting 500 ms is FUTURE at position
                                    // 9,000 and INSIDE at 10,200. It is PAST from 10,500 on,
                                    // because reaching its end counts as past.
                                    val newPosition = when {
                                        it.positionMs > absolutePosition -> AdBeacon.RegionLocation.FUTURE
                                        it.endPositionMs <= absolutePosition -> AdBeacon.RegionLocation.PAST
                                        else -> AdBeacon.RegionLocation.INSIDE
                                    }

                                    // The new location is copied in before the handlers run, so
                                    // the beacon they receive and return already carries it.
                                    if (newPosition != it.regionLocation) {
                                        beacon = beacon.copy(regionLocation = newPosition)
                                    }

                                    if (wasSeek && newPosition == AdBeacon.RegionLocation.PAST) {
                                        // After a seek, a region that was not already PAST fires
                                        // only when both its start and its end are within 5 s of
                                        // the new position. Any region further back stays silent.
                                        if (it.regionLocation != AdBeacon.RegionLocation.PAST && abs(it.positionMs - absolutePosition) < 5000 && abs(it.endPositionMs - absolutePosition) < 5000) {
                                            //have we seeked to an area in the event where it was and is now over ?
                                            //then fire it.
                                            fireEventBeacon(beacon, state, analyticsExecutor)
                                        }
                                    } else if (!wasSeek && it.regionLocation == AdBeacon.RegionLocation.FUTURE && newPosition == AdBeacon.RegionLocation.PAST) {
                                        // The whole region was passed between two updates: enter and exit it at once.
                                        beacon = handleEnteredEventRegion(beacon, absolutePosition, false)
                                        // Example without a seek: a beacon at 10,000 ms lasting
                                        // 500 ms was FUTURE at the last update and is PAST at
                                        // 10,600. Entering sets hitStart because the start is 600
                                        // ms away, and exiting fires because the end is 100 ms
                                        // away. A start more than 1,000 ms behind leaves hitStart
                                        // false, so nothing fires.
                                        beacon = handleExitedEventRegion(
                                                beacon = beacon,
                                                state = state,
                                                absolutePosition = absolutePosition,
                                                lastHandledPosition = lastHandledPosition
                                        )
                                    } else if (newPosition != it.regionLocation) {
                                        // Entering sets hitStart only when near the region start,
                                        // which is what later allows the exit to fire.
                                        if (newPosition == AdBeacon.RegionLocation.INSIDE) {
                                            beacon = handleEnteredEventRegion(beacon, absolutePosition, wasSeek)
                                        } else if (it.regionLocation == AdBeacon.RegionLocation.INSIDE) {
                                            // Leaving INSIDE, either forward to PAST or backward
                                            // to FUTURE, fires only if hitStart was set and the
                                            // end is near the current or last handled position;
                                            // the flags are cleared either way.
                                            beacon = handleExitedEventRegion(
                                                    beacon = beacon,
                                                    state = state,
                                                    absolutePosition = absolutePosition,
                                                    lastHandledPosition = lastHandledPosition
                                            )
                                        }
                                    }
                                }

                                // Beacons outside the window come back unchanged. The copy records
                                // this position and time as the baseline for the next call.
                                beacon
                            }.toTypedArray(),
                            lastHandledPosition = absolutePosition,
                            lastPositionHandledTime = nowMillis.toDouble()
                        )
                    }

                }
            }

        } else if (updatedBeacons == null) {
            // Reached only when the state is not Started; a Started state that failed the playback
            // checks keeps its beacons as they were.
            updatedBeacons = AdBeacons.AdBeaconsNotReceived
        }
        return updatedBeacons
    }

    else {
        // Sweep path: fires each beacon whose end was crossed since the last handled position and
        // keeps no other per-beacon state. wasSeek is not consulted.
        val state = getState()
        updatedBeacons = state.let {
            when (it) {
                is State.Started -> it.adBeacons
                else -> null
            }
        }

        val updatedState = state as? State.Started

        // Same gate as the region path: without received beacons, a Started state and ready
        // playback, nothing fires. The stored beacons are returned, or AdBeaconsNotReceived when
        // there are none.
        if (updatedBeacons !is AdBeacons.AdBeaconsReceived || updatedState == null || !playbackState.currentPlayWhenReady || playbackState.playbackStatus != PlaybackState.PlaybackStatus.READY) {
            return updatedBeacons ?: AdBeacons.AdBeaconsNotReceived
        }

        updatedBeacons = playbackState.trimToPosition(updatedState)

        if (updatedBeacons !is AdBeacons.AdBeaconsReceived ) {
            return AdBeacons.AdBeaconsNotReceived
        }

        val absolutePosition = playbackState.positionMs

        // Resume from the last handled position only if it is at most 2 seconds behind the current one.
        val lastHandledPosition: Double = (updatedBeacons.lastHandledPosition ?: 0.0).let {

            // At position 10,000, a stored 8,500 is kept, while 7,000 or 11,000 become 10,000, so
            // after a jump or a backward seek nothing between the old and new positions fires. A
            // missing value becomes 0.0 and is kept only while the position is at most 2,000.
            if ((playbackState.positionMs  - 2000 <= it) && (it <= playbackState.positionMs)) {
                it
            } else {
                playbackState.positionMs
            }
        }

        // Clamps a negative position to zero before it is used as the search key.
        val lastHandledPositionAtMaxTwoSecondsBehind = lastHandledPosition.coerceAtLeast(0.0)
        // The comparator orders beacons by end position against the key, so the search relies on
        // adBeacons being sorted by endPositionMs. An empty array yields null and skips firing.
        val firstIndex = if (updatedBeacons.adBeacons.isEmpty()) null else updatedBeacons.adBeacons.binarySearch(0, updatedBeacons.adBeacons.size, findFirstIndexAfter(lastHandledPositionAtMaxTwoSecondsBehind))
            .let { index ->
                when {
                    // A negative result encodes the insertion point as -(index + 1); decoding it
                    // gives the first beacon ending after the key.
                    index >= 0 -> index
                    else -> -index - 1
                }
            }.takeIf {
                // An insertion point equal to the size means every beacon ended before the key, so
                // there is nothing to fire.
                it in updatedBeacons.adBeacons.indices
            }?.let { firstBeaconAtIndex ->
                // Step back to the first beacon sharing the same end position.
                val firstBeaconEnd = updatedBeacons.adBeacons[firstBeaconAtIndex].endPositionMs
                var i = firstBeaconAtIndex

                // The search can land on any of several beacons with equal end positions; walking
                // back makes sure all of them are considered. For ends [8,000, 9,000, 9,000,
                // 9,000] and key 9,000, a hit at index 2 becomes index 1.
                while (i > 0 && updatedBeacons.adBeacons[i-1].endPositionMs == firstBeaconEnd) {
                    i--
                }

                i
            }

        if (firstIndex != null && firstIndex >= 0) {
            var nextIndex: Int = firstIndex
            // Fires beacons in end order until one has not ended yet. With key 8,500, position
            // 10,000 and ends [8,000, 8,500, 9,000, 12,000], the search starts at index 1 and
            // fires the beacons ending at 8,500 and 9,000. The key is inclusive and the end test
            // is strict, so a beacon ending exactly at the position fires on the next call rather
            // than twice.
            do {
                val beacon = updatedBeacons.adBeacons[nextIndex]
                if (beacon.endPositionMs < absolutePosition) {
                    fireEventBeacon(beacon, updatedState, analyticsExecutor)
                    nextIndex++
                } else {
                    break
                }
            } while (nextIndex < updatedBeacons.adBeacons.size)
        }

        // Only lastHandledPosition changes. regionLocation, hitStart and lastPositionHandledTime
        // are left as they were, so this path does not maintain them.
        updatedBeacons = updatedBeacons.copy(
                lastHandledPosition = absolutePosition
        )
        return updatedBeacons

    }
}

/**
 * Runs the end-position sweep directly, with the same gate, search and firing as the flag-on
 * branch of updateAdBeaconsForPlaybackState, and with no seek handling.
 */
fun LocalPlayStateExecutor.updateAdBeaconsForPlaybackStateTreatment(
    getState: () -> State,
    playbackState: PlaybackState
): AdBeacons {

    val state = getState()
    var updatedBeacons: AdBeacons? = state.let {
        when (it) {
            is State.Started -> it.adBeacons
            else -> null
        }
    }

    val updatedState = state as? State.Started

    if (updatedBeacons !is AdBeacons.AdBeaconsReceived || updatedState == null || !playbackState.currentPlayWhenReady || playbackState.playbackStatus != PlaybackState.PlaybackStatus.READY) {
        return updatedBeacons ?: AdBeacons.AdBeaconsNotReceived
    }

    updatedBeacons = playbackState.trimToPosition(updatedState)

    if (updatedBeacons !is AdBeacons.AdBeaconsReceived) {
        return AdBeacons.AdBeaconsNotReceived
    }

    val absolutePosition = playbackState.positionMs

    // Resume from the last handled position only if it is at most 2 seconds behind the current one.
    val lastHandledPosition: Double = (updatedBeacons.lastHandledPosition ?: 0.0).let {

        // Updates more than 2 s apart restart from the current position, so beacons that ended
        // during the gap are skipped rather than fired late.
        if ((playbackState.positionMs  - 2000 <= it) && (it <= playbackState.positionMs)) {
            it
        } else {
            playbackState.positionMs
        }
    }

    val lastHandledPositionAtMaxTwoSecondsBehind = lastHandledPosition.coerceAtLeast(0.0)
    val firstIndex = if (updatedBeacons.adBeacons.isEmpty()) null else updatedBeacons.adBeacons.binarySearch(0, updatedBeacons.adBeacons.size, findFirstIndexAfter(lastHandledPositionAtMaxTwoSecondsBehind))
        .let { index ->
            when {
                index >= 0 -> index
                else -> -index - 1
            }
        }.takeIf {
            it in updatedBeacons.adBeacons.indices
        }?.let { firstBeaconAtIndex ->
            // Step back to the first beacon sharing the same end position.
            val firstBeaconEnd = updatedBeacons.adBeacons[firstBeaconAtIndex].endPositionMs
            var i = firstBeaconAtIndex

            while (i > 0 && updatedBeacons.adBeacons[i-1].endPositionMs == firstBeaconEnd) {
                i--
            }

            i
        }

    if (firstIndex != null && firstIndex >= 0) {
        var nextIndex: Int = firstIndex
        do {
            val beacon = updatedBeacons.adBeacons[nextIndex]
            if (beacon.endPositionMs < absolutePosition) {
                // Each fire is launched asynchronously, so the loop does not wait for responses
                // and a failed request is not retried here.
                fireEventBeacon(beacon, updatedState, analyticsExecutor)
                nextIndex++
            } else {
                break
            }
        } while (nextIndex < updatedBeacons.adBeacons.size)
    }

    // The current position stored in the copy becomes the next call's search key, provided the
    // caller stores the copy.
    updatedBeacons = updatedBeacons.copy(
        lastHandledPosition = absolutePosition
    )
    return updatedBeacons

}




/**
 * Region-tracking logic identical to the flag-off branch of updateAdBeaconsForPlaybackState.
 * wasSeek selects the window shape, the 500 ms check and the 5 s firing rule.
 */
private fun LocalPlayStateExecutor.updateAdBeaconsForPlaybackStateControl(
    getState: () -> State,
    playbackState: PlaybackState,
    wasSeek: Boolean
): PlayerStore.AdBeacons {
    var updatedBeacons: AdBeacons? = null
    val state = getState()
    val updatedState = state as? State.Started
    updatedBeacons = updatedState?.adBeacons
    if (updatedBeacons is AdBeacons.AdBeaconsReceived && state is State.Started && playbackState.currentPlayWhenReady && playbackState.playbackStatus == PlaybackState.PlaybackStatus.READY) {
        val absolutePosition = playbackState.positionMs

        updatedBeacons = playbackState.trimToPosition(state)

        updatedBeacons = when (updatedBeacons) {
            is AdBeacons.AdBeaconsNotReceived -> AdBeacons.AdBeaconsNotReceived
            is AdBeacons.AdBeaconsReceived -> {

                val nowMillis = TimeHelper.now.toEpochMilliseconds()

                // A seek reported less than 500 ms after the last handled update is ignored.
                val justProcessedAHandledDelta2000Seek = updatedBeacons.lastPositionHandledTime?.let {
                    (nowMillis - it) < 500
                } ?: false

                // When the previous update was under 500 ms ago, a seek report is treated as
                // already handled and the stored beacons are returned as they are.
                if (wasSeek && justProcessedAHandledDelta2000Seek) {
                    state.adBeacons
                } else {
                    val lastHandledPosition = updatedBeacons.lastHandledPosition
                    val handleInDuration = max(60_000.0, updatedBeacons.maxBeaconDuration * 2)

                    val currentRange = lastHandledPosition?.let {
                        when {
                            wasSeek && absolutePosition > it -> {
                                (it - handleInDuration)..(absolutePosition + handleInDuration)
                            }
                            wasSeek -> {
                                //backwards seek
                                (absolutePosition - handleInDuration)..(it + handleInDuration)
                            }
                            else -> (absolutePosition - handleInDuration)..(absolutePosition + handleInDuration)
                        }
                    } ?: (absolutePosition - handleInDuration)..(absolutePosition + handleInDuration)

                    updatedBeacons.copy(
                        adBeacons = updatedBeacons.adBeacons.map {
                            var beacon = it
                            if (it.endPositionMs >= currentRange.start && it.positionMs <= currentRange.endInclusive) {
                                val newPosition = when {
                                    it.positionMs > absolutePosition -> AdBeacon.RegionLocation.FUTURE
                                    it.endPositionMs <= absolutePosition -> AdBeacon.RegionLocation.PAST
                                    else -> AdBeacon.RegionLocation.INSIDE
                                }

                                if (newPosition != it.regionLocation) {
                                    beacon = beacon.copy(regionLocation = newPosition)
                                }

                                if (wasSeek && newPosition == AdBeacon.RegionLocation.PAST) {
                                    // Seeking to 12,000 past a beacon at 8,000 lasting 3,000 fires
                                    // it, since its start and end are 4,000 and 1,000 ms away.
                                    // Seen from 14,000, its start is 6,000 ms away, so it stays
                                    // silent but is still marked PAST.
                                    if (it.regionLocation != AdBeacon.RegionLocation.PAST && abs(it.positionMs - absolutePosition) < 5000 && abs(it.endPositionMs - absolutePosition) < 5000) {
                                        //have we seeked to an area in the event where it was and is now over ?
                                        //then fire it.
                                        fireEventBeacon(beacon, state, analyticsExecutor)
                                    }
                                } else if (!wasSeek && it.regionLocation == AdBeacon.RegionLocation.FUTURE && newPosition == AdBeacon.RegionLocation.PAST) {
                                    // The whole region was passed between two updates: enter and exit it at once.
                                    beacon = handleEnteredEventRegion(beacon, absolutePosition, false)
                                    beacon = handleExitedEventRegion(
                                        beacon = beacon,
                                        state = state,
                                        absolutePosition = absolutePosition,
                                        lastHandledPosition = lastHandledPosition
                                    )
                                } else if (newPosition != it.regionLocation) {
                                    if (newPosition == AdBeacon.RegionLocation.INSIDE) {
                                        // A seek landing inside a region counts as hitting its
                                        // start when the start is under 5,000 ms behind the new
                                        // position; normal playback allows only 1,000 ms.
                                        beacon = handleEnteredEventRegion(beacon, absolutePosition, wasSeek)
                                    } else if (it.regionLocation == AdBeacon.RegionLocation.INSIDE) {
                                        beacon = handleExitedEventRegion(
                                            beacon = beacon,
                                            state = state,
                                            absolutePosition = absolutePosition,
                                            lastHandledPosition = lastHandledPosition
                                        )
                                    }
                                }
                            }

                            beacon
                        }.toTypedArray(),
                        lastHandledPosition = absolutePosition,
                        lastPositionHandledTime = nowMillis.toDouble()
                    )
                }

            }
        }

    } else if (updatedBeacons == null) {
        updatedBeacons = AdBeacons.AdBeaconsNotReceived
    }
    return updatedBeacons
}

/**
 * Computes the same scan window as the region path from this set's stored lastHandledPosition and
 * maxBeaconDuration. A backward seek from 200,000 to 50,000 with a 60,000 half-width gives
 * -10,000..260,000.
 */
private fun PlayerStore.AdBeacons.AdBeaconsReceived.getActiveBeaconsRange(absolutePosition: Double, wasSeek: Boolean): ClosedFloatingPointRange<Double> {
    val lastHandledPosition = lastHandledPosition
    val handleInDuration = max(60_000.0, maxBeaconDuration * 2)


    return lastHandledPosition?.let {
        when {
            wasSeek && absolutePosition > it -> {
                (it - handleInDuration)..(absolutePosition + handleInDuration)
            }
            wasSeek -> {
                //backwards seek
                (absolutePosition - handleInDuration)..(it + handleInDuration)
            }
            else -> (absolutePosition - handleInDuration)..(absolutePosition + handleInDuration)
        }
    } ?: (absolutePosition - handleInDuration)..(absolutePosition + handleInDuration)


}

/**
 * Launches the request on clientCommonScope with mainContext and returns at once, so the caller's
 * state update never waits for or depends on the outcome.
 */
fun LocalPlayStateExecutor.fireEventBeacon(beacon: AdBeacon, state: State.Started, analyticsExecutor: AnalyticsExecutor) {
    clientCommonScope.launch(mainContext) {
        try {
            val httpCode = adBeaconExecutor.fireAdBeacon(beacon)
            // A returned error status is reported with that code; a success is not reported.
            if (httpCode.isHttpError()) {
                analyticsExecutor.adBeaconRequestFailed(state, beacon, httpCode)
            }
        } catch (exception: HttpServerErrorException) {
            // Server errors that arrive as this exception are reported with the exception's status
            // code.
            analyticsExecutor.adBeaconRequestFailed(state, beacon, exception.code)
        } catch (throwable: Throwable) {
            println("failed to fire beacon")
            // Any other failure, which carries no status, is reported with code -1 and the
            // throwable's message.
            analyticsExecutor.adBeaconRequestFailed(state, beacon, -1, throwable.message)
        }
    }


}

/**
 * Sets hitStart when playback is near the region start and otherwise returns the beacon unchanged;
 * it never fires anything. With a start of 10,000 and position 14,000, a seek sets it (4,000 <
 * 5,000) but normal playback does not (4,000 ≥ 1,000).
 */
fun handleEnteredEventRegion(
    beacon: AdBeacon,
    absolutePosition: Double,
    wasSeek: Boolean
): AdBeacon {
    val threshold = if (wasSeek) 5000 else 1000
    return if (abs(beacon.positionMs - absolutePosition) < threshold) beacon.copy(hitStart = true) else beacon
}

/**
 * Fires only if the start was hit and the end is within 1,000 ms of the current or the last
 * handled position, so a play-through fires while a jump out of the middle of a region does not.
 */
fun LocalPlayStateExecutor.handleExitedEventRegion(

    beacon: AdBeacon,
    state: State.Started,
    absolutePosition: Double,
    lastHandledPosition: Double?
): AdBeacon {


    if (beacon.hitStart && (abs(beacon.endPositionMs - absolutePosition) < 1000 || (lastHandledPosition != null && abs(beacon.endPositionMs - lastHandledPosition) < 1000))) {
        fireEventBeacon(beacon, state, analyticsExecutor)
    }

    // Both flags are cleared whether or not it fired, so re-entering the region needs a fresh
    // start hit before it can fire again.
    return beacon.copy(hitStart = false, hitEnd = false)
}

/**
 * True when the two positions differ by less than window.
 */
private fun isAtPosition(targetPosition: Double, currentPosition: Double, window: Int) = abs(targetPosition - currentPosition) < window

/**
 * Only live sessions are trimmed, to seekableStartTimeMs; for other sessions, or when no beacons
 * were received, the state's beacons are returned as they are.
 */
fun PlaybackState.trimToPosition(state: PlayerStore.State.Started): AdBeacons {
    return if (state.playbackSession.isLive) {
        when (state.adBeacons) {
            is AdBeacons.AdBeaconsNotReceived -> {
                state.adBeacons
            }
            is AdBeacons.AdBeaconsReceived -> {
                (state.adBeacons as AdBeacons.AdBeaconsReceived).trimToPosition(seekableStartTimeMs)
            }
        }
    } else {
        state.adBeacons
    }
}

/**
 * End of a beacon's region: a beacon at 10,000 ms with durationMs 500 ends at 10,500.
 */
val PlayerStore.AdBeacon.endPositionMs: Double
    get() = this.positionMs + this.durationMs

/**
 * Keeps beacons starting at or after positionMs, so a region that began earlier is dropped even if
 * it has not ended yet.
 */
fun PlayerStore.AdBeacons.AdBeaconsReceived.trimToPosition(positionMs: Double): PlayerStore.AdBeacons {
    val adBeacons = adBeacons.filter {
        it.positionMs >= positionMs
    }.toTypedArray()

    // maxBeaconDuration is recomputed from the kept beacons, or 0.0 when none remain, which can
    // narrow the region path's scan window. Starts of 1,000 (30,000 long) and 50,000 (15,000 long)
    // trimmed at 20,000 leave a maximum of 15,000.
    return copy(adBeacons = adBeacons, maxBeaconDuration = adBeacons.maxOfOrNull { beacon -> beacon.durationMs } ?: 0.0)
}

/**
 * Same check as the three-argument isAtPosition, with the window fixed at 1,000.
 */
private fun isAtPosition(targetPosition: Double, currentPosition: Double) = abs(targetPosition - currentPosition) < 1000
