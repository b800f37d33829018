package com.valsanor.philo.playerCranston.ui

import android.graphics.Paint

/**
 * A text drawn on a canvas at (x, y) with its paint; [width] is the text's drawn width.
 */
class CanvasText(val text: String, x: Int, val y: Float, val paint: Paint) {
    val x: Float = x.toFloat()

    fun width(): Int = paint.measureText(text).toInt()
}
