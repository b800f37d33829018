package com.valsanor.philo.util

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** View helpers for the screens and view holders that work with views directly. */
interface ViewUtil {

    /** Sets [view]'s text; a missing view is skipped. */
    fun setText(text: CharSequence?, view: TextView?) {
        view?.text = text
    }

    /** Sets [view]'s text from a string resource; a missing view is skipped. */
    fun setText(@StringRes textId: Int, view: TextView?) {
        view?.setText(textId)
    }

    /** Sets the visibility of each of [views]; missing views are skipped. */
    fun setVisibility(visibility: Int, vararg views: View?) {
        views.forEach { it?.visibility = visibility }
    }

    /** Sets [view]'s image from a drawable resource; a missing view is skipped. */
    fun setImageResource(@DrawableRes resId: Int, view: ImageView?) {
        view?.setImageResource(resId)
    }

    /** Loads the image at [url] into [view] with [options]; a missing view is skipped. */
    fun loadImage(url: String?, options: RequestOptions, view: ImageView?) {
        view?.let { Glide.with(it).load(url).apply(options).into(it) }
    }

    /** Sets whether each of [views] takes focus, and whether it does in touch mode. */
    fun setFocusable(focusable: Boolean, focusableInTouchMode: Boolean, vararg views: View?) {
        views.forEach {
            it?.isFocusable = focusable
            it?.isFocusableInTouchMode = focusableInTouchMode
        }
    }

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
        fun hideSoftKeyboard(view: View?, flags: Int) {
            view?.context?.inputMethodManager()?.hideSoftInputFromWindow(view.windowToken, flags)
        }

        private fun Context.inputMethodManager() =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
