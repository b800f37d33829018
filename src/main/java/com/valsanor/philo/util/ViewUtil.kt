package com.valsanor.philo.util

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager

/** View helpers for the screens and view holders that work with views directly. */
interface ViewUtil {

    /**
     * Shows [view] while its animation runs, then runs [postAnimation], which sets where the
     * animation leaves it.
     */
    open class BaseAnimationListener(
        private val view: View,
        private val preAnimation: Runnable?,
        private val postAnimation: Runnable?,
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            view.visibility = View.VISIBLE
            preAnimation?.run()
        }

        override fun onAnimationEnd(animation: Animation) {
            postAnimation?.run()
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    companion object {
        @JvmStatic
        fun showSoftKeyboard(view: View, flags: Int) {
            view.context.inputMethodManager().showSoftInput(view, flags)
        }

        @JvmStatic
        fun hideSoftKeyboard(view: View, flags: Int) {
            view.context.inputMethodManager().hideSoftInputFromWindow(view.windowToken, flags)
        }

        private fun Context.inputMethodManager() =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
