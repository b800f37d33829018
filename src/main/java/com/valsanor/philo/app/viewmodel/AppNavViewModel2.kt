/*
 * Turns app-level navigation destinations into concrete navigation transactions, picking TV or
 * mobile screens for each one. The interactor owns the destination state: getNavStateFlow exposes
 * it, and handleNavDestination maps a single destination to a NavTransaction. The init block
 * starts a coroutine in viewModelScope that re-runs the login status check after each successful
 * login, so the interactor can publish a new destination. checkLoginStatus and onSignOut are the
 * public entry points that hand login-related work to the interactor.
 */
package com.valsanor.philo.app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.valsanor.core.data.model.AsyncModelError
import com.valsanor.core.nav.AppNavDestination
import com.valsanor.core.nav.NavDestination
import com.valsanor.core.util.DeviceInfo
import com.valsanor.philo.R
import com.valsanor.philo.app.fragment.BaseMobileDialogFragment.DialogData
import com.valsanor.philo.app.fragment.ErrorFragment
import com.valsanor.philo.app.fragment.MobileErrorDialogFragment
import com.valsanor.philo.app.interactor.AppNavInteractor
import com.valsanor.philo.app.navigation.NavTransaction
import com.valsanor.philo.app.navigation.NavViewModel
import com.valsanor.philo.app.view.ErrorView.Type
import com.valsanor.philo.auth.fragment.AuthCredentialsFragment
import com.valsanor.philo.auth.fragment.VerifyAuthTokenFragment
import com.valsanor.philo.auth.kextension.getVerifyCredentialsErrorMessage
import com.valsanor.philo.ui.activity.MainTabbedActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.NoWhenBranchMatchedException

/**
 * deviceInfo decides between TV and mobile screens, and interactor supplies both the destination
 * state and the login operations.
 */
