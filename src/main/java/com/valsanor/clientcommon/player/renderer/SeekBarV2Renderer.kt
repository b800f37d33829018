/*
 * Turns player store state into the view state for the seek bar on the controls overlay.
 * SeekBarV2Renderer filters state changes and hands each Started state it accepts to
 * toSeekBarStateV2, which passes the result to the injected handler. toSeekBarStateV2 derives
 * visibility, ad markers, position percentages, the live edge, watched and unwatched sections and
 * three text values, calling private helpers that all read the same Started state. Every
 * percentage is a relative position times 100 divided by a duration: the asset duration for a
 * loaded live asset, otherwise the playback duration. The result is then clamped to 0..100.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.player.store.kextensions.activelySeekingOrNull
import com.valsanor.clientcommon.player.store.kextensions.currentAssetStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.playbackStateOrNull
import com.valsanor.clientcommon.shared.mvi.MviRenderer
import com.valsanor.clientcommon.shared.util.diff
import philo.player.navigation.state.PlayerNavigationStateV2
import philo.player.overlay.state.SeekBarStateV2
import com.valsanor.clientcommon.player.MAX_THRESHOLD_FOR_LIVE_EDGE
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.clampToPositions
import com.valsanor.clientcommon.player.store.kextensions.assetOrNull
import com.valsanor.clientcommon.player.store.kextensions.maxAbsolutePosition
import com.valsanor.clientcommon.player.store.kextensions.maxSeekableAssetAbsolutePosition
import com.valsanor.clientcommon.player.store.kextensions.maxSeekableRelativePosition
import com.valsanor.clientcommon.player.store.kextensions.minSeekableAssetAbsolutePosition
import com.valsanor.clientcommon.player.store.kextensions.minSeekableRelativePosition
import com.valsanor.clientcommon.player.store.kextensions.invertWithin
import com.valsanor.clientcommon.player.store.kextensions.isPlayingAd
import com.valsanor.clientcommon.shared.kextension.WholeTimeParts
import com.valsanor.clientcommon.shared.kextension.appendWithUnits
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn
import philo.player.overlay.actions.ControlsOverlayV2Action
import philo.player.overlay.state.SeekBarSection
import philo.shared.ControlsOverlayComponent

/**
 * The event type is Void, so toIntent does nothing and the view sends nothing back to the store.
 * All output leaves through seekBarStateV2Handler.
 */
internal class SeekBarV2Renderer(seekBarStateV2Handler: (SeekBarStateV2) -> Unit) : MviRenderer<State, Void, Unit>() {
    override fun toIntent(event: Void) {
    }
    override val renderer: ViewRenderer<State> =
        diff<State> {
            // Returns false whenever the overlay is not CONTROLS_OVERLAY, so nothing is emitted
            // while the overlay is hidden or a different one shows. For the first state oldModel
            // is null, so the visibility comparison fails and the else branch renders.
            renderWhen({ newModel, oldModel ->
                val overlayVisibility = newModel.navigationStateV2.overlayVisibility

                val isControlsOverlay = overlayVisibility == PlayerNavigationStateV2.PlayerOverlayVisibility.CONTROLS_OVERLAY

                // Render when the controls overlay just appeared, or while it is shown and the seek state changed
                isControlsOverlay && if (overlayVisibility == oldModel?.navigationStateV2?.overlayVisibility) {
                    // Only these three values are compared by equality. A change anywhere else in
                    // state does not trigger a render while the overlay stays open.
                    newModel.activelySeekingOrNull?.currentSeekStep != oldModel.activelySeekingOrNull?.currentSeekStep
                        ||
                        newModel.playbackStateOrNull != oldModel.playbackStateOrNull
                        ||
                        newModel.currentAssetStateOrNull != oldModel.currentAssetStateOrNull
                } else {
                    true
                }
            }) { state ->
                if (state is State.Started) {
                    seekBarStateV2Handler(state.toSeekBarStateV2())
                }
            }
        }
}

