package com.valsanor.philo.util

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes

/**
 * Makes the view as wide as the screen less the margin [marginRes] on either side, with that
 * margin at its start and end.
 */
fun View.fitToScreenHorizontally(@DimenRes marginRes: Int) {
    val margin = resources.getDimensionPixelSize(marginRes)
    val params = layoutParams as? ViewGroup.MarginLayoutParams
        ?: ViewGroup.MarginLayoutParams(layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    params.width = resources.displayMetrics.widthPixels - 2 * margin
    params.marginStart = margin
    params.marginEnd = margin
    layoutParams = params
}
