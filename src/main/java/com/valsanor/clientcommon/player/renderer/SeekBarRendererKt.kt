/*
 * Builds the seek bar's display model from a started player state: text labels, marker percents,
 * shaded ranges, ad break markers and a hover thumbnail id. Every percent divides a relative
 * millisecond position by one duration and clamps the result to 0–100. That duration is the loaded
 * asset's duration for live sessions, and the playback duration otherwise. Absolute positions on a
 * live timeline are first shifted to the asset's start. Range shading switches to per-range
 * watched history only when seek restrictions apply and the asset has no ad position markers. The
 * functions only read the state; the one shared value is the full-width section array.
 */
package com.valsanor.clientcommon.player.renderer

import com.valsanor.clientcommon.player.MAX_THRESHOLD_FOR_LIVE_EDGE
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.PlayerStore.AdBreak
import com.valsanor.clientcommon.player.store.PlayerStore.AdBreaks
import com.valsanor.clientcommon.player.store.PlayerStore.Asset.TimelineOffset.LiveTimelineOffset
import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState
import com.valsanor.clientcommon.player.store.PlayerStore.SeekData
import com.valsanor.clientcommon.player.store.PlayerStore.WatchedRange
import com.valsanor.clientcommon.player.store.kextensions.activelySeekingOrNull
import com.valsanor.clientcommon.player.store.kextensions.assetOrNull
import com.valsanor.clientcommon.player.store.kextensions.clampToPositions
import com.valsanor.clientcommon.player.store.kextensions.currentAssetStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.currentThumbnailId
import com.valsanor.clientcommon.player.store.kextensions.hasSeekRestrictions
import com.valsanor.clientcommon.player.store.kextensions.invertWithin
import com.valsanor.clientcommon.player.store.kextensions.isAdBreakWatched
import com.valsanor.clientcommon.player.store.kextensions.isPlayingAd
import com.valsanor.clientcommon.player.store.kextensions.maxAbsolutePosition
import com.valsanor.clientcommon.player.store.kextensions.maxAssetAbsolutePosition
import com.valsanor.clientcommon.player.store.kextensions.maxSeekableAssetAbsolutePosition
import com.valsanor.clientcommon.player.store.kextensions.maxSeekableRelativePosition
import com.valsanor.clientcommon.player.store.kextensions.minAssetAbsolutePosition
import com.valsanor.clientcommon.player.store.kextensions.minSeekableAssetAbsolutePosition
import com.valsanor.clientcommon.player.store.kextensions.minSeekableRelativePosition
import com.valsanor.clientcommon.shared.kextension.WholeTimeParts
import com.valsanor.clientcommon.shared.kextension.appendWithUnits

import philo.player.overlay.state.SeekBarSection
import philo.player.overlay.state.SeekBarState

/**
 * One section covering the whole bar, 0 to 100. The same array instance is handed out on every
 * call to toUnwatchedUnavailableRanges, so callers must not write into it.
 */
internal val SEEK_BAR_SECTION_IDENTITY = arrayOf(SeekBarSection(startPercent = 0.0, endPercent = 100.0))

/**
 * Gathers every part of the seek bar model from the current state; each helper only reads the
 * state, so their order does not matter. The ad breaks are computed twice and split by
 * isSkippable, so each break lands in exactly one of the two arrays.
 */
internal fun PlayerStore.State.Started.toSeekBarState(): SeekBarState {
    val accessibilityDescription = toAccessibilityDescription()

    val positionText = toElapsedTime()
    val remainingText = toRemainingTime()
    val seekingText = toPositionMarkerText()

    val positionPercent = toPositionMarkerPercent()
    val liveEdgePercent = toLiveEdgeMarkerPercent()

    val unwatchedAvailableRanges = toUnwatchedAvailableRanges()
    val watchedAvailableRanges = toWatchedAvailableRanges()
    val unwatchedUnavailableRanges = toUnwatchedUnavailableRanges()
    val watchedUnavailableRanges = toWatchedUnavailableRanges()
    val nonSkippableAdBreaks = toAdBreaks().filterNot { it.isSkippable }
        .map { it.toSeekBarSection() }
        .toTypedArray()
    val skippableAdBreaks = toAdBreaks().filter { it.isSkippable }
        .map { it.toSeekBarSection() }
        .toTypedArray()
    val thumbnailId = toHoverThumbnailId()

    return SeekBarState(
        accessibilityDescription,
        positionText,
        remainingText,
        seekingText,
        positionPercent,
        liveEdgePercent,
        unwatchedAvailableRanges,
        watchedAvailableRanges,
        unwatchedUnavailableRanges,
        watchedUnavailableRanges,
        nonSkippableAdBreaks,
        skippableAdBreaks,
        thumbnailId
    )
}

