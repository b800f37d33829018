/*
 * Shared base for the big-tile renderers: subclasses implement bind and onViewRecycled, while the
 * constructor looks up the background and item-details views from itemView once and styles them.
 * The background video view is built around the background image view as its overlay, using a
 * player manager taken from the TilePageViewModel. The init block rounds the background layers,
 * adjusts margins and picks where the background color goes based on device type and orientation.
 * Helper methods let subclasses load the background image, wire the close button to dismiss all
 * big tiles, send show clicks to the view model as navigation actions, and build a listener that
 * swallows touches on the background layers.
 */
package com.valsanor.philo.page.viewAdapter

import android.content.res.Resources
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.core.image.GlideRequests
import com.valsanor.core.notification.push.PushNotificationInteractor
import com.valsanor.core.util.kextension.isLandscape
import com.valsanor.core.util.kextension.isScreenHeightTooSmallInPortrait
import com.valsanor.customfocus.CustomFocusConstraintLayout
import com.valsanor.philo.R
import com.valsanor.philo.data.apollo.TileGroup
import com.valsanor.philo.data.apollo.TilePage
import com.valsanor.philo.page.interactor.NavigationAction
import com.valsanor.philo.page.interactor.TileClickTrackingData
import com.valsanor.philo.page.view.AsyncStatusButton
import com.valsanor.philo.page.view.NotifyMeAsyncStatusButton
import com.valsanor.philo.page.view.RoundedRectangleOutlineProvider
import com.valsanor.philo.page.viewModel.BigTileViewModel
import com.valsanor.philo.page.viewModel.TilePageViewModel
import com.valsanor.philo.ui.view.PreviewVideoView
import com.valsanor.philo.ui.view.StyledPlayerViewManager
import com.valsanor.philo.ui.view.TouchEnvoy
import com.valsanor.philo.util.ViewUtil
import com.valsanor.philo.util.fitToScreenHorizontally

