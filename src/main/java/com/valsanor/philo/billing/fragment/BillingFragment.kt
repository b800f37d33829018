/*
 * Shows a billing paywall whose layout is chosen by BillingViewModel, binding its buttons, prices,
 * messages, error panel and winback header to the view model's LiveData and flows. onViewCreated
 * registers every observer on viewLifecycleOwner, so each binding lives only as long as the
 * fragment's view. Clicks run callbacks that come inside the UI state. Those callbacks feed a
 * PaywallAction flow, which is collected after resume and turned into Google purchase launches or
 * calls on the host listener. Views are looked up on each emission path with null-safe calls, so a
 * layout that lacks an id just skips that binding.
 */
package com.valsanor.philo.billing.fragment

import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.valsanor.core.analytics.Analytics
import com.valsanor.core.image.GlideRequests
import com.valsanor.philo.R
import com.valsanor.philo.billing.BillingActionsUiState
import com.valsanor.philo.billing.BillingButtonState
import com.valsanor.philo.billing.PaywallAction
import com.valsanor.philo.data.viewModel.BillingViewModel
import com.valsanor.philo.data.viewModel.PurchaseUiState
import com.valsanor.philo.page.fragment.BaseFragment
import com.valsanor.philo.tif.TifChannelProvider
import com.valsanor.philo.ui.fragment.FragmentEntry
import com.valsanor.philo.util.kextension.launchAfterOnResume
import com.valsanor.philo.util.visibleIfTextNotEmpty
import com.valsanor.philo.widgets.CustomSnackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the fields below, so they can be used from onViewCreated onward.
 */
@AndroidEntryPoint(BaseBillingFragment::class)
class BillingFragment : Hilt_BillingFragment() {
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var glideRequests: GlideRequests

    @Inject
    lateinit var tifChannelProvider: TifChannelProvider

    /**
     * Scoped to this fragment, so the same view model and its state outlive a configuration
     * change.
     */
    private val billingViewModel by viewModels<BillingViewModel>()

    override fun onStop() {
        super.onStop()
        // Only reads the injected provider; fails if it was never injected
        tifChannelProvider
    }

    /**
     * The same id is compared against the winback layout in onViewCreated, so the chosen layout
     * and the winback setup always agree.
     */
    @LayoutRes
    override fun getLayoutId(): Int = billingViewModel.getLayoutId()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Either lookup may return null when the chosen layout lacks the id; every later use goes
        // through a safe call.
        val errorPaywallView = rootView.findViewById<View>(R.id.error_paywall)
        val paywallContentView = rootView.findViewById<View>(R.id.paywall)

        // These observers and bindSecondaryButton both touch the secondary button.
        // bindSecondaryButton sets it at once, but once getBillingActionsUiState delivers a value
        // its observer hides it again and shows it only for BackToPhiloFreeButtonState, replacing
        // the click listener.
        observeBillingActionsUiState(view)
        observeErrorActionUiState(errorPaywallView)
        bindSecondaryButton(view)
        observePrimaryButtonWithCaption(view)
        observePricingTable(view)
        observeMessageState(view)

        rootView.findViewById<TextView>(R.id.billing_error_message_text_view)?.let {
            Linkify.addLinks(it, Linkify.ALL)
        }
        // The avatar and primary-text bindings exist only in the winback layout, so they are wired
        // only when that layout was returned.
        if (billingViewModel.getLayoutId() == R.layout.fragment_billing_winback_google){
            setUpWinback(rootView)
        }

        observePurchasingState(view)

        // Each action from the button callbacks ends up here. The three purchase kinds need the
        // hosting activity to start the billing flow, and the others are forwarded to the
        // listener.
        launchAfterOnResume {
            billingViewModel.getBillingActionFlow().collect{ action ->
                when (action) {
                    is PaywallAction.PurchaseWithTrial ->
                        billingViewModel.launchGooglePurchase(requireActivity(), action.subscriptionProduct)
                    is PaywallAction.PurchaseSubscription ->
                        billingViewModel.launchGooglePurchase(requireActivity(), action.subscriptionProduct)
                    is PaywallAction.LegacyToCorePlanChange ->
                        billingViewModel.launchLegacyToCorePlanChangeOperation(requireActivity(), action.subscriptionProduct)
                    PaywallAction.BackToPhiloFree -> listener?.onDismissPaywall()
                    PaywallAction.SendAccountLink -> listener?.onViewAccount()
                    // Starting a trial needs no work here; trial purchases arrive as
                    // PurchaseWithTrial.
                    PaywallAction.StarTrial -> Unit
                    PaywallAction.InitializeWebPayment -> listener?.onClickPurchaseWeb()
                    is PaywallAction.LoginUserWithToken -> {
                        // A null token signs the user out through the listener. With no listener,
                        // both branches do nothing, because the safe call skips onSignOut.
                        if (action.token == null || listener == null) {
                            listener?.onSignOut()
                        } else {
                            listener?.loginUserWithToken(action.token, action.ident, action.identType)
                        }
                    }
                }
            }
        }

