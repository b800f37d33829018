/*
 * Converts each seek commit reason into the matching seek initiate reason. Because the when is
 * used as an expression, it must cover every commit reason, so a new one will not compile until it
 * is mapped here.
 */
package com.valsanor.clientcommon.player.store.kextensions

import com.valsanor.clientcommon.player.store.PlayerStore.SeekCommitReason
import com.valsanor.clientcommon.player.store.PlayerStore.SeekInitiateReason

fun SeekCommitReason.toSeekInitiateReason(): SeekInitiateReason =
    when (this) {
        // These four reasons have no initiate counterpart of their own and all collapse to
        // UNDEFINED, so the result can't tell them apart.
        SeekCommitReason.ACCESSIBILITY_COMMIT,
        SeekCommitReason.SYSTEM_BEHIND_BACK_BUFFER,
        SeekCommitReason.SYSTEM_SKIP_AD_ON_START,
        SeekCommitReason.UNDEFINED
        -> SeekInitiateReason.UNDEFINED

        // Each remaining reason maps one-to-one onto the initiate reason with the same name.
        SeekCommitReason.AD_BREAK_COMPLETED -> SeekInitiateReason.AD_BREAK_COMPLETED
        SeekCommitReason.JUMP_FORWARD -> SeekInitiateReason.JUMP_FORWARD
        SeekCommitReason.JUMP_BACKWARD -> SeekInitiateReason.JUMP_BACKWARD
        SeekCommitReason.JUMP_TO_NEXT_CLICKED -> SeekInitiateReason.JUMP_TO_NEXT_CLICKED
        SeekCommitReason.START_OVER_CLICKED -> SeekInitiateReason.START_OVER_CLICKED
        SeekCommitReason.SYSTEM -> SeekInitiateReason.SYSTEM
        SeekCommitReason.SEEK_BAR_CLICKED -> SeekInitiateReason.SEEK_BAR_CLICKED
        SeekCommitReason.SEEK_BAR_RELEASED -> SeekInitiateReason.SEEK_BAR_RELEASED
        SeekCommitReason.SEEK_TO_POSITION -> SeekInitiateReason.SEEK_TO_POSITION
        SeekCommitReason.THUMBNAIL_HERO_CLICKED -> SeekInitiateReason.THUMBNAIL_HERO_CLICKED
        SeekCommitReason.PLAY_PAUSE -> SeekInitiateReason.PLAY_PAUSE
        SeekCommitReason.PLAY -> SeekInitiateReason.PLAY
        SeekCommitReason.KEY_DPAD_CENTER -> SeekInitiateReason.KEY_DPAD_CENTER
        SeekCommitReason.KEY_ENTER -> SeekInitiateReason.KEY_ENTER
        SeekCommitReason.KEY_FF_LONG_PRESS -> SeekInitiateReason.KEY_FF_LONG_PRESS
        SeekCommitReason.KEY_RW_LONG_PRESS -> SeekInitiateReason.KEY_RW_LONG_PRESS
        SeekCommitReason.SEEK_FROM_SENDER -> SeekInitiateReason.SEEK_FROM_SENDER
    }