/**
 * While the user is seeking, the marker follows the seek step's relative position; otherwise it
 * follows playback. For example, 30000 ms over a 120000 ms duration gives 25.0. A positive
 * position over a zero duration becomes Infinity and is clamped to 100.
 */
fun PlayerStore.State.Started.toPositionMarkerPercent(): Double {
    val currentAssetState = this.currentAssetState
    return when (val seekData = activelySeekingOrNull) {
        null -> (playbackState.relativePositionMs * 100 / when (currentAssetState) {
            is CurrentAssetState.CurrentAssetStateLoaded -> if (playbackSession.isLive) {
                currentAssetState.asset.durationMs
            } else {
                playbackState.durationMs
            }
            is CurrentAssetState.CurrentAssetStateLoading -> playbackState.durationMs
            is CurrentAssetState.CurrentAssetStateUnknown -> playbackState.durationMs
        }).coerceIn(0.0, 100.0)
        else -> {
            (seekData.currentSeekStep.relativePositionMs * 100 / when (currentAssetState) {
                is CurrentAssetState.CurrentAssetStateLoaded -> if (playbackSession.isLive) {
                    currentAssetState.asset.durationMs
                } else {
                    playbackState.durationMs
                }
                is CurrentAssetState.CurrentAssetStateLoading -> playbackState.durationMs
                is CurrentAssetState.CurrentAssetStateUnknown -> playbackState.durationMs
            }).coerceIn(0.0, 100.0)
        }
    }
}

/**
 * Returns a percent only for a live session that has seek restrictions and no ad markers, and
 * whose overall maximum absolute position does not pass the maximum seekable one. In every other
 * case the live edge marker is hidden (null). The percent is the maximum seekable relative
 * position over the same duration used by the position marker.
 */
fun PlayerStore.State.Started.toLiveEdgeMarkerPercent(): Double? = when {
    !hasRestrictionsWithNoAdMarkers() -> null
    !playbackSession.isLive -> null
    maxAbsolutePosition > maxSeekableAssetAbsolutePosition -> null
    else -> run {
        val currentAssetState = this.currentAssetState
        (maxSeekableRelativePosition * 100 / when (currentAssetState) {
            is CurrentAssetState.CurrentAssetStateLoaded -> if (playbackSession.isLive) {
                currentAssetState.asset.durationMs
            } else {
                playbackState.durationMs
            }
            is CurrentAssetState.CurrentAssetStateLoading -> playbackState.durationMs
            is CurrentAssetState.CurrentAssetStateUnknown -> playbackState.durationMs
        }).coerceIn(0.0, 100.0)
    }
}

/**
 * Under restrictions with a loaded asset, the watched ranges are clamped to the window from the
 * current absolute position up to the maximum seekable absolute position, then turned into
 * sections. Otherwise a single section runs from the playback percent to the maximum seekable
 * percent, for example 25 to 80.
 */
