/*
 * Turns the player and follow store states into the controls overlay UI state, which has either a
 * normal controls view or a seek thumbnail-stream view. The renderer first filters updates in
 * shouldRenderNewState. toUiState then passes Started or ClientLoading states to
 * toControlsOverlayStateV2, which builds the plain controls layout when there is no active seek
 * and the seek layout when there is one. Top-level helpers build the action button row, the
 * next-asset card, the ad-start hint and the spoken seek description. When a seek shows a jump
 * icon, a coroutine job held by the renderer clears that icon after a delay, and each later
 * toUiState call cancels that job first.
 */
package com.valsanor.clientcommon.player.renderer

import com.valsanor.clientcommon.follow.store.FollowStore
import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState.CurrentAssetStateLoaded
import com.valsanor.clientcommon.player.store.PlayerStore.CurrentAssetState.CurrentAssetStateLoading
import com.valsanor.clientcommon.player.store.PlayerStore.SeekData.StepSpeedForIndicator
import com.valsanor.clientcommon.player.store.kextensions.currentThumbnailId
import com.valsanor.clientcommon.player.store.kextensions.activelySeekingOrNull
import com.valsanor.clientcommon.player.store.kextensions.assetMetadataForUi
import com.valsanor.clientcommon.player.store.kextensions.currentAssetStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.overlayRequestOrNull
import com.valsanor.clientcommon.player.store.kextensions.playbackStateOrNull
import com.valsanor.clientcommon.player.store.kextensions.isBufferingDuringPlayback
import com.valsanor.clientcommon.player.store.kextensions.isValidatingPlaybackSession
import com.valsanor.clientcommon.player.store.kextensions.toNextAsset
import com.valsanor.clientcommon.shared.mvi.MergedRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import philo.player.navigation.state.PlayerNavigationStateV2
import philo.player.overlay.state.ControlsAssetMetadata
import philo.player.overlay.state.ControlsOverlayStateV2
import philo.player.overlay.state.NextAssetMetadata
import philo.player.overlay.state.SeekThumbStreamState
import philo.player.overlay.state.SeekThumbStreamState.StepIndicatorIconType
import philo.shared.ControlsOverlayComponent
import com.valsanor.clientcommon.follow.store.FollowStore.State.FollowState
import com.valsanor.clientcommon.player.store.kextensions.assetOrNull
import com.valsanor.clientcommon.player.store.kextensions.hasSeekRestrictions
import com.valsanor.clientcommon.player.store.kextensions.isAdBreakWatched
import com.valsanor.clientcommon.player.store.kextensions.maxSeekableRelativePosition
import com.valsanor.clientcommon.player.util.toAccessibilityTextButtonWithCounter
import com.valsanor.clientcommon.shared.kextension.WholeTimeParts
import com.valsanor.clientcommon.shared.kextension.appendWithUnits
import com.valsanor.clientcommon.shared.kextension.binarySearch
import kotlin.comparisons.compareValues
import kotlin.math.absoluteValue
import philo.player.overlay.actions.ControlsOverlayV2Action
import philo.player.overlay.state.ControlActionButton
import philo.player.overlay.state.PlayerControlsOverlayButtonIconType

/**
 * Merges PlayerStore and FollowStore states into one ControlsOverlayStateV2 for the handler. scope
 * runs the delayed clearing of the jump icon, so cancelling scope also drops any pending clear.
 */
