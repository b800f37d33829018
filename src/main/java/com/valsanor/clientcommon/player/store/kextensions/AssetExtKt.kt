/*
 * Builds the auto-play overlay metadata for a next or previous asset from the started player
 * state, and derives small values from Asset and State. toAutoPlayAssetMetadata reads
 * remainingTimeInAsset to decide on a countdown, and compares show ids with the current asset to
 * choose the title and image. The other members pick an identifier by fixed precedence, compute
 * remaining time, or check a validity window.
 */
package com.valsanor.clientcommon.player.store.kextensions

import com.valsanor.clientcommon.player.AUTO_PLAY_OVERLAY_THRESHOLD
import com.valsanor.clientcommon.player.store.PlayerStore.Asset
import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState
import com.valsanor.clientcommon.player.store.PlayerStore.PlaybackState
import com.valsanor.clientcommon.player.store.PlayerStore.State
import com.valsanor.clientcommon.shared.kextension.WholeTimeParts
import kotlinx.datetime.Instant
import philo.player.overlay.state.AutoPlayAssetMetadata

private const val DEFAULT_SHOW_IMAGE_URL =
    "https://static.cdn.example/storage/images/default/show-default-m.jpg"

fun Asset.toAutoPlayAssetMetadata(
    state: State.Started,
    isNext: Boolean,
): AutoPlayAssetMetadata {
    // A null current asset gives a null left side, so the match then rests only on this asset's
    // showId.
    val nextAssetBelongsToTheSameShow =
        state.currentAssetState.assetOrNull?.showId == showId

    val title: String? =
        if (nextAssetBelongsToTheSameShow) subtitle else this.title

    val nextLabel: String = if (isNext) "Next " else "Previous "
    val remainingTimeInAsset = state.remainingTimeInAsset
    // The previous asset never gets a countdown; the next asset gets one only once less than the
    // threshold remains.
    val showNextLabel =
        isNext && remainingTimeInAsset < AUTO_PLAY_OVERLAY_THRESHOLD

    val countdownLabel: String? = when {
        showNextLabel -> "NEXT in: "
        else -> null
    }

    val countdown: String? = when {
        showNextLabel -> buildString {
            // h:mm:ss when at least an hour remains, m:ss otherwise
            val totalSeconds = (remainingTimeInAsset / 1000).toInt().coerceAtLeast(0)
            val totalMinutes = totalSeconds / 60
            val totalHours = totalMinutes / 60
            val (hours, minutes, seconds) = WholeTimeParts(
                totalHours,
                totalMinutes - totalHours * 60,
                totalSeconds - totalMinutes * 60,
            )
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
        else -> null
    }

    val overlayContentDescription = "$nextLabel: $accessibilityDescription"

    // A missing subtitle for a same-show asset falls back to the asset title; images prefer the
    // episode image for the same show, then the show image, then the default.
    return AutoPlayAssetMetadata(
        countDownLabel = countdownLabel,
        countDownTimeRemaining = countdown,
        accessibilityDescription = overlayContentDescription,
        title = title ?: this.title,
        imageUrl = if (nextAssetBelongsToTheSameShow) episodeImageUrlSmall
            ?: showImageUrlSmall ?: DEFAULT_SHOW_IMAGE_URL
        else showImageUrlSmall ?: DEFAULT_SHOW_IMAGE_URL)
}

/**
 * For a live session with a loaded asset, the duration comes from the asset, otherwise from the
 * playback state. Clamping a negative position keeps the result from exceeding the duration.
 */
val State.Started.remainingTimeInAsset: Double
    get() {
        val durationMs = when (currentAssetState) {
            is CurrentAssetState.CurrentAssetStateLoaded ->
                if (playbackSession.isLive) {
                    (currentAssetState as CurrentAssetState.CurrentAssetStateLoaded).asset.durationMs
                } else {
                    playbackState.durationMs
                }
            is CurrentAssetState.CurrentAssetStateLoading -> playbackState.durationMs
            is CurrentAssetState.CurrentAssetStateUnknown -> playbackState.durationMs
        }
        return durationMs - playbackState.relativePositionMs.coerceAtLeast(0.0)
    }

/**
 * Null whenever currentAssetDurationMsOrNull yields null for this playback state.
 */
fun State.remainingTimeInAssetOrNull(playbackState: PlaybackState): Double? =
    currentAssetDurationMsOrNull(playbackState)?.let {
        it - playbackState.relativePositionMs.coerceAtLeast(0.0)
    }

/**
 * The first non-null of vod, recording and broadcast id wins, and channelId is the last resort.
 */
val Asset.primaryId: String
    get() = vodId ?: recordingId ?: broadcastId ?: channelId

val Asset.contentId: String?
    get() = episodeId ?: showId

val Asset.liveChannelId: String?
    get() = if (isLive) channelId else null

/**
 * Inclusive at both ends, so a time equal to validFrom or validTo counts as valid.
 */
fun Asset.isValidAt(time: Instant): Boolean =
    time <= validTo && time >= validFrom
