package com.valsanor.core.util

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.DimenRes

/** A dimension resource given as a plain float (`<item type="dimen" format="float">`). */
fun Resources.getFloatDimen(@DimenRes id: Int): Float =
    TypedValue().also { getValue(id, it, true) }.float