internal class ControlsOverlayV2Renderer(
    private val scope: CoroutineScope,
    handler: (ControlsOverlayStateV2) -> Unit
) : MergedRenderer<PlayerStore.State, FollowStore.State, ControlsOverlayStateV2>(handler) {

    companion object {
        /**
         * How long, in milliseconds, a JUMP_FORWARD or JUMP_BACKWARD step icon stays before
         * timeoutJumpIcon pushes a copy of the state with the icon removed.
         */
        private const val TIMEOUT_SHOW_JUMP_ICON_MS = 500L
    }

    /**
     * Holds at most one pending icon-clearing job, because toUiState cancels it before building a
     * new state and timeoutJumpIcon overwrites it.
     */
    private var timeoutStepIndicatorJob: Job? = null

    /**
     * Returns false unless the player is Started with the controls overlay visible. Otherwise it
     * returns true when the overlay has just become the controls overlay, when any listed player
     * field changed, or when the whole follow state changed. With no old state, null differs from
     * CONTROLS_OVERLAY, so the first Started state renders. A field left off this list will not
     * cause a rerender by itself.
     */
    override fun shouldRenderNewState(
        newState1: PlayerStore.State,
        oldState1: PlayerStore.State?,
        newState2: FollowStore.State,
        oldState2: FollowStore.State?
    ): Boolean {
        if (newState1 !is PlayerStore.State.Started) return false
        val newNavState = newState1.navigationStateV2
        if (newNavState.overlayVisibility != PlayerNavigationStateV2.PlayerOverlayVisibility.CONTROLS_OVERLAY) return false
        val newStartedState = newState1 as? PlayerStore.State.Started
        val oldStartedState = oldState1 as? PlayerStore.State.Started
        return newNavState.overlayVisibility != oldState1?.navigationStateV2?.overlayVisibility ||
            newState1.playbackStateOrNull != oldState1.playbackStateOrNull ||
            newState1.currentAssetStateOrNull != oldState1.currentAssetStateOrNull ||
            newState1.activelySeekingOrNull != oldState1.activelySeekingOrNull ||
            newStartedState?.pendingSeek != oldStartedState?.pendingSeek ||
            newStartedState?.philoConnectState != oldStartedState?.philoConnectState ||
            newState1.playerSettings != oldState1?.playerSettings ||
            newStartedState?.isValidatingPlaybackSession != oldStartedState?.isValidatingPlaybackSession ||
            newStartedState?.overlayRequest != oldStartedState?.overlayRequest ||
            newState2 != oldState2
    }

    override fun toUiState(state1: PlayerStore.State, state2: FollowStore.State): ControlsOverlayStateV2? {
        // Cancelling first keeps a delayed clear from an earlier state from overwriting the state
        // built now. If the new state shows a jump icon again, a fresh timeout starts inside
        // toControlsOverlayStateV2.
        timeoutStepIndicatorJob?.cancel()
        // Any other player state yields null instead of an overlay state.
        return when (state1) {
            is PlayerStore.State.Started, is PlayerStore.State.ClientLoading -> {
                state1.toControlsOverlayStateV2(state2)
            }
            else -> null
        }
    }

    /**
     * For ClientLoading, started is null, so the button row is empty, showAssetMetadata is false
     * and animatePlayPause is true.
     */
    private fun PlayerStore.State.toControlsOverlayStateV2(followState: FollowStore.State): ControlsOverlayStateV2 {
        val started = this as? PlayerStore.State.Started
        val buffering = started?.isBufferingDuringPlayback ?: false
        // The next-asset card is built only when the current asset is Loaded and toNextAsset
        // returns an asset. For the same show it prefers the next episode's small image and
        // subtitle; for another show it uses the show's small image and the title, with a default
        // image when no show image exists. For example, if the two assets share a showId and the
        // episode image is null, the show image is used with the subtitle as text.
        val nextAsset = (started?.currentAssetState as? CurrentAssetStateLoaded)?.let { state ->
            started?.toNextAsset()?.let { asset ->
                val isSameShow = state.asset.showId == asset.showId
                NextAssetMetadata(
                    imageUrl = (if (isSameShow) asset.episodeImageUrlSmall else null)
                        ?: asset.showImageUrlSmall
                        ?: "https://static.cdn.example/storage/images/default/show-default-m.jpg",
                    primaryText = if (isSameShow) asset.subtitle ?: asset.title else asset.title,
                    accessibilityDescription = "Next : ${asset.accessibilityDescription}"
                )
            }
        }

        // With no active seek, the normal controls layout is built. With an active seek, metadata,
        // buttons and the next card are cleared and the seek thumbnail-stream state is filled
        // instead.
        val state = if (activelySeekingOrNull == null) {
            ControlsOverlayStateV2(
                controlsAssetMetadata = currentAssetStateOrNull
                    ?.let { it.assetMetadataForUi }
                    ?.let {
                        ControlsAssetMetadata(
                            channelLogoUrl = it.channelLogoUrl,
                            primaryText = it.title,
                            secondaryText = it.subtitle,
                            accessibilityDescription = it.accessibilityDescription
                        )
                    },
                controlsActionsButtons = toControlActionButtons(followState, nextAsset),
                nextAssetMetadata = (overlayRequestOrNull as? PlayerStore.OverlayRequest.Controls)
                    ?.takeIf { it.focusedComponent == ControlsOverlayComponent.NEXT_BUTTON }
                    ?.let { nextAsset },
                seekThumbStreamState = null,
                showAssetMetadata = started != null && started.currentAssetState !is CurrentAssetStateLoading,
                animatePlayPause = started == null ||
                    started.currentAssetState is CurrentAssetStateLoading ||
                    buffering ||
                    isValidatingPlaybackSession
            )
        } else {
            // Auto-step speed picks the arrow icon; a single step shows the jump icon instead
            val stepIndicatorIconType = activelySeekingOrNull
                ?.let { seeking ->
                    when (activelySeekingOrNull?.autoStepState?.stepSpeed?.stepSpeedForIndicator) {
                        // Each auto-step speed maps to a numbered arrow in the direction of
                        // autoStepState.forward, so MED with forward false gives BACKWARD2.
                        StepSpeedForIndicator.SLOW -> {
                            if (activelySeekingOrNull?.autoStepState?.forward == true) {
                                StepIndicatorIconType.FORWARD1
                            } else {
                                StepIndicatorIconType.BACKWARD1
                            }
                        }
                        StepSpeedForIndicator.MED -> {
                            if (activelySeekingOrNull?.autoStepState?.forward == true) {
                                StepIndicatorIconType.FORWARD2
                            } else {
                                StepIndicatorIconType.BACKWARD2
                            }
                        }
                        StepSpeedForIndicator.FAST -> {
                            if (activelySeekingOrNull?.autoStepState?.forward == true) {
                                StepIndicatorIconType.FORWARD3
                            } else {
                                StepIndicatorIconType.BACKWARD3
                            }
                        }
                        else -> when {
                            // Without an auto-step speed, a single step forward or backward picks
                            // a jump icon, and no step gives no icon.
                            seeking.steppedForward -> StepIndicatorIconType.JUMP_FORWARD
                            seeking.steppedBackward -> StepIndicatorIconType.JUMP_BACKWARD
                            else -> null
                        }
                    }
                }
            ControlsOverlayStateV2(
                controlsAssetMetadata = null,
                controlsActionsButtons = emptyArray(),
                nextAssetMetadata = null,
                seekThumbStreamState = SeekThumbStreamState(
                    stepIndicatorIconType = stepIndicatorIconType,
                    isThumbstreamVisible = activelySeekingOrNull?.autoStepState?.stepSpeed?.isThumbStreamEnabled ?: true,
                    currentThumbnailId = activelySeekingOrNull?.currentThumbnailId(),
                    accessibilityDescription = toSeekAccessibilityDescription(stepIndicatorIconType),
                    adStartHintText = toAdStartHintText()
                ),
                showAssetMetadata = started != null && started.currentAssetState !is CurrentAssetStateLoading,
                animatePlayPause = started == null ||
                    started.currentAssetState is CurrentAssetStateLoading ||
                    buffering ||
                    isValidatingPlaybackSession
            ).also {
                // Only jump icons expire; arrow icons stay while the auto-step continues.
                if (it.seekThumbStreamState?.stepIndicatorIconType in arrayOf(
                        StepIndicatorIconType.JUMP_FORWARD,
                        StepIndicatorIconType.JUMP_BACKWARD
                    )
                ) {
                    // The job starts after the state is built and is stored so that the next
                    // toUiState call can cancel it.
                    timeoutJumpIcon(it)
                }
            }
        }
        return state
    }

    // Clears the jump step indicator after a short delay
    private fun timeoutJumpIcon(state: ControlsOverlayStateV2) {
        // After the delay, the same state is re-emitted through updateUiState with only the step
        // icon cleared. All other fields keep the values they had when the timeout started, which
        // is why toUiState cancels this job for each new state.
        timeoutStepIndicatorJob = scope.launch {
            delay(TIMEOUT_SHOW_JUMP_ICON_MS)
            updateUiState(
                state.copy(
                    seekThumbStreamState = state.seekThumbStreamState?.copy(stepIndicatorIconType = null)
                )
            )
        }
    }
}

