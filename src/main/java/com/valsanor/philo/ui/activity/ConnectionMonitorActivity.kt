/*
 * Watches global navigation, auth session and subscription state, and turns them into modal
 * fragments, dialogs and screen changes. onCreate wires the collectors: subscription-store labels,
 * the auth session LiveData, and two collectors on the navigation state flow that show or clear
 * the connection-check page. Each start re-checks the subscription status and asks the server
 * whether this client must be upgraded, showing an update dialog if so. Subclasses call
 * startUserSubscriptionMonitor to react to Ready subscription states by showing or clearing the
 * paywall. The billing-listener callbacks route paywall actions to auth, account-link, web and
 * link-opening helpers.
 */
package com.valsanor.philo.ui.activity

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.valsanor.core.analytics.Analytics
import com.valsanor.core.analytics.events.InteractAnalyticsEvent
import com.valsanor.core.api.AppConstants
import com.valsanor.core.auth.interactor.EasySignInToken
import com.valsanor.core.auth.interactor.SessionState
import com.valsanor.core.billing.interactor.BillingInteractor
import com.valsanor.core.data.repository.UserPreferencesRepository
import com.valsanor.core.data.repository.UserSubscriptionRepository
import com.valsanor.core.login.api.AuthApiService
import com.valsanor.core.login.api.MinimumVersionCheckService
import com.valsanor.core.login.model.MinimumVersionCheckResult
import com.valsanor.core.login.model.OneTimePasswordStatus
import com.valsanor.core.nav.Page
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.customfocus.getFocusChangeMonitor
import com.valsanor.philo.R
import com.valsanor.philo.app.activity.MainActivity
import com.valsanor.philo.app.viewmodel.AppNavViewModel
import com.valsanor.philo.app.viewmodel.AppNavViewModel2
import com.valsanor.philo.app.viewmodel.CustomHistoryFragmentManager
import com.valsanor.philo.auth.viewmodel.AuthViewModel
import com.valsanor.philo.billing.fragment.BaseBillingFragment
import com.valsanor.philo.data.viewModel.UserPreferencesViewModel
import com.valsanor.philo.page.repository.TilePageCache
import com.valsanor.philo.subscription.PaywallState
import com.valsanor.philo.subscription.PaywallType
import com.valsanor.philo.subscription.UserSubscriptionStore
import com.valsanor.philo.subscription.UserSubscriptionStore.Intent.DismissPaywallIntent
import com.valsanor.philo.subscription.UserSubscriptionStore.UserSubscriptionState
import com.valsanor.philo.ui.fragment.FragmentArgs
import com.valsanor.philo.ui.fragment.FragmentHost
import com.valsanor.philo.util.kextension.launchAfterOnResume
import com.valsanor.philo.util.kextension.launchAfterOnStart
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import philo.globalnavigation.GlobalNavigationBlockingModal
import philo.globalnavigation.GlobalNavigationState
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements BaseBillingFragment.Listener so billing fragments hosted here can call back for
 * sign-out, token login, account links, web purchase, paywall dismissal and help.
 */
abstract class ConnectionMonitorActivity : BaseActivity(), BaseBillingFragment.Listener {
    @Inject
    lateinit var mAppConstants: AppConstants

    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var tilePageCache: TilePageCache

    @Inject
    lateinit var deviceInfo: DeviceInfo

    @Inject
    lateinit var fragmentManager: CustomHistoryFragmentManager

    @Inject
    lateinit var minimumVersionCheckService: MinimumVersionCheckService

    @Inject
    lateinit var apiService: AuthApiService

    @Inject
    lateinit var userSubscriptionRepository: UserSubscriptionRepository

    @Inject
    lateinit var billingInteractor: BillingInteractor

    @Inject
    lateinit var userSubscriptionStore: UserSubscriptionStore

    /**
     * Assigned in onCreate from this activity's ViewModelProvider; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userPreferencesViewModel: UserPreferencesViewModel
    /**
     * Built once in onCreate and reused, so handleSessionState can check isShowing and never
     * stacks a second logged-out dialog.
     */
    private lateinit var loggedOutDialog: AlertDialog

