/*
 * TextView extensions that set fonts, sizes, colors and backgrounds from resources, then return
 * the same view so calls can be chained. Sizes come from a TextSizeProvider in sp. Colors are
 * resolved against the view's theme.
 */
package com.valsanor.philo.styles

import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.valsanor.core.util.dipI
import com.valsanor.philo.R

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    val textColor = ResourcesCompat.getColor(resources, colorRes, context.theme)

    setTextColor(textColor)
}

fun TextView.singleLineEllipsize(): TextView {
    maxLines = 1
    // MARQUEE only animates while the view is selected.
    ellipsize = TextUtils.TruncateAt.MARQUEE
    return this
}

fun TextView.buttonStyle(
    textSizeProvider: TextSizeProvider,
    isPrimary: Boolean = true,
): TextView {
    gravity = Gravity.CENTER_VERTICAL
    maxLines = 1
    ellipsize = TextUtils.TruncateAt.END
    // The provider returns sp, which is the unit the textSize setter uses.
    textSize = textSizeProvider.button()
    letterSpacing = -0.01f
    typeface = ResourcesCompat.getFont(context, R.font.font_label)

    // Primary and secondary styles each pair a color selector with its own background drawable.
    if (isPrimary) {
        setTextColorRes(R.color.p_button_fg_primary_selector)
        setBackgroundResource(R.drawable.p_button_primary_bg)
    } else {
        setTextColorRes(R.color.p_button_fg_secondary_selector)
        setBackgroundResource(R.drawable.p_button_secondary_bg)
    }
    (context.dipI(12)).let {
        setPadding(it, 0, it, 0)
    }
    compoundDrawablePadding = context.dipI(4)
    return this
}

fun TextView.subtitle1(
    textSizeProvider: TextSizeProvider,
): TextView {
    typeface = ResourcesCompat.getFont(context, R.font.font_heading)
    textSize = textSizeProvider.subtitle1()
    // This color comes from the styledictionary module's R, not from the app R imported above.
    setTextColor(
        ResourcesCompat.getColor(this.resources, com.valsanor.styledictionary.R.color.p_fg_strong, this.context.theme),
    )
    letterSpacing = -0.01f
    return this
}

fun TextView.body2(
    textSizeProvider: TextSizeProvider,
): TextView {
    typeface = ResourcesCompat.getFont(context, R.font.font_body)
    textSize = textSizeProvider.body2()
    setTextColor(
        ResourcesCompat.getColor(this.resources, com.valsanor.styledictionary.R.color.p_fg_default, this.context.theme),
    )
    letterSpacing = -0.01f
    return this
}
