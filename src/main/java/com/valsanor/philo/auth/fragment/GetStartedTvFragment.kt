/*
 * Drives the TV landing screen. When landing-page data arrives, it sets the see-more text and
 * loads the hero image, and it reveals both page views only after that load succeeds or fails.
 * When channel groups exist, focusing the see-less or see-more element runs animations that move
 * the whole fragment view by one page height, scrollableHeight, and swap the two elements'
 * opacity. That height is set by a one-shot layout listener registered in onViewCreated, which
 * sizes each page to the display height and the root to twice that. The scroll distance is
 * therefore zero until that layout pass has run.
 */
package com.valsanor.philo.auth.fragment

import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.valsanor.core.util.viewById
import com.valsanor.philo.R
import com.valsanor.philo.app.viewmodel.LandingPageViewModel
import com.valsanor.philo.auth.viewmodel.GetStartedUiEvent
import dagger.hilt.android.AndroidEntryPoint

/* Fragment for TV */
@AndroidEntryPoint(GetStartedBaseFragment::class)
class GetStartedTvFragment : Hilt_GetStartedTvFragment() {

    companion object {
        fun newInstance() = GetStartedTvFragment()
    }

    private val heroImageView by viewById<ImageView?>(R.id.hero_image)
    private val seeLessView by viewById<View?>(R.id.see_less)
    private val seeMoreView by viewById<TextView?>(R.id.see_more)
    internal val landingScreenPage1View by viewById<View?>(R.id.landing_screen_page_1)
    internal val landingScreenPage2View by viewById<View?>(R.id.landing_screen_page_2)

    /**
     * Page height in pixels. It stays 0 until the first layout pass with a nonzero size, and while
     * it is 0 the scroll animations move nothing.
     */
    internal var scrollableHeight = 0
    /**
     * Makes the expand UI event and the analytics screen event fire at most once per fragment
     * instance, even though many update frames pass the 0.9 threshold.
     */
    private var screenTwoTracked = false

    override fun isScreenTrackingEnabled(): Boolean =
        deviceInfo.isTv

    override fun handleLandingPageViews(landingPageUI: LandingPageViewModel.LandingPageUI) {
        super.handleLandingPageViews(landingPageUI)
        seeMoreView?.text = landingPageUI.seeMoreText
        heroImageView?.let {
            glideRequests
                .load(landingPageUI.imageUrl)
                .addListener(imageLoadListener)
                .into(it)
        }
        if (landingPageUI.channelsGroupUI.isNotEmpty()) {
            // Focusing see-less scrolls back up to page one, and focusing see-more scrolls down to
            // page two.
            setScrollAnimation(seeLessView, seeMoreView, Direction.Up)
            setScrollAnimation(seeMoreView, seeLessView, Direction.Down)
        } else {
            // If viewing the expanded content isn't possible, hide the see more/see less elements
            seeLessView?.visibility = View.GONE
            seeMoreView?.visibility = View.GONE
            // D-pad down from either button goes to block_focus_escape instead of to the hidden
            // see more/see less elements.
            getStartedButton?.nextFocusDownId = R.id.block_focus_escape
            getStartedSignInButton?.nextFocusDownId = R.id.block_focus_escape
        }
    }
    private val imageLoadListener = object : RequestListener<Drawable> {

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            // show the template at least, even if the image failed to load
            landingScreenPage1View?.visibility = View.VISIBLE
            landingScreenPage2View?.visibility = View.VISIBLE
            // Returning false lets Glide go on with its default handling of the target.
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            // show the template after the image is loaded
            landingScreenPage1View?.visibility = View.VISIBLE
            landingScreenPage2View?.visibility = View.VISIBLE
            return false
        }
    }

    private fun setScrollAnimation(toInvisibleView: View?, toVisibleView: View?, direction: Direction) {
        toInvisibleView?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The first animator moves the root view and fades the focused element out over
                // the medium animation time.
                ValueAnimator.ofFloat(0f, 1f)
                    .apply {
                        duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
                        toInvisibleView.alpha = 1f
                        toVisibleView?.alpha = 0f
                        start()

                        addUpdateListener {
                            when (direction) {
                                Direction.Up -> {
                                    // Up runs translationY from -H to 0. With H = 1080 and a
                                    // fraction of 0.5, it gives -(1080 - 540) = -540.
                                    view?.translationY = ((scrollableHeight - it.animatedFraction * scrollableHeight) * -1).toFloat()
                                    getStartedButton?.requestFocus()
                                }
                                else -> {
                                    // Down runs translationY from 0 to -H, so page two slides into
                                    // view.
                                    view?.translationY = (it.animatedFraction * scrollableHeight * -1).toFloat()
                                    getStartedButton2?.requestFocus()
                                }
                            }
                            toInvisibleView.alpha = 1f - it.animatedFraction

                            // This runs in either direction, the first time any animation frame
                            // passes 90%.
                            if (!screenTwoTracked && it.animatedFraction > 0.9f) {
                                viewModel.onUiEvent(GetStartedUiEvent.ExpandLandingPage)
                                screenAnalyticsDelegate.trackScreenEvent("landing_expanded", true)
                                screenTwoTracked = true
                            }
                        }
                    }

                // The second animator fades the other element in, and it starts only after a delay
                // equal to its own short duration.
                ValueAnimator.ofFloat(0f, 1f)
                    .apply {
                        duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                        startDelay = duration
                        toVisibleView?.alpha = 0f
                        start()

                        addUpdateListener {
                            toVisibleView?.alpha = it.animatedFraction
                        }
                    }
            }
        }
    }

    /**
     * The cast requires a LinearLayout parent and throws ClassCastException for any other layout
     * params.
     */
    internal fun setHeight(view: View?, height: Int) {
        if (view != null) {
            (view.layoutParams as LinearLayout.LayoutParams).height = height
            // Assigning the params back makes the view request a new layout, which changing the
            // height field alone would not.
            view.layoutParams = view.layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wait for views to be laid out before measuring
        val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener fires on every layout pass. It waits for a nonzero size and then
                // removes itself, so the sizing below happens once.
                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Arrange for the pages to scroll correctly
                    landingScreenPage1View?.let {
                        // Uses the full display height from system resources, not the view's
                        // measured size. If page one is absent, scrollableHeight stays 0 and page
                        // two and the root get height 0.
                        scrollableHeight = Resources.getSystem().displayMetrics.heightPixels
                        setHeight(it, scrollableHeight)
                    }
                    landingScreenPage2View?.let { setHeight(it, scrollableHeight) }
                    // The root is twice the page height so both pages stack vertically, and
                    // translating by -H reveals page two.
                    view.layoutParams?.height = scrollableHeight * 2
                    view.requestLayout()
                }
            }
        }

        // Detaching removes both listeners, so a detached view no longer calls back into the
        // fragment.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Once detached, stop listening for attach changes and for layout passes
                view.removeOnAttachStateChangeListener(this)
                view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
            }
        })
        if (!view.isAttachedToWindow) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

}
