package com.valsanor.philo.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.valsanor.core.image.GlideRequests

/**
 * A row of show tiles that rotates through the landing page's images, one step every few
 * seconds, while it is attached.
 */
class TileShowcaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var requests: GlideRequests? = null
    private var imageUrls: List<String> = emptyList()
    private var offset = 0
    private val tiles = List(TILE_COUNT) {
        ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    }
    private val rotate = object : Runnable {
        override fun run() {
            offset++
            bind()
            postDelayed(this, ROTATION_INTERVAL_MS)
        }
    }

    init {
        orientation = HORIZONTAL
        tiles.forEach { addView(it, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) }
    }

    /** Images load through [glideRequests], which lives as long as the fragment's view. */
    fun onFragmentViewCreated(glideRequests: GlideRequests) {
        requests = glideRequests
    }

    fun update(imageUrls: List<String>) {
        this.imageUrls = imageUrls
        offset = 0
        bind()
        removeCallbacks(rotate)
        if (isAttachedToWindow && imageUrls.size > TILE_COUNT) postDelayed(rotate, ROTATION_INTERVAL_MS)
    }

    private fun bind() {
        val requests = requests ?: return
        if (imageUrls.isEmpty()) return
        tiles.forEachIndexed { index, tile ->
            requests.load(imageUrls[(offset + index) % imageUrls.size]).into(tile)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (imageUrls.size > TILE_COUNT) postDelayed(rotate, ROTATION_INTERVAL_MS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(rotate)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val TILE_COUNT = 3
        const val ROTATION_INTERVAL_MS = 3000L
    }
}
