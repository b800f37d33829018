package com.valsanor.philo.auth.fragment

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.valsanor.core.auth.repository.AuthCredentialsState
import com.valsanor.core.auth.repository.CredentialsSender
import com.valsanor.core.auth.repository.CredentialsType
import com.valsanor.core.auth.repository.CredentialsVerificationMethod
import com.valsanor.core.auth.repository.VerificationAction
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.viewById
import com.valsanor.philo.auth.viewmodel.VerifyAuthTokenViewModel
import com.valsanor.philo.auth.viewmodel.VerifyCredentialsLiveEventViewModel
import com.valsanor.philo.page.fragment.BaseFragment
import com.valsanor.philo.ui.view.TouchEnvoy
import com.valsanor.philo.util.ViewUtil
import com.valsanor.philo.util.kextension.addBackPressHandler

import com.valsanor.philo.R

import javax.inject.Inject

/**
 * Base fragment where users get asked to enter a verification code or select a verification link
 */
abstract class VerifyAuthTokenFragment : BaseFragment() {

    /*
      * Injected Items
      */
    @Inject
    lateinit var deviceInfo: DeviceInfo

    /*
      * ViewModels
      */
    protected val verifyAuthTokenViewModel by viewModels<VerifyAuthTokenViewModel>()
    /**
     * Activity-scoped, so errors sent here reach the activity and any other fragment sharing it.
     */
    protected val activityViewModel by activityViewModels<VerifyCredentialsLiveEventViewModel>()

    /*
     * Properties
     */

    abstract fun navDestinationId(): Int

    /**
     * Set in onViewCreated; updateViewOnVerificationMethodChange must not run before then.
     */
    private lateinit var rootView: View

    /*
     * Views
     */
    private val logo: View by viewById(R.id.logo)
    private val verifyCodeViewContainer: ViewGroup by viewById(R.id.verify_auth_token_code)
    private val verifyLinkViewContainer: ViewGroup by viewById(R.id.verify_auth_token_link)

    protected val moreSignInOptionsButtonGuideline: Guideline by viewById(R.id.verify_auth_token_buttons_guideline)

    protected val verificationCodeLabelTextView: TextView by viewById(R.id.verify_code_label_text_view)
    protected val verificationCodeInputTextView: TextView by viewById(R.id.verify_code_user_input_text_view)
    private val waitingImageView: ImageView by viewById(R.id.verify_waiting_image_view)
    protected val waitingTextView: TextView by viewById(R.id.verify_waiting_text_view)
    protected val callWithCodeButton: Button by viewById(R.id.verify_call_with_code_button)
    protected val resendButton: Button by viewById(R.id.verify_resend_button)
    protected val switchAuthMethodButton: Button by viewById(R.id.verify_switch_auth_method_button)

