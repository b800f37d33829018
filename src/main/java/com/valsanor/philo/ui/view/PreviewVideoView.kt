package com.valsanor.philo.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes

/**
 * The area of a big tile that shows the tile's preview video, in the app's single player, under
 * the views laid over it (such as the tile's image) that the preview replaces while it plays.
 */
class PreviewVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var styledPlayerViewManager: StyledPlayerViewManager? = null
        private set

    /** The views laid over the video, by id, in the layout that holds this view. */
    val overlayViews: MutableList<View> = mutableListOf()

    /** Finds a preview video view in a layout and joins it to the player and its overlays. */
    class Builder(
        private val containerView: View,
        @IdRes private val previewVideoViewId: Int,
        private val styledPlayerViewManager: StyledPlayerViewManager
    ) {
        private val overlayViewIds = mutableListOf<Int>()

        fun addOverlayViewResId(@IdRes overlayViewId: Int): Builder = apply { overlayViewIds += overlayViewId }

        fun build(): PreviewVideoView =
            containerView.findViewById<PreviewVideoView>(previewVideoViewId).also { view ->
                view.styledPlayerViewManager = styledPlayerViewManager
                view.overlayViews.clear()
                overlayViewIds.mapNotNullTo(view.overlayViews) { containerView.findViewById(it) }
            }
    }

    companion object {
        fun builder(
            containerView: View,
            @IdRes previewVideoViewId: Int,
            styledPlayerViewManager: StyledPlayerViewManager
        ): Builder = Builder(containerView, previewVideoViewId, styledPlayerViewManager)
    }
}
