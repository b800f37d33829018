/*
 * Turns player store state into the contents of the more-info panel and passes them to the
 * callback given to the constructor. The renderer reacts to state changes and only acts on the
 * change into the Info overlay while the current asset is loaded. It then maps the asset into a
 * MoreInfoPanelState: text fields are copied, the duration is formatted, and both the flag badges
 * and a single accessibility sentence are built from the asset's booleans.
 */
package com.valsanor.clientcommon.player.renderer

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.assetOrNull
import com.valsanor.clientcommon.player.store.kextensions.currentAssetStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.overlayRequestOrNull
import com.valsanor.clientcommon.shared.kextension.WholeTimeParts
import com.valsanor.clientcommon.shared.kextension.appendWithUnits
import com.valsanor.clientcommon.shared.kextension.millisToFormattedDuration
import com.valsanor.clientcommon.shared.util.diff
import philo.player.overlay.state.MoreInfoPanelState

class MoreInfoPanelRenderer(moreInfoPanelStateHandler: (MoreInfoPanelState) -> Unit) : BaseMviView<PlayerStore.State, PlayerStore.Intent>() {

    override val renderer: ViewRenderer<PlayerStore.State> =
        diff {
            // Emits the panel state once, when the info overlay opens for a loaded asset
            renderWhen({ new, old ->
                new is PlayerStore.State.Started &&
                    new.overlayRequest == PlayerStore.OverlayRequest.Info &&
                    old?.overlayRequestOrNull != PlayerStore.OverlayRequest.Info &&
                    new.currentAssetState is PlayerStore.CurrentAssetState.CurrentAssetStateLoaded
            }) {
                // If no asset can be read from the state, the conversion yields null and the
                // handler is not called for this transition.
                it.toMoreInfoPanelState()?.let { panelState ->
                    moreInfoPanelStateHandler.invoke(panelState)
                }
            }
        }
}

private fun PlayerStore.State.toMoreInfoPanelState(): MoreInfoPanelState? {
    return currentAssetStateOrNull?.let { state ->
        state.assetOrNull?.let {
            MoreInfoPanelState(
                primaryText = it.title,
                secondaryText = it.subtitle,
                flags = it.toFlags(),
                channelLogoUrl = it.channelLogoUrl,
                durationText = it.durationMs.millisToFormattedDuration(),
                classificationText = it.classification,
                descriptionText = it.description,
                accessibilityDescription = it.toMoreInfoPanelAccessibilityText()
            )
        }
    }
}

/**
 * Each true boolean fills the next free slot starting at index 0, so set flags always form a
 * gap-free prefix in the order New, Live, VOD, DVR. New and Live use a filled background, while
 * VOD and DVR have none.
 */
private fun PlayerStore.Asset.toFlags(): Array<MoreInfoPanelState.Flag> {
    var count = 0

    val flags = Array<MoreInfoPanelState.Flag?>(4) { null }.apply {
        if (isNew) {
            set(count, MoreInfoPanelState.Flag("New", MoreInfoPanelState.Flag.Background.FILL))
            count++
        }
        if (isLive) {
            set(count, MoreInfoPanelState.Flag("Live", MoreInfoPanelState.Flag.Background.FILL))
            count++
        }
        if (isVod) {
            set(count, MoreInfoPanelState.Flag("VOD", MoreInfoPanelState.Flag.Background.NONE))
            count++
        }
        if (isDvr) {
            set(count, MoreInfoPanelState.Flag("DVR", MoreInfoPanelState.Flag.Background.NONE))
            count++
        }
    }

    // With fewer than four flags, the prefix is copied into an array of exactly count slots. For
    // example, isLive and isDvr give count 2 and the result [Live, DVR]. No flags give an empty
    // array. requireNoNulls narrows the element type to non-null.
    return if (count != 4) {
        Array<MoreInfoPanelState.Flag?>(count) { null }.apply {
            val tempFlags = flags.filterNotNull().toTypedArray()
            tempFlags.forEachIndexed { index, flag ->
                set(index, flag)
            }
        }
    } else {
        flags
    }.requireNoNulls()
}

/**
 * The sentence reads: description, then the status words in the order New, On Demand, Recording,
 * Live, then duration, rating and the plain description. Every part before the last ends with ".
 * ".
 */
private fun PlayerStore.Asset.toMoreInfoPanelAccessibilityText(): String {
    return StringBuilder().apply {
        append("$accessibilityDescription. ")
        if (isNew) append("$ACCESSIBILITY_NEW_TEXT. ")
        if (isVod) append("$ACCESSIBILITY_VOD_TEXT. ")
        if (isDvr) append("$ACCESSIBILITY_DVR_TEXT. ")
        if (isLive) append("$ACCESSIBILITY_LIVE_TEXT. ")
        // Spoken duration, e.g. "1 hour 5 minutes"
        val durationText = if (durationMs == 0.0) {
            "0 seconds"
        } else {
            // Whole seconds are truncated and negatives are clamped to 0. For example, 3,930,000
            // ms gives 3930 s, 65 min and 1 h, so the parts are (1, 5, 30).
            val totalSeconds = (durationMs / 1000).toInt().coerceAtLeast(0)
            val totalMinutes = totalSeconds / 60
            val totalHours = totalMinutes / 60
            val (hours, minutes, seconds) =
                WholeTimeParts(totalHours, totalMinutes - totalHours * 60, totalSeconds - totalMinutes * 60)
            StringBuilder().apply {
                clear()
                // Zero-valued parts are skipped, and a space is added only when a later nonzero
                // part follows.
                if (hours > 0) {
                    appendWithUnits(hours, "hour")
                    if (minutes > 0 || seconds > 0) append(" ")
                }
                if (minutes > 0) {
                    appendWithUnits(minutes, "minute")
                    if (seconds > 0) append(" ")
                }
                if (seconds > 0) {
                    appendWithUnits(seconds, "second")
                }
            }.toString()
        }
        append("$ACCESSIBILITY_DURATION_PRE_TEXT $durationText. ")
        append("$ACCESSIBILITY_CLASSIFICATION_PRE_TEXT $classification. ")
        append(description)
    }.toString()
}

/**
 * These labels are spoken text and appear only in the accessibility sentence, not in the visual
 * flags.
 */
private const val ACCESSIBILITY_NEW_TEXT = "New"
private const val ACCESSIBILITY_VOD_TEXT = "On Demand"
private const val ACCESSIBILITY_DVR_TEXT = "Recording"
private const val ACCESSIBILITY_LIVE_TEXT = "Live"
private const val ACCESSIBILITY_DURATION_PRE_TEXT = "Duration of"
private const val ACCESSIBILITY_CLASSIFICATION_PRE_TEXT = "With rating"
