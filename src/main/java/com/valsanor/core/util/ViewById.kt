package com.valsanor.core.util

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * The view with [id] in the activity's content view, looked up once on first use (after
 * setContentView). A nullable [T] reads null when the layout has no such view.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View?> Activity.viewById(@IdRes id: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(id) as T }

/**
 * The view with [id] in the fragment's current view, looked up once per view (a view whose id is
 * changed after the first read is still found), so a view created again after onDestroyView is
 * found anew. A nullable [T] reads null when the layout has no such view, or when the fragment has
 * no view (a late callback after onDestroyView).
 */
@Suppress("UNCHECKED_CAST")
fun <T : View?> Fragment.viewById(@IdRes id: Int): ReadOnlyProperty<Fragment, T> {
    var root: View? = null
    var found: View? = null
    return ReadOnlyProperty { fragment, _ ->
        if (fragment.view !== root || found == null) found = fragment.view?.findViewById(id)
        root = fragment.view
        found as T
    }
}
