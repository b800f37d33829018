/*
 * Renders one notification card as a ContourLayout: a title, up to five subtitle lines, an image,
 * a dismiss button and an optional action button on a rounded background. Positions are bound once
 * in init through layoutBy, but the x and y specs are getters whose lambdas read sibling views and
 * layoutConfig when Contour lays out, so they follow the views' current visibility. MOBILE_LAND
 * places the image at the left with the text beside it, while other configs stack the text above
 * the image and put the buttons at the bottom, centered. Callers fill content through the two
 * public update overloads, which share one private loader.
 */
package com.valsanor.philo.notifications

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.valsanor.core.image.GlideApp
import com.valsanor.core.notification.Notification
import com.valsanor.core.util.getDrawableCompat
import com.valsanor.philo.R
import com.valsanor.philo.styles.TextSizeProvider
import com.valsanor.philo.styles.body2
import com.valsanor.philo.styles.buttonStyle
import com.valsanor.philo.styles.singleLineEllipsize
import com.valsanor.philo.styles.subtitle1
import com.valsanor.philo.util.LayoutConfig
import com.valsanor.philo.util.LayoutConfig.MOBILE_LAND
import com.squareup.contour.ContourLayout
import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt
import com.squareup.contour.YInt
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.WithFragmentBindings
import javax.inject.Inject

