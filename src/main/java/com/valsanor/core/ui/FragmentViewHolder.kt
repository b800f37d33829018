package com.valsanor.core.ui

import android.view.View
import androidx.annotation.IdRes

/** The views of a fragment's layout under [root], each looked up once on first use. */
abstract class FragmentViewHolder(val root: View) {

    /** The view with [id] under [root]; a nullable [T] reads null when the layout has no such view. */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : View?> viewById(@IdRes id: Int): Lazy<T> =
        lazy(LazyThreadSafetyMode.NONE) { root.findViewById<View>(id) as T }
}