/**
 * Builds each SeekBarStateV2 field from one Started state, so all fields describe the same moment.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
internal fun PlayerStore.State.Started.toSeekBarStateV2(): SeekBarStateV2 {
    // The first matching rule wins. An active seek forces the bar visible even without the
    // controls overlay. Otherwise it needs the Controls overlay, no pending seek, and focus that
    // is either empty or on the seek bar. The later branches read focusedComponent through the
    // smart cast from the Controls check.
    val isVisible = when {
        this.activelySeekingOrNull != null -> true
        this.overlayRequest !is PlayerStore.OverlayRequest.Controls -> false
        this.pendingSeek != null -> false
        this.overlayRequest.focusedComponent != null && this.overlayRequest.focusedComponent != ControlsOverlayComponent.SEEK_BAR -> false
        else -> true
    }

    // Ad markers appear only when ad breaks were received and the loaded asset reports ad position
    // markers. Every other case yields an empty array.
    val adSections: Array<SeekBarAdSection> = when (val adBreaks = this.adBreaks) {
        is PlayerStore.AdBreaks.AdBreaksReceived -> {
            val asset = this.currentAssetState.assetOrNull
            if (asset != null && asset.hasAdPositionMarkers) {
                // While seeking, the active break is the one at the seek step's absolute position.
                // While an ad plays, it is the one at the playback position. Otherwise there is
                // none. At most one break is then flagged active, matched by id.
                val activeAdBreak = when {
                    this.seekData is PlayerStore.SeekData.ActivelySeeking ->
                        this.seekData?.currentSeekStep?.let { this.findAdBreakAt(it.absolutePositionMs) }

                    this.playbackState.isPlayingAd ->
                        this.findAdBreakAt(this.playbackState.positionMs)

                    else -> null
                }

                val breaks = adBreaks.adBreaks
                // After mapping, sections whose start and end percent are equal are dropped. This
                // keeps a break that maps to zero width off the bar.
                Array(breaks.size) { index ->
                    val adBreak = breaks[index]
                    adBreak.toSeekBarSection(
                        this,
                        this.currentAssetState,
                        activeAdBreak != null && adBreak.id == activeAdBreak.id,
                    )
                }
                    .filterNot { it.startPercent == it.endPercent }
                    .toTypedArray()
            } else {
                emptyArray()
            }
        }

        else -> emptyArray()
    }

    // Returns an empty string while a seek is in progress.
    val accessibilityDescription = this.toAccessibilityDescription()

    // Is null when isVisible is false, so the marker text follows the same visibility rules.
    val positionMarkerText = this.toPositionMarkerTextV2(
        showPositionMarker = isVisible,
    )

    // The seek step's relative position wins over the playback position. Example: 1,800,000 ms
    // over a 3,600,000 ms duration gives 50.0.
    val positionPercentage = ((this.activelySeekingOrNull?.currentSeekStep?.relativePositionMs
        ?: this.playbackState.relativePositionMs) * 100.0 / when (val currentAssetState = this.currentAssetState) {
        // Live assets use the asset duration
        is PlayerStore.CurrentAssetState.CurrentAssetStateLoaded ->
            if (this.playbackSession.isLive) currentAssetState.asset.durationMs else this.playbackState.durationMs

        is PlayerStore.CurrentAssetState.CurrentAssetStateLoading,
        is PlayerStore.CurrentAssetState.CurrentAssetStateUnknown -> this.playbackState.durationMs
    }).coerceIn(0.0, 100.0)

    // The percent is the max seekable relative position over the same duration as above. Example:
    // 2,700,000 ms of 3,600,000 ms gives 75.0. Any other asset gets null.
    val liveEdgePosition = when {
        // Only set for restricted live assets whose max position is not past the max seekable position
        this.hasRestrictionsWithNoAdMarkers() && this.playbackSession.isLive &&
            this.maxAbsolutePosition <= this.maxSeekableAssetAbsolutePosition ->
            (this.maxSeekableRelativePosition * 100.0 / when (val currentAssetState = this.currentAssetState) {
                is PlayerStore.CurrentAssetState.CurrentAssetStateLoaded ->
                    if (this.playbackSession.isLive) currentAssetState.asset.durationMs else this.playbackState.durationMs

                is PlayerStore.CurrentAssetState.CurrentAssetStateLoading,
                is PlayerStore.CurrentAssetState.CurrentAssetStateUnknown -> this.playbackState.durationMs
            }).coerceIn(0.0, 100.0)

        else -> null
    }

    val remainingTime = this.toRemainingTime()

    val assetState = this.currentAssetState

    // With restrictions and a loaded asset, the watched ranges are clipped to the span from the
    // playhead up to the max seekable absolute position. Otherwise there is one section from the
    // playhead percent to the max seekable percent. For example, with the playhead at 50.0 and max
    // seekable at 75.0 it spans 50.0..75.0.
    val loadedSections: Array<SeekBarSection> =
        if (this.hasRestrictionsWithNoAdMarkers() && assetState is PlayerStore.CurrentAssetState.CurrentAssetStateLoaded) {
            this.watchedRangesToSeekBarSections(
                assetState.watchedRanges.clampToPositions(
                    this.playbackState.positionMs,
                    this.maxSeekableAssetAbsolutePosition,
                )
            )
        } else {
            arrayOf(
                SeekBarSection(
                    (this.playbackState.relativePositionMs * 100.0 / when (val currentAssetState = this.currentAssetState) {
                        is PlayerStore.CurrentAssetState.CurrentAssetStateLoaded ->
                            if (this.playbackSession.isLive) currentAssetState.asset.durationMs else this.playbackState.durationMs

                        is PlayerStore.CurrentAssetState.CurrentAssetStateLoading,
                        is PlayerStore.CurrentAssetState.CurrentAssetStateUnknown -> this.playbackState.durationMs
                    }).coerceIn(0.0, 100.0),
                    (this.maxSeekableRelativePosition * 100.0 / when (val currentAssetState = this.currentAssetState) {
                        is PlayerStore.CurrentAssetState.CurrentAssetStateLoaded ->
                            if (this.playbackSession.isLive) currentAssetState.asset.durationMs else this.playbackState.durationMs

                        is PlayerStore.CurrentAssetState.CurrentAssetStateLoading,
                        is PlayerStore.CurrentAssetState.CurrentAssetStateUnknown -> this.playbackState.durationMs
                    }).coerceIn(0.0, 100.0),
                )
            )
        }

    // This mirrors loadedSections for the span behind the playhead. It uses the watched ranges
    // clipped from the min seekable absolute position to the playback position, or else one
    // section from the min seekable percent to the playhead percent.
    val prePositionSegments: Array<SeekBarSection> =
        if (this.hasRestrictionsWithNoAdMarkers() && assetState is PlayerStore.CurrentAssetState.CurrentAssetStateLoaded) {
            this.watchedRangesToSeekBarSections(
                assetState.watchedRanges.clampToPositions(
                    this.minSeekableAssetAbsolutePosition,
                    this.playbackState.positionMs,
                )
            )
        } else {
            arrayOf(
                SeekBarSection(
                    (this.minSeekableRelativePosition * 100.0 / when (val currentAssetState = this.currentAssetState) {
                        is PlayerStore.CurrentAssetState.CurrentAssetStateLoaded ->
                            if (this.playbackSession.isLive) currentAssetState.asset.durationMs else this.playbackState.durationMs

                        is PlayerStore.CurrentAssetState.CurrentAssetStateLoading,
                        is PlayerStore.CurrentAssetState.CurrentAssetStateUnknown -> this.playbackState.durationMs
                    }).coerceIn(0.0, 100.0),
                    (this.playbackState.relativePositionMs * 100.0 / when (val currentAssetState = this.currentAssetState) {
                        is PlayerStore.CurrentAssetState.CurrentAssetStateLoaded ->
                            if (this.playbackSession.isLive) currentAssetState.asset.durationMs else this.playbackState.durationMs

                        is PlayerStore.CurrentAssetState.CurrentAssetStateLoading,
                        is PlayerStore.CurrentAssetState.CurrentAssetStateUnknown -> this.playbackState.durationMs
                    }).coerceIn(0.0, 100.0),
                )
            )
        }

    // Portions before the current position that were not watched
    val unwatchedSections: Array<SeekBarSection> =
        if (this.hasRestrictionsWithNoAdMarkers() && assetState is PlayerStore.CurrentAssetState.CurrentAssetStateLoaded) {
            // invertWithin gives the gaps between watched ranges inside min seekable..playhead.
            // Without restrictions or a loaded asset there are no unwatched sections.
            this.watchedRangesToSeekBarSections(
                assetState.watchedRanges.invertWithin(
                    this.minSeekableAssetAbsolutePosition,
                    this.playbackState.positionMs,
                )
            )
        } else {
            emptyArray()
        }

    // Ad sections are split by isSkippable into two arrays, each keeping the order of adSections.
    val unskippableAdSections = adSections
        .filterNot { it.isSkippable }
        .map { it.toSeekBarSection() }
        .toTypedArray()

    val skippableAdSections = adSections
        .filter { it.isSkippable }
        .map { it.toSeekBarSection() }
        .toTypedArray()

    // This action is always a focus change to SEEK_BAR, whatever the state.
    val controlsOverlayAction: ControlsOverlayV2Action = ControlsOverlayV2Action.ControlsOverlayFocusChanged(
        ControlsOverlayComponent.SEEK_BAR
    )

    // Arguments are positional. Reordering them, or the constructor's parameters, would silently
    // swap fields of the same type, such as the three SeekBarSection arrays.
    return SeekBarStateV2(
        accessibilityDescription,
        isVisible,
        positionMarkerText,
        positionPercentage,
        liveEdgePosition,
        remainingTime,
        loadedSections,
        prePositionSegments,
        SEEK_BAR_SECTION_IDENTITY,
        unwatchedSections,
        unskippableAdSections,
        skippableAdSections,
        controlsOverlayAction,
    )
}

/**
 * Applies the same first-match rules, in the same order, as isVisible in toSeekBarStateV2.
 */