/**
 * Hint text for a seek, returned by toAdStartHintText only when all of its checks pass.
 */
private const val AD_START_HINT_TEXT = "The video will resume at this point after the ad break."

/**
 * Maps the current asset's UI metadata to ControlsAssetMetadata by position, or returns null when
 * there is no asset state or no metadata. The overlay builder makes the same mapping inline with
 * named arguments.
 */
private fun PlayerStore.State.toControlsAssetMetadata(): ControlsAssetMetadata? =
    currentAssetStateOrNull?.assetMetadataForUi?.let {
        ControlsAssetMetadata(it.channelLogoUrl, it.title, it.subtitle, it.accessibilityDescription)
    }

/**
 * Gives no button for an uncredentialed follow state, or while the follow state is LOADING or
 * HIDDEN. The label says movie only when the asset's isMovie is true; a null flag or a missing
 * asset gives the show label. Save and Unsave both send SaveShowClicked, and only the icon and the
 * focus component tell them apart.
 */
private fun FollowStore.State.createSaveControlActionButton(state: PlayerStore.State): ControlActionButton? {
    if (this.isUncredentialed()) return null
    val asset = state.currentAssetStateOrNull?.assetOrNull
    val assetIsMovie = asset?.let { it.isMovie == true } ?: false
    // This when is the return value and has no else branch, so it compiles only if every
    // FollowState value is handled.
    return when (this.activeFollowState) {
        FollowState.UNFOLLOWED, FollowState.UNFOLLOWING ->
            ControlActionButton(PlayerControlsOverlayButtonIconType.PLUS, if (assetIsMovie) "Save movie" else "Save show", ControlsOverlayV2Action.SaveShowClicked, ControlsOverlayV2Action.ControlsOverlayFocusChanged(ControlsOverlayComponent.SAVE_BUTTON), "")
        FollowState.FOLLOWED, FollowState.FOLLOWING, FollowState.RECENTLY_FOLLOWED ->
            ControlActionButton(PlayerControlsOverlayButtonIconType.CHECK, if (assetIsMovie) "Unsave movie" else "Unsave show", ControlsOverlayV2Action.SaveShowClicked, ControlsOverlayV2Action.ControlsOverlayFocusChanged(ControlsOverlayComponent.UNSAVE_BUTTON), "")
        FollowState.LOADING, FollowState.HIDDEN -> null
    }
}

