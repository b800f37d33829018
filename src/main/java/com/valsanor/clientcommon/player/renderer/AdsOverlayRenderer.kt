/*
 * Converts player store state into an ads overlay model. It applies only when playback has started
 * and an ad break is current, and then picks one of three overlay types: skippable, resuming to a
 * pending seek target, or required. Remaining time is derived twice from the same ad break end
 * minus the playback position. One form is clock text, or "LIVE" near the live edge, and the other
 * is spelled out with units for accessibility. The required-ad indicator experiment decides
 * whether an icon or a text label marks required breaks. AdsOverlayRenderer hands its state
 * handler to AdsOverlayStateRenderer, which serves as the view's renderer.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.MIN_THRESHOLD_FOR_LIVE_AD
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.isAdBreakRequired
import com.valsanor.clientcommon.player.store.kextensions.maxSeekableAssetAbsolutePosition
import com.valsanor.clientcommon.shared.kextension.WholeTimeParts
import com.valsanor.clientcommon.shared.kextension.appendWithUnits
import philo.player.overlay.state.AdsOverlayState

private const val TEXT_REQUIRED_AD_BREAK = "Fast Forward Restricted"

/**
 * "Fast Forward Restricted"
 */
private fun PlayerStore.State.toRequiredAdText(): String? {
    // The label is returned only inside the required-ad indicator treatment, the exact opposite of
    // the icon flag below, so a required break is marked by either the text or the icon, never
    // both.
    return if (experimentationContext.inRequiredAdIndicatorTreatment) {
        TEXT_REQUIRED_AD_BREAK
    } else null
}

private fun PlayerStore.State.toShowRequiredAdIndicatorIcon(): Boolean {
    return !experimentationContext.inRequiredAdIndicatorTreatment
}

/**
 * A non-null thumbnail means a seek is pending, and toAdsOverlayState uses that to choose the
 * resuming overlay over the plain required one.
 */
private fun PlayerStore.State.Started.toResumePositionPreviewImageUrl(): String? {
    return seekRequest?.targetThumbnailUrl
}

/**
 * Remaining ad time spelled out with units, e.g. "1 minute 5 seconds"
 */