fun PlayerStore.State.Started.toUnwatchedAvailableRanges(): Array<SeekBarSection> {
    return when {
        hasRestrictionsWithNoAdMarkers() && currentAssetState is CurrentAssetState.CurrentAssetStateLoaded -> {
            val ranges = (currentAssetState as CurrentAssetState.CurrentAssetStateLoaded).watchedRanges
                .clampToPositions(
                    playbackState.positionMs,
                    maxSeekableAssetAbsolutePosition
                )
            watchedRangesToSeekBarSections(ranges)
        }
        else -> {
            val startPercent = run {
                val currentAssetState = this.currentAssetState
                (playbackState.relativePositionMs * 100 / when (currentAssetState) {
                    is CurrentAssetState.CurrentAssetStateLoaded -> if (playbackSession.isLive) {
                        currentAssetState.asset.durationMs
                    } else {
                        playbackState.durationMs
                    }
                    is CurrentAssetState.CurrentAssetStateLoading -> playbackState.durationMs
                    is CurrentAssetState.CurrentAssetStateUnknown -> playbackState.durationMs
                }).coerceIn(0.0, 100.0)
            }
            val endPercent = run {
                val currentAssetState = this.currentAssetState
                (maxSeekableRelativePosition * 100 / when (currentAssetState) {
                    is CurrentAssetState.CurrentAssetStateLoaded -> if (playbackSession.isLive) {
                        currentAssetState.asset.durationMs
                    } else {
                        playbackState.durationMs
                    }
                    is CurrentAssetState.CurrentAssetStateLoading -> playbackState.durationMs
                    is CurrentAssetState.CurrentAssetStateUnknown -> playbackState.durationMs
                }).coerceIn(0.0, 100.0)
            }
            arrayOf(SeekBarSection(startPercent, endPercent))
        }
    }
}

/**
 * Mirrors toUnwatchedAvailableRanges on the other side of the playhead. Under restrictions, the
 * watched ranges are clamped to the window from the minimum seekable absolute position up to the
 * current position. Otherwise a single section runs from the minimum seekable percent to the
 * playback percent.
 */
fun PlayerStore.State.Started.toWatchedAvailableRanges(): Array<SeekBarSection> {
    return when {
        hasRestrictionsWithNoAdMarkers() && currentAssetState is CurrentAssetState.CurrentAssetStateLoaded -> {
            val ranges = (currentAssetState as CurrentAssetState.CurrentAssetStateLoaded).watchedRanges
                .clampToPositions(
                    minSeekableAssetAbsolutePosition,
                    playbackState.positionMs
                )
            watchedRangesToSeekBarSections(ranges)
        }
        else -> {
            val startPercent = run {
                val currentAssetState = this.currentAssetState
                (minSeekableRelativePosition * 100 / when (currentAssetState) {
                    is CurrentAssetState.CurrentAssetStateLoaded -> if (playbackSession.isLive) {
                        currentAssetState.asset.durationMs
                    } else {
                        playbackState.durationMs
                    }
                    is CurrentAssetState.CurrentAssetStateLoading -> playbackState.durationMs
                    is CurrentAssetState.CurrentAssetStateUnknown -> playbackState.durationMs
                }).coerceIn(0.0, 100.0)
            }
            val endPercent = run {
                val currentAssetState = this.currentAssetState
                (playbackState.relativePositionMs * 100 / when (currentAssetState) {
                    is CurrentAssetState.CurrentAssetStateLoaded -> if (playbackSession.isLive) {
                        currentAssetState.asset.durationMs
                    } else {
                        playbackState.durationMs
                    }
                    is CurrentAssetState.CurrentAssetStateLoading -> playbackState.durationMs
                    is CurrentAssetState.CurrentAssetStateUnknown -> playbackState.durationMs
                }).coerceIn(0.0, 100.0)
            }
            arrayOf(SeekBarSection(startPercent, endPercent))
        }
    }
}

/**
 * Under restrictions, invertWithin yields the parts of the window from the minimum seekable
 * position up to the current position that the watched ranges do not cover. Without restrictions,
 * or with no loaded asset, nothing is drawn.
 */
fun PlayerStore.State.Started.toWatchedUnavailableRanges(): Array<SeekBarSection> {
    val currentAssetState = this.currentAssetState
    return when {
        hasRestrictionsWithNoAdMarkers() && currentAssetState is CurrentAssetState.CurrentAssetStateLoaded -> {
            val ranges = currentAssetState.watchedRanges
                .invertWithin(
                    minSeekableAssetAbsolutePosition,
                    playbackState.positionMs
                )
            watchedRangesToSeekBarSections(ranges)
        }
        else -> emptyArray()
    }
}

/**
 * Always the full 0–100 section, whatever the state.
 */
fun PlayerStore.State.Started.toUnwatchedUnavailableRanges(): Array<SeekBarSection> = SEEK_BAR_SECTION_IDENTITY

/**
 * A thumbnail is offered only when the seek bar is hovered and a seek is in progress; in every
 * other case the result is null.
 */