        getSignoutView()?.setOnClickListener { listener?.onSignOut() }
        // On TV the help and close views get no click handler.
        if (deviceInfo.isTv.not()) {
            getNeedHelpView()?.setOnClickListener { listener?.onClickVisitHelp() }
        }
        if (deviceInfo.isTv.not()) {
            getCloseButton()?.setOnClickListener { listener?.onDismissPaywall(false) }
        }

        // A null error state restores the normal paywall. Any other state hides it and shows only
        // primaryMessage in the error panel.
        billingViewModel.getErrorMessageState().observe(viewLifecycleOwner) { state ->
            when(state) {
                null -> {
                    errorPaywallView?.visibility = View.GONE
                    paywallContentView?.visibility = View.VISIBLE
                }
                else -> {
                    errorPaywallView?.apply {
                        visibility = View.VISIBLE
                        findViewById<TextView>(R.id.error_text_view)?.text = state.primaryMessage
                    }
                    paywallContentView?.visibility = View.GONE
                }
            }
        }

        // repeatOnLifecycle cancels the collection when the view drops below STARTED and restarts
        // it on return, so the disclaimer is not updated while stopped.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                billingViewModel.getDisclaimerTextFlow().collect {
                    disclaimerTextView?.text = it
                }
            }
        }
    }

    /**
     * Validating swaps the paywall for the validating view, and no other state here makes the
     * paywall visible again. Each Error emission shows a new snackbar and leaves visibility as it
     * is.
     */
    private fun observePurchasingState(rootView: View) {
        billingViewModel.getPurchasingUiState().observe(viewLifecycleOwner) {
            when (it) {
                is PurchaseUiState.Validating -> {
                    rootView.findViewById<View>(R.id.validating_subscription_ui)?.visibility = View.VISIBLE
                    rootView.findViewById<View>(R.id.paywall)?.visibility = View.GONE
                }
                is PurchaseUiState.Error -> CustomSnackbar.makeErrorToast(rootView, it.errorDescription).show()
                else -> Unit
            }
        }
    }

    /**
     * The three views are looked up once per view. A null state passes null for all three
     * messages.
     */
    private fun observeMessageState(rootView: View) {
        val billingMsgPrimary = rootView.findViewById<TextView>(R.id.billing_msg_primary)
        val billingMsgSecondary = rootView.findViewById<TextView>(R.id.billing_msg_secondary)
        val billingMsgTertiary = rootView.findViewById<TextView>(R.id.billing_msg_tertiary)

        billingViewModel.getMessageStateLive().observe(viewLifecycleOwner) {
            visibleIfTextNotEmpty(billingMsgPrimary, it?.primaryMessage)
            visibleIfTextNotEmpty(billingMsgSecondary, it?.secondaryMessage)
            visibleIfTextNotEmpty(billingMsgTertiary, it?.tertiaryMessage)
        }
    }

    /**
     * A null pricing state is ignored, so the last prices shown stay on screen.
     */
    private fun observePricingTable(rootView: View) {
        val paywallPriceTextView = rootView.findViewById<TextView>(R.id.due_each_month_price)
        val todayPriceTextView     = rootView.findViewById<TextView>(R.id.due_today_price)
        val dueEachMonthTextView  = rootView.findViewById<TextView>(R.id.due_each_month_text)

        billingViewModel.getPricingUiStateLive().observe(viewLifecycleOwner) {
            if (it != null) {
                paywallPriceTextView?.text    = it.everyMonth
                todayPriceTextView?.text      = it.today
                dueEachMonthTextView?.text    = it.dueMonthlyLabelText

            }
        }
    }

    /**
     * The caption view is looked up once and rebound on every emission.
     */
    private fun observePrimaryButtonWithCaption(rootView: View) {
        val primaryActionButtonLabel = rootView.findViewById<TextView>(R.id.billing_action_send_account_link_text_view)

        billingViewModel.getPrimaryActionButtonCaptionLive().observe(viewLifecycleOwner) {
            visibleIfTextNotEmpty(
                primaryActionButtonLabel, it
            )
        }
    }

    /**
     * Each emission replaces both the label and the click handler. With a null state the label is
     * cleared and a click invokes nothing.
     */
    private fun observeErrorActionUiState(errorPaywallView: View?) {
        val errorActionButton = errorPaywallView?.findViewById<Button>(R.id.switch_account_button)
        billingViewModel.getErrorActionButtonState().observe(viewLifecycleOwner) {
            errorActionButton?.text = it?.label
            errorActionButton?.setOnClickListener { _ -> it?.onClick?.invoke() }
        }
        errorPaywallView?.findViewById<Button>(R.id.error_paywall_sign_out_button)
            ?.setOnClickListener { listener?.onSignOut() }
    }

    /**
     * Each emission first hides both buttons and the biller logo, then shows only what the state
     * names. For example, AccountLinkButtonState as primary with any other secondary leaves only
     * the primary button visible and the logo hidden.
     */
    private fun observeBillingActionsUiState(rootView: View) {
        val primaryActionButton = rootView.findViewById<View>(R.id.primary_action_button)
        val secondaryActionButton = rootView.findViewById<Button>(R.id.secondary_action_button)
        val buttonText = rootView.findViewById<TextView>(R.id.button_label)
        val billerLogo = rootView.findViewById<View>(R.id.biller_logo)

        billingViewModel.getBillingActionsUiState().observe(viewLifecycleOwner) { state: BillingActionsUiState ->
            primaryActionButton?.visibility = View.GONE
            secondaryActionButton?.visibility = View.GONE
            billerLogo?.visibility = View.GONE

            // All four primary kinds write the same label view and button. Only PurchaseButton
            // also reveals the biller logo.
            when (val action = state.primaryActionButton) {
                is BillingButtonState.PurchaseButton -> {
                    primaryActionButton?.let {
                        buttonText?.text = action.label
                        it.visibility = View.VISIBLE
                        it.setOnClickListener { action.onClick.invoke() }
                        billerLogo?.visibility = View.VISIBLE
                    }
                }
                is BillingButtonState.PurchaseWithTrialButtonState -> {
                    primaryActionButton?.let {
                        buttonText?.text = action.label
                        it.visibility = View.VISIBLE
                        it.setOnClickListener { action.onClick.invoke() }
                    }
                }
                is BillingButtonState.PurchaseButtonState -> {
                    primaryActionButton?.let {
                        buttonText?.text = action.label
                        it.visibility = View.VISIBLE
                        it.setOnClickListener { action.onClick.invoke() }
                    }
                }
                is BillingButtonState.AccountLinkButtonState -> {
                    primaryActionButton?.let {
                        buttonText?.text = action.label
                        it.visibility = View.VISIBLE
                        it.setOnClickListener { action.onClick.invoke() }
                    }
                }
                else -> Unit
            }
            // Only BackToPhiloFreeButtonState shows the secondary button; any other value leaves
            // it hidden.
            when (val action = state.secondaryActionButton) {
                is BillingButtonState.BackToPhiloFreeButtonState -> {
                    secondaryActionButton?.let {
                        it.visibility = View.VISIBLE
                        it.setOnClickListener { action.onClick.invoke() }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * A true isFreeToCore result makes the button visible. Clicking dismisses the paywall through
     * the listener.
     */
    private fun bindSecondaryButton(rootView: View){
        val button = rootView.findViewById<Button>(R.id.secondary_action_button)
        button?.let {
            val hideBackToCoreButton = billingViewModel.isFreeToCore()
            it.visibility = if (hideBackToCoreButton) View.VISIBLE else View.GONE
            it.setOnClickListener { listener?.onDismissPaywall() }
        }
    }

    private fun getSignoutView(): View? = rootView.findViewById(R.id.billing_sign_out_button)

    private fun getNeedHelpView(): View? = rootView.findViewById(R.id.billing_need_help_button)

    private fun getCloseButton(): View? = rootView.findViewById(R.id.close_icon)

    /**
     * Here rootView is the parameter passed in from onViewCreated.
     */
    private fun setUpWinback(rootView: View) {
        // A null URL leaves the image as it is. A failed load shows the paywall avatar drawable.
        rootView.findViewById<ImageView>(R.id.avatar)?.let { imageView ->
            (billingViewModel.getUserAvatarImageUrl().observe(viewLifecycleOwner) { imageUrl ->
                imageUrl?.let { url ->
                    glideRequests.load(url)
                        .error(R.drawable.ic_avatar_paywall)
                        .into(imageView)
                }
            })
        }

        // Non-null text shows the text, makes the whole root visible and moves focus to it. Null
        // text hides the entire root view, not just this TextView.
        rootView.findViewById<TextView>(R.id.primary_text)?.let { textView ->
            (billingViewModel.getWinbackPrimaryTextLive().observe(viewLifecycleOwner) { text ->
                text?.let {
                    textView.visibility = View.VISIBLE
                    textView.text = it
                    rootView.visibility = View.VISIBLE
                    rootView.requestFocus()
                } ?: run {
                    rootView.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Returning null means no separate error-message fragment; errors use the in-layout error
     * panel.
     */
    override fun provideErrorMessageFragment(): BaseFragment? = null

    companion object {
        /**
         * The entry's bundle becomes the fragment's arguments unchanged, and the result is typed
         * as the base class.
         */
        fun newInstance(entry: FragmentEntry): BaseBillingFragment {
            val args = entry.bundle
            val fragment = BillingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
