package com.valsanor.core.util

import android.widget.ImageView
import com.bumptech.glide.RequestManager

/** Cancels the loads into [views] and drops their images; null views are skipped. */
fun RequestManager.clearAll(vararg views: ImageView?) {
    views.filterNotNull().forEach(::clear)
}
