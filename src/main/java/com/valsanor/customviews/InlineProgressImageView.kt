package com.valsanor.customviews

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that turns round while it is shown, for progress of unknown length inside a layout
 * (where a dialog would be too much). Without an image of its own it shows the platform's
 * turning-arrows image.
 */
class InlineProgressImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val spin: ObjectAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, FULL_TURN).apply {
        duration = TURN_DURATION_MS
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    init {
        if (drawable == null) setImageResource(android.R.drawable.ic_popup_sync)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateSpin()
    }

    override fun onDetachedFromWindow() {
        spin.cancel()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateSpin()
    }

    private fun updateSpin() {
        if (isAttachedToWindow && isShown) {
            if (!spin.isStarted) spin.start()
        } else {
            spin.cancel()
        }
    }

    private companion object {
        const val FULL_TURN = 360f
        const val TURN_DURATION_MS = 1000L
    }
}
