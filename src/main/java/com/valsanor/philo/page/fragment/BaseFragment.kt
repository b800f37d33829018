package com.valsanor.philo.page.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valsanor.core.auth.repository.CredentialsType
import com.valsanor.core.auth.repository.VerificationAction
import com.valsanor.core.data.repository.UserRepository
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.core.util.kextension.putVerificationAction
import com.valsanor.core.util.kextension.subscribeOnMain
import com.valsanor.philo.app.fragment.ScreenAnalyticsDelegate
import com.valsanor.philo.app.fragment.ScreenFragment
import com.valsanor.philo.auth.activity.AuthCredentialsActivity
import com.valsanor.philo.page.viewModel.PendingAction
import com.valsanor.philo.page.viewModel.pendingActionsMap
import com.valsanor.philo.util.ViewUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

abstract class BaseFragment : Fragment(), ViewUtil, ScreenFragment {
    @Inject lateinit var screenAnalyticsDelegate: ScreenAnalyticsDelegate
    @Inject lateinit var userRepository: UserRepository

    protected var isStopped: Boolean = false
    protected var isViewDestroyed: Boolean = false

    private val viewDestroyDisposables = CompositeDisposable()
    private val onPauseDisposables = CompositeDisposable()
    private val onStopDisposables = CompositeDisposable()

    fun <T> Observable<T>.subscribeUntilViewDestroy(subscriber: (T) -> Unit) {
        Log.assert(!isViewDestroyed, this.TAG) { "Subscribing after the view was destroyed" }
        viewDestroyDisposables.add(this.subscribeOnMain(subscriber))
    }

    fun <T> Observable<T>.subscribeUntilPause(subscriber: (T) -> Unit) {
        Log.assert(isResumed, this.TAG) { "Subscribing while the fragment is not resumed" }
        onPauseDisposables.add(this.subscribeOnMain(subscriber))
    }

    fun <T> Observable<T>.subscribeUntilStop(subscriber: (T) -> Unit) {
        Log.assert(!isStopped, this.TAG) { "Subscribing while the fragment is stopped" }
        onStopDisposables.add(this.subscribeOnMain(subscriber))
    }

    override fun onStart() {
        super.onStart()
        // Reset so subscribeUntilStop is allowed again after a stop and restart.
        isStopped = false
    }

    override fun onPause() {
        super.onPause()
        // clear() rather than dispose() keeps the container usable, so subscriptions made after
        // the next resume are still tracked.
        onPauseDisposables.clear()
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
        onStopDisposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset here because the fragment can outlive its view and create a new one. Otherwise
        // subscribeUntilViewDestroy would assert on the second view.
        isViewDestroyed = false
        screenAnalyticsDelegate.trackScreenEvent(analyticsScreenEventName, isScreenTrackingEnabled)
    }

    private var lastTrackedEventName: String? = null
    fun trackScreenEvent(name: String) {
        screenAnalyticsDelegate.trackScreenEvent(name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewDestroyed = true
        viewDestroyDisposables.clear()
    }

    /**
     * Provide a mechanism for subclasses to send object state across configuration changes.
     * This function will return the existing arguments if there are any, and if not, it will
     * return a newly created Bundle.
     *
     * *Note:* Always call [Fragment.setArguments()] after modifying the returned arguments.
     */
    protected fun ensureArguments(): Bundle {
        // The new Bundle is attached once. Later calls return that same object.
        return arguments ?: Bundle().also { arguments = it }
    }

    /************************************ PENDING ACTION CREDENTIALS CAPTURE ************************************/
    /**
     * The launch contract for activity result needs to be registered before the lifecycle owner
     * begins its lifecycle transition
     */
    private val authCredentialsActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { activityResult ->
        val pendingActionKey = activityResult.data?.getStringExtra("pendingActionKey")
        // The callback runs on IO because waiting on the repository flow below can suspend. Only
        // the call into the subclass is switched back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Wait until the user is no longer uncredentialed
                userRepository.isUserUncredentialedFlow.first {
                    // Suspends until the flow emits false. If it never does, this coroutine waits
                    // until lifecycleScope is cancelled, and the key below is not removed.
                    it == false
                }
                withContext(Dispatchers.Main) {
                    // Access the pending actions cache to grab the action associated with the
                    // key received from the activity result
                    pendingActionKey?.let { pendingActionsMap[it] }?.apply {
                        // The action reaches the subclass only for RESULT_OK, and only while the
                        // key is still cached.
                        handlePendingActionPostCredentialsCapture(this)
                    }
                }
            }
            // The cached action is dropped for both OK and cancelled results. For OK it is dropped
            // only after the handler has run.
            pendingActionKey?.let { pendingActionsMap.remove(it) }
        }
    }

    /**
     * Subclasses can use this function to pass in the pending action onward to the ViewModel.
     * It is only called after the user has finished credentialing.
     */
    open fun handlePendingActionPostCredentialsCapture(pendingAction: PendingAction) {}

    /**
     * Start the credentials capture activity for the pending action in [pendingAction]. The action
     * is cached in a temporary map under the key given as the first value of [pendingAction]. When
     * the activity finishes, its result is used to grab the pending action from the cache, and then
     * [handlePendingActionPostCredentialsCapture] is called with the retrieved pending action.
     */
    fun startCredentialsCaptureForPendingAction(pendingAction: Pair<String, PendingAction>) {
        // The action must be cached before launching so the result callback can find it by key.
        // Reusing a key overwrites the earlier action.
        pendingActionsMap[pendingAction.first] = pendingAction.second
        Intent(activity, AuthCredentialsActivity::class.java).apply {
            putExtra("pendingActionKey", pendingAction.first)
            putVerificationAction(VerificationAction.UpdateCredentials(CredentialsType.Email))
            authCredentialsActivityLauncher.launch(this)
        }
    }

    /** ... END PENDING ACTION CREDENTIALS CAPTURE ************************************************/

    override fun isScreenTrackingEnabled(): Boolean =
        true
}