    protected val appNavViewModel: AppNavViewModel by viewModels<AppNavViewModel>()
    private val appNavigationViewModel: AppNavViewModel2 by viewModels<AppNavViewModel2>()
    private val authViewModel: AuthViewModel by viewModels<AuthViewModel>()

    /**
     * Kept as fields so onDestroy can dismiss them and a repeated show can replace the earlier
     * dialog instead of stacking another.
     */
    private var deprecatedDeviceDialog: AlertDialog? = null
    private var clientUpdateDialog: AlertDialog? = null

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on Main.immediate, so labels emitted while the activity is being created are
        // handled without waiting for a dispatch; collection lasts until the lifecycle scope is
        // cancelled at destroy.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            userSubscriptionStore
                .labels
                .collect( LabelsCollector(this@ConnectionMonitorActivity))
        }
        fragmentManager.onCreate(savedInstanceState, supportFragmentManager)

        userPreferencesViewModel =
            ViewModelProvider(this).get(UserPreferencesViewModel::class.java)
        // The refresh runs asynchronously in the lifecycle scope, so onCreate does not wait for
        // it.
        lifecycleScope.launch { userPreferencesViewModel.refresh() }

        findViewById<View>(android.R.id.content).viewTreeObserver.addOnGlobalFocusChangeListener(
            getFocusChangeMonitor(false)
        )
        loggedOutDialog = getDefaultAlertDialogBuilder(
            getString(R.string.logged_out_dialog_title),
            getString(R.string.logged_out_dialog_message)
        )
            .setCancelable(false)
            .setPositiveButton(R.string.logged_out_dialog_action) { _: DialogInterface?, _: Int -> authViewModel.acknowledgeInvalidSession() }
            .create()
        // LiveData delivers only while this activity is at least started, and the observer is
        // added after loggedOutDialog is built, so handleSessionState can rely on it.
        authViewModel.authSessionState.observe(this, Observer { sessionState -> handleSessionState(sessionState) })

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Debounce comes before the filter, so a CONNECTIVITY state is shown only if no
                // newer state arrives for 2 seconds. Example: connectivity drops, then a
                // null-modal state follows 1 second later; after 2 seconds the latest value is the
                // null state, the filter drops it, and the connection-check page never appears.
                appNavViewModel.globalNavigationStateFlow
                    .debounce(2.toDuration(DurationUnit.SECONDS))
                    .filter { it.blockingModal == GlobalNavigationBlockingModal.CONNECTIVITY }
                    .collect {
                        handleGlobalNavigationState(it)
                    }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every state other than CONNECTIVITY passes through with no delay, so a recovered
                // connection clears the connection-check page at once. Both collectors stop when
                // the activity stops and restart on the next start.
                appNavViewModel.globalNavigationStateFlow
                    .filter { it.blockingModal != GlobalNavigationBlockingModal.CONNECTIVITY }
                    .collect {
                        handleGlobalNavigationState(it)
                    }
            }
        }
    }

    internal fun handleSessionState(sessionState: SessionState) {
        // Once the activity is finishing, session changes are ignored, so no dialog is shown and
        // no second MainActivity is launched.
        if (isFinishing) return

        // The positive button calls acknowledgeInvalidSession, and the dialog is not cancelable,
        // so the user can only leave it through that button.
        if (sessionState == SessionState.INVALID) {
            if (!loggedOutDialog.isShowing) {
                loggedOutDialog.show()
                loggedOutDialog.getButton(DialogInterface.BUTTON_POSITIVE).requestFocus()
            }
        }
        // Sign-out hands navigation state to the view model, starts MainActivity and closes this
        // one; the INVALID and SIGNED_OUT branches are separate ifs.
        if (sessionState === SessionState.SIGNED_OUT) {
            appNavigationViewModel.onSignOut(false)
            MainActivity.launch(this)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // The subscription check is deferred until the start completes, while the version check
        // fires at once; both repeat every time the activity returns to the foreground.
        launchAfterOnStart { checkUserSubscription() }
        checkMinimumVersion()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dialogs are dismissed and released here so none stays attached to a destroyed activity
        // window.
        compositeDisposable.clear()
        if (clientUpdateDialog != null) {
            clientUpdateDialog!!.dismiss()
            clientUpdateDialog = null
        }
        if (deprecatedDeviceDialog != null) {
            deprecatedDeviceDialog!!.dismiss()
            deprecatedDeviceDialog = null
        }
    }

    /**
     * Fires a one-off status check, then collects the store's state after resume; only Ready
     * states reach handleUserSubscriptionStateChanged, and any other state is logged and skipped.
     */
    protected fun startUserSubscriptionMonitor() {
        lifecycleScope.launch {
            userSubscriptionRepository.checkSubscriptionStatus()
        }
        launchAfterOnResume {
            userSubscriptionStore
                .stateFlow
                .collect { state ->
                    Log.i(
                        TAG,
                        "stateFlow(): handleSubscriptionStateChanged -> new subscription state $state"
                    )
                    if (state is UserSubscriptionState.Ready) {
                        handleUserSubscriptionStateChanged(state)
                    }
                }
        }
    }

    private suspend fun checkUserSubscription() {
        userSubscriptionRepository.checkSubscriptionStatus()
    }

    fun handleGlobalNavigationState(globalNavigationState: GlobalNavigationState) {

        // A null modal clears the connection-check page and CONNECTIVITY launches it into
        // modal_fragment_host with a non-dismissible host; any other blocking modal is left
        // untouched here.
        when (globalNavigationState.blockingModal) {
            null -> {
                appNavViewModel.clearModal(Page.CONNECTION_CHECK.tag)
            }

            GlobalNavigationBlockingModal.CONNECTIVITY -> {
                appNavViewModel.launchFragment(
                    Page.CONNECTION_CHECK.tag,
                    FragmentArgs(Bundle(), Page.CONNECTION_CHECK.tag),
                    FragmentHost.NonDismissibleFragmentHost(R.id.modal_fragment_host)
                )
            }

            else -> {

            }
        }
    }

    protected open fun handleUserSubscriptionStateChanged(userSubscriptionState: UserSubscriptionState) {
        val subscriptionState = userSubscriptionState.subscriptionState
        // The log line reads many state fields, so any Throwable raised while building it is
        // logged as an error rather than interrupting the paywall handling below.
        try {
            android.util.Log.i(
                TAG, "handleSubscriptionStateChanged()" +
                        "\n     -- this.getClass(): ${this.javaClass}" +
                        "\n     -- state: ${subscriptionState.fsmState}" +
                        "\n     -- hasContentAccess : ${subscriptionState.hasContentAccess}" +
                        "\n     -- iapAvailable ${subscriptionState.iapAvailable}" +
                        "\n     -- iapEnabled ${subscriptionState.iapEnabled}" +
                        "\n     -- canBillExternal ${subscriptionState.canBillExternal}" +
                        "\n     -- PlanChangeOperation ${subscriptionState.planChangeOperation}" +
                        "\n     -- paywallState ${userSubscriptionState.paywallState} "
            )
        } catch (e: Throwable) {
            android.util.Log.e(Log.TAG, e.message, e)
        }

        // Only a REGULAR paywall is blocking: REGULAR gives isDismissible false, while any other
        // type gives a dismissible paywall. Dismiss clears the subscription-check page and
        // DoNothing leaves the screen as it is.
        when (val paywallState = userSubscriptionState.paywallState) {
            is PaywallState.DisplayPaywall -> displayPaywall(paywallState.paywallType != PaywallType.REGULAR)

            PaywallState.Dismiss -> appNavViewModel.clearModal(Page.SUBSCRIPTION_CHECK.tag)

            PaywallState.DoNothing -> {}
        }
    }

    /**
     * blockBack is always the inverse of isDismissible, so a dismissible paywall also lets the
     * back key close it.
     */
    private fun displayPaywall(isDismissible: Boolean = false) {
        appNavViewModel.launchFragment(
            Page.SUBSCRIPTION_CHECK.tag,
            FragmentArgs(
                Bundle(),
                Page.SUBSCRIPTION_CHECK.tag
            ),
            FragmentHost.NonDismissibleFragmentHost(blockBack = !isDismissible, isDismissible = isDismissible)
        )
    }

    private fun checkMinimumVersion() {
        // The request runs asynchronously through Retrofit's enqueue, so onStart returns before
        // the answer arrives.
        minimumVersionCheckService.verifyMinVersion("8.4.3-459367-amazon")
            .enqueue(object : Callback<MinimumVersionCheckResult?> {
                override fun onResponse(
                    call: Call<MinimumVersionCheckResult?>,
                    response: Response<MinimumVersionCheckResult?>
                ) {
                    val body: MinimumVersionCheckResult? = response.body()
                    // A missing body, such as from an error response, is only logged; no dialog is
                    // shown.
                    if (body == null) {
                        Log.e(TAG, "checkMinimumVersion() result NULL")
                        return
                    }

                    Log.d(TAG, "checkMinimumVersion() result = $body")
                    // upgradeRequired is nullable, so comparing with true treats null as no
                    // upgrade needed. runOnUiThread keeps the dialog work on the UI thread
                    // whichever thread delivers the callback.
                    if (body.upgradeRequired == true) {
                        runOnUiThread { this@ConnectionMonitorActivity.showNeedsClientUpdateDialog() }
                    }
                }

                override fun onFailure(call: Call<MinimumVersionCheckResult?>, t: Throwable) {
                    Log.e(TAG, "checkMinimumVersion() failed", t)
                }
            })
    }

    private fun showNeedsClientUpdateDialog() {
        // Only show if this activity is the root of its task.
        if (isTaskRoot && !isFinishing && !isDestroyed) {
            // Dismisses any earlier update dialog first, so repeated starts that each report an
            // upgrade leave only one dialog on screen.
            clientUpdateDialog?.dismiss()
            clientUpdateDialog = getDefaultAlertDialogBuilder(
                getString(R.string.minimum_version_dialog_title),
                getString(R.string.minimum_version_dialog_message)
            )
                .setPositiveButton(R.string.update) { _: DialogInterface?, _: Int ->
                    this.onClickLink(
                        mAppConstants.appStoreUrl
                    )
                }
                .create()
            if (clientUpdateDialog != null) {
                clientUpdateDialog!!.setOnShowListener { dialog: DialogInterface?
                    -> this.requestFocusIfShown(dialog, DialogInterface.BUTTON_POSITIVE)
                }
            }
            if (clientUpdateDialog != null) {
                clientUpdateDialog!!.show()
            }
        }
    }

    /**
     * Unlike displayPaywall, this uses the host's default arguments; it is open so subclasses can
     * replace how the paywall is launched.
     */
    open fun launchPaywall() {
        appNavViewModel.launchFragment(
            Page.SUBSCRIPTION_CHECK.tag,
            FragmentArgs(
                Bundle(),
                Page.SUBSCRIPTION_CHECK.tag
            ),
            FragmentHost.NonDismissibleFragmentHost()
        )
    }

    private fun checkDeviceDeprecation() {
        // Shows the warning only when the OS release and the device model match the literal values
        // listed here; on every other device this does nothing.
        if ("5.1.1" == Build.VERSION.RELEASE && (Build.MODEL == "AFTB" || Build.MODEL == "AFTM")) {
            deprecatedDeviceDialog = getDefaultAlertDialogBuilder(
                getString(R.string.deprecated_device_title),
                getString(R.string.deprecated_device_message)
            )
                .setIcon(R.drawable.ic_warning)
                .setPositiveButton(R.string.deprecated_device_button, null)
                .create()
            deprecatedDeviceDialog?.setOnShowListener { dialog: DialogInterface?
                    -> this.requestFocusIfShown(dialog, DialogInterface.BUTTON_POSITIVE) }
            if (deprecatedDeviceDialog != null) {
                deprecatedDeviceDialog!!.show()
            }
        }
    }

    /**
     * Returns the result of requestFocusFromTouch, or false when the dialog is not an AlertDialog,
     * the button does not exist, or it is not yet on screen.
     */
    private fun requestFocusIfShown(dialog: DialogInterface?, whichButton: Int): Boolean {
        if (dialog is AlertDialog) {
            val button = dialog.getButton(whichButton)
            return if (button != null && button.isShown
            ) {
                button.requestFocusFromTouch()
            } else {
                false
            }
        }
        return false
    }

    //region BaseBillingFragment.Listener
    override fun onSignOut() {
        authViewModel.signOut()
    }

    override fun loginUserWithToken(token: String, ident: String, identType: String) {
        // The three strings are passed unchanged into an EasySignInToken for the auth view model.
        authViewModel.loginUserUsingEasySignInToken(EasySignInToken(token, ident, identType))
    }

    override fun onViewAccount() {
        // The account link is requested asynchronously; both outcomes end in
        // handleOneTimePasswordLinkResult.
        apiService
            .oneTimePasswordLink("account_link")
            .enqueue(object : Callback<OneTimePasswordStatus?> {
                override fun onResponse(
                    call: Call<OneTimePasswordStatus?>,
                    response: Response<OneTimePasswordStatus?>
                ) {
                    this@ConnectionMonitorActivity.handleOneTimePasswordLinkResult(response.body())
                }

                // A network failure is passed on as null, so it produces the same contact-support
                // message as an empty response body.
                override fun onFailure(call: Call<OneTimePasswordStatus?>, t: Throwable) {
                    this@ConnectionMonitorActivity.handleOneTimePasswordLinkResult(null)
                }
            })
    }

    override fun onClickPurchaseWeb() {
        WebViewActivity.launch(this, Uri.parse(mAppConstants.accountUrl))
    }

    override fun onDismissPaywall(backToPhiloFree: Boolean) {
        // The store is told about the dismissal before the back press, and the analytics event is
        // sent only when backToPhiloFree is true.
        userSubscriptionStore.accept(DismissPaywallIntent)
        if (backToPhiloFree) {
            analytics.track(InteractAnalyticsEvent.forBackToPhiloFree())
        }
        onBackPressed()
    }

    override fun onClickVisitHelp() {
        onClickLink(mAppConstants.helpUrl)
    }

    fun onClickLink(url: String) {
        try {
            // FLAG_ACTIVITY_NEW_TASK opens the link in a separate task. If no app can handle the
            // URL, the catch block offers to open the browser app-store URL instead.
            this.startActivity(
                Intent(Intent.ACTION_VIEW)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(Uri.parse(url))
            )
        } catch (e: ActivityNotFoundException) {
            val dialog: AlertDialog =
                getDefaultAlertDialogBuilder(
                    getString(R.string.error_unable_to_open_link_title),
                    getString(R.string.error_unable_to_open_link)
                )
                    .setPositiveButton(
                        getString(R.string.yes)
                    ) { d: DialogInterface, _ ->
                            val i = Intent(Intent.ACTION_VIEW)
                            // If that fallback also has no handler, the failure is only logged,
                            // and the dialog is still dismissed afterwards.
                            i.setData(Uri.parse(mAppConstants.browserAppStoreUrl))
                            try {
                                this@ConnectionMonitorActivity.startActivity(i)
                            } catch (e: ActivityNotFoundException) {
                                Log.d(TAG, "UNABLE TO OPEN LINK: " + mAppConstants.browserAppStoreUrl)
                            }
                            d.dismiss()
                        }
                    .setNegativeButton(
                        getString(R.string.no)
                    ) { d: DialogInterface, _ -> d.dismiss() }
                    .create()
            dialog.setOnShowListener { dialog: DialogInterface?
                    -> this.requestFocusIfShown(dialog, DialogInterface.BUTTON_POSITIVE) }

            dialog.show()
            Log.d(TAG, "UNABLE TO OPEN LINK: " + url)
        }
    }

    private fun getDefaultAlertDialogBuilder(title: String?, message: String?): AlertDialog.Builder {
        // All dialogs built here share the device-default dialog theme; a null title or message is
        // passed straight to the builder.
        return AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog)
            .setTitle(title)
            .setMessage(message)
    }

    private fun handleOneTimePasswordLinkResult(result: OneTimePasswordStatus?) {
        val message: String
        // Null covers both a failed call and an empty body, and maps to contact support. A success
        // picks the email or phone wording from isSendMethodEmail.
        if (result == null) {
            message = getString(R.string.msg_contact_support)
        } else if (result.isSuccess) {
            if (result.isSendMethodEmail) {
                message = getString(R.string.msg_check_link_email)
            } else {
                message = getString(R.string.msg_check_link_phone)
            }
        } else {
            // Error codes 0 and 50 are reported as a link that was already sent.
            message = if ((result.errorCode == 0) || (result.errorCode == 50)) {
                getString(R.string.msg_link_already_sent)
            } else {
                getString(R.string.msg_contact_support)
            }
        }
        // Every outcome ends in a short toast; nothing else in the activity changes.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
