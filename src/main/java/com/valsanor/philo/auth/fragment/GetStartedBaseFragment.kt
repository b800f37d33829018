/*
 * Builds a two-page get-started screen whose text, channel groups and sign-up buttons come from
 * the landing page view model, and whose button clicks become auth events. onViewCreated binds the
 * views first. It then collects the landing page flow while the view is STARTED, and each emission
 * is rendered by handleLandingPageViews. Clicks are wrapped in StartAuthVerificationUiEvent values
 * and sent to an activity-scoped GetStartedLiveEventViewModel. The boolean in each event is true
 * only for the page_2_ buttons. Subclasses may override the rendering, and they can reach the
 * three non-private buttons.
 */
package com.valsanor.philo.auth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.valsanor.core.api.AppConstants
import com.valsanor.core.image.GlideRequests
import com.valsanor.core.landingpage.FastCta
import com.valsanor.core.util.DeviceInfo
import com.valsanor.philo.R
import com.valsanor.philo.app.viewmodel.LandingPageViewModel
import com.valsanor.philo.app.viewmodel.LandingPageViewModel.ChannelsGroupUI
import com.valsanor.philo.app.viewmodel.LandingPageViewModel.LandingPageUI
import com.valsanor.philo.app.viewmodel.LandingPageViewModelFactory
import com.valsanor.philo.auth.viewmodel.GetStartedLiveEventViewModel
import com.valsanor.philo.auth.viewmodel.GetStartedUiEvent
import com.valsanor.philo.auth.viewmodel.GetStartedUiEvent.StartAuthVerificationUiEvent
import com.valsanor.philo.page.fragment.BaseFragment
import com.valsanor.philo.toAssetId
import com.valsanor.philo.util.LandingPageChannelsGroupsLayout
import com.valsanor.philo.util.kextension.addBackPressHandler
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class GetStartedBaseFragment : BaseFragment() {
    @Inject
    lateinit var deviceInfo: DeviceInfo

    @Inject
    lateinit var glideRequests: GlideRequests

    @Inject
    lateinit var appConstants: AppConstants

    /**
     * Every button and text field is nullable and used only through safe calls, so a layout that
     * lacks one of these ids leaves that control untouched instead of crashing.
     */
    var getStartedButton: Button? = null
    private var signUpForFastButton: Button? = null
    private var signUpForFastButton2: Button? = null
    var getStartedButton2: Button? = null
    var getStartedSignInButton: Button? = null
    private var getStartedSignInButton2: Button? = null
    private var channelsGroupsLayout: LandingPageChannelsGroupsLayout? = null
    private var headerTextView: TextView? = null
    private var leftTopTextView: TextView? = null
    private var leftBottomTextView: TextView? = null
    private var rightTopTextView: TextView? = null
    private var rightBottomTextView: TextView? = null
    /**
     * Set in onViewCreated, so calling handleButtonClick before then throws
     * UninitializedPropertyAccessException. It is obtained from the activity's ViewModelProvider,
     * so the activity and other fragments using the same provider share this instance and see the
     * events.
     */
    internal lateinit var viewModel: GetStartedLiveEventViewModel

    /**
     * Fragment-scoped and built through the Hilt factory callback, so the factory receives an
     * argument computed once from the launching activity's intent.
     */
    private val landingPageViewModel : LandingPageViewModel by
    viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<LandingPageViewModelFactory> { factory ->
            val data = requireActivity().intent.data
            // The intent data URI goes through toAssetId, and a launch without data passes null to
            // the factory.
            factory.create(data?.toAssetId())
        }
    })

    override fun getAnalyticsScreenEventName(): String =
        "select"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_get_started, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press finishes the whole activity instead of popping a fragment back stack.
        addBackPressHandler(requireActivity()) {
            requireActivity().finish()
        }
        // Assigned before the click listeners are set below, so no click can reach an
        // uninitialized view model.
        viewModel = ViewModelProvider(requireActivity()).get(GetStartedLiveEventViewModel::class.java)
        channelsGroupsLayout = view.findViewById(R.id.channels_groups_layout)
        getStartedSignInButton = view.findViewById(R.id.get_started_sign_in_button)
        getStartedButton = view.findViewById(R.id.get_started_button)
        getStartedButton = view.findViewById(R.id.get_started_button)
        getStartedButton2 = view.findViewById(R.id.page_2_get_started_button)
        getStartedSignInButton2 = view.findViewById(R.id.page_2_get_started_sign_in_button)
        headerTextView = view.findViewById(R.id.header_text)
        leftTopTextView = view.findViewById(R.id.left_text_top)
        leftBottomTextView = view.findViewById(R.id.left_text_bottom)
        rightTopTextView = view.findViewById(R.id.right_text_top)
        rightBottomTextView = view.findViewById(R.id.right_text_bottom)
        signUpForFastButton = view.findViewById(R.id.signup_for_fast)
        signUpForFastButton2 = view.findViewById(R.id.page_2_signup_for_fast)

        //handles collecting/displaying UI Landing Page View flows
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            //re-subscribes the UI layer to the landing page flow each time the view reaches STARTED
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each LandingPageUI emission re-renders the whole screen, and collection stops
                // while the view is below STARTED.
                landingPageViewModel.landingPageAttributesFlow.collect { landingPageUI: LandingPageUI ->
                    handleLandingPageViews(landingPageUI)
                }
            }
        }

        // The page-one buttons pass false and the page_2_ buttons pass true, and the event type
        // tells get-started, sign-in and fast sign-up apart.
        getStartedButton?.setOnClickListener { handleButtonClick(StartAuthVerificationUiEvent.GetStartedButtonClickedUiEvent(false)) }
        getStartedSignInButton?.setOnClickListener{ handleButtonClick(StartAuthVerificationUiEvent.SignInButtonClickedUiEvent(false)) }
        getStartedButton2?.setOnClickListener{ handleButtonClick(StartAuthVerificationUiEvent.GetStartedButtonClickedUiEvent(true)) }
        getStartedSignInButton2?.setOnClickListener { handleButtonClick(StartAuthVerificationUiEvent.SignInButtonClickedUiEvent(true)) }
        signUpForFastButton?.setOnClickListener { handleButtonClick(StartAuthVerificationUiEvent.GetStartedWithFastButtonClickedUiEvent(false)) }
        signUpForFastButton2?.setOnClickListener { handleButtonClick(StartAuthVerificationUiEvent.GetStartedWithFastButtonClickedUiEvent(true)) }
    }

    /**
     * Sends the event straight to the shared view model, and this fragment does no navigation
     * itself.
     */
    internal fun handleButtonClick(uiEvent: GetStartedUiEvent) {
        viewModel.onUiEvent(uiEvent)
    }

    open fun handleLandingPageViews(landingPageUI: LandingPageUI) {
        // The view is copied to a local so the null check smart-casts. The view is null outside
        // the onCreateView-to-onDestroyView window, and then the channel groups are skipped while
        // the texts below are still set.
        val view = view
        if (view != null) {
            // The layout is cleared before the groups are added, so a repeated emission, such as
            // on each restart of collection, replaces the groups instead of appending duplicates.
            channelsGroupsLayout?.removeAllViews()
            channelsGroupsLayout?.apply {
                for (channelsGroupUI: ChannelsGroupUI in landingPageUI.channelsGroupUI) {
                    // Every group gets the same fallback image URL, which is fetched again on each
                    // pass of the loop.
                    val imageUrl = landingPageViewModel.fallbackImageURL()
                    addChannelsGroup(view, deviceInfo.isTv, deviceInfo.isTablet, null, imageUrl, channelsGroupUI)
                }
            }

        }

        headerTextView?.text = landingPageUI.headline
        leftTopTextView?.text = landingPageUI.topLeftText
        leftBottomTextView?.text = landingPageUI.bottomLeftText
        // The same CTA text goes to both get-started buttons, and the fast CTA text goes to both
        // fast buttons. The visibility branches below decide which of these is shown.
        getStartedButton?.text = landingPageUI.ctaText
        getStartedButton2?.text = landingPageUI.ctaText
        rightTopTextView?.text = landingPageUI.topRightText
        rightBottomTextView?.text = landingPageUI.bottomRightText
        signUpForFastButton?.text = landingPageUI.fastCtaText
        signUpForFastButton2?.text = landingPageUI.fastCtaText

        // focus order and visible items depend on which page shows the fast CTA
        when (landingPageUI.fastCtaDisplayedOn){
            // With FIRST_PAGE_ONLY, pressing right from the page-one sign-in button moves to its
            // fast button. Page two hides its fast button, points right focus at
            // block_focus_escape, and hides both right-side texts.
            FastCta.FastCtaDisplayedOn.FIRST_PAGE_ONLY -> {
                getStartedSignInButton?.nextFocusRightId = R.id.signup_for_fast
                getStartedSignInButton2?.nextFocusRightId = R.id.block_focus_escape
                signUpForFastButton?.visibility = View.VISIBLE
                signUpForFastButton2?.visibility = View.GONE
                rightTopTextView?.visibility = View.GONE
                rightBottomTextView?.visibility = View.GONE

            }
            // This mirrors the first case: page two shows its fast button and takes right focus to
            // it, while page one points right focus at block_focus_escape. The right-side texts
            // are shown.
            FastCta.FastCtaDisplayedOn.SECOND_PAGE_ONLY -> {
                getStartedSignInButton?.nextFocusRightId = R.id.block_focus_escape
                getStartedSignInButton2?.nextFocusRightId = R.id.page_2_signup_for_fast
                signUpForFastButton?.visibility = View.GONE
                signUpForFastButton2?.visibility = View.VISIBLE
                rightTopTextView?.visibility = View.VISIBLE
                rightBottomTextView?.visibility = View.VISIBLE

            }
            // A null value means neither page has a fast CTA. Both fast buttons are gone, both
            // sign-in buttons point right at block_focus_escape, and the right-side texts stay
            // visible.
            null -> {
                getStartedSignInButton?.nextFocusRightId = R.id.block_focus_escape
                getStartedSignInButton2?.nextFocusRightId = R.id.block_focus_escape
                signUpForFastButton?.visibility = View.GONE
                signUpForFastButton2?.visibility = View.GONE
                rightTopTextView?.visibility = View.VISIBLE
                rightBottomTextView?.visibility = View.VISIBLE

            }

        }
    }



}
