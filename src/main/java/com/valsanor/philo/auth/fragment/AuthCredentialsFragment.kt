/*
 * Forms the shared base for the credential screens, linking a fragment-scoped view model to the
 * layout and to an activity-scoped view model. During onViewCreated it installs an optional back
 * handler and fills the version label. It then subscribes to error, auto-login, progress and
 * UI-state streams, routes submit-button touches into credential verification, and only at the end
 * calls the subclass's initializeUI. Subclasses supply handleUiState and initializeUI, and may
 * override showProgress, handleSubmit and handleAuthUi.
 */
package com.valsanor.philo.auth.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.valsanor.core.auth.repository.VerificationAction
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.core.util.viewById
import com.valsanor.core.util.kextension.bundleOfVerificationAction
import com.valsanor.philo.R
import com.valsanor.philo.auth.model.AuthCredentialsUi
import com.valsanor.philo.auth.viewmodel.AuthCredentialsViewModel
import com.valsanor.philo.auth.viewmodel.UiUpdate
import com.valsanor.philo.auth.viewmodel.VerifyCredentialsLiveEventViewModel
import com.valsanor.philo.page.fragment.BaseFragment
import com.valsanor.philo.ui.view.ProgressButtonLayout
import com.valsanor.philo.ui.view.TouchEnvoy
import com.valsanor.philo.util.ViewUtil
import com.valsanor.philo.util.kextension.addBackPressHandler
import javax.inject.Inject

/**
 * Auth Fragment base containing the implementation details that are common to the
 * credential screens. The remaining parts are declared as abstract methods
 * in order to leave them to the derived class implementation.
 */
abstract class AuthCredentialsFragment : BaseFragment() {

    /**
     * Injected and read in onViewCreated for the version string, so it must be set before the view
     * is created.
     */
    @Inject lateinit var deviceInfo: DeviceInfo

    /**
     * Shared with the host activity, so errors forwarded here reach whatever else observes that
     * activity's view model.
     */
    protected val activityViewModel by activityViewModels<VerifyCredentialsLiveEventViewModel>()
    protected val viewModel by viewModels<AuthCredentialsViewModel>()

    protected val submitButton: View by viewById(R.id.auth_credentials_submit_button)

    /**
     * Container for the visual indication that a submission is on-going.
     */
    private val submitButtonProgressLayout by viewById<ProgressButtonLayout>(R.id.auth_credentials_submit_button_container)

    /**
     * Optional label for displaying the version of the application.
     */
    private val versionLabel by viewById<TextView?>(R.id.version_label)

    /**
     * The default only toggles the loading state of the button container; overrides that still
     * want the indicator should call super.
     */
    open fun showProgress(isLoading: Boolean) {
        submitButtonProgressLayout.setLoading(isLoading)
    }

    override fun getAnalyticsScreenEventName(): String = viewModel.getAnalyticsScreenEventName()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument bundle or an absent key counts as false, so only fragments built with
        // getFragmentArgs route system back presses to viewModel.navigateBack().
        if (arguments?.getBoolean(KEY_USES_JETPACK) == true) {
            addBackPressHandler(requireActivity()) { viewModel.navigateBack() }
        }

        // The label is optional, so layouts without version_label skip this and do not fail.
        versionLabel?.text = getString(R.string.version_s, deviceInfo.appVersion)

        viewModel.verifyCredentialsErrorLiveData.observe(viewLifecycleOwner) { errorWrapper ->
            if (errorWrapper.isPresent) {
                // Only present errors are handled: the fragment view model marks it handled first,
                // then the wrapper is passed on to the activity-scoped view model.
                Log.d(TAG, "verify credentials error")
                viewModel.setErrorHandled()
                activityViewModel.onError(errorWrapper)
            }
        }

        // A true value shows a short toast built on the application context; false does nothing.
        viewModel.autoSubmitLoginSuccessfulLiveData.observe(viewLifecycleOwner) { distribute ->
            if (distribute) Toast.makeText(
                requireActivity().applicationContext,
                R.string.msg_automatic_login,
                Toast.LENGTH_SHORT
            ).show()
        }

        // Every emission is passed to showProgress, so subclass overrides see each loading change.
        viewModel.progressIndicatorLD.observe(viewLifecycleOwner) { running ->
            showProgress(running)
        }

        // Submit only when the touched view is visible and enabled
        TouchEnvoy.configure({ v ->
            if (v.visibility == View.VISIBLE && v.isEnabled) handleSubmit()
        }, submitButton)

        // UI state and auth UI updates are delivered through the subclass hooks below.
        viewModel.uiState.observe(viewLifecycleOwner, this::handleUiState)
        viewModel.authCredentialsUiLiveData.observe(viewLifecycleOwner, this::handleAuthUi)

        // Called last, so every observer and the submit touch handler already exist when the
        // subclass sets up its views.
        initializeUI(view)
    }

    /**
     * Returns verifyCredentials' result; the touch handler above ignores it.
     */
    open fun handleSubmit(): Boolean = viewModel.verifyCredentials()

    /**
     * Does nothing by default; subclasses override it to react to AuthCredentialsUi updates.
     */
    open fun handleAuthUi(authCredentialsUi: AuthCredentialsUi) {}

    /**
     * Focusability follows the enabled flag so a disabled button also leaves the focus order; the
     * argument is returned so a caller can use it inline, e.g. enableSubmitButton(x) yields x.
     */
    protected fun enableSubmitButton(enable: Boolean): Boolean {
        submitButton.isEnabled = enable
        submitButton.isFocusable = enable
        return enable
    }

    protected abstract fun handleUiState(state: UiUpdate)
    abstract fun initializeUI(root: View)

    override fun onPause() {
        // Runs before super.onPause so the keyboard is dismissed while the view is still attached;
        // view may be null here.
        ViewUtil.hideSoftKeyboard(view, 0)
        super.onPause()
    }

    companion object {
        const val KEY_USES_JETPACK = "key_uses_jetpack"

        /**
         * Fragment arguments for the given verification action, marked as using Jetpack Navigation.
         */
        fun getFragmentArgs(verificationAction: VerificationAction = VerificationAction.Register()): Bundle {
            // With no argument the bundle holds a Register action plus key_uses_jetpack=true,
            // which turns on the back handler in onViewCreated.
            return bundleOfVerificationAction(verificationAction).apply {
                putBoolean(KEY_USES_JETPACK, true)
            }
        }
    }
}