class AppNavViewModel2 @Inject constructor(
        application: Application,
        private val deviceInfo: DeviceInfo,
        private val interactor: AppNavInteractor
) : NavViewModel<AppNavDestination>(application) {
    init {
        // Re-check the login status whenever a login completes successfully.
        viewModelScope.launch {
            // The collector lives until viewModelScope is cancelled, and false emissions are
            // ignored.
            interactor.loginSuccessfulFlow.collect { isLoginSuccessful ->
                if (isLoginSuccessful) checkLoginStatus()
            }
        }
    }

    /**
     * The view model holds no navigation state of its own, so the current destination changes only
     * when the interactor updates this flow.
     */
    override fun getNavStateFlow(): StateFlow<AppNavDestination> = interactor.appNavDestination

    /**
     * Auth destinations are resolved in a nested when. Most auth cases branch on deviceInfo.isTv()
     * to choose the screen id, the transaction kind or the argument builder.
     */
    override fun handleNavDestination(context: Context, navDestination: NavDestination): NavTransaction {
        return when (navDestination) {
            is AppNavDestination.AuthNavDestination -> {
                when (navDestination) {
                    // On mobile the credentials screen is popped before the verification screen is
                    // launched. On TV the verification screen is launched on top of the current
                    // stack.
                    AppNavDestination.AuthNavDestination.VerifyCredentialsNavDestination -> {
                        val bundle = VerifyAuthTokenFragment.getFragmentArgs(true)
                        if (deviceInfo.isTv()) {
                            NavTransaction.LaunchNavTransaction(
                                    navId = R.id.nav_auth_verify_tv,
                                    args = bundle
                            )
                        } else {
                            NavTransaction.PopAndLaunchNavTransaction(
                                    poppedDestinationId = R.id.nav_auth_credentials_mobile,
                                    navId = R.id.nav_auth_verify_mobile,
                                    args = bundle
                            )
                        }
                    }
                    is AppNavDestination.AuthNavDestination.AuthCredentialsNavDestination -> {
                        // The destination's verificationAction is carried into the fragment args.
                        // TV and mobile both use a plain launch and differ only in the screen id.
                        val bundle = AuthCredentialsFragment.getFragmentArgs(navDestination.verificationAction)
                        if (deviceInfo.isTv()) {
                            NavTransaction.LaunchNavTransaction(
                                    navId = R.id.nav_auth_credentials_tv,
                                    args = bundle
                            )
                        } else {
                            NavTransaction.LaunchNavTransaction(
                                    navId = R.id.nav_auth_credentials_mobile,
                                    args = bundle
                            )
                        }
                    }
                    is AppNavDestination.AuthNavDestination.AuthVerificationErrorNavDestination -> {
                        // The display message is resolved once and reused by both forms. TV copies
                        // the error with errorData replaced by this message, and mobile builds
                        // dialog data from it.
                        val errorMessage = navDestination.error.getVerifyCredentialsErrorMessage(context)
                        val bundle = if (deviceInfo.isTv()) {
                            ErrorFragment.getFragmentArgs(
                                    error = navDestination.error.copy(errorData = errorMessage),
                                    errorType = Type.AUTH
                            )
                        } else {
                            MobileErrorDialogFragment.getFragmentArgs(
                                    dialogData = navDestination.error.toDialogData(context, errorMessage),
                                    errorType = Type.AUTH,
                                    cancelable = true
                            )
                        }
                        // On TV any existing nav_error entry is popped and nav_error is launched
                        // again, so a new error replaces the previous one instead of stacking. On
                        // mobile the whole stack is cleared before the error dialog is shown.
                        if (deviceInfo.isTv()) {
                            NavTransaction.PopAndLaunchNavTransaction(
                                    poppedDestinationId = R.id.nav_error,
                                    navId = R.id.nav_error,
                                    args = bundle
                            )
                        } else {
                            NavTransaction.PopAllAndLaunchNavTransaction(
                                    navId = R.id.nav_error_dialog_mobile,
                                    args = bundle
                            )
                        }
                    }
                    is AppNavDestination.AuthNavDestination.LandingPageTvNavDestination ->
                        NavTransaction.PopAllAndLaunchNavTransaction(
                                navId = R.id.nav_get_started,
                                animation = R.anim.fade_in
                        )
                    is AppNavDestination.AuthNavDestination.LandingPageMobileNavDestination ->
                        NavTransaction.PopAllAndLaunchNavTransaction(
                                navId = R.id.nav_get_started_mobile,
                                animation = R.anim.fade_in
                        )
                    is AppNavDestination.AuthNavDestination.LoginStatusErrorNavDestination ->
                        NavTransaction.PopAllAndLaunchNavTransaction(
                                navId = R.id.nav_error,
                                args = ErrorFragment.getFragmentArgs(
                                        error = navDestination.error,
                                        errorType = when (navDestination.error.type) {
                                            // WRONG_SYSTEM_TIME maps to the WRONG_SYSTEM_TIME view
                                            // type and BAD_NETWORK_CONNECTION maps to CONNECTION.
                                            // Any other error type, for example one from a failed
                                            // token check, falls back to AUTH.
                                            AsyncModelError.Type.WRONG_SYSTEM_TIME -> Type.WRONG_SYSTEM_TIME
                                            AsyncModelError.Type.BAD_NETWORK_CONNECTION -> Type.CONNECTION
                                            else -> Type.AUTH
                                        }
                                )
                        )
                }
            }
            // Browse does not name a screen id. It is resolved against MainTabbedActivity.
            AppNavDestination.BrowseNavDestination ->
                NavTransaction.ResolveBrowseOrPlayNavTransaction(MainTabbedActivity::class.java)
            // Loading clears the whole back stack and shows the splash screen.
            AppNavDestination.AppLoading -> NavTransaction.PopAllAndLaunchNavTransaction(R.id.nav_splash)
            // A geolocation error carries only the GEO_RESTRICTION type. Any destination not
            // matched above throws NoWhenBranchMatchedException.
            AppNavDestination.GeoLocationErrorNavDestination ->
                NavTransaction.GeoLocationErrorNavTransaction(errorType = Type.GEO_RESTRICTION)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * This is called both by UI code and by the login-success collector in init. Passing
     * viewModelScope ties the interactor's work to this view model's lifetime.
     */
    fun checkLoginStatus() {
        interactor.checkLoginStatus(viewModelScope)
    }

    /**
     * The isSignedIn flag is forwarded unchanged, and the call runs inside a viewModelScope
     * coroutine.
     */
    fun onSignOut(isSignedIn: Boolean) {
        viewModelScope.launch {
            interactor.navigateForLoginStatus(isSignedIn)
        }
    }

    /**
     * errorData becomes the title's source text and falls back to the error_signing_in string when
     * it is null. For example, with errorData null and code 401, the title is formatted from that
     * fallback text and 401. The dialog has a single OK button and no dismiss button.
     */
    private fun AsyncModelError.toDialogData(context: Context, displayErrorMessage: String): DialogData {
        val source = errorData ?: context.getString(R.string.error_signing_in)
        return DialogData(
                title = context.getString(R.string.auth_error_dialog_title, source, code),
                message = displayErrorMessage,
                actionButtonText = context.getString(R.string.alert_dialog_ok),
                titleDrawableResId = R.drawable.ic_error,
                showDismissButton = false
        )
    }
}
