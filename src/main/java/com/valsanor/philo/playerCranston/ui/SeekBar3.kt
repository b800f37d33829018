/*
 * Draws a custom seek bar as layered, coloured rectangles. It also draws a playhead, a live-edge
 * marker, a label under the playhead and a right-aligned end-time string. updateState copies a
 * SeekBarStateV2 into private properties, and each property setter rebuilds the rectangles of its
 * own BarGroup. onSizeChanged and onFocusChanged rebuild every group through layoutChildren,
 * because all horizontal positions depend on the view width. onDraw then paints the groups bottom
 * to top. Touches are reported as a percentage of the bar, focus gains forward the action from the
 * latest state, and drawable-state changes recolour the progress paints.
 */
package com.valsanor.philo.playerCranston.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.valsanor.styledictionary.R
import philo.player.overlay.actions.ControlsOverlayV2Action
import philo.player.overlay.state.SeekBarSection
import philo.player.overlay.state.SeekBarStateV2
import android.content.res.Resources
import com.valsanor.core.util.kextension.getColorById

class SeekBar3
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Called when the user touches the seek bar, with the touch event and the touched position
     * as a percentage of the bar.
     */
    var onTouchProgressListener: ((MotionEvent, Double) -> Unit)? = null

    // Baseline point of the position-marker label, set by layoutSeekPositionLabel and read by
    // onDraw.
    private var seekPositionX: Float = 0f
    private var seekPositionY: Float = 0f
    // Added directly to pixel values in getSeekPositionY, so this gap is in raw pixels, not dp.
    private val seekPositionPaddingVertical = 16

    // Keyed by colour-selector resource id; only lookups that returned a list are stored, so a
    // missing selector is looked up again each time.
    private val colorStateListCache = mutableMapOf<Int, ColorStateList?>()

    // Each group pairs one Paint with a list of rectangles; onDraw paints the groups in a fixed
    // order, so later groups cover earlier ones.
    private val skippableAdBreakBarGroup: BarGroup
    private val requiredAdBreakBarGroup: BarGroup
    private val unwatchedAvailableBarGroup: BarGroup
    private val unwatchedUnavailableBarGroup: BarGroup
    private val watchedAvailableBarGroup: BarGroup
    private val watchedUnavailableBarGroup: BarGroup
    private val playheadIndicator: BarGroup
    private val liveEdgeIndicator: BarGroup

    private val endTimePaint: Paint
    private val positionMarkerPaint: Paint

    // Assigning a new marker rebuilds the playhead rectangle straight away; the label position is
    // refreshed only when positionMarkerLabel is set.
    private var positionMarker = PositionMarker()
        set(value) {
            field = value
            layoutPlayheadIndicator()
        }
    // The setter recomputes the label position from the current positionMarker, so the marker must
    // be set first (updateState does this).
    private var positionMarkerLabel: String? = null
        set(value) {
            field = value
            layoutSeekPositionLabel()
        }
    // Its measured width shrinks the bar's right edge in getBarRight, so every horizontal layout
    // depends on it.
    private var endTimeText: CanvasText? = null

    // Null hides the live-edge marker; the initial 0.0 places it at the bar's left edge once
    // layoutChildren runs.
    private var liveEdgePositionPct: Double? = 0.0
        set(value) {
            field = value
            layoutLiveEdgeIndicator()
        }

    // The action from the latest state, handed to focusChangeHandler only when focus is gained.
    private  var focusChangeAction: ControlsOverlayV2Action? = null

    /**
     * Receives the seek bar's focus action whenever the seek bar gains focus.
     */
    var focusChangeHandler: ((ControlsOverlayV2Action) -> Unit)? = null

    // Each section setter rebuilds only its own group, using the bar geometry as it stands at that
    // moment.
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

    private val endTimeTextSpacing: Int
    private val horizontalPadding: Int
    private val innerBarHeight: Int
    private val outerBarHeight: Int
    private val textHeight: Int
    private val playheadHeight: Int
    // Bottom edge of the playhead; it also anchors the label's vertical position.
    private val playheadBottom: Float
    private val playheadWidthAdjustment: Float
    private val liveEdgeHeight: Int
    private val liveEdgeWidthAdjustment: Float

    // Reads colours, fonts and dimensions once; playheadHeight must be read before playheadBottom
    // because getBarCenterVertical divides it.
    init {
        // create bar groups
        skippableAdBreakBarGroup = getEmptyBarGroupWithColor(resources, R.color.p_seekbar_fill_ad_default)
        requiredAdBreakBarGroup = getEmptyBarGroupWithColor(resources, R.color.p_seekbar_fill_ad_required)
        unwatchedAvailableBarGroup = getEmptyBarGroupWithColor(resources, R.color.p_seekbar_fill_unwatched_available_default)
        unwatchedUnavailableBarGroup = getEmptyBarGroupWithColor(resources, R.color.p_seekbar_fill_unwatched_unavailable_default)
        watchedAvailableBarGroup = getEmptyBarGroupWithColor(resources, R.color.p_seekbar_fill_watched_default)
        watchedUnavailableBarGroup = getEmptyBarGroupWithColor(resources, R.color.p_seekbar_fill_watched_unavailable_default)

        playheadIndicator = getEmptyBarGroupWithColor(resources, R.color.p_seekbar_fill_marker)
        liveEdgeIndicator = getEmptyBarGroupWithColor(resources, R.color.p_seekbar_fill_marker_live)

        endTimePaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textAlign = Paint.Align.RIGHT
                color = ContextCompat.getColor(context, R.color.p_fg_default)
                textSize = context.resources.getDimension(R.dimen.p_typography_body_sm_font_size)
                typeface = ResourcesCompat.getFont(context, com.valsanor.philo.R.font.font_body_mono)
            }

        positionMarkerPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                textAlign = Paint.Align.CENTER
                color = ContextCompat.getColor(context, R.color.p_fg_default)
                textSize = context.resources.getDimension(R.dimen.p_typography_body_sm_font_size)
                typeface = ResourcesCompat.getFont(context, com.valsanor.philo.R.font.font_body_mono)
            }

        endTimeTextSpacing =
            context.resources.getDimensionPixelSize(com.valsanor.philo.R.dimen.seekbar3_endTimeTextSpacing)

        horizontalPadding =
            context.resources.getDimensionPixelSize(com.valsanor.philo.R.dimen.seekbar_horizontal_padding)

        innerBarHeight =
            context.resources.getDimensionPixelSize(com.valsanor.philo.R.dimen.seekbar3_inner_bar_height)

        outerBarHeight =
            context.resources.getDimensionPixelSize(com.valsanor.philo.R.dimen.seekbar3_bar_height)

        textHeight =
            context.resources.getDimensionPixelSize(com.valsanor.philo.R.dimen.seekbar_text_height)

        playheadHeight =
            context.resources.getDimensionPixelSize(com.valsanor.philo.R.dimen.seekbar_playhead_height)

        // getBarCenterVertical is playheadHeight / 2 in integer maths. With a height of 24 the
        // centre is 12 and the bottom is 24; with 25 the centre is 12 and the bottom is 24.5.
        playheadBottom = getBarCenterVertical() + playheadHeight/2f

        playheadWidthAdjustment =
            context.resources.getDimensionPixelSize(com.valsanor.philo.R.dimen.seekbar_playhead_width)/2f

        liveEdgeHeight =
            context.resources.getDimensionPixelSize(com.valsanor.philo.R.dimen.seekbar_live_edge_height)

        liveEdgeWidthAdjustment =
            context.resources.getDimensionPixelSize(com.valsanor.philo.R.dimen.seekbar_live_edge_width)/2f

        // Computed now because the label may be drawn before any layout pass has run.
        seekPositionY = getSeekPositionY()
        setWillNotDraw(false)
        // Returns true, so the view consumes every touch event; the ratio is multiplied by 100 to
        // report a percentage.
        setOnTouchListener { view, motionEvent ->
            // call this because we're overriding the listener
            view.performClick()
            onTouchProgressListener?.invoke(motionEvent, getProgressRatioForXPos(motionEvent.x.toInt()) * 100)
            true
        }
    }

    private fun getProgressRatioForXPos(xPos: Int): Double {
        // Not clamped: touches outside the drawn bar give values below 0 or above 1. With bar left
        // 20 and bar width 880, x = 460 gives 440 / 880 = 0.5.
        return (xPos - getBarLeft()).toDouble() / getBarWidth().toDouble()
    }

    // Places the label baseline below the playhead by the text height plus the fixed gap. With
    // playheadBottom 24 and textHeight 20, the baseline is 24 + 20 + 16 = 60.
    private fun getSeekPositionY(): Float {
        return playheadBottom + textHeight + seekPositionPaddingVertical
    }

    // The order matters. The end time is set first so the section setters that follow measure the
    // bar against the new end-time width. The marker is set before its label so the label follows
    // the new playhead.
    fun updateState(seekBarState: SeekBarStateV2) {
        // x comes from the view width at this moment; onSizeChanged does not rebuild the end-time
        // text.
        endTimeText = toEndTimeText(seekBarState.endTime)
        requiredAdBreakSections = seekBarState.requiredAdBreaks
        skippableAdBreakSections = seekBarState.skippableAdBreaks
        contentDescription = seekBarState.accessibilityDescription
        positionMarker = PositionMarker(seekBarState.positionMarkerPercent, seekBarState.showPositionMarker)
        // Re-runs layoutSeekPositionLabel, which reads the playhead position just updated.
        positionMarkerLabel = seekBarState.positionMarkerText
        unwatchedAvailableSections = seekBarState.unwatchedAvailableRanges
        unwatchedUnavailableSections = seekBarState.unwatchedUnavailableRanges
        watchedAvailableSections = seekBarState.watchedAvailableRanges
        watchedUnavailableSections = seekBarState.watchedUnavailableRanges
        liveEdgePositionPct = seekBarState.liveEdgeMarkerPercent
        focusChangeAction = seekBarState.onFocusedAction
        invalidate()
    }

    // Painted bottom to top: unwatched ranges, then watched ranges over them, then ad breaks, then
    // the live edge and playhead, then the text.
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.draw(unwatchedUnavailableBarGroup)
        canvas.draw(unwatchedAvailableBarGroup)
        canvas.draw(watchedUnavailableBarGroup)
        canvas.draw(watchedAvailableBarGroup)
        canvas.draw(requiredAdBreakBarGroup)
        canvas.draw(skippableAdBreakBarGroup)
        canvas.draw(liveEdgeIndicator)
        canvas.draw(playheadIndicator)
        positionMarkerLabel?.let {
            canvas.drawText(it, seekPositionX, seekPositionY, positionMarkerPaint)
        }
        endTimeText?.let {
            canvas.drawText(it.text, it.x, it.y, it.paint)
        }
    }

    // Only the four progress paints and the label paint follow the view's state; the ad, playhead
    // and live-edge paints keep the colours set in init.
    override fun drawableStateChanged() {
        super.drawableStateChanged()

        unwatchedAvailableBarGroup.paint.updateColor(com.valsanor.philo.R.color.tvseekbar_unwatched_available_selector)
        unwatchedUnavailableBarGroup.paint.updateColor(com.valsanor.philo.R.color.tvseekbar_unwatched_unavailable_selector)
        watchedAvailableBarGroup.paint.updateColor(com.valsanor.philo.R.color.tvseekbar_watched_available_selector)
        watchedUnavailableBarGroup.paint.updateColor(com.valsanor.philo.R.color.tvseekbar_watched_unavailable_selector)

        positionMarkerPaint.updateColor(com.valsanor.philo.R.color.tvseekbar_seek_position_text_selector)
    }

    // Resolves the selector once per id, caches it, and picks the colour matching the current
    // drawableState.
    private fun Paint.updateColor(colorSelector: Int) {
        val colorStateList =
            colorStateListCache[colorSelector] ?:
            ResourcesCompat.getColorStateList(resources, colorSelector, context.theme)?.also {
                colorStateListCache[colorSelector] = it
            }

        // If no state in the list matches, the paint becomes transparent; if the selector could
        // not be loaded, the colour is left unchanged.
        colorStateList?.let {
            color = it.getColorForState(drawableState, Color.TRANSPARENT)
        }
    }

    // Runs whenever focus changes, but forwards the action only on a gain and only when both the
    // action and the handler are set.
    override fun onFocusChanged(
        gainFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?,
    ) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)

        if (gainFocus) {
            focusChangeAction?.let {
                focusChangeHandler?.invoke(it)
            }
        }

        // Rebuilds the geometry and calls invalidate, so the view is redrawn after every focus
        // change.
        layoutChildren()
    }

    // A new width changes the bar's right edge and every percentage-to-pixel mapping, so every
    // group is rebuilt.
    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int,
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutChildren()
    }

    // Each layout call reads the current width and state; invalidate at the end schedules one
    // redraw for all of them.
    private fun layoutChildren() {
        layoutRequiredAdBreakGroup()
        layoutSkippableAdBreakBarGroup()
        layoutLiveEdgeIndicator()
        layoutPlayheadIndicator()
        layoutUnwatchedAvailableBarGroup()
        layoutUnwatchedUnavailableBarGroup()
        layoutWatchedAvailableBarGroup()
        layoutWatchedUnavailableBarGroup()
        layoutSeekPositionLabel()

        invalidate()
    }

    // A hidden marker clears the rectangle, so onDraw draws nothing for the playhead.
    private fun layoutPlayheadIndicator() {
        if (positionMarker.isVisible.not()) {
            playheadIndicator.setRects(emptyList())
            return
        }

        // Centred on the playhead x. With bar left 20, bar width 880 and marker 25 %, x is 240;
        // with a half-width of 2 the rectangle spans 238 to 242, from the top of the view down to
        // playheadBottom.
        playheadIndicator.setRects(
            listOf(
                RectF(
                    playheadXdp() - playheadWidthAdjustment,
                    getBarCenterVertical() - playheadHeight/2f,
                    playheadXdp() + playheadWidthAdjustment,
                    playheadBottom
                )
            )
        )
    }

    // Converts the marker percentage to pixels along the bar; the value is not clamped, so
    // percentages outside 0 to 100 fall outside the bar.
    private fun playheadXdp(): Float = getBarLeft() + positionMarker.pct.percentToFloatFraction() * getBarWidth()

    // Builds one thin rectangle centred on the bar's midline at the live-edge percentage, or
    // clears it when the percentage is null.
    private fun layoutLiveEdgeIndicator() {
        if (liveEdgePositionPct == null) {
            liveEdgeIndicator.setRects(emptyList())
            return
        }

        // With liveEdgeHeight 16 and bar centre 12, the marker spans from 4 to 20.
        val height = liveEdgeHeight/2f
        val top = getBarCenterVertical() - height
        val bottom = getBarCenterVertical() + height
        val left = getBarLeft()
        val right = getBarRight()
        val barWidth = right - left
        // The property is read again here; the null check above already returned for null.
        val liveEdgePosX = left + liveEdgePositionPct?.let { it.percentToFloatFraction() * barWidth }!!

        val liveEdgeRects = listOf(
            RectF(liveEdgePosX - liveEdgeWidthAdjustment, top, liveEdgePosX + liveEdgeWidthAdjustment, bottom)
        )

        liveEdgeIndicator.setRects(liveEdgeRects)
    }

    private fun getBarWidth(): Int = getBarRight() - getBarLeft()

    private fun getBarLeft(): Int = horizontalPadding

    // The right edge stops short of the end-time text by the configured spacing; with no end time
    // the bar runs to the view's right edge.
    private fun getBarRight(): Int = width - (endTimeText?.width()?.let { it + endTimeTextSpacing } ?: 0)

    // The bar's vertical midline is half the playhead height, measured from the top of the view.
    private fun getBarCenterVertical(): Int = playheadHeight / 2

    private fun innerBarBottom(): Int = innerBarTop() + innerBarHeight

    // Inner bounds are used for ad breaks and are centred on the midline. With centre 12 and
    // height 5, integer division gives top 10 and bottom 15.
    private fun innerBarTop(): Int = getBarCenterVertical() - innerBarHeight / 2

    private fun outerBarBottom(): Int = outerBarTop() + outerBarHeight

    // Outer bounds are used for watched and unwatched ranges; with centre 12 and height 8 they
    // span 8 to 16.
    private fun outerBarTop(): Int = getBarCenterVertical() - outerBarHeight / 2

    private fun layoutRequiredAdBreakGroup() {
        // Before the first measure the size is zero; the method returns early, keeping the old
        // rectangles, and onSizeChanged lays them out later.
        if (width == 0) return
        if (height == 0) return

        val rects = requiredAdBreakSections.toSectionRectList(getBarLeft(), innerBarTop(), innerBarBottom(), getBarWidth())
        requiredAdBreakBarGroup.setRects(rects)
    }

    private fun layoutSkippableAdBreakBarGroup() {
        if (width == 0) return
        if (height == 0) return

        val rects = skippableAdBreakSections.toSectionRectList(getBarLeft(), innerBarTop(), innerBarBottom(), getBarWidth())
        skippableAdBreakBarGroup.setRects(rects)
    }

    private fun layoutSeekPositionLabel() {
        seekPositionX = playheadXdp()
        seekPositionY = getSeekPositionY()
    }

    private fun layoutUnwatchedAvailableBarGroup() {
        if (width == 0) return
        if (height == 0) return

        val rects = unwatchedAvailableSections.toSectionRectList(getBarLeft(), outerBarTop(), outerBarBottom(), getBarWidth())
        unwatchedAvailableBarGroup.setRects(rects)
    }

    private fun layoutUnwatchedUnavailableBarGroup() {
        if (width == 0) return
        if (height == 0) return

        val rects = unwatchedUnavailableSections.toSectionRectList(getBarLeft(), outerBarTop(), outerBarBottom(), getBarWidth())
        unwatchedUnavailableBarGroup.setRects(rects)
    }

    private fun layoutWatchedAvailableBarGroup() {
        if (width == 0) return
        if (height == 0) return

        val rects = watchedAvailableSections.toSectionRectList(getBarLeft(), outerBarTop(), outerBarBottom(), getBarWidth())
        watchedAvailableBarGroup.setRects(rects)
    }

    private fun layoutWatchedUnavailableBarGroup() {
        if (width == 0) return
        if (height == 0) return

        val rects = watchedUnavailableSections.toSectionRectList(getBarLeft(), outerBarTop(), outerBarBottom(), getBarWidth())
        watchedUnavailableBarGroup.setRects(rects)
    }

    // Lets a listener handle accessibility scroll actions as forward and backward seeks; each
    // method returns whether it handled the action.
    abstract class AccessibilitySeekListener {
        abstract fun onAccessibilitySeekForward(): Boolean
        abstract fun onAccessibilitySeekBackward(): Boolean
    }

    private var accessibilitySeekListener: AccessibilitySeekListener? = null

    // Forward and backward scroll actions go to the listener; other actions, or a missing
    // listener, fall through to View's default handling.
    override fun performAccessibilityAction(action: Int, arguments: Bundle?): Boolean {
        val handled =
            when (action) {
                AccessibilityNodeInfo.ACTION_SCROLL_FORWARD -> accessibilitySeekListener?.onAccessibilitySeekForward()
                AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD -> accessibilitySeekListener?.onAccessibilitySeekBackward()
                else -> null
            }

        // A null result means nothing handled the action, so the framework's handling decides the
        // return value.
        return handled ?: super.performAccessibilityAction(action, arguments)
    }

    /**
     * Reports this view's own class name to accessibility services.
     */
    override fun getAccessibilityClassName(): CharSequence = SeekBar3::class.java.name

    // The text is right-aligned by its paint, so x is the right end of the text.
    private fun toEndTimeText(endTime: String): CanvasText {
        // The baseline sits half the text's bounds height below the bar midline, so the text
        // appears centred on the bar. With centre 12 and bounds height 10, y is 17.
        val y = getBarCenterVertical() + endTimePaint.fontHeight(endTime) / 2
        return CanvasText(endTime, width, y, endTimePaint)
    }

}

