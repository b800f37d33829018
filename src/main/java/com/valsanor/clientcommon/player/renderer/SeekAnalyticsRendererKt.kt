/*
 * Maps player-store seek reasons onto the analytics enums used by SeekAnalyticsRenderer: initiate
 * reasons become Initiator values, commit reasons become Committer values, and initiators are
 * classified as user-driven or not. Every when is exhaustive with no else, so adding a constant to
 * SeekInitiateReason, SeekCommitReason or Initiator stops compilation until it is mapped. Several
 * reasons collapse onto one target value, so a mapped value does not identify the original reason.
 */
@file:JvmName("SeekAnalyticsRendererKt")

package com.valsanor.clientcommon.player.renderer

import com.valsanor.clientcommon.player.renderer.SeekStartEvent.Initiator
import com.valsanor.clientcommon.player.store.PlayerStore

/**
 * Fills SeekStartEvent.userInitiated, including for starts synthesized at commit time from the
 * commit reason.
 */
internal fun Initiator.isUserInitiated(): Boolean {
    return when (this) {
        Initiator.SEEK_BAR_CLICKED -> true
        Initiator.SEEK_BAR_DRAGGED -> true
        Initiator.SEEK_BAR_RELEASED -> true
        Initiator.STEP_FORWARD_CLICKED -> true
        Initiator.STEP_BACKWARD_CLICKED -> true
        Initiator.THUMBNAIL_CENTERED -> true
        Initiator.THUMBNAIL_HERO_CLICKED -> true
        Initiator.DPAD_LEFT -> true
        Initiator.DPAD_RIGHT -> true
        Initiator.DPAD_CENTER -> true
        Initiator.ENTER -> true
        Initiator.ACCESSIBILITY_SEEK -> true
        Initiator.JUMP_TO_LIVE_CLICKED -> true
        Initiator.START_OVER_CLICKED -> true
        Initiator.FF_LONG_PRESS -> true
        Initiator.RW_LONG_PRESS -> true
        Initiator.FF -> true
        Initiator.RW -> true
        Initiator.ARROW_LEFT -> true
        Initiator.ARROW_RIGHT -> true
        Initiator.SWIPED -> true
        // These six initiators are the only ones reported as not user-initiated.
        Initiator.SENDER, Initiator.AD_COMPLETE, Initiator.SYSTEM_SEEK, Initiator.SYSTEM_JUMP_BACKWARD, Initiator.SYSTEM_JUMP_FORWARD, Initiator.UNDEFINED -> false
        // Hover counts as user-initiated here, even though the renderer emits no start for a
        // hover-initiated ActivelySeeking state.
        Initiator.SEEK_BAR_HOVERED -> true
    }
}

/**
 * SYSTEM, SEEK_TO_POSITION, PLAY_PAUSE and PLAY all become SYSTEM_SEEK, so they report as not
 * user-initiated. SEEK_BAR_TAPPED shares SEEK_BAR_CLICKED.
 */
internal fun PlayerStore.SeekInitiateReason.toInitiator(): Initiator = when (this) {
    PlayerStore.SeekInitiateReason.AD_BREAK_COMPLETED -> Initiator.AD_COMPLETE
    PlayerStore.SeekInitiateReason.JUMP_FORWARD -> Initiator.SYSTEM_JUMP_FORWARD
    PlayerStore.SeekInitiateReason.JUMP_BACKWARD -> Initiator.SYSTEM_JUMP_BACKWARD
    PlayerStore.SeekInitiateReason.SYSTEM -> Initiator.SYSTEM_SEEK
    PlayerStore.SeekInitiateReason.JUMP_TO_NEXT_CLICKED -> Initiator.JUMP_TO_LIVE_CLICKED
    PlayerStore.SeekInitiateReason.START_OVER_CLICKED -> Initiator.START_OVER_CLICKED
    PlayerStore.SeekInitiateReason.SEEK_BAR_CLICKED -> Initiator.SEEK_BAR_CLICKED
    PlayerStore.SeekInitiateReason.SEEK_BAR_RELEASED -> Initiator.SEEK_BAR_RELEASED
    PlayerStore.SeekInitiateReason.THUMBNAIL_HERO_CLICKED -> Initiator.THUMBNAIL_HERO_CLICKED
    PlayerStore.SeekInitiateReason.THUMBNAIL_CENTERED -> Initiator.THUMBNAIL_CENTERED
    PlayerStore.SeekInitiateReason.SEEK_TO_POSITION -> Initiator.SYSTEM_SEEK
    PlayerStore.SeekInitiateReason.SEEK_BAR_DRAGGED -> Initiator.SEEK_BAR_DRAGGED
    PlayerStore.SeekInitiateReason.SEEK_BAR_TAPPED -> Initiator.SEEK_BAR_CLICKED
    PlayerStore.SeekInitiateReason.SEEK_BAR_HOVERED -> Initiator.SEEK_BAR_HOVERED
    PlayerStore.SeekInitiateReason.STEP_BACKWARD_CLICKED -> Initiator.STEP_BACKWARD_CLICKED
    PlayerStore.SeekInitiateReason.STEP_FORWARD_CLICKED -> Initiator.STEP_FORWARD_CLICKED
    PlayerStore.SeekInitiateReason.PLAYER_SWIPED -> Initiator.SWIPED
    // Both accessibility step directions collapse into a single initiator, so direction is not
    // kept.
    PlayerStore.SeekInitiateReason.ACCESSIBILITY_SEEK_STEP_BACKWARD -> Initiator.ACCESSIBILITY_SEEK
    PlayerStore.SeekInitiateReason.ACCESSIBILITY_SEEK_STEP_FORWARD -> Initiator.ACCESSIBILITY_SEEK
    PlayerStore.SeekInitiateReason.KEY_DPAD_RIGHT -> Initiator.DPAD_RIGHT
    PlayerStore.SeekInitiateReason.KEY_DPAD_LEFT -> Initiator.DPAD_LEFT
    PlayerStore.SeekInitiateReason.KEY_ARROW_RIGHT -> Initiator.ARROW_RIGHT
    PlayerStore.SeekInitiateReason.KEY_ARROW_LEFT -> Initiator.ARROW_LEFT
    PlayerStore.SeekInitiateReason.KEY_FF -> Initiator.FF
    PlayerStore.SeekInitiateReason.KEY_RW -> Initiator.RW
    PlayerStore.SeekInitiateReason.PLAY_PAUSE -> Initiator.SYSTEM_SEEK
    PlayerStore.SeekInitiateReason.PLAY -> Initiator.SYSTEM_SEEK
    PlayerStore.SeekInitiateReason.KEY_DPAD_CENTER -> Initiator.DPAD_CENTER
    PlayerStore.SeekInitiateReason.KEY_ENTER -> Initiator.ENTER
    PlayerStore.SeekInitiateReason.KEY_FF_LONG_PRESS -> Initiator.FF_LONG_PRESS
    PlayerStore.SeekInitiateReason.KEY_RW_LONG_PRESS -> Initiator.RW_LONG_PRESS
    PlayerStore.SeekInitiateReason.SEEK_FROM_SENDER -> Initiator.SENDER
    PlayerStore.SeekInitiateReason.UNDEFINED -> Initiator.UNDEFINED
}