/**
 * Follows toJumpToNextBehavior. It gives Play next with NEXT_BUTTON focus, Jump to live with
 * JUMP_TO_LIVE_BUTTON focus (both sending JumpToNextClicked), or no button.
 */
private fun createNextControlActionButton(started: PlayerStore.State.Started, nextAsset: NextAssetMetadata?): ControlActionButton? =
    when (started.toJumpToNextBehavior(nextAsset)) {
        JumpToNextBehavior.NEXT_ASSET ->
            ControlActionButton(PlayerControlsOverlayButtonIconType.NEXT_TRACK, "Play next", ControlsOverlayV2Action.JumpToNextClicked, ControlsOverlayV2Action.ControlsOverlayFocusChanged(ControlsOverlayComponent.NEXT_BUTTON), "")
        JumpToNextBehavior.LIVE ->
            ControlActionButton(PlayerControlsOverlayButtonIconType.NEXT_TRACK, "Jump to live", ControlsOverlayV2Action.JumpToNextClicked, ControlsOverlayV2Action.ControlsOverlayFocusChanged(ControlsOverlayComponent.JUMP_TO_LIVE_BUTTON), "")
        JumpToNextBehavior.NOTHING -> null
    }

/**
 * Builds the row in a fixed order: Save, More info, Options, Start over, Next. Optional buttons
 * that come back null are dropped, and there are no buttons before Started or while the asset
 * loads. Each focusedText is then rebuilt from the button's index and the final count, so a row
 * cut down to More info and Options gives them index 0 and 1 of 2.
 */
