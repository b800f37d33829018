package com.valsanor.philo.ui.view

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.philo.page.view.PlayRadialView

/**
 * One envoy for the views that make up a single control (a button and its icon and label): a
 * click on any of them runs the control's listener, and the envoy sets the text, icon, visibility
 * and state of all of them at once. Views that are null (absent from a layout) are skipped.
 */
class TouchEnvoy private constructor(private val views: List<View>) {

    fun setOnClickListener(listener: View.OnClickListener): TouchEnvoy = apply {
        views.forEach { it.setOnClickListener(listener) }
    }

    fun setVisibility(visibility: Int): TouchEnvoy = apply {
        views.forEach { it.visibility = visibility }
    }

    fun setText(@StringRes textId: Int): TouchEnvoy = apply {
        views.filterIsInstance<TextView>().forEach { it.setText(textId) }
    }

    fun setText(text: CharSequence?): TouchEnvoy = apply {
        views.filterIsInstance<TextView>().forEach { it.text = text }
    }

    fun setImageDrawable(@DrawableRes drawableId: Int): TouchEnvoy = apply {
        views.filterIsInstance<ImageView>().forEach { it.setImageResource(drawableId) }
    }

    /** Loads the image at [uri] into the envoy's image views, drawn with [alpha]; a null uri keeps theirs. */
    @JvmOverloads
    fun loadDrawable(uri: Uri?, alpha: Float = 1f): TouchEnvoy = apply {
        if (uri == null) return@apply
        views.filterIsInstance<ImageView>().forEach {
            it.alpha = alpha
            Glide.with(it).load(uri).into(it)
        }
    }

    /** Shows [presentation]'s play state on the envoy's play icons and buttons. */
    fun setPresentation(presentation: Presentation, hasFocus: Boolean): TouchEnvoy = apply {
        views.forEach { view ->
            when (view) {
                is PlayRadialView -> view.setPresentation(presentation, hasFocus)
                is PlayButton -> view.findViewById<PlayRadialView>(com.valsanor.philo.R.id.icon_play)?.setPresentation(presentation, hasFocus)
            }
        }
    }

    /** Whether one of the envoy's views holds focus. */
    fun hasFocus(): Boolean = views.any { it.hasFocus() }

    /** Drops the images loaded into the envoy's image views, for a recycled view holder. */
    fun onViewRecycled(): TouchEnvoy = apply {
        views.filterIsInstance<ImageView>().forEach {
            Glide.with(it).clear(it)
            it.setImageDrawable(null)
        }
    }

    companion object {
        /** An envoy whose views all run [listener] when clicked. */
        @JvmStatic
        fun configure(listener: View.OnClickListener, vararg views: View?): TouchEnvoy =
            TouchEnvoy(views.filterNotNull()).setOnClickListener(listener)

        /** An envoy whose views all pass their touches to [listener]. */
        @JvmStatic
        fun configure(listener: View.OnTouchListener, vararg views: View?): TouchEnvoy =
            TouchEnvoy(views.filterNotNull()).apply { this.views.forEach { it.setOnTouchListener(listener) } }
    }
}
