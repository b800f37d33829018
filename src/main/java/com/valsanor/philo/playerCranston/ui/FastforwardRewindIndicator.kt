package com.valsanor.philo.playerCranston.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The speed of a fast forward or rewind, shown as its multiple: speed index 0 to 2 is 1x to 3x.
 */
class FastforwardRewindIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun updateSpeed(speedIndex: Int) {
        text = "${speedIndex + 1}x"
    }
}