@Suppress("CyclomaticComplexMethod")
private fun PlayerStore.State.Started.showPositionMarker(): Boolean = when {
    this.activelySeekingOrNull != null ->
        true

    this.overlayRequest !is PlayerStore.OverlayRequest.Controls ->
        false

    this.pendingSeek != null ->
        false

    // Focus is on a component other than the seek bar
    (this.overlayRequest.focusedComponent != null) && (this.overlayRequest.focusedComponent != ControlsOverlayComponent.SEEK_BAR) ->
        false

    else ->
        true
}

/**
 * Returns null when the marker is hidden and "LIVE" at the live edge. Otherwise it returns the
 * position as clock text.
 */
private fun PlayerStore.State.Started.toPositionMarkerTextV2(
    showPositionMarker: Boolean,
): String? {
    if (!showPositionMarker) {
        return null
    }

    val seekData = this.activelySeekingOrNull
    // There are three cases. Not seeking shows the playback position, unless a live stream is near
    // the edge. Seeking to a step that is not the live head shows that step. Seeking to the live
    // head shows "LIVE".
    val osdPosition = if (seekData == null) {
        if (this.playbackSession.isLive) {
            var livePosition = this.playbackState.positionMs
            val asset = this.currentAssetStateOrNull?.assetOrNull
            // Only a LiveTimelineOffset shifts the position by the offset's absolute start. Static
            // or missing offsets leave the raw playback position.
            when (asset?.timelineOffset) {
                is PlayerStore.Asset.TimelineOffset.LiveTimelineOffset -> {
                    val liveOSDPosition =
                        livePosition - asset.timelineOffset.absoluteStartTimeMs

                    // Keep the position within [0.0, durationMs]
                    livePosition = liveOSDPosition.coerceIn(0.0, asset.durationMs)
                }

                PlayerStore.Asset.TimelineOffset.StaticTimelineOffset ->
                    Unit

                null ->
                    Unit
            }

            // livePosition is used only for this edge test. When the test fails, the text below
            // shows playbackState.relativePositionMs instead.
            if (livePosition > this.maxSeekableRelativePosition - MAX_THRESHOLD_FOR_LIVE_EDGE) {
                // OSD position has caught up to the live edge
                return "LIVE" // TODO Localization
            }
        }

        this.playbackState.relativePositionMs
    } else if (!seekData.currentSeekStep.isLiveHead) {
        seekData.currentSeekStep.relativePositionMs
    } else {
        return "LIVE" // TODO Localization
    }

    // Formats as H:MM:SS, or M:SS below one hour
    val builder = StringBuilder()
    builder.setLength(0)
    // Example: 3,725,400 ms becomes 3725 s, 62 min and 1 h, giving parts 1, 2, 5 and the text
    // "1:02:05". 65,000 ms gives "1:05". A negative position clamps to "0:00".
    val totalSeconds = (osdPosition / 1000).toInt().coerceAtLeast(0)
    val totalMinutes = totalSeconds / 60
    val totalHours = totalMinutes / 60
    val (hours, minutes, seconds) = WholeTimeParts(
        totalHours,
        totalMinutes - totalHours * 60,
        totalSeconds - totalMinutes * 60,
    )
    // Minutes are zero-padded only when hours are shown, so under an hour the text reads "5:07",
    // not "05:07".
    if (hours > 0) {
        builder.append(hours)
        builder.append(':')
        if (minutes < 10) {
            builder.append('0')
        }
    }
    builder.append(minutes)
    builder.append(':')
    if (seconds < 10) {
        builder.append('0')
    }
    return builder.append(seconds).toString()
}