/**
 * The JUMP_FORWARD and JUMP_BACKWARD commit reasons become step-button committers, whereas
 * toInitiator maps the same-named initiate reasons to SYSTEM_JUMP_* initiators. PLAY and
 * PLAY_PAUSE share one committer.
 */
internal fun PlayerStore.SeekCommitReason.toCommitter(): SeekCommitEvent.Committer = when (this) {
    PlayerStore.SeekCommitReason.JUMP_FORWARD -> SeekCommitEvent.Committer.STEP_FORWARD_CLICKED
    PlayerStore.SeekCommitReason.JUMP_BACKWARD -> SeekCommitEvent.Committer.STEP_BACKWARD_CLICKED
    PlayerStore.SeekCommitReason.JUMP_TO_NEXT_CLICKED -> SeekCommitEvent.Committer.JUMP_TO_LIVE_CLICKED
    PlayerStore.SeekCommitReason.START_OVER_CLICKED -> SeekCommitEvent.Committer.START_OVER_CLICKED
    PlayerStore.SeekCommitReason.SEEK_BAR_CLICKED -> SeekCommitEvent.Committer.CLICK_SEEK_BAR
    PlayerStore.SeekCommitReason.SEEK_BAR_RELEASED -> SeekCommitEvent.Committer.SEEK_BAR_RELEASED
    PlayerStore.SeekCommitReason.SEEK_TO_POSITION -> SeekCommitEvent.Committer.SEEK_TO_POSITION
    PlayerStore.SeekCommitReason.AD_BREAK_COMPLETED -> SeekCommitEvent.Committer.AD_SEEK_REQUEST
    PlayerStore.SeekCommitReason.SYSTEM_BEHIND_BACK_BUFFER -> SeekCommitEvent.Committer.SYSTEM_BACK_BUFFER
    PlayerStore.SeekCommitReason.THUMBNAIL_HERO_CLICKED -> SeekCommitEvent.Committer.THUMBNAIL_CLICKED
    PlayerStore.SeekCommitReason.UNDEFINED -> SeekCommitEvent.Committer.UNDEFINED
    PlayerStore.SeekCommitReason.SYSTEM -> SeekCommitEvent.Committer.SYSTEM_SEEK
    PlayerStore.SeekCommitReason.ACCESSIBILITY_COMMIT -> SeekCommitEvent.Committer.ACCESSIBILITY
    PlayerStore.SeekCommitReason.PLAY_PAUSE -> SeekCommitEvent.Committer.PLAY_PAUSE
    PlayerStore.SeekCommitReason.PLAY -> SeekCommitEvent.Committer.PLAY_PAUSE
    PlayerStore.SeekCommitReason.KEY_DPAD_CENTER -> SeekCommitEvent.Committer.DPAD_CENTER
    PlayerStore.SeekCommitReason.KEY_ENTER -> SeekCommitEvent.Committer.ENTER
    PlayerStore.SeekCommitReason.KEY_FF_LONG_PRESS -> SeekCommitEvent.Committer.FF_LONG_PRESS
    PlayerStore.SeekCommitReason.KEY_RW_LONG_PRESS -> SeekCommitEvent.Committer.RW_LONG_PRESS
    PlayerStore.SeekCommitReason.SEEK_FROM_SENDER -> SeekCommitEvent.Committer.SENDER
    PlayerStore.SeekCommitReason.SYSTEM_SKIP_AD_ON_START -> SeekCommitEvent.Committer.SYSTEM_SKIP_AD_ON_START
}
