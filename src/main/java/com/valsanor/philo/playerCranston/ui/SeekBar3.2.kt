package com.valsanor.philo.playerCranston.ui

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.valsanor.core.util.kextension.getColorById
import philo.player.overlay.state.SeekBarSection

fun Paint.fontHeight(text: String): Float {
    val bounds = Rect()
    getTextBounds(text, 0, text.length, bounds)
    return bounds.height().toFloat()
}

fun Array<SeekBarSection>.toSectionRectList(
    barLeft: Int,
    barTop: Int,
    barBottom: Int,
    barWidth: Int
): List<RectF> {
    return map { it.toRectF(barLeft, barTop, barBottom, barWidth) }
}

/**
 * Percentages map linearly across the bar at full bar height; e.g. barLeft 10, barWidth 200, start
 * 25 and end 50 give left 60 and right 110.
 */
private fun SeekBarSection.toRectF(barLeft: Int, barTop: Int, barBottom: Int, barWidth: Int): RectF {
    return RectF(
        barLeft + (startPercent.percentToFloatFraction() * barWidth),
        barTop.toFloat(), barLeft + (endPercent.percentToFloatFraction() * barWidth), barBottom.toFloat()
    )
}

fun Canvas.draw(barGroup: BarGroup) {
    barGroup.rects.forEach { drawRect(it, barGroup.paint) }
}

fun Resources.getEmptyBarGroupWithColor(color: Int): BarGroup {
    return BarGroup(getPaintWithColor(color))
}

private fun Resources.getPaintWithColor(color: Int): Paint {
    return Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = getColorById(color) }
}

/**
 * Example: 37.5 becomes 0.375. There is no clamping, so values outside 0 to 100 land beyond the
 * bar.
 */
fun Double.percentToFloatFraction() = (this / 100.0).toFloat()