private fun PlayerStore.State.Started.toHoverThumbnailId(): String? {
    val seekBarHovered = navigationContext.isSeekBarHovered
    val hoverThumbnailId = when {
        seekBarHovered -> activelySeekingOrNull?.currentThumbnailId()
        else -> null
    }
    return hoverThumbnailId
}

/**
 * Ad markers appear only after ad breaks are received and when the asset reports ad position
 * markers. A null asset, or false, yields an empty array.
 */
fun PlayerStore.State.Started.toAdBreaks(): Array<SeekBarAdSection> {
    return when (adBreaks) {
        is AdBreaks.AdBreaksReceived -> when (currentAssetState.assetOrNull?.hasAdPositionMarkers) {
            true -> {
                // The break being sought into takes priority over the break being played. Only the
                // matching break, compared by id, gets its full width.
                val activeAdBreak = when {
                    seekData is SeekData.ActivelySeeking -> seekData?.currentSeekStep?.let {
                        // The seek step carries an absolute position, which is what findAdBreakAt
                        // compares against the break bounds.
                        findAdBreakAt(
                            it.absolutePositionMs
                        )
                    }
                    playbackState.isPlayingAd -> findAdBreakAt(
                        playbackState.positionMs
                    )
                    else -> null
                }

                (adBreaks as AdBreaks.AdBreaksReceived).adBreaks
                    .map { adBreak ->
                        adBreak.toSeekBarSection(
                            this,
                            currentAssetState,
                            isExpanded = activeAdBreak?.let { adBreak.id == it.id } ?: false
                        )
                    }
                    .filterNot { it.startPercent == it.endPercent }
                    .toTypedArray()
            }
            else -> emptyArray()
        }
        else -> emptyArray()
    }
}

/**
 * Scans the breaks in list order and takes the first one whose span contains the position. The end
 * is widened by 1 ms, so with a break from 1000 to 5000, 5000.5 matches but 5002 does not.
 */
internal fun PlayerStore.State.Started.findAdBreakAt(positionMs: Double): AdBreak? {
    if (adBreaks !is AdBreaks.AdBreaksReceived) {
        return null
    }
    val adBreak = (adBreaks as AdBreaks.AdBreaksReceived).adBreaks.firstOrNull {
        positionMs <= it.endPositionMs + 1 && it.startPositionMs <= positionMs
    } ?: return null

    // A break that ends at or before the start of the seekable window is treated as not found.
    if (adBreak.endPositionMs <= minSeekableAssetAbsolutePosition) {
        return null
    }
    return adBreak
}

/**
 * Converts one break into a marker. It counts as skippable when there are no seek restrictions or
 * the break has already been watched.
 */
internal fun AdBreak.toSeekBarSection(
    state: PlayerStore.State.Started,
    currentAssetState: CurrentAssetState,
    isExpanded: Boolean
): SeekBarAdSection =
    SeekBarAdSection(
        startPercent = (
            toSeekBarPercent(
                absolutePositionMs = startPositionMs,
                asset = currentAssetState.assetOrNull,
                state = state
            )
        ),
        isSkippable = !state.hasSeekRestrictions || state.isAdBreakWatched(this),
        endPercent = (
            when {
                // The expanded break spans its true start and end.
                isExpanded -> toSeekBarPercent(
                    absolutePositionMs = endPositionMs,
                    asset = currentAssetState.assetOrNull,
                    state = state
                )
                // A collapsed break whose end lies inside the asset's bounds is drawn 0.5 percent
                // wide, capped at 100. A start at 40.0 ends at 40.5, and a start at 99.8 ends at
                // 100.0.
                endPositionMs in (state.minAssetAbsolutePosition..state.maxAssetAbsolutePosition) -> (
                    0.5 + toSeekBarPercent(
                        absolutePositionMs = startPositionMs,
                        asset = currentAssetState.assetOrNull,
                        state = state
                    )
                    ).coerceAtMost(100.0)
                else -> toSeekBarPercent(
                    absolutePositionMs = startPositionMs,
                    asset = currentAssetState.assetOrNull,
                    state = state
                )
            }
            )
    )

/**
 * Text appears only while a seek is in progress. It shows "LIVE" at the live head, and the seek
 * step's relative time otherwise.
 */