@AndroidEntryPoint(ContourLayout::class)
@WithFragmentBindings
class NotificationView(
    context: Context,
    attrs: AttributeSet
) : Hilt_NotificationView(context, attrs) {

    /**
     * Spacing values in dp, turned into pixels with dip, xdip or ydip at their use sites.
     */
    companion object {
        const val PADING_XSMALL = 4
        const val PADING_SMALL = 8
        const val PADING_MEDIUM = 12
        const val PADING_BIG = 16
    }

    @Inject
    lateinit var layoutConfig: LayoutConfig

    private val notificationTextSizeProvider by lazy { TextSizeProvider(context) }

    private val isMobileLand = layoutConfig == MOBILE_LAND
    private val titleView: TextView = TextView(context).subtitle1(notificationTextSizeProvider)
        .singleLineEllipsize().apply {
            setTextColor(titleTextColor)
            // Text starts beside the image in MOBILE_LAND and is centered in other configs; the
            // subtitle repeats this rule.
            gravity = if (isMobileLand) Gravity.START else Gravity.CENTER
        }
    private val subtitleView: TextView = TextView(context).body2(notificationTextSizeProvider).apply {
        setTextColor(bodyTextColor)
        maxLines = 5
        gravity = if (isMobileLand) Gravity.START else Gravity.CENTER
    }
    private val imageView: ImageView = ImageView(context)
    val dismissButton: TextView = TextView(context).buttonStyle(notificationTextSizeProvider, false).apply {
        id = R.id.notification_dismiss
        setText(R.string.dismiss)
        setTextColor(dismissButtonTextColor)
        setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawableCompat(R.drawable.ic_dismiss)?.apply {
            setTintList(dismissButtonTextColor)
        }, null, null, null)
    }

    val actionButton: TextView = TextView(context).buttonStyle(notificationTextSizeProvider).apply {
        id = R.id.notification_action
        setTextColor(buttonTextColor)
    }

    init {
        val backgroundDrawable = PaintDrawable(ResourcesCompat.getColor(resources, backgroundColorRes, context.theme)).apply {
            setCornerRadius(resources.getDimensionPixelSize(com.valsanor.styledictionary.R.dimen.p_radius_lg).toFloat())
        }
        background = backgroundDrawable
        // Insets the content by 12dp on the left and right and by 16dp on the top and bottom.
        setPadding(PADING_MEDIUM.dip, PADING_BIG.dip, PADING_MEDIUM.dip, PADING_BIG.dip)

        titleView.layoutBy(x = leftTo(notificationLeftBound).rightTo { parent.right() }, y = topTo(notificationTopBound))
        // In MOBILE_LAND the subtitle is centered on the image's vertical middle; otherwise it
        // sits 8dp below the title.
        val subtitleY = if (isMobileLand) centerVerticallyTo { imageView.centerY() } else topTo { titleView.bottom() + PADING_SMALL.dip }
        subtitleView.layoutBy(x = matchXTo(titleView), y = subtitleY)
        dismissButton.layoutBy(dismissX, dismissY)
        actionButton.layoutBy(actionX, actionY)


        imageView.layoutBy(imageX, imageY)
    }

    /**
     * Turns the pixel dimension back into a dp count so it can be combined with the dp constants
     * and rescaled by xdip or ydip; for example, 240px at density 2.0 gives 120, and 120.xdip
     * becomes 240px again. toInt truncates any fraction.
     */
    private val IMAGE_WIDTH_LANDSCAPE = (resources.getDimensionPixelSize(R.dimen.width_notification_image) / resources.displayMetrics.density).toInt()
    private val IMAGE_HEIGHT_LANDSCAPE = IMAGE_WIDTH_LANDSCAPE

    private val titleTextColor: Int
        get() = ResourcesCompat.getColor(resources, com.valsanor.styledictionary.R.color.p_fg_strong, context.theme)

    private val bodyTextColor: Int
        get() = ResourcesCompat.getColor(resources, com.valsanor.styledictionary.R.color.p_fg_default, context.theme)

    private val buttonTextColor: ColorStateList
        get() = ResourcesCompat.getColorStateList(resources, R.color.p_button_fg_primary_selector, context.theme)!!

    private val dismissButtonTextColor: ColorStateList
        get() = ResourcesCompat.getColorStateList(resources, R.color.p_button_fg_secondary_selector, context.theme)!!

    private val backgroundColorRes: Int
        get() = com.valsanor.styledictionary.R.color.p_bg_containment_layer2

    private val imageX
        get() = if (isMobileLand) leftTo { 0.xdip }.widthOf { IMAGE_WIDTH_LANDSCAPE.xdip } else matchParentX()

    private val imageY
        get() = when (layoutConfig) {
            MOBILE_LAND -> centerVerticallyTo { parent.centerY() }.heightOf { IMAGE_HEIGHT_LANDSCAPE.ydip }
            else -> centerVerticallyTo {
                // Uses the action button when it is visible and falls back to the dismiss button,
                // so the image stays centered in the gap the buttons actually leave.
                val titleOrDismiss = if (actionButton.visibility == View.VISIBLE) actionButton else dismissButton
                // Centers the image between the subtitle's bottom and the top of that button; for
                // example, a subtitle bottom of 200 and a button top of 280 put the image's center
                // at 240.
                return@centerVerticallyTo (titleOrDismiss.top() + subtitleView.bottom()) / 2
            }
        }

    private val dismissX
        get() = centerHorizontallyTo { parent.centerX() }

    private val actionX
        get() = centerHorizontallyTo { parent.centerX() }

    private val dismissY
        get() = when (layoutConfig) {
            // In landscape, the dismiss button rests 4dp above the image's bottom edge instead of
            // on the parent's bottom.
            MOBILE_LAND -> bottomTo { imageView.bottom() - 4.ydip }
            else -> bottomTo { parent.bottom() }
        }.heightOf { 40.ydip }

    private val actionY
        get() = when (layoutConfig) {
            // In landscape the action button shares the dismiss button's vertical center;
            // otherwise it is stacked 8dp above the dismiss button. Both buttons are 40dp tall.
            MOBILE_LAND -> centerVerticallyTo { dismissButton.centerY() }
            else -> bottomTo { dismissButton.top() - 8.ydip }
        }.heightOf { 40.ydip }


    private val notificationLeftBound: LayoutContainer.() -> XInt
        get() = {
            when (layoutConfig) {
                // Moves the text's left edge past the image plus 12dp, so the text does not
                // overlap the image.
                MOBILE_LAND -> parent.left() + (IMAGE_WIDTH_LANDSCAPE + PADING_MEDIUM).xdip
                else -> parent.left()
            }
        }

    private val notificationTopBound: LayoutContainer.() -> YInt
        get() = {
            when (layoutConfig) {
                // In landscape the title starts 12dp below the image's top edge rather than at the
                // parent's top.
                MOBILE_LAND -> imageView.top() + PADING_MEDIUM.ydip
                else -> parent.top()
            }
        }

    private val buttonsContainerWidth: XInt
        get() = dismissButton.preferredWidth() +
            if (actionButton.visibility == View.VISIBLE) (XInt(8) + actionButton.preferredWidth()) else XInt(
            0
        )

    fun update(notification: Notification.NavigationNotification) {
        update(notification.imageUrl, notification.title, notification.subtitle)
        // Makes the action button visible again, because an earlier SimpleNotification may have
        // set it to GONE; the layout lambdas read this visibility.
        actionButton.visibility = View.VISIBLE
        actionButton.text = notification.action.label
        actionButton.setCompoundDrawablesWithIntrinsicBounds(notification.action.iconDrawable?.apply {
            // Tints the icon with the same selector used for the action text so that both change
            // color with the button state.
            setTintList(buttonTextColor)
        }, null, null, null)
    }

    fun update(notification: Notification.SimpleNotification) {
        update(notification.imageUrl, notification.title, notification.subtitle)
        // Setting GONE makes imageY fall back to the dismiss button when it positions the image.
        actionButton.visibility = View.GONE
    }

    private fun update(imageUrl: String?, title: String?, subtitle: String?) {
        // Loads the image asynchronously with Glide and shows channel_placeholder until the load
        // finishes.
        GlideApp.with(imageView)
            .load(imageUrl)
            .placeholder(R.drawable.channel_placeholder)
            .into(imageView)
        titleView.text = title
        subtitleView.text = subtitle
    }
}