private fun PlayerStore.State.toControlActionButtons(
    followState: FollowStore.State,
    nextAsset: NextAssetMetadata?
): Array<ControlActionButton> =
    if (this !is PlayerStore.State.Started || this.currentAssetState is PlayerStore.CurrentAssetState.CurrentAssetStateLoading) {
        arrayOf()
    } else listOf(
            followState.createSaveControlActionButton(this),
            ControlActionButton(PlayerControlsOverlayButtonIconType.INFO, "More info", ControlsOverlayV2Action.MoreInfoButtonClicked, ControlsOverlayV2Action.ControlsOverlayFocusChanged(ControlsOverlayComponent.INFO_BUTTON), ""),
            ControlActionButton(PlayerControlsOverlayButtonIconType.OPTIONS, "Options", ControlsOverlayV2Action.ConfigButtonClicked, ControlsOverlayV2Action.ControlsOverlayFocusChanged(ControlsOverlayComponent.OPTIONS_BUTTON), ""),
            if (currentAssetStateOrNull?.assetOrNull?.isStartOverDeactivated == true) null else ControlActionButton(PlayerControlsOverlayButtonIconType.PREVIOUS_TRACK, "Start over", ControlsOverlayV2Action.StartOverClicked, ControlsOverlayV2Action.ControlsOverlayFocusChanged(ControlsOverlayComponent.START_OVER_BUTTON), ""),
            createNextControlActionButton(this, nextAsset)
        ).filterNotNull().requireNoNulls().let { buttons ->
            buttons.mapIndexed { index, ccbs -> ccbs.copy(focusedText = ccbs.focusedText.toAccessibilityTextButtonWithCounter(index, buttons.size)) }.toTypedArray()
        }

/**
 * Applies the same next-card rules as the inline builder in toControlsOverlayStateV2, with
 * positional arguments. For the same show it uses the episode image and subtitle; otherwise it
 * falls back to the show image, the default image and the title.
 */
private fun PlayerStore.State.Started.toNextAssetMetadataV2(): NextAssetMetadata? =
    (this.currentAssetState as? PlayerStore.CurrentAssetState.CurrentAssetStateLoaded)?.let { currentAssetState ->
        this.toNextAsset()?.let { next ->
            val sameShow = currentAssetState.asset.showId == next.showId
            val nextAssetImageUrlSmall = (if (sameShow) next.episodeImageUrlSmall else null) ?: next.showImageUrlSmall ?: "https://static.cdn.example/storage/images/default/show-default-m.jpg"
            val subtitle = (if (sameShow) next.subtitle else null) ?: next.title
            NextAssetMetadata(nextAssetImageUrlSmall, subtitle, "Next : ${next.accessibilityDescription}")
        }
    }


/**
 * Builds the next card for this asset against the given current asset, with the same image and
 * text fallbacks keyed on a shared showId.
 */
private fun PlayerStore.Asset.toAutoPlayAssetMetadata(currentAsset: PlayerStore.Asset): NextAssetMetadata {
    val sameShow = currentAsset.showId == this.showId
    val nextAssetImageUrlSmall = (if (sameShow) this.episodeImageUrlSmall else null) ?: this.showImageUrlSmall ?: "https://static.cdn.example/storage/images/default/show-default-m.jpg"
    val subtitle = (if (sameShow) this.subtitle else null) ?: this.title
    return NextAssetMetadata(nextAssetImageUrlSmall, subtitle, "Next : ${this.accessibilityDescription}")
}

/**
 * A live session always gives LIVE, even when a next card exists. Otherwise a next card gives
 * NEXT_ASSET, and no card gives NOTHING.
 */
private fun PlayerStore.State.Started.toJumpToNextBehavior(nextAssetMetadata: NextAssetMetadata?): JumpToNextBehavior =
    when {
        this.playbackSession.isLive -> JumpToNextBehavior.LIVE
        nextAssetMetadata != null -> JumpToNextBehavior.NEXT_ASSET
        else -> JumpToNextBehavior.NOTHING
    }

