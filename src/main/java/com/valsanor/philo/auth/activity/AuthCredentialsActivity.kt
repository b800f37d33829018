/*
 * Runs the sign-in or registration flow in one fragment container, moving between a credentials
 * fragment and a token-verification fragment, each picked in a TV or mobile form by DeviceInfo.
 * The two view models drive navigation: readiness for verification shows the verification
 * fragment, which goes on the back stack so that back or a switch-auth click pops it and brings
 * the credentials fragment back. A successful login returns RESULT_OK with the caller's
 * pendingActionKey. Any other exit leaves the RESULT_CANCELED set in onCreate. Callers start it
 * with launch for a result, or with launchForEasySignIn as a new task.
 */
package com.valsanor.philo.auth.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.valsanor.core.api.AppConstants
import com.valsanor.core.auth.repository.VerificationAction
import com.valsanor.core.data.repository.UserPreferencesRepository
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.kextension.putVerificationAction
import com.valsanor.customfocus.getFocusChangeMonitor
import com.valsanor.philo.R
import com.valsanor.philo.app.activity.ErrorActivity
import com.valsanor.philo.app.view.ErrorView
import com.valsanor.philo.auth.fragment.AuthCredentialsFragment
import com.valsanor.philo.auth.fragment.MobileAuthCredentialsFragment
import com.valsanor.philo.auth.fragment.MobileVerifyAuthTokenFragment
import com.valsanor.philo.auth.fragment.TVAuthCredentialsFragment
import com.valsanor.philo.auth.fragment.TVVerifyAuthTokenFragment
import com.valsanor.philo.auth.fragment.VerifyAuthTokenFragment
import com.valsanor.philo.auth.viewmodel.AuthCredentialsViewModel
import com.valsanor.philo.auth.viewmodel.VerifyCredentialsLiveEventViewModel
import com.valsanor.philo.page.fragment.BaseFragment
import com.valsanor.philo.page.fragment.newInstance
import com.valsanor.philo.util.kextension.openInBrowser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class AuthCredentialsActivity : Hilt_AuthCredentialsActivity() {

    companion object {
        fun launch(
            activity: FragmentActivity,
            requestCode: Int,
            verificationAction: VerificationAction = VerificationAction.Register()
        ) {
            // The verification action goes into the intent extras, and
            // provideAuthCredentialsFragment hands those extras to the credentials fragment.
            val intent = Intent(activity, AuthCredentialsActivity::class.java)
                .apply { putVerificationAction(verificationAction) }
            activity.startActivityForResult(intent, requestCode)
        }

        fun launchForEasySignIn(
            applicationContext: Context,
            token: String,
            ident: String?,
            identType: String?
        ) {
            val intent = Intent(applicationContext, AuthCredentialsActivity::class.java)
                .apply {
                    // A new task is needed because startActivity is called on an application
                    // Context, not an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("ident", ident)
                    putExtra("ident_type", identType)
                    putExtra("easy_sign_in_token", token)
                    putVerificationAction(VerificationAction.Login())
                }
            applicationContext.startActivity(intent)
        }
    }

    @Inject
    lateinit var mAppConstants: AppConstants

    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    @Inject
    lateinit var deviceInfo: DeviceInfo

    /**
     * This holds the fragment last put into fragment_host, and both show methods check its type so
     * they skip replacing a fragment with one of the same kind.
     */
    private var currentFragment: BaseFragment? = null

    private val activityViewModel: VerifyCredentialsLiveEventViewModel by viewModels()

    private val authCredentialsViewModel: AuthCredentialsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones and tablets are locked to portrait, and TVs keep their default orientation.
        if (!deviceInfo.isTv()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.activity_auth_credentials)

        observeLiveData()
        // Cancelled is the default result, so leaving by back or any way other than a successful
        // login reports RESULT_CANCELED to the caller.
        setResult(Activity.RESULT_CANCELED)

        findViewById<View>(android.R.id.content).viewTreeObserver.addOnGlobalFocusChangeListener(
            getFocusChangeMonitor(false)
        )

        // Back first pops a verification fragment and brings the credentials fragment back. Only
        // when the back stack is empty does the activity finish.
        onBackPressedDispatcher.addCallback(this) {
            if (popBackStack()) {
                return@addCallback
            } else {
                finishAfterTransition()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Waiting for verification wins over showing credentials. If neither condition holds, the
        // fragment already in the host stays.
        when {
            activityViewModel.isWaitingForVerification() -> showVerifyAuthTokenFragment()
            authCredentialsViewModel.displayLoginCredential() -> showAuthCredentialsFragment()
        }
    }

    private fun observeLiveData() {
        activityViewModel.errorLiveData.observe(this) {
            ErrorActivity.launch(
                this,
                ErrorView.Type.AUTH,
                it.message,
                it.code,
                it.errorData
            )
        }

        activityViewModel.loginSuccessfulLiveData.observe(this) {
            if (it) {
                // This copies pendingActionKey from the launching intent into the result. The
                // value is null when the launcher gave none.
                val callingIntent = Intent()
                callingIntent.putExtra(
                    "pendingActionKey",
                    intent.getStringExtra("pendingActionKey")
                )
                setResult(Activity.RESULT_OK, callingIntent)
                finish()
            } else {
                // A false value only resets the result to cancelled, and the activity stays open.
                setResult(Activity.RESULT_CANCELED)
            }
        }

        activityViewModel.readyForVerificationLiveData.observe(this) {
            showVerifyAuthTokenFragment()
        }
        activityViewModel.visitHelpLinkClickedLiveData.observe(this) {
            if (it) {
                openInBrowser(mAppConstants.helpUrl)
            }
        }
        activityViewModel.switchAuthMethodClickedLiveData.observe(this) {
            if (it) {
                popBackStack()
            }
        }
    }

    /**
     * With a back stack entry, this pops it, shows the credentials fragment and returns true. With
     * an empty stack it changes nothing and returns false. The pop is asynchronous, so the replace
     * made afterwards runs after it.
     */
    private fun popBackStack(): Boolean {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            showAuthCredentialsFragment()
            return true
        }
        return false
    }

    private fun provideAuthCredentialsFragment(): AuthCredentialsFragment {
        return if (deviceInfo.isTv()) {
            TVAuthCredentialsFragment::class.java.newInstance(intent.extras)
        } else {
            MobileAuthCredentialsFragment::class.java.newInstance(intent.extras)
        }
    }

    private fun showAuthCredentialsFragment() {
        // Because of this guard, repeated onResume calls or pops don't rebuild a credentials
        // fragment that is already shown.
        if (currentFragment is AuthCredentialsFragment) return

        currentFragment = provideAuthCredentialsFragment()
        // No back stack entry is added, so the credentials fragment is the bottom screen that back
        // returns to. commitAllowingStateLoss lets the change go through even after state has been
        // saved.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_host,
                currentFragment as BaseFragment,
                currentFragment!!::class.simpleName
            )
            .commitAllowingStateLoss()
    }

    private fun showVerifyAuthTokenFragment() {
        if (currentFragment is VerifyAuthTokenFragment) return

        currentFragment = if (deviceInfo.isTv()) {
            TVVerifyAuthTokenFragment.newInstance()
        } else {
            MobileVerifyAuthTokenFragment.newInstance()
        }
        // The class's simple name is used as both the fragment tag and the back stack name.
        val fragmentTag = currentFragment!!::class.simpleName
        // Adding this to the back stack is what lets popBackStack return true and go back to the
        // credentials fragment.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragment_host,
                currentFragment as BaseFragment,
                fragmentTag
            )
            .addToBackStack(fragmentTag)
            .commitAllowingStateLoss()
    }
}