private fun PlayerStore.State.Started.toPositionMarkerText(): String? {
    val seekData = activelySeekingOrNull ?: return null
    return if (seekData.currentSeekStep.isLiveHead) {
        "LIVE"
    } else {
        val elapsedTimeMs = seekData.currentSeekStep.relativePositionMs
        toTimeString(elapsedTimeMs)
    }
}

/**
 * Formats the playback position on the asset's own timeline, for example 65000 ms as "1:05".
 */
fun PlayerStore.State.Started.toElapsedTime(): String {
    return toTimeString(playbackState.relativePositionMs)
}

/**
 * For live sessions, the absolute playback position is mapped onto the asset timeline first.
 * Within MAX_THRESHOLD_FOR_LIVE_EDGE of the maximum seekable relative position, the label reads
 * "LIVE" instead of a countdown.
 */
private fun PlayerStore.State.Started.toRemainingTime(): String {
    if (playbackSession.isLive) {
        val adjustedPositionMs = (currentAssetStateOrNull?.assetOrNull)
            .toRelativePositionMs(playbackState.positionMs)

        val isLiveEdge = adjustedPositionMs >
            maxSeekableRelativePosition.minus(
                MAX_THRESHOLD_FOR_LIVE_EDGE
            )

        if (isLiveEdge) {
            return "LIVE"
        }
    }

    // Remaining time is the same duration used for the percents minus the relative position. A
    // negative result is floored to zero by toWholeTimeParts, which shows "0:00".
    val remainingDuration = when (val currentAssetState = this.currentAssetState) {
        is CurrentAssetState.CurrentAssetStateLoaded -> if (playbackSession.isLive) {
            currentAssetState.asset.durationMs
        } else {
            playbackState.durationMs
        }
        is CurrentAssetState.CurrentAssetStateLoading -> playbackState.durationMs
        is CurrentAssetState.CurrentAssetStateUnknown -> playbackState.durationMs
    }.minus(playbackState.relativePositionMs)

    return toTimeString(remainingDuration)
}

/**
 * False whenever no asset is known. Otherwise it is true only if the asset lacks ad position
 * markers and seek restrictions apply. This test chooses between the per-range shading and the
 * single-section shading.
 */
internal fun PlayerStore.State.Started.hasRestrictionsWithNoAdMarkers(): Boolean {
    return currentAssetStateOrNull?.assetOrNull?.let { asset ->
        !asset.hasAdPositionMarkers && hasSeekRestrictions
    } ?: false
}

/**
 * Maps each watched range's absolute start and end through toSeekBarPercent, then drops ranges
 * that collapse to zero width after clamping.
 */
internal fun PlayerStore.State.Started.watchedRangesToSeekBarSections(
    ranges: Array<WatchedRange>
): Array<SeekBarSection> {
    val asset = currentAssetState.assetOrNull
    return ranges.map { watchedRange ->
        SeekBarSection(
            startPercent = toSeekBarPercent(
                absolutePositionMs = watchedRange.positionStartMs,
                asset = asset,
                state = this
            ),
            endPercent = toSeekBarPercent(
                absolutePositionMs = watchedRange.positionEndMs,
                asset = asset,
                state = this
            )
        )
    }.toTypedArray().filterNot { it.startPercent == it.endPercent }
        .toTypedArray()
}

// Live assets carry absolute timestamps; shift them onto the asset's own timeline.
private fun PlayerStore.Asset?.toRelativePositionMs(absolutePositionMs: Double): Double {
    // With no asset the position is returned unchanged. A live offset subtracts the stream's start
    // and clamps to [0, duration], so a start of 1000000 and a position of 1060000 give 60000.
    val asset = this ?: return absolutePositionMs
    return when (val timelineOffset = asset.timelineOffset) {
        is LiveTimelineOffset -> (absolutePositionMs - timelineOffset.absoluteStartTimeMs)
            .coerceIn(0.0, asset.durationMs)
        else -> absolutePositionMs
    }
}

/**
 * Truncates to whole seconds and floors negatives at zero. For example, 3725900 ms gives 3725 s,
 * which is 62 minutes, which gives 1 hour, 2 minutes and 5 seconds.
 */
