/*
 * Builds its children in code rather than from a layout, stacked vertically: the countdown text,
 * the fixed-size next-asset image, then the title. update copies one metadata object into those
 * three children and into the view's content description. Nothing else changes the children after
 * init.
 */
package com.valsanor.philo.playerCranston.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.valsanor.core.image.GlideApp
import com.valsanor.philo.R
import philo.player.overlay.state.AutoPlayAssetMetadata

/**
 * The next asset that auto play moves to: its image, its title and the countdown.
 */
class AutoPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Cropping fills the fixed thumbnail box, and the background color shows until Glide sets the
     * image.
     */
    private val image = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        setBackgroundResource(R.color.tile_background_default)
    }
    private val title = TextView(context)
    private val countDown = TextView(context)

    init {
        orientation = VERTICAL
        // Focusable so the whole block takes focus as one target, which AutoPlayFragment requests.
        isFocusable = true
        val padding = resources.getDimensionPixelSize(R.dimen.autoPlay_countdownPadding)
        countDown.setPadding(padding, padding, padding, padding)
        addView(countDown)
        addView(
            image,
            LayoutParams(
                resources.getDimensionPixelSize(R.dimen.autoPlay_thumbnailWidth),
                resources.getDimensionPixelSize(R.dimen.autoPlay_thumbnailHeight),
            ),
        )
        title.setPadding(
            resources.getDimensionPixelSize(R.dimen.autoPlay_titlePaddingHorizontal),
            resources.getDimensionPixelSize(R.dimen.autoPlay_titlePaddingVertical),
            resources.getDimensionPixelSize(R.dimen.autoPlay_titlePaddingHorizontal),
            resources.getDimensionPixelSize(R.dimen.autoPlay_titlePaddingVertical),
        )
        addView(title)
    }

    /** Shows the next asset; null leaves the view as it is. */
    fun update(metadata: AutoPlayAssetMetadata?) {
        metadata ?: return
        title.text = metadata.title
        title.isVisible = metadata.title != null
        // Null parts are dropped before joining. For example, label "Next in" with time "5" gives
        // "Next in 5", and a label alone gives just the label. With both null the line is hidden
        // below.
        countDown.text = listOfNotNull(metadata.countDownLabel, metadata.countDownTimeRemaining).joinToString(" ")
        countDown.isVisible = metadata.countDownLabel != null || metadata.countDownTimeRemaining != null
        contentDescription = metadata.accessibilityDescription
        // Glide ties the request to this view and replaces any earlier request into the same
        // image.
        GlideApp.with(this).load(metadata.imageUrl).into(image)
    }
}
