package com.valsanor.core.util.kextension

import android.content.res.Resources
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

/** The colour of a colour resource, without a theme. */
@ColorInt
fun Resources.getColorById(@ColorRes id: Int): Int = ResourcesCompat.getColor(this, id, null)

/** Fills the view's background with a colour resource. */
fun View.setBackgroundColorResId(@ColorRes id: Int) {
    setBackgroundColor(resources.getColorById(id))
}