private fun toWholeTimeParts(timeMs: Double): WholeTimeParts {
    val totalSeconds = (timeMs / 1000).toInt().coerceAtLeast(0)
    val totalMinutes = totalSeconds / 60
    val hours = totalMinutes / 60
    return WholeTimeParts(hours, totalMinutes - hours * 60, totalSeconds - totalMinutes * 60)
}

private fun toTimeString(durationMs: Double): String {
    val timeString = StringBuilder()

    val state = toWholeTimeParts(durationMs)
    val (hours, minutes, seconds) = state

    // The hour field is shown only when it is non-zero. Minutes are zero-padded only after an
    // hour, so 3725900 ms reads "1:02:05" and 65000 ms reads "1:05".
    if (hours > 0) {
        timeString.append(hours)
        timeString.append(':')

        if (minutes < 10) {
            timeString.append('0')
        }
    }

    timeString.append(minutes)
    timeString.append(':')

    // Seconds are always two digits, so 5000 ms reads "0:05".
    if (seconds < 10) {
        timeString.append('0')
    }

    timeString.append(seconds)

    return timeString.toString()
}

/**
 * Converts an absolute position to a bar percent. It shifts the position onto the asset timeline,
 * then divides by the same duration choice as the other markers and clamps to 0–100.
 */
private fun toSeekBarPercent(
    absolutePositionMs: Double,
    asset: PlayerStore.Asset?,
    state: PlayerStore.State.Started
): Double {
    val currentAssetState = state.currentAssetState
    return (asset.toRelativePositionMs(absolutePositionMs) * 100 / when (currentAssetState) {
        is CurrentAssetState.CurrentAssetStateLoaded -> if (state.playbackSession.isLive) {
            currentAssetState.asset.durationMs
        } else {
            state.playbackState.durationMs
        }
        is CurrentAssetState.CurrentAssetStateLoading -> state.playbackState.durationMs
        is CurrentAssetState.CurrentAssetStateUnknown -> state.playbackState.durationMs
    }).coerceIn(0.0, 100.0)
}

/**
 * Builds a spoken "position of duration" sentence. The duration side uses the maximum seekable
 * relative position rather than the full asset duration.
 */
private fun PlayerStore.State.Started.toAccessibilityDescription(): String {
    val positionAsStringBuilder: StringBuilder = when (
        val positionMs = playbackState.relativePositionMs
    ) {
        // A value under one second has no whole parts, so it yields "0 seconds".
        in 0.0..<1000.0 -> StringBuilder("0 seconds")
        else -> StringBuilder().apply {
            val state = toWholeTimeParts(positionMs)

            val (hours, minutes, seconds) = state

            // Only non-zero parts are spoken, with a space added only when a later part follows.
            // For example, 3660000 ms gives the hour and minute parts with no trailing space.
            if (hours > 0) {
                appendWithUnits(hours, "hour")

                if (minutes > 0 || seconds > 0) {
                    append(" ")
                }
            }

            if (minutes > 0) {
                appendWithUnits(minutes, "minute")

                if (seconds > 0) {
                    append(" ")
                }
            }

            if (seconds > 0) {
                appendWithUnits(seconds, "second")
            }
        }
    }

    // Uses the same wording rules as the position side, applied to the maximum seekable relative
    // position.
    val durationAsStringBuilder: StringBuilder = when (
        val durationMs = maxSeekableRelativePosition
    ) {
        in 0.0..<1000.0 -> StringBuilder("0 seconds")
        else -> StringBuilder().apply {
            val state = toWholeTimeParts(durationMs)

            val (hours, minutes, seconds) = state

            if (hours > 0) {
                appendWithUnits(hours, "hour")

                if (minutes > 0 || seconds > 0) {
                    append(" ")
                }
            }

            if (minutes > 0) {
                appendWithUnits(minutes, "minute")

                if (seconds > 0) {
                    append(" ")
                }
            }

            if (seconds > 0) {
                appendWithUnits(seconds, "second")
            }
        }
    }

    return "$positionAsStringBuilder of $durationAsStringBuilder"
}

/**
 * Keeps only the start and end percents; skippability and expansion are carried by which array the
 * section is placed in.
 */
fun SeekBarAdSection.toSeekBarSection(): SeekBarSection =
    SeekBarSection(
        startPercent = startPercent,
        endPercent = endPercent
    )
