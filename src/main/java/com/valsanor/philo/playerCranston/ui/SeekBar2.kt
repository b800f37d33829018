/*
 * Draws a horizontal seek bar as stacked layers of colored rectangles: a background bar, watched
 * and unwatched range layers on the outer bar, ad breaks on the thinner inner bar, a live-edge
 * marker, a playhead, and a text label centered over the playhead. updateState is the entry point.
 * It assigns each state field, and each field's setter at once recomputes that layer's rectangles,
 * mapping the 0–100 percentages onto the span between the horizontal paddings. The range and
 * ad-break layouts skip work while the view has zero width or height, so sections set before
 * measuring are placed later, when onSizeChanged calls layoutChildren. Touches are turned back
 * into a percentage of the bar and passed to onTouchProgressListener, and accessibility scroll
 * actions go to accessibilitySeekListener.
 */
package com.valsanor.philo.playerCranston.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.valsanor.core.util.kextension.getColorById
import com.valsanor.styledictionary.R

import philo.player.overlay.state.SeekBarSection
import philo.player.overlay.state.SeekBarState

class SeekBar2(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val horizontalPadding: Int
    private val innerBarHeight: Int
    private val outerBarHeight: Int
    private val textHeight: Int
    /**
     * Baseline for the position label, set to textHeight so the text sits in the top band of the
     * view.
     */
    private val seekPositionY: Float
    private val unwatchedAvailableBarGroup: BarGroup
    private val unwatchedUnavailableBarGroup: BarGroup
    private val watchedAvailableBarGroup: BarGroup
    private val watchedUnavailableBarGroup: BarGroup
    private val backgroundBarGroup: BarGroup
    private val skippableAdBreakBarGroup: BarGroup
    private val requiredAdBreakBarGroup: BarGroup
    private val playheadIndicator: BarGroup
    private val playheadHeight: Int
    private val playheadWidthAdjustment: Float
    private val liveEdgeIndicator: BarGroup
    private val liveEdgeHeight: Int
    private val liveEdgeWidthAdjustment: Float

    /**
     * Left edge of the position label, kept centered on the playhead by layoutSeekPositionLabel.
     */
    private var seekPositionX: Float = 0f
    private val seekPositionPaint: Paint

    /**
     * Each section setter below lays out only its own layer, so changing one range set never
     * recomputes the others.
     */
    private var requiredAdBreakSections: Array<SeekBarSection> = emptyArray()
        set(value) {
            field = value
            layoutRequiredAdBreakGroup()
        }

    private var skippableAdBreakSections: Array<SeekBarSection> = emptyArray()
        set(value) {
            field = value
            layoutSkippableAdBreakBarGroup()
        }

    private var unwatchedAvailableSections: Array<SeekBarSection> = emptyArray()
        set(value) {
            field = value
            layoutUnwatchedAvailableBarGroup()
        }

    private var unwatchedUnavailableSections: Array<SeekBarSection> = emptyArray()
        set(value) {
            field = value
            layoutUnwatchedUnavailableBarGroup()
        }

    private var watchedAvailableSections: Array<SeekBarSection> = emptyArray()
        set(value) {
            field = value
            layoutWatchedAvailableBarGroup()
        }

    private var watchedUnavailableSections: Array<SeekBarSection> = emptyArray()
        set(value) {
            field = value
            layoutWatchedUnavailableBarGroup()
        }

    /**
     * Playhead position as a percentage of the bar; 25.0 means a quarter of the way along.
     */
    private var positionMarkerPct: Double = 0.0
        set(value) {
            field = value

            layoutPlayheadIndicator()
        }

    /**
     * Moving the playhead does not re-center the label, so this setter must run after
     * positionMarkerPct changes, as updateState does, for the label to follow the new position.
     */
    private var positionMarkerLabel: String? = null
        set(value) {
            field = value

            layoutSeekPositionLabel()
        }

    /**
     * Null hides the live-edge marker. The default is 0.0, so the marker sits at the bar's left
     * end until a state sets it.
     */
    private var liveEdgePositionPct: Double? = 0.0
        set(value) {
            field = value

            layoutLiveEdgeIndicator()
        }

    /**
     * Each method returns whether the seek was handled; performAccessibilityAction treats anything
     * but false as handled.
     */
    abstract class AccessibilitySeekListener {
        abstract fun onAccessibilitySeekForward(): Boolean

        abstract fun onAccessibilitySeekBackward(): Boolean
    }

    /**
     * Receives every touch event together with the touched position as a percentage of the bar.
     */
    var onTouchProgressListener: ((MotionEvent, Double) -> Unit)? = null
    var accessibilitySeekListener: AccessibilitySeekListener? = null

    init {
        // Both unavailable range layers reuse the background color, so only the available ranges
        // stand out from the bar.
        skippableAdBreakBarGroup =
            getEmptyBarGroupWithColor(resources, R.color.p_seekbar_fill_ad_default)
        requiredAdBreakBarGroup =
            getEmptyBarGroupWithColor(resources, R.color.p_seekbar_fill_ad_required)
        backgroundBarGroup =
            getEmptyBarGroupWithColor(resources, R.color.p_seekbar_fill_unwatched_unavailable_default)
        unwatchedAvailableBarGroup =
            getEmptyBarGroupWithColor(resources, R.color.p_seekbar_fill_unwatched_available_default)
        unwatchedUnavailableBarGroup =
            getEmptyBarGroupWithColor(resources, R.color.p_seekbar_fill_unwatched_unavailable_default)
        watchedAvailableBarGroup =
            getEmptyBarGroupWithColor(resources, R.color.p_seekbar_fill_watched_default)
        watchedUnavailableBarGroup =
            getEmptyBarGroupWithColor(resources, R.color.p_seekbar_fill_unwatched_unavailable_default)
        playheadIndicator = getEmptyBarGroupWithColor(resources, R.color.p_seekbar_fill_marker)
        liveEdgeIndicator = getEmptyBarGroupWithColor(resources, R.color.p_seekbar_fill_marker_live)
        seekPositionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, com.valsanor.philo.R.color.seekBarText)
            textSize = context.resources.getDimension(com.valsanor.philo.R.dimen.seekbar_text_size)
            typeface = ResourcesCompat.getFont(context, com.valsanor.philo.R.font.font_body)
            // Tabular figures keep the label from shifting width as its digits change.
            fontFeatureSettings = "tnum" // tabular numbers - all the numbers are the same width
        }

        horizontalPadding =
            context.resources.getDimensionPixelSize(com.valsanor.philo.R.dimen.seekbar_horizontal_padding)
        innerBarHeight = context.resources.getDimensionPixelSize(com.valsanor.philo.R.dimen.seekbar_inner_bar_height)
        outerBarHeight = context.resources.getDimensionPixelSize(com.valsanor.philo.R.dimen.seekbar_bar_height)
        textHeight = context.resources.getDimensionPixelSize(com.valsanor.philo.R.dimen.seekbar_text_height)
        seekPositionY = textHeight.toFloat()
        playheadHeight = context.resources.getDimensionPixelSize(com.valsanor.philo.R.dimen.seekbar_playhead_height)
        playheadWidthAdjustment =
            context.resources.getDimensionPixelSize(com.valsanor.philo.R.dimen.seekbar_playhead_width) / 2f
        liveEdgeHeight = context.resources.getDimensionPixelSize(com.valsanor.philo.R.dimen.seekbar_live_edge_height)
        liveEdgeWidthAdjustment =
            context.resources.getDimensionPixelSize(com.valsanor.philo.R.dimen.seekbar_live_edge_width) / 2f

        // A View does not draw by default when it has no background, so onDraw would not be called
        // without this.
        setWillNotDraw(false)
        // The listener returns true for every event, so down, move and up all reach
        // onTouchProgressListener. Positions are not clamped: touches inside the padding give
        // values below 0 or above 100.
        setOnTouchListener { v, event ->
            v.performClick()
            val xPos = event.x.toInt()
            val progress = getProgressRatioForXPos(xPos) * 100
            onTouchProgressListener?.invoke(event, progress)
            true
        }
    }

    /**
     * Inverse of the percent-to-x mapping. With width 1000 and padding 50, the bar is 900 wide, so
     * x = 500 gives (500 − 50) / 900 = 0.5, which the touch listener reports as 50.
     */
    private fun getProgressRatioForXPos(xPos: Int): Double {
        val barWidth = (width - horizontalPadding * 2).toDouble()
        val xOffset = xPos.toDouble() - horizontalPadding
        return xOffset / barWidth
    }

    /**
     * Layers are painted back to front: the range layers over the background, ad breaks over the
     * ranges, then the live edge, the playhead and the label on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.draw(backgroundBarGroup)
        canvas.draw(unwatchedUnavailableBarGroup)
        canvas.draw(unwatchedAvailableBarGroup)
        canvas.draw(watchedUnavailableBarGroup)
        canvas.draw(watchedAvailableBarGroup)
        canvas.draw(requiredAdBreakBarGroup)
        canvas.draw(skippableAdBreakBarGroup)
        canvas.draw(liveEdgeIndicator)
        canvas.draw(playheadIndicator)
        positionMarkerLabel?.let { seekPositionLabel ->
            canvas.drawText(seekPositionLabel, seekPositionX, seekPositionY, seekPositionPaint)
        }
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // Re-lays out and redraws every layer whenever focus changes.
        layoutChildren()
    }

    /**
     * This is the first point with a real size, so section data set earlier by updateState, which
     * the zero-size guards skipped, is laid out here.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutChildren()
    }

    /**
     * Rebuilds every layer from the current fields and size, then requests a redraw.
     */
    private fun layoutChildren() {
        layoutRequiredAdBreakGroup()
        layoutSkippableAdBreakBarGroup()
        layoutBackgroundRect()
        layoutLiveEdgeIndicator()
        layoutPlayheadIndicator()
        layoutUnwatchedAvailableBarGroup()
        layoutUnwatchedUnavailableBarGroup()
        layoutWatchedAvailableBarGroup()
        layoutWatchedUnavailableBarGroup()
        layoutSeekPositionLabel()

        invalidate()
    }

    /**
     * Spans the full bar between the paddings at outer-bar height. It has no zero-size guard,
     * unlike the section layouts.
     */
    private fun layoutBackgroundRect() {
        backgroundBarGroup.rects = listOf(
            RectF(
                barLeft.toFloat(),
                outerBarTop().toFloat(),
                barRight.toFloat(),
                outerBarBottom().toFloat()
            )
        )
    }

    private fun layoutPlayheadIndicator() {
        // Centers the playhead vertically with integer division: a height of 40 and a
        // playheadHeight of 20 give a top of 10.
        val yOffset = (height - playheadHeight) / 2
        val barSectionRect = RectF(
            playheadXdp() - playheadWidthAdjustment,
            yOffset.toFloat(),
            playheadXdp() + playheadWidthAdjustment,
            (yOffset + playheadHeight).toFloat()
        )
        playheadIndicator.rects = listOf(barSectionRect)
    }

    /**
     * Percent to x. With width 1000, padding 50 and 25%, the result is 50 + 0.25 × 900 = 275.
     */
    private fun playheadXdp() =
        barLeft + percentToFloatFraction(positionMarkerPct) * barWidth

    private fun layoutLiveEdgeIndicator() {
        if (liveEdgePositionPct == null) {
            liveEdgeIndicator.rects = emptyList()
        } else {
            // Float division, so an odd leftover height splits evenly instead of rounding down as
            // the playhead's does.
            val yOffset = (height - liveEdgeHeight) / 2f
            val liveEdgeXdp = barLeft + percentToFloatFraction(liveEdgePositionPct!!) * barWidth
            val barSectionRect = RectF(
                liveEdgeXdp - liveEdgeWidthAdjustment,
                yOffset,
                liveEdgeXdp + liveEdgeWidthAdjustment,
                liveEdgeHeight + yOffset
            )
            liveEdgeIndicator.rects = listOf(barSectionRect)
        }
    }

    /**
     * Width of the drawable bar between the two horizontal paddings; it can be negative while the
     * view is narrower than both paddings.
     */
    private val barWidth
        get() = width - 2 * horizontalPadding

    private val barLeft
        get() = horizontalPadding

    private val barRight
        get() = width - horizontalPadding

    private fun innerBarBottom() = innerBarTop() + innerBarHeight

    /**
     * Integer centering: a height of 41 and a bar of 8 give a top of 16 and a bottom of 24.
     */
    private fun innerBarTop() = (height - innerBarHeight) / 2

    private fun outerBarBottom() = outerBarTop() + outerBarHeight

    private fun outerBarTop() = (height - outerBarHeight) / 2

    /**
     * Ad breaks use the inner bar's top and bottom, so they draw as a thinner strip inside the
     * outer range layers.
     */
    private fun layoutRequiredAdBreakGroup() {
        if (width == 0) return
        if (height == 0) return
        requiredAdBreakBarGroup.rects = toSectionRectList(
            requiredAdBreakSections,
            barLeft,
            innerBarTop(),
            innerBarBottom(),
            barWidth
        )
    }

    private fun layoutSkippableAdBreakBarGroup() {
        if (width == 0) return
        if (height == 0) return
        skippableAdBreakBarGroup.rects = toSectionRectList(
            skippableAdBreakSections,
            barLeft,
            innerBarTop(),
            innerBarBottom(),
            barWidth
        )
    }

    /**
     * Centers the label over the playhead: a text width of 60 and a playhead at 275 put its left
     * edge at 245. With no label, the width counts as 0.
     */
    private fun layoutSeekPositionLabel() {
        val continueTextWidth = positionMarkerLabel?.let {
            seekPositionPaint.measureText(it)
        } ?: 0f
        seekPositionX = playheadXdp() - continueTextWidth / 2
    }

    /**
     * The four range layers share the outer bar's vertical extent and differ only in their
     * sections and paint.
     */
    private fun layoutUnwatchedAvailableBarGroup() {
        if (width == 0) return
        if (height == 0) return

        unwatchedAvailableBarGroup.rects = toSectionRectList(
            unwatchedAvailableSections,
            barLeft,
            outerBarTop(),
            outerBarBottom(),
            barWidth
        )
    }

    private fun layoutUnwatchedUnavailableBarGroup() {
        if (width == 0) return
        if (height == 0) return

        unwatchedUnavailableBarGroup.rects = toSectionRectList(
            unwatchedUnavailableSections,
            barLeft,
            outerBarTop(),
            outerBarBottom(),
            barWidth
        )
    }

    private fun layoutWatchedAvailableBarGroup() {
        if (width == 0) return
        if (height == 0) return
        watchedAvailableBarGroup.rects = toSectionRectList(
            watchedAvailableSections,
            barLeft,
            outerBarTop(),
            outerBarBottom(),
            barWidth
        )
    }

    private fun layoutWatchedUnavailableBarGroup() {
        if (width == 0) return
        if (height == 0) return

        watchedUnavailableBarGroup.rects = toSectionRectList(
            watchedUnavailableSections,
            barLeft,
            outerBarTop(),
            outerBarBottom(),
            barWidth
        )
    }

    /**
     * Only the forward and backward scroll actions are taken over, and only while a listener is
     * set; every other action, and both of these when no listener is set, go to the default
     * handling.
     */
    override fun performAccessibilityAction(action: Int, arguments: Bundle?): Boolean {
        if (accessibilitySeekListener != null) {
            when (action) {
                AccessibilityNodeInfo.ACTION_SCROLL_FORWARD -> {
                    // Comparing with false makes a null result count as handled.
                    return accessibilitySeekListener?.onAccessibilitySeekForward() != false
                }
                AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD -> {
                    return accessibilitySeekListener?.onAccessibilitySeekBackward() != false
                }
            }
        }

        return super.performAccessibilityAction(action, arguments)
    }

    /**
     * Reports this class's own name to accessibility services as the node's class name.
     */
    override fun getAccessibilityClassName(): CharSequence =
        SeekBar2::class.java.name

    /**
     * Each assignment fires its setter's layout immediately. contentDescription carries the spoken
     * description of the bar.
     */
    fun updateState(seekBarState: SeekBarState) {
        requiredAdBreakSections = seekBarState.requiredAdBreaks
        skippableAdBreakSections = seekBarState.skippableAdBreaks
        contentDescription = seekBarState.accessibilityDescription
        positionMarkerPct = seekBarState.positionMarkerPercent
        // Must follow positionMarkerPct, because the label is centered on the playhead position at
        // the moment it is set.
        positionMarkerLabel = seekBarState.positionMarkerText
        unwatchedAvailableSections = seekBarState.unwatchedAvailableRanges
        unwatchedUnavailableSections = seekBarState.unwatchedUnavailableRanges
        watchedAvailableSections = seekBarState.watchedAvailableRanges
        watchedUnavailableSections = seekBarState.watchedUnavailableRanges
        liveEdgePositionPct = seekBarState.liveEdgeMarkerPercent

        invalidate()
    }
}