/**
 * Returns the remaining time as clock text, computed as duration minus position. It picks the
 * duration the same way as the percentages in toSeekBarStateV2.
 */
private fun PlayerStore.State.Started.toRemainingTime(): String {
    val seekData = this.activelySeekingOrNull

    val duration = when (val currentAssetState = this.currentAssetState) {
        // Live assets use the asset duration
        is PlayerStore.CurrentAssetState.CurrentAssetStateLoaded ->
            if (this.playbackSession.isLive) currentAssetState.asset.durationMs else this.playbackState.durationMs

        is PlayerStore.CurrentAssetState.CurrentAssetStateLoading,
        is PlayerStore.CurrentAssetState.CurrentAssetStateUnknown -> this.playbackState.durationMs
    }

    // While seeking, the remaining time counts from the seek step instead of the playhead.
    // Example: a duration of 3,600,000 ms minus 3,000,000 ms gives "10:00". A position past the
    // duration clamps to "0:00" below.
    val osdPosition = when (seekData) {
        null -> duration - this.playbackState.relativePositionMs
        else -> duration - seekData.currentSeekStep.relativePositionMs
    }

    // Formats as H:MM:SS, or M:SS below one hour
    val builder = StringBuilder()
    builder.setLength(0)
    val totalSeconds = (osdPosition / 1000).toInt().coerceAtLeast(0)
    val totalMinutes = totalSeconds / 60
    val totalHours = totalMinutes / 60
    val (hours, minutes, seconds) = WholeTimeParts(
        totalHours,
        totalMinutes - totalHours * 60,
        totalSeconds - totalMinutes * 60,
    )
    if (hours > 0) {
        builder.append(hours)
        builder.append(':')
        if (minutes < 10) {
            builder.append('0')
        }
    }
    builder.append(minutes)
    builder.append(':')
    if (seconds < 10) {
        builder.append('0')
    }
    return builder.append(seconds).toString()
}