    /*
      * Override Methods
      */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Arguments absent or lacking the flag count as false, so no back-press handler is added
        // and back handling stays with the host.
        if (arguments?.getBoolean(KEY_USES_JETPACK, false) == true) {
          addBackPressHandler(this, requireActivity()) { verifyAuthTokenViewModel.navigateBack() }
        }
        return inflater.inflate(R.layout.fragment_verify_auth_token, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        // Set up click listeners for switching method and resending the code
        TouchEnvoy.configure({ handleSwitchMethod() }, switchAuthMethodButton)
        TouchEnvoy.configure({ resendCode(false) }, resendButton)
        // true asks for the code by voice call; the resend button passes false.
        TouchEnvoy.configure({ resendCode(true) }, callWithCodeButton)
        verifyAuthTokenViewModel.resendCodeResultMessageLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(requireActivity(), it, Toast.LENGTH_LONG).show()
        }
        verifyAuthTokenViewModel.authTokenErrorLiveData.observe(viewLifecycleOwner) {
            if (it.isPresent) {
                activityViewModel.onError(it)
                // Mark the error as handled so it is not reported again
                verifyAuthTokenViewModel.setErrorHandled()
            }
        }
        // Hide the view until the first credentials state has been applied
        view.visibility = View.GONE
        // Then, viewModel can update views to what they need to be for last emitted credential state
        setupObservables()
    }

    private fun setupObservables() {
        // take(1) tracks the screen for the first emitted state only; later method changes are
        // tracked in updateViewOnVerificationMethodChange.
        verifyAuthTokenViewModel.getAuthCredentialsState().take(1).subscribeUntilViewDestroy {
                // Send analytics event for screen
                trackScreenEvent(screenNameForState(it))
        }
        // Compares only verificationMethod, so a change of sender or address alone does not
        // rebuild the layout or re-track the screen.
        verifyAuthTokenViewModel.getAuthCredentialsState().distinctUntilChanged { state -> state.verificationMethod }
            .subscribeUntilViewDestroy { updateViewOnVerificationMethodChange(it) }
        // Triple uses value equality, so this re-runs only when the sender, address or action
        // actually changes.
        verifyAuthTokenViewModel.getAuthCredentialsState().map { Triple(it.sentBy, it.userInput, it.authAction) }
                .distinctUntilChanged()
            .subscribeUntilViewDestroy { (currentSender, emailOrPhone, authAction) -> updateViewOnInputTypeChange(currentSender, emailOrPhone, authAction) }
    }

    /**
     * Runs only when the verification method changes. It makes the root visible again after
     * onViewCreated hid it, then hands off to the subclass last so setupViewsForVerifyCode/Link
     * can override any visibility set here.
     */
    internal fun updateViewOnVerificationMethodChange(it: AuthCredentialsState) {
        // Track screen for later method changes only; the first state is tracked in setupObservables
        if (rootView.visibility == View.VISIBLE) trackScreenEvent(screenNameForState(it))
        // Ensure views are always visible here, even if set to GONE before
        rootView.visibility = View.VISIBLE
        val isVerifyCode = it.verificationMethod == CredentialsVerificationMethod.CODE

        verifyCodeViewContainer.visibility = if (isVerifyCode) View.VISIBLE else View.GONE
        verifyLinkViewContainer.visibility = if (isVerifyCode) View.GONE else View.VISIBLE

        switchAuthMethodButton.visibility = when {
            isVerifyCode -> View.GONE
            else -> View.VISIBLE
        }

        // Code input field is only shown when we're verifying code, not link
        verificationCodeInputTextView.apply {
            visibility = if (isVerifyCode) View.VISIBLE else View.GONE
            // The when has no else, so a new VerificationAction subtype needs a branch here to
            // compile.
            setBackgroundResource(when (it.authAction) {
                is VerificationAction.UpdateCredentials -> R.drawable.ic_bkgd_text_input_disabled
                is VerificationAction.Login, is VerificationAction.Register -> R.drawable.ic_bkgd_text_input
            })
        }

        resendButton.setText(if (isVerifyCode) R.string.action_resend_code else R.string.action_resend_link)

        when {
            isVerifyCode -> setupViewsForVerifyCode(it)
            else -> setupViewsForVerifyLink(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Polling starts on every onStart, including when returning from the background.
        verifyAuthTokenViewModel.startPolling(requireActivity())
    }

    /**
     *  Update logo, waiting animation and prompts for the current sender, account identifier and authentication action
     *
     *  Arg 1: Is current sender (email, SMS or voice)
     *  Arg 2: Is current chosen account identifier (email or phone number)
     *  Arg 3: Authentication state, whether we are verifying login/registration or if we are verifying new credential
     */
    private fun updateViewOnInputTypeChange(currentSender: CredentialsSender, emailOrPhone: String, authAction: VerificationAction) {
        logo.visibility = when (authAction) {
            is VerificationAction.UpdateCredentials -> View.INVISIBLE
            is VerificationAction.Register, is VerificationAction.Login -> View.VISIBLE
        }
        // Show phone icon if credentials type is phone
        val isMobileNumber =
          currentSender == CredentialsSender.SMS || currentSender == CredentialsSender.VOICE
        // onPause and onResume cast this same background to AnimationDrawable, so the drawable set
        // here must stay an animation.
        waitingImageView.apply {
            setBackgroundResource(
              if (isMobileNumber) R.drawable.anim_auth_wait_code_phone else R.drawable.anim_auth_wait_code_email
            )
            (background as AnimationDrawable).start()
        }

        // Parts are joined with no separators, so any spacing must live in the string resources.
        // For Login over SMS this is prefix_to_sign_in + prompt_tap + prompt_the_link_we_sent +
        // the number + ".".
        waitingTextView.text = StringBuilder()
            .append(when (authAction) {
                is VerificationAction.Register -> getString(R.string.prefix_to_sign_up)
                is VerificationAction.UpdateCredentials ->
                    if (authAction.credentialsType == CredentialsType.Email) getString(R.string.prefix_to_update_email)
                    else getString(R.string.prefix_to_update_mobile_number)
                is VerificationAction.Login -> getString(R.string.prefix_to_sign_in)
            })
            .append(getString(if (isMobileNumber) R.string.prompt_tap else R.string.prompt_click))
            .append(getString(R.string.prompt_the_link_we_sent))
            .append(emailOrPhone)
            .append(".")
            .toString()

        // Only the voice prompt takes emailOrPhone as a format argument; the other prompt takes
        // none.
        verificationCodeLabelTextView.text =
          if (currentSender == CredentialsSender.VOICE)
              getString(R.string.prompt_please_enter_code, emailOrPhone)
          else
              getString(R.string.prompt_please_enter_sent_code)
    }

    /**
     * Automatic tracking is off because screen events are sent by hand from screenNameForState.
     */
    override fun isScreenTrackingEnabled() = false

    override fun getAnalyticsScreenEventName() = "click"

    /**
     * Link for Login/Register maps to "click", the same name getAnalyticsScreenEventName returns;
     * UpdateCredentials gets its own "verify_edit_*" names.
     */
    private fun screenNameForState(state: AuthCredentialsState): String {
        return when (state.verificationMethod) {
            CredentialsVerificationMethod.LINK -> when(state.authAction) {
                is VerificationAction.UpdateCredentials -> "verify_edit_link"
                is VerificationAction.Login, is VerificationAction.Register -> "click"
            }
            CredentialsVerificationMethod.CODE -> when(state.authAction) {
                is VerificationAction.UpdateCredentials -> "verify_edit_code"
                is VerificationAction.Login, is VerificationAction.Register -> "verify"
            }
        }
    }

    /*
      * Override Methods
      */

    override fun onPause() {
        (waitingImageView.background as AnimationDrawable).stop()
        super.onPause()
    }

    override fun onResume() {
        (waitingImageView.background as AnimationDrawable).start()
        super.onResume()
    }

    /*
     * Protected Methods
     */
    protected fun handleCodeTextUpdate(update: String) {
        /**
         * When code is 6 digits, user has probably finished inputting it, so you can submit it to server for verification
         */
        with (update) {
            // Only an exact length of 6 submits. Deleting a digit and retyping it submits the code
            // again.
            if (length == LENGTH_VERIFICATION_CODE) {
                // On TV the soft keyboard is left as it is.
                if (!deviceInfo.isTv) {
                    // Remove keyboard in phone and tablet only
                    ViewUtil.hideSoftKeyboard(view, 0)
                }
                // Here "this" is the update string from the with block.
                verifyAuthTokenViewModel.submitVerificationCode(this)
            }
        }
    }

    abstract fun setupViewsForVerifyCode(authState: AuthCredentialsState)

    abstract fun setupViewsForVerifyLink(updatedAuthState: AuthCredentialsState)

    private fun resendCode(shouldUseVoice: Boolean) {
        verifyAuthTokenViewModel.resendCode(shouldUseVoice)
    }

    open fun handleSwitchMethod() {
        verifyAuthTokenViewModel.switchAuthMethod()
    }

    /**
     * show is honoured only for Login and Register; UpdateCredentials always hides the button.
     */
    protected fun setSwitchAuthMethodButtonVisibility(show: Boolean, state: AuthCredentialsState) {
        if (show) {
            switchAuthMethodButton.visibility =
                when (state.authAction) {
                    is VerificationAction.UpdateCredentials -> View.GONE
                    is VerificationAction.Login, is VerificationAction.Register -> View.VISIBLE
                }
        } else switchAuthMethodButton.visibility = View.GONE

    }

    /*
     * Inner Classes and Companion Objects
     */
    companion object {
        private const val LENGTH_VERIFICATION_CODE = 6
        private const val KEY_USES_JETPACK = "key_uses_jetpack"

        /**
         * Builds the arguments read in onCreateView; pass true only when the host wants this
         * fragment to handle back presses.
         */
        fun getFragmentArgs(usesJetpack: Boolean) = Bundle().also {
            it.putBoolean(KEY_USES_JETPACK, usesJetpack)
        }
    }
}
