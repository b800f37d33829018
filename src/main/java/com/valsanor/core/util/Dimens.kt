package com.valsanor.core.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.DimenRes

/** A dimension resource given as a plain float (`<item type="dimen" format="float">`). */
fun Resources.getFloatDimen(@DimenRes id: Int): Float =
    TypedValue().also { getValue(id, it, true) }.float

/** [dp] density-independent pixels in whole pixels on this context's screen. */
fun Context.dipI(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
