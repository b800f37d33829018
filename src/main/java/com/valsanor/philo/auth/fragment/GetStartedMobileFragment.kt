/*
 * Provides the mobile get-started screen: the layout is inflated invisible and its views are
 * looked up in onViewCreated. Nothing is shown until handleLandingPageViews receives landing page
 * content. At that point it shows either rotating image tiles or a single landing image, with
 * scaling chosen by device type and error state, then hands the same data to the base class. A
 * help button opens the support URL in a web view.
 */
package com.valsanor.philo.auth.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.valsanor.philo.R
import com.valsanor.philo.app.viewmodel.LandingPageViewModel
import com.valsanor.philo.ui.activity.WebViewActivity
import com.valsanor.philo.ui.view.TileShowcaseView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_GetStartedMobileFragment, which extends GetStartedBaseFragment, as this
 * class's superclass.
 */
@AndroidEntryPoint(GetStartedBaseFragment::class)
class GetStartedMobileFragment : Hilt_GetStartedMobileFragment() {

    /**
     * Assigned in onViewCreated; handleLandingPageViews must not run before that or these lateinit
     * reads throw.
     */
    private lateinit var tileShowcaseView: TileShowcaseView
    private lateinit var tileShowcaseViewContainer: View
    private lateinit var landingPageImageView: ImageView

    override fun getAnalyticsScreenEventName(): String = "select"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_get_started, container, false) // hidden until landing page content arrives
        .apply { visibility = View.INVISIBLE }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The showcase receives the fragment's glideRequests right after lookup so it can load
        // tile images.
        tileShowcaseView = view.findViewById<TileShowcaseView>(R.id.auth_credentials_show_tiles_container)
            .apply { onFragmentViewCreated(glideRequests) }

        tileShowcaseViewContainer = view.findViewById(R.id.auth_credentials_shows_tv_container)
        landingPageImageView = view.findViewById(R.id.landing_page_image_view)

        tileShowcaseViewContainer = view.findViewById(R.id.auth_credentials_shows_tv_container)
        landingPageImageView = view.findViewById(R.id.landing_page_image_view)

        view.findViewById<View>(R.id.auth_credentials_need_help_button).setOnClickListener {
            WebViewActivity.launch(requireActivity(), Uri.parse(getString(R.string.action_contact_support_url)))
        }
    }

    override fun handleLandingPageViews(landingPageUI: LandingPageViewModel.LandingPageUI) {
        // A non-empty tile URL list chooses tiles; an empty list falls back to the single landing
        // image.
        val shouldDisplayTiles = landingPageUI.rotatingTilesImageUrls.isNotEmpty()
        // show the view that was hidden in onCreateView
        view?.apply { visibility = View.VISIBLE }

        if (shouldDisplayTiles) {
            tileShowcaseView.update(
                imageUrlsWithQueryParam(landingPageUI, 500)
            )
        } else {
            // Error content is always top-aligned with FIT_START; otherwise tablets use FIT_CENTER
            // and phones CENTER_INSIDE.
            landingPageImageView.scaleType = if (deviceInfo.isTablet) {

                if (landingPageUI.hasError) {
                    ImageView.ScaleType.FIT_START
                } else {
                    ImageView.ScaleType.FIT_CENTER
                }

            } else {

                if (landingPageUI.hasError) {
                    ImageView.ScaleType.FIT_START
                } else {
                    ImageView.ScaleType.CENTER_INSIDE
                }

            }

            glideRequests.load(landingPageUI.imageUrl).into(landingPageImageView)
        }

        // Exactly one of the tile container and the single image is visible after each update.
        tileShowcaseViewContainer.visibility = if (shouldDisplayTiles) View.VISIBLE else View.GONE
        landingPageImageView.visibility = if (shouldDisplayTiles) View.GONE else View.VISIBLE

        // The base class runs after this screen's own views are updated.
        super.handleLandingPageViews(landingPageUI)
    }

    private fun imageUrlsWithQueryParam(landingPageUI: LandingPageViewModel.LandingPageUI, widthInPixels: Int): List<String> =
        landingPageUI.rotatingTilesImageUrls.map { "$it?width=$widthInPixels" }
}