private fun PlayerStore.State.Started.toRemainingAdTimeForAccessibility(
    currentAdBreak: PlayerStore.AdBreak,
): String {
    // If the position has passed the break's end this is negative, which the under-one-second
    // check also catches, so overruns read "0 seconds".
    val remainingMs = (currentAdBreak.endPositionMs - playbackState.positionMs).toDouble()
    // With all three parts zero the builder below would append nothing, so under one second returns an
    // explicit value.
    if (remainingMs < 1000) {
        return "0 seconds"
    }

    // Worked example: 3725000 ms gives 3725 s, 62 min and 1 h, so the parts are 1 hour, 2 minutes
    // and 5 seconds.
    val totalSeconds = (remainingMs / 1000).toInt().coerceAtLeast(0)
    val totalMinutes = totalSeconds / 60
    val totalHours = totalMinutes / 60
    val (hours, minutes, seconds) = WholeTimeParts(
        totalHours,
        totalMinutes - totalHours * 60,
        totalSeconds - totalMinutes * 60,
    )

    // Zero parts are skipped, and a single space is added only when a later nonzero part follows.
    // For example, 1 h 0 m 5 s yields the hour part, one space, then the second part.
    return buildString {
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

/**
 * Convert millis to H:MM:SS text, if under 1 hour hide hours (M:SS);
 * "LIVE" when the ad break reaches the live edge
 */
private fun PlayerStore.State.Started.toRemainingAdTime(
    currentAdBreak: PlayerStore.AdBreak,
): String {
    // The break counts as live when its end lies within MIN_THRESHOLD_FOR_LIVE_AD of the furthest
    // seekable position, so no countdown is shown for a break that runs into the live edge.
    if (playbackSession.isLive
        && currentAdBreak.endPositionMs >= maxSeekableAssetAbsolutePosition - MIN_THRESHOLD_FOR_LIVE_AD
    ) {
        return "LIVE"
    }

    val remainingMs = (currentAdBreak.endPositionMs - playbackState.positionMs).toDouble()
    // The clamp turns a position past the break end into "0:00" rather than a negative time.
    val totalSeconds = (remainingMs / 1000).toInt().coerceAtLeast(0)
    val totalMinutes = totalSeconds / 60
    val totalHours = totalMinutes / 60
    val (hours, minutes, seconds) = WholeTimeParts(
        totalHours,
        totalMinutes - totalHours * 60,
        totalSeconds - totalMinutes * 60,
    )

    // Minutes are zero-padded only when hours are shown, so 3725 s becomes "1:02:05" while 65 s
    // becomes "1:05".
    return buildString {
        if (hours > 0) {
            append(hours)
            append(':')
            if (minutes < 10) {
                append('0')
            }
        }
        append(minutes)
        append(':')
        if (seconds < 10) {
            append('0')
        }
        append(seconds)
    }
}

/**
 * Convert ads overlay info to overlay state model, if no overlay
 * should be shown or passed state is not of [PlayerStore.State.Started] type
 * than `null` value is returned
 */
internal fun PlayerStore.State.toAdsOverlayState(): AdsOverlayState? {
    if (this !is PlayerStore.State.Started) return null

    val currentAdBreak = playbackState.currentAdBreak ?: return null

    val isAdBreakRequired = this.isAdBreakRequired
    val resumePositionPreviewImageUrl = toResumePositionPreviewImageUrl()

    // Branch order matters: a non-required break wins even with a pending seek, so the seek
    // thumbnail is shown only for required breaks.
    return when {
        !isAdBreakRequired -> {
            // This matches the literal "LIVE" returned by toRemainingAdTime, so a skippable break
            // gets a required-style overlay only at the live edge, with neither icon nor label.
            val liveAdOverlay = when (val adsTimeText = toRemainingAdTime(currentAdBreak)) {
                "LIVE" -> AdsOverlayState.AdsRequiredOverlay(
                    remainingTime = adsTimeText,
                    showRequiredAdIndicatorIcon = false,
                    requiredAdText = null,
                )
                else -> null
            }
            AdsOverlayState(
                adsOverlayType = AdsOverlayState.AdsOverlayType.ADS_SKIPPABLE,
                adsResumingOverlay = null,
                adsRequiredOverlay = liveAdOverlay,
                accessibilityDescription = toNonRequiredAccessibilityDescription(),
            )
        }

        // The countdown is reused for the resuming overlay, and its accessibility text describes
        // playback resuming at the seek target once the break ends.
        resumePositionPreviewImageUrl != null -> {
            AdsOverlayState(
                adsOverlayType = AdsOverlayState.AdsOverlayType.ADS_RESUMING,
                adsResumingOverlay = AdsOverlayState.AdsResumingOverlay(
                    resumePositionPreviewImageUrl = resumePositionPreviewImageUrl,
                    showRequiredAdIndicatorIcon = toShowRequiredAdIndicatorIcon(),
                    requiredAdText = toRequiredAdText(),
                    remainingTime = toRemainingAdTime(currentAdBreak),
                ),
                adsRequiredOverlay = null,
                accessibilityDescription = toResumingAccessibilityDescription(currentAdBreak),
            )
        }

        else -> {
            // This is the fallback for a required break with no pending seek.
            AdsOverlayState(
                adsOverlayType = AdsOverlayState.AdsOverlayType.ADS_REQUIRED,
                adsResumingOverlay = null,
                adsRequiredOverlay = AdsOverlayState.AdsRequiredOverlay(
                    remainingTime = toRemainingAdTime(currentAdBreak),
                    showRequiredAdIndicatorIcon = toShowRequiredAdIndicatorIcon(),
                    requiredAdText = toRequiredAdText(),
                ),
                accessibilityDescription = toAdsAccessibilityDescription(currentAdBreak),
            )
        }
    }
}

private fun PlayerStore.State.Started.toAdsAccessibilityDescription(
    currentAdBreak: PlayerStore.AdBreak,
): String {
    return "Advertisements, ${toRemainingAdTimeForAccessibility(currentAdBreak)}"
}

private fun PlayerStore.State.Started.toResumingAccessibilityDescription(
    currentAdBreak: PlayerStore.AdBreak,
): String {
    return "Advertisements, resuming at seek position after ${toRemainingAdTimeForAccessibility(currentAdBreak)}"
}

private fun PlayerStore.State.toNonRequiredAccessibilityDescription(): String {
    return "Advertisements playing, but can be skipped by seeking."
}

/**
 * The view emits no events (Nothing) and only forwards rendered overlay states to the given
 * handler.
 */
class AdsOverlayRenderer(
    stateHandler: (AdsOverlayState) -> Unit,
) : BaseMviView<PlayerStore.State, Nothing>() {

    override val renderer: ViewRenderer<PlayerStore.State> = AdsOverlayStateRenderer(stateHandler)
}
