package com.valsanor.philo.page.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips views to a rounded rectangle: all four corners rounded, or only the top two (the bottom
 * corners are pushed out of the view so they stay square). [borderWidth] insets the outline.
 */
class RoundedRectangleOutlineProvider(
    private val borderWidth: Float,
    private val cornerRadius: Float,
    private val corners: Corners
) : ViewOutlineProvider() {

    enum class Corners { All, Top }

    override fun getOutline(view: View, outline: Outline) {
        val inset = borderWidth.toInt()
        val bottom = when (corners) {
            Corners.All -> view.height - inset
            Corners.Top -> view.height + cornerRadius.toInt()
        }
        outline.setRoundRect(inset, inset, view.width - inset, bottom, cornerRadius)
    }

    /** Clips each of [views] to this outline. */
    fun on(vararg views: View?) {
        views.filterNotNull().forEach {
            it.outlineProvider = this
            it.clipToOutline = true
        }
    }
}
