/*
 * Reads typography dimensions as pixels and converts them back to sp, ready for TextView.textSize.
 */
package com.valsanor.philo.styles

import android.content.Context
import com.valsanor.styledictionary.R

class TextSizeProvider(private val context: Context) {

    fun body2() = context.resources.getDimensionPixelSize(
        R.dimen.p_typography_body_md_font_size
    ).div(scaledDensity)
    fun subtitle1() = context.resources.getDimensionPixelSize(
        R.dimen.p_typography_heading_sm_font_size
    ).div(scaledDensity)
    fun button() = context.resources.getDimensionPixelSize(
        R.dimen.p_typography_label_sm_font_size
    ).div(scaledDensity)

    /**
     * Dividing pixels by density times font scale gives sp. For example, 42 px at density 2.625
     * and font scale 1.0 gives 16.
     */
    private val scaledDensity get() =
        context.resources.displayMetrics.density * context.resources.configuration.fontScale
}
