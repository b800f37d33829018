package com.valsanor.philo.playerCranston.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.valsanor.customfocus.CustomFocusConstraintLayout
import com.valsanor.philo.R
import philo.player.overlay.state.SeekBarStateV2

/**
 * Container for the seek bar. Focus and focus listeners are passed on to the inner seek bar.
 */
class TvSeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomFocusConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true returns this container, so the lookup searches the freshly
     * attached widget layout.
     */
    private val seekbar3: SeekBar3 = LayoutInflater.from(context)
        .inflate(R.layout.widget_seekbar, this, true)
        .findViewById<SeekBar3>(R.id.seekbar_seekbar3)

    fun updateState(seekBarState: SeekBarStateV2) {
        seekbar3.updateState(seekBarState)
    }

    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        // The listener is set on the inner seek bar rather than on this container.
        seekbar3.onFocusChangeListener = listener
    }

    /**
     * Focus that lands on the container is passed to the inner seek bar, which holds the listener
     * set through setOnFocusChangeListener.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)

        if (gainFocus) {
            seekbar3.requestFocus()
        }
    }
}