/**
 * Measures the tight bounds of this exact string, so the result changes with the characters, not
 * just the font.
 */
fun Paint.fontHeight(text: String): Float {
    val bounds = Rect()
    getTextBounds(text, 0, text.length, bounds)
    return bounds.height().toFloat()
}

/**
 * Makes one rectangle per section, in the same order; an empty array gives an empty list.
 */
fun Array<SeekBarSection>.toSectionRectList(
    barLeft: Int,
    barTop: Int,
    barBottom: Int,
    barWidth: Int
): List<RectF> {
    return map { it.toRectF(barLeft, barTop, barBottom, barWidth) }
}

/**
 * Maps the start and end percentages onto the bar. With bar left 20, width 880, start 10 and end
 * 30, the rectangle spans 108 to 284 horizontally.
 */
private fun SeekBarSection.toRectF(barLeft: Int, barTop: Int, barBottom: Int, barWidth: Int): RectF {
    return RectF(
        barLeft + (startPercent.percentToFloatFraction() * barWidth),
        barTop.toFloat(), barLeft + (endPercent.percentToFloatFraction() * barWidth), barBottom.toFloat()
    )
}

/**
 * Every rectangle in the group is drawn with the group's single shared paint.
 */
fun Canvas.draw(barGroup: BarGroup) {
    barGroup.rects.forEach { drawRect(it, barGroup.paint) }
}

/**
 * Wraps an anti-aliased paint in the colour of the given resource id, resolved through
 * getColorById.
 */
fun Resources.getEmptyBarGroupWithColor(color: Int): BarGroup {
    return BarGroup(getPaintWithColor(color))
}

private fun Resources.getPaintWithColor(color: Int): Paint {
    return Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = getColorById(color) }
}

/**
 * Divides by 100 without clamping, so 25.0 gives 0.25f and 150.0 gives 1.5f.
 */
fun Double.percentToFloatFraction() = (this / 100.0).toFloat()
