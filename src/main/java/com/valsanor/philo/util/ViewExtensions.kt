package com.valsanor.philo.util

import android.view.View
import android.widget.TextView

/**
 * Shows [textView] with [text], or hides it when the text is null or empty.
 */
fun visibleIfTextNotEmpty(textView: TextView?, text: CharSequence?) {
    textView ?: return
    textView.text = text
    textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * Sets the view's layout width (a size, or a LayoutParams constant such as WRAP_CONTENT).
 */
fun View.updateWidth(width: Int) {
    val params = layoutParams ?: return
    params.width = width
    layoutParams = params
}