abstract class BaseBigTileVHRenderer(
    protected val itemView: View,
    val viewModel: TilePageViewModel,
    protected val glideRequests: GlideRequests
) : ViewUtil {
    abstract fun bind(
        tile: Presentation,
        page: TilePage,
        tileGroup: TileGroup,
        onTouchIgnoreListener: View.OnTouchListener,
        bigTileViewModel: BigTileViewModel
    )

    /**
     * Device flags are read from boolean resources when the renderer is constructed, so they
     * reflect the resource configuration at that moment.
     */
    protected val isTablet: Boolean = itemView.resources.getBoolean(R.bool.isTablet)
    protected val isTV = itemView.resources.getBoolean(R.bool.isTelevision)

    private val hasPushNotifications = itemView.resources.getBoolean(R.bool.hasPushNotifications)

    /**
     * Both radii come from pixel-size dimensions, which are whole pixels, converted to Float for
     * the outline providers.
     */
    private val cornerRadius: Float =
        itemView.resources.getDimensionPixelSize(R.dimen.radius_guide_modal_background).toFloat()
    private val fastDVRMsgCornerRadius: Float =
        itemView.resources.getDimensionPixelSize(R.dimen.radius_fast_dvr_message).toFloat()

    val backgroundViewsContainer: View =
        itemView.findViewById(R.id.big_tile_background_container)

    // Background views
    val backgroundVideoView: PreviewVideoView = PreviewVideoView.builder(
        containerView = itemView,
        previewVideoViewId = R.id.big_tile_background_video_view,
        styledPlayerViewManager = (viewModel.styledPlayerViewManagerProvider.get() as StyledPlayerViewManager)
    )
        .addOverlayViewResId(R.id.big_tile_background_image_view)
        .build()

    val backgroundImageView: ImageView =
        itemView.findViewById(R.id.big_tile_background_image_view)
    val backgroundColorView: View =
        itemView.findViewById(R.id.big_tile_background_color_view)

    /**
     * Nullable because the layout may not contain a close button; every use goes through a safe
     * call.
     */
    private val closeButton: ImageView? =
        itemView.findViewById(R.id.big_tile_close_button)

    // Item details views
    val itemDetailsContainer: CustomFocusConstraintLayout =
        itemView.findViewById(R.id.big_tile_item_details_container)
    private val gradientLayerView: View =
        itemView.findViewById(R.id.big_tile_gradient_layer_view)
    private val dropShadowView: View = itemView.findViewById(R.id.drop_shadow_shape)
    val bigTileItemDetailsContainerLayout: View =
        itemView.findViewById(R.id.big_tile_item_details)
    /**
     * The bottom layout and the views below it are optional; fastDVRUpgradeNowButton is searched
     * only inside the bottom layout, so it is null whenever the bottom layout is missing.
     */
    protected val itemDetailsBottomLayout: View? =
        itemView.findViewById(R.id.big_tile_item_details_bottom_layout)
    protected val fastDVRUpgradeNowButton: View? =
        itemDetailsBottomLayout?.findViewById(R.id.dvr_upgrade_button)
    protected val fastDVRUpgradeMsgContainerLayout: View? =
        itemDetailsContainer.findViewById(R.id.dvr_upgrade_message_container)
    protected val fastDVRInfoBlockText: TextView? =
        itemDetailsContainer.findViewById(R.id.dvr_upgrade_message_text_view)

    /**
     * This init block comes after all property initializers, and Kotlin runs them in textual
     * order, so every view it touches has already been looked up.
     */
    init {
        // Round the corners on the background elements of the big tile view
        RoundedRectangleOutlineProvider(
            borderWidth = 1f, cornerRadius = cornerRadius, corners = RoundedRectangleOutlineProvider.Corners.Top
        ).on(
            itemView, backgroundColorView, backgroundImageView, backgroundVideoView, itemDetailsContainer, gradientLayerView, dropShadowView
        )

        // Fast DVR message has an additional child that requires rounding
        if (fastDVRUpgradeMsgContainerLayout != null) {
            // The message container gets its own smaller radius on all four corners, unlike the
            // background layers, which are rounded only on top.
            RoundedRectangleOutlineProvider(
                borderWidth = 1f,
                cornerRadius = fastDVRMsgCornerRadius,
                corners = RoundedRectangleOutlineProvider.Corners.All
            ).on(fastDVRUpgradeMsgContainerLayout)
        }

        // Turns off both focus flags so the video surface cannot take focus away from the item
        // details.
        ensureNotFocusable(backgroundVideoView)

        // Large tile background margins
        if (!isTV && isLandscape(itemView.resources)) {
            // In non-TV landscape, tablets get the extra-large horizontal margin and other devices
            // get the medium one.
            val marginRes = when (isTablet) {
                true -> R.dimen.margin_view_xlarge
                false -> R.dimen.margin_view_medium
            }
            itemView.fitToScreenHorizontally(marginRes)
        }

        // In non-TV landscape, neither branch below applies, so no background color is set in that
        // case.
        val backgroundColor = ContextCompat.getColor(itemView.context, R.color.big_tile_background)

        // Color the item background in portrait on non-TV devices.
        if (!isTV && !isLandscape(itemView.resources)) {
            itemView.setBackgroundColor(backgroundColor)
        }

        // Color the background color view on TV.
        if (isTV) {
            backgroundColorView.setBackgroundColor(backgroundColor)
        }

        // The gradient and image visibility are applied on every device type, after any color
        // changes.
        gradientLayerView.setBackgroundResource(R.drawable.big_tile_background_gradient)
        backgroundImageView.visibility = View.VISIBLE
    }

    abstract fun onViewRecycled()

    fun ensureNotFocusable(view: View) {
        setFocusable(false, false, view)
    }

    /**
     * Returns null unless all three hold: not TV, push notifications enabled in resources, and the
     * device can report notification status. Callers must handle the null case.
     */
    fun createAsyncStatusNotifyMeButton(notifyMeButtonContainer: View): AsyncStatusButton? =
        if (!isTV && hasPushNotifications && PushNotificationInteractor.deviceCanDetermineNotificationStatus()) {
            NotifyMeAsyncStatusButton(notifyMeButtonContainer)
        } else {
            null
        }

    /**
     * Passes a fixed 600 as the second argument; how the two values are compared is decided by
     * isScreenHeightTooSmallInPortrait.
     */
    fun isScreenTooSmallInPortraitFor(res: Resources, screenHeightDp: Int): Boolean {
        return res.isScreenHeightTooSmallInPortrait(screenHeightDp, 600)
    }

    fun performShowNavigationAction(presentation: Presentation, trackingData: TileClickTrackingData) {
        // Does nothing when the presentation has no showId; otherwise trackingData is forwarded
        // unchanged inside OpenShow.
        presentation.showId?.let { viewModel.doNavigationAction(NavigationAction.OpenShow(it, trackingData)) }
    }

    fun bindBackgroundImage(uri: Uri?) {
        // A null uri starts no request, so the image view is left as it is. Both the placeholder
        // and the error state use the same default tile color.
        uri?.let {
            glideRequests
                .load(it)
                .centerCrop()
                .placeholder(R.color.tile_background_default)
                .error(R.color.tile_background_default)
                .into(backgroundImageView)
        }
    }

    fun bindCloseButton(bigTileViewModel: BigTileViewModel) {
        // On TV the visibility call returns early, but the click listener is still attached if the
        // button exists.
        setCloseButtonVisibility(View.VISIBLE)
        closeButton?.setOnClickListener { bigTileViewModel.onDismissAllBigTilesRequested() }
    }

    /**
     * Creates a touch listener that consumes all touch events and configures it
     * on the background color and gradient views.
     */
    fun setupTouchListeners(): View.OnTouchListener {
        // Returning true marks every event as consumed.
        val ignoreTouchListener = View.OnTouchListener { _: View, _: MotionEvent? -> true }

        TouchEnvoy.configure(
            ignoreTouchListener,
            backgroundColorView,
            gradientLayerView
        )

        // The same listener is returned so callers can pass it to bind as onTouchIgnoreListener.
        return ignoreTouchListener
    }

    fun setCloseButtonVisibility(visibility: Int) {
        // On TV the close button keeps whatever visibility the layout gives it.
        if (isTV) return
        closeButton?.visibility = visibility
    }
}