/**
 * Builds the spoken "<position> of <end>" text, using appendWithUnits for each nonzero hour,
 * minute or second part. The end value is the max seekable relative position, not the playback
 * duration.
 */
@Suppress("LongMethod")
private fun PlayerStore.State.Started.toAccessibilityDescription(): String {
    if (this.activelySeekingOrNull != null) {
        return ""
    }

    val osdPosition = this.playbackState.relativePositionMs
    val positionBuilder = StringBuilder()
    positionBuilder.setLength(0)
    var durationDescription = "0 seconds"
    // A position under one second, whose parts would all be zero, yields "0 seconds".
    val positionDescription = if (osdPosition < 1000.0) {
        "0 seconds"
    } else {
        val totalSeconds = (osdPosition / 1000).toInt().coerceAtLeast(0)
        val totalMinutes = totalSeconds / 60
        val totalHours = totalMinutes / 60

        val (hours, minutes, seconds) = WholeTimeParts(
            totalHours,
            totalMinutes - totalHours * 60,
            totalSeconds - totalMinutes * 60,
        )

        if (hours > 0) {
            positionBuilder.appendWithUnits(hours, "hour")

            // Spaces go only between nonzero parts. For parts 1, 0, 5 the hour text is followed by
            // one space and then the seconds text, with no trailing space.
            if (minutes > 0 || seconds > 0) {
                positionBuilder.append(" ")
            }
        }

        if (minutes > 0) {
            positionBuilder.appendWithUnits(minutes, "minute")

            if (seconds > 0) {
                positionBuilder.append(" ")
            }
        }

        if (seconds > 0) {
            positionBuilder.appendWithUnits(seconds, "second")
        }

        positionBuilder.toString()
    }

    val maxSeekableRelativePositionMs = this.maxSeekableRelativePosition
    val durationBuilder = StringBuilder()
    durationBuilder.setLength(0)
    // Under one second, durationDescription keeps its "0 seconds" default.
    if (maxSeekableRelativePositionMs >= 1000.0) {
        val totalSeconds = (maxSeekableRelativePositionMs / 1000).toInt().coerceAtLeast(0)
        val totalMinutes = totalSeconds / 60
        val totalHours = totalMinutes / 60

        val (hours, minutes, seconds) = WholeTimeParts(
            totalHours,
            totalMinutes - totalHours * 60,
            totalSeconds - totalMinutes * 60,
        )

        if (hours > 0) {
            durationBuilder.appendWithUnits(hours, "hour")

            if (minutes > 0 || seconds > 0) {
                durationBuilder.append(" ")
            }
        }

        if (minutes > 0) {
            durationBuilder.appendWithUnits(minutes, "minute")

            if (seconds > 0) {
                durationBuilder.append(" ")
            }
        }

        if (seconds > 0) {
            durationBuilder.appendWithUnits(seconds, "second")
        }

        durationDescription = durationBuilder.toString()
    }

    // TODO Localization
    return "$positionDescription of $durationDescription"
}