/**
 * Assembles the seek thumbnail-stream state from the same parts as the seek branch of
 * toControlsOverlayStateV2, but starts no icon timeout.
 */
private fun PlayerStore.State.toSeekThumbStreamState(): SeekThumbStreamState {
    val activelySeeking = this.activelySeekingOrNull
    val stepIndicator = activelySeeking?.toIndicator()
    val thumbStreamEnabled = activelySeeking?.autoStepState?.stepSpeed?.isThumbStreamEnabled ?: true
    val thumbnailId = activelySeeking?.currentThumbnailId()
    val accessibilityDescription = this.toSeekAccessibilityDescription(stepIndicator)
    val adTimestampHintText = this.toAdStartHintText()
    return SeekThumbStreamState(stepIndicator, thumbStreamEnabled, thumbnailId, accessibilityDescription, adTimestampHintText)
}

/**
 * Uses the same icon mapping as the seek branch. The !! cannot throw here: a non-null
 * stepSpeedForIndicator is reached only through a non-null autoStepState in the safe-call chain,
 * and a null autoStepState falls to the jump branch.
 */
private fun PlayerStore.SeekData.ActivelySeeking?.toIndicator(): StepIndicatorIconType? =
    if (this == null) null else when (this.autoStepState?.stepSpeed?.stepSpeedForIndicator) {
        StepSpeedForIndicator.SLOW -> if (this.autoStepState!!.forward) StepIndicatorIconType.FORWARD1 else StepIndicatorIconType.BACKWARD1
        StepSpeedForIndicator.MED -> if (this.autoStepState!!.forward) StepIndicatorIconType.FORWARD2 else StepIndicatorIconType.BACKWARD2
        StepSpeedForIndicator.FAST -> if (this.autoStepState!!.forward) StepIndicatorIconType.FORWARD3 else StepIndicatorIconType.BACKWARD3
        else -> when {
            this.steppedForward -> StepIndicatorIconType.JUMP_FORWARD
            this.steppedBackward -> StepIndicatorIconType.JUMP_BACKWARD
            else -> null
        }
    }

/**
 * True only for a Started state whose asset state is anything other than Loading.
 */
val PlayerStore.State.isStartedAndAssetLoaded get() =
    this is PlayerStore.State.Started && this.currentAssetState !is PlayerStore.CurrentAssetState.CurrentAssetStateLoading

/**
 * Returns the hint only when every check passes: the ad-start hint treatment is on, the player is
 * Started, ad breaks have been received, a seek step exists, and the latest ad break ending at or
 * before the seek position is unwatched while seeks are restricted. Any failed check returns null.
 */
private fun PlayerStore.State.toAdStartHintText(): String? =
    when {
        !experimentationContext.inAdStartHintTreatment -> null
        this !is PlayerStore.State.Started -> null
        this.adBreaks !is PlayerStore.AdBreaks.AdBreaksReceived -> null
        this.seekData?.currentSeekStep == null -> null
        (this.adBreaks as PlayerStore.AdBreaks.AdBreaksReceived).adBreaks.let { adBreaks ->
            val absolutePositionMs = this.seekData!!.currentSeekStep!!.absolutePositionMs
            // Ad break whose end is at or before the seek position
            val overlappingBreak = if (adBreaks.isEmpty()) {
                null
            } else {
                // Needs adBreaks sorted by endPositionMs. A hit is a break ending exactly at the
                // position. A negative result is read as minus the insertion point minus one, so
                // -index - 2 is the last break ending before the position. For example, ends 1000,
                // 5000 and 9000 with position 6000 give insertion point 2, result -3 and index 1,
                // which is the 5000 break. Position 500 gives -1, so there is no break.
                val index = adBreaks.binarySearch(0, adBreaks.size) { compareValues(it.endPositionMs, absolutePositionMs) }
                if (index >= 0) adBreaks[index] else (-index - 2).let { if (it >= 0) adBreaks[it] else null }
            }
            // This branch returns null when the negated test holds, so the hint survives only when
            // such a break exists, seek restrictions apply and the break is unwatched.
            !(overlappingBreak != null && this.hasSeekRestrictions && !this.isAdBreakWatched(overlappingBreak))
        } -> null
        else -> AD_START_HINT_TEXT
    }

