package com.valsanor.philo.playerCranston.ui

import android.net.Uri

import androidx.recyclerview.widget.RecyclerView

import com.valsanor.core.util.Optional
import com.valsanor.philo.R

import philo.player.overlay.state.SeekThumbStreamState
import philo.player.overlay.state.SeekThumbStreamState.StepIndicatorIconType.*
import philo.player.overlay.state.ThumbnailState

/**
 * Only FORWARD2 and FORWARD3 get a multiplier. Single-step, rewind and jump types, and null, give
 * an empty label.
 */
internal fun SeekThumbStreamState.StepIndicatorIconType?.toFastForwardLabel() = when (this) {
    null -> ""
    FORWARD2 -> "2x"
    FORWARD3 -> "3x"
    FORWARD1,
    BACKWARD1,
    BACKWARD2,
    BACKWARD3,
    JUMP_FORWARD,
    JUMP_BACKWARD -> ""
}

internal fun SeekThumbStreamState.StepIndicatorIconType?.toFastRewindLabel() = when (this) {
    null -> ""
    BACKWARD2 -> "2x"
    BACKWARD3 -> "3x"
    FORWARD1, BACKWARD1, FORWARD2, FORWARD3, JUMP_FORWARD, JUMP_BACKWARD -> ""
}

/**
 * Null maps to 0, which is never a valid drawable id.
 */
internal fun SeekThumbStreamState.StepIndicatorIconType?.toIconResId() = when (this) {
    null -> 0
    FORWARD2, FORWARD3, FORWARD1 -> R.drawable.ic_fast_forward
    BACKWARD1, BACKWARD2, BACKWARD3 -> R.drawable.ic_fast_rewind
    JUMP_FORWARD -> R.drawable.ic_skip_forward
    JUMP_BACKWARD -> R.drawable.ic_redo
}

/**
 * Every image becomes a present Optional, in the same order and count as the array.
 */
internal fun Array<ThumbnailState.ThumbnailImage>.toThumbnailResources(): List<Optional<ThumbnailResource>> =
    map { Optional.of(it.toThumbnailResource()) }

private fun ThumbnailState.ThumbnailImage.toThumbnailResource(): ThumbnailResource =
    ThumbnailResource.fromUrl(Uri.parse(imageUrl()))

/**
 * True only while the list is being dragged or is settling after a fling. Programmatic scrolls
 * also pass through settling, so they count too.
 */
internal val RecyclerView.isUserControlling: Boolean
    get() = scrollState.let { it != RecyclerView.SCROLL_STATE_IDLE && (it == RecyclerView.SCROLL_STATE_DRAGGING || it == RecyclerView.SCROLL_STATE_SETTLING) }
