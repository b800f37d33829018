package com.valsanor.philo.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Wraps a button and, while loading, shows a spinner over it in place of its content.
 */
class ProgressButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val progressBar = ProgressBar(context).apply {
        isIndeterminate = true
        visibility = GONE
    }

    init {
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setLoading(isLoading: Boolean) {
        progressBar.visibility = if (isLoading) VISIBLE else GONE
        progressBar.bringToFront()
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child !== progressBar) child.alpha = if (isLoading) 0f else 1f
        }
    }
}