// Formats milliseconds as "1 hour 2 minutes 3 seconds", reusing the given builder
@Suppress("NOTHING_TO_INLINE")
private inline fun Double.toSeekTimeDescription(sb: StringBuilder): String {
    // Clears the shared builder so text from an earlier call is not kept.
    sb.setLength(0)
    // Values under 1000 ms, which would truncate to 0 seconds and append nothing, are caught here.
    if (this < 1000.0) return "0 seconds"
    // Splits whole seconds into parts. For example, 3723000 ms is 3723 seconds, 62 minutes and 1
    // hour, which gives parts 1, 2 and 3. Fractions of a second are dropped.
    val totalSeconds = (this / 1000).toInt().coerceAtLeast(0)
    val totalMinutes = totalSeconds / 60
    val totalHours = totalMinutes / 60
    val (hours, minutes, seconds) = WholeTimeParts(totalHours, totalMinutes - totalHours * 60, totalSeconds - totalMinutes * 60)
    // Spaces go only between parts that are written, so 3600000 ms writes only the hour part and
    // 60000 ms only the minute part, with no trailing space.
    if (hours > 0) {
        sb.appendWithUnits(hours, "hour")
        if (minutes > 0 || seconds > 0) {
            sb.append(" ")
        }
    }
    if (minutes > 0) {
        sb.appendWithUnits(minutes, "minute")
        if (seconds > 0) {
            sb.append(" ")
        }
    }
    if (seconds > 0) {
        sb.appendWithUnits(seconds, "second")
    }
    return sb.toString()
}

/**
 * A state that is not Started gives an empty string. Arrow icons give a fixed direction phrase. No
 * icon or a jump icon gives the skip from the playback position to the seek position, then the
 * seek position, the seekable maximum and the resume and cancel instructions.
 */
private fun PlayerStore.State.toSeekAccessibilityDescription(stepIndicator: StepIndicatorIconType?): String =
    when {
        this !is PlayerStore.State.Started -> ""
        stepIndicator == StepIndicatorIconType.FORWARD1 || stepIndicator == StepIndicatorIconType.FORWARD2 || stepIndicator == StepIndicatorIconType.FORWARD3 -> "Seeking Forward"
        stepIndicator == StepIndicatorIconType.BACKWARD1 || stepIndicator == StepIndicatorIconType.BACKWARD2 || stepIndicator == StepIndicatorIconType.BACKWARD3 -> "Seeking Backward"
        // skipAmount is the seek position minus the playback position, both relative. With no seek
        // step it is 0, so the skip prefix is empty. For example, playback at 60000 ms and seek at
        // 90000 ms give 30000, so the prefix reads Skip forward with a second part of 30; a seek
        // at 30000 ms reads Skip back instead.
        stepIndicator == null || stepIndicator == StepIndicatorIconType.JUMP_FORWARD || stepIndicator == StepIndicatorIconType.JUMP_BACKWARD -> ((this.seekData?.currentSeekStep?.relativePositionMs ?: this.playbackState.relativePositionMs) - this.playbackState.relativePositionMs).let { skipAmount ->
            StringBuilder().let { formattedSkipTimeSb ->
                skipAmount.absoluteValue.toSeekTimeDescription(formattedSkipTimeSb).let { formattedSkipTime ->
                    when {
                        skipAmount < 0.0 -> "Skip back $formattedSkipTime, "
                        skipAmount > 0.0 -> "Skip forward $formattedSkipTime, "
                        else -> ""
                    }
                }
            }
        }.let { skipPrefix -> StringBuilder().let { currentTimeSb -> "$skipPrefix${(this.seekData?.currentSeekStep?.relativePositionMs ?: this.playbackState.relativePositionMs).toSeekTimeDescription(currentTimeSb)} of ${this.maxSeekableRelativePosition.toSeekTimeDescription(StringBuilder())}" } + ", press select to resume from here, press back to cancel"
        }
        else -> ""
    }