/**
 * Maps each section to a rectangle on the bar in input order; an empty array gives an empty list.
 */
internal fun toSectionRectList(
    sections: Array<SeekBarSection>,
    barLeft: Int,
    top: Int,
    bottom: Int,
    width: Int
): List<RectF> {
    return sections.mapTo(ArrayList<RectF>(sections.size), { section ->
        toRectF(section, barLeft, top, bottom, width)
    })
}

private fun toRectF(
    section: SeekBarSection,
    barLeft: Int,
    top: Int,
    bottom: Int,
    width: Int
): RectF {
    // A section from 10 to 30 percent on a bar 900 wide starting at 50 gives left = 50 + 0.1 × 900
    // = 140 and right = 320.
    val startRatio = percentToFloatFraction(section.startPercent)
    val endRatio = percentToFloatFraction(section.endPercent)
    val left = barLeft + startRatio * width
    val right = barLeft + endRatio * width
    return RectF(left, top.toFloat(), right, bottom.toFloat())
}

/**
 * Builds an anti-aliased paint from the color resource and wraps it in a new BarGroup; the layout
 * methods assign its rects later.
 */
internal fun getEmptyBarGroupWithColor(
    resources: Resources,
    @ColorRes color: Int
): BarGroup {
    val paint = getPaintWithColor(resources, color)
    return BarGroup(paint)
}

private fun getPaintWithColor(resources: Resources, @ColorRes color: Int) =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = resources.getColorById(color)
    }

/**
 * Turns a 0–100 percentage into a fraction, so 25.0 becomes 0.25. Values outside 0–100 pass
 * through unchanged.
 */
internal fun percentToFloatFraction(percent: Double): Float =
    (percent / 100).toFloat()
