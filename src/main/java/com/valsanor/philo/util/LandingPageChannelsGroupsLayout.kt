package com.valsanor.philo.util

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.valsanor.philo.R
import com.valsanor.philo.app.viewmodel.LandingPageViewModel
import com.valsanor.philo.app.viewmodel.LandingPageViewModel.ChannelsGroupUI

/**
 * The landing page's channel groups, one under the other: each a title over a grid of channel
 * logos. A group with more logos than its rows hold ends in an overflow label ("and more") that
 * takes the place of the last logos.
 */
class LandingPageChannelsGroupsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * Adds [channelsGroupUI] below the groups already shown. Logos load in [fragmentView]'s
     * lifecycle, and a logo that fails to load shows [fallbackImageUrl]. A click on the overflow
     * label goes to [overflowClickListener], when there is one.
     */
    fun addChannelsGroup(
        fragmentView: View,
        isTv: Boolean,
        isTablet: Boolean,
        overflowClickListener: OnClickListener?,
        fallbackImageUrl: String,
        channelsGroupUI: ChannelsGroupUI
    ) {
        val logoSize = dp(if (isTv) 48 else if (isTablet) 40 else 32)
        val spanCount = channelsGroupUI.spanCount.coerceAtLeast(1)

        addView(TextView(context).apply {
            text = channelsGroupUI.title
            setTextColor(context.getColor(R.color.p_fg_strong))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isTv) 20f else 16f)
            setPadding(0, dp(16), 0, dp(8))
        })

        val grid = GridLayout(context).apply { columnCount = spanCount }
        val limit = LandingPageViewModel.overflowLimit(isTv, spanCount, channelsGroupUI.maxRows)
        val logos = channelsGroupUI.logos
        val hasOverflow = logos.size > limit
        val shownLogos = if (hasOverflow) {
            logos.take((limit - channelsGroupUI.overflowItemsToHide).coerceAtLeast(0))
        } else {
            logos
        }
        val glide = Glide.with(fragmentView)
        shownLogos.forEach { logo ->
            val imageView = ImageView(context).apply {
                contentDescription = logo.name
                setBackgroundResource(logo.backgroundResId)
                scaleType = ImageView.ScaleType.FIT_CENTER
                setPadding(dp(4), dp(4), dp(4), dp(4))
            }
            grid.addView(imageView, GridLayout.LayoutParams().apply {
                width = logoSize * 2
                height = logoSize
                setMargins(0, 0, dp(8), dp(8))
            })
            glide.load(logo.logoUrl).error(glide.load(fallbackImageUrl)).into(imageView)
        }
        if (hasOverflow) {
            val overflowSpan = channelsGroupUI.overflowItemsToHide.coerceIn(1, spanCount)
            val overflowView = TextView(context).apply {
                text = channelsGroupUI.overflowLabelText
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(context.getColor(R.color.p_fg_default))
                overflowClickListener?.let {
                    isFocusable = true
                    setOnClickListener(it)
                }
            }
            grid.addView(overflowView, GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, overflowSpan)
            ).apply {
                height = channelsGroupUI.overflowItemHeight
                marginEnd = channelsGroupUI.overflowTextViewMarginEnd
            })
        }
        addView(grid)
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
