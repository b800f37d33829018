package com.valsanor.philo.page.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.philo.R

/**
 * The play icon of a tile with its progress ring: the user's playhead when there is one, else the
 * live broadcast's progress. The icon says whether the tile plays (and was watched), is outside the
 * plan, or only leads to more information. Focus draws the focused icon and light ring colours.
 */
class PlayRadialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val strokeWidth = resources.displayMetrics.density * STROKE_WIDTH_DP
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = this@PlayRadialView.strokeWidth }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@PlayRadialView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val arcBounds = RectF()

    private var presentation: Presentation? = null
    private var hasFocus = false

    init {
        setImageResource(R.drawable.ic_play_radial)
    }

    fun setIconTint(tint: ColorStateList) {
        ImageViewCompat.setImageTintList(this, tint)
    }

    /** Shows the icon and progress of [presentation], focused or not. */
    fun setPresentation(presentation: Presentation, hasFocus: Boolean) {
        this.presentation = presentation
        this.hasFocus = hasFocus
        setImageResource(
            when {
                !presentation.isInPlan && presentation.isUpsell ->
                    if (hasFocus) R.drawable.ic_upsell_icon_focused else R.drawable.ic_upsell_icon
                !presentation.isInPlan -> R.drawable.ic_not_in_package
                presentation.isPlayable -> when {
                    hasFocus -> R.drawable.ic_play_radial_focused
                    presentation.isWatched -> R.drawable.ic_play_radial_watched
                    else -> R.drawable.ic_play_radial
                }
                else -> R.drawable.ic_more
            }
        )
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val presentation = presentation ?: return
        val (progress, fillColor) = when {
            presentation.playheadProgressPct > 0 ->
                presentation.playheadProgressPct to if (hasFocus) R.color.p_playradial_fill_user_onstrong else R.color.p_playradial_fill_user_default
            presentation.broadcastProgressPct > 0 ->
                presentation.broadcastProgressPct to if (hasFocus) R.color.p_playradial_fill_live_onstrong else R.color.p_playradial_fill_live_default
            else -> return
        }
        val inset = strokeWidth / 2
        arcBounds.set(inset, inset, width - inset, height - inset)
        trackPaint.color = ContextCompat.getColor(context,
            if (hasFocus) R.color.p_playradial_track_onstrong else R.color.p_playradial_track_default)
        progressPaint.color = ContextCompat.getColor(context, fillColor)
        canvas.drawArc(arcBounds, START_ANGLE, FULL_CIRCLE, false, trackPaint)
        canvas.drawArc(arcBounds, START_ANGLE, calculateProgressAngle(progress), false, progressPaint)
    }

    companion object {
        private const val STROKE_WIDTH_DP = 1.5f
        /** Twelve o'clock: the rings start at the top and run clockwise. */
        private const val START_ANGLE = 270f
        private const val FULL_CIRCLE = 360f

        /** The sweep of a ring [progress] (0 to 1) of the way round. */
        fun calculateProgressAngle(progress: Float): Float = FULL_CIRCLE * progress.coerceIn(0f, 1f)
    }
}
