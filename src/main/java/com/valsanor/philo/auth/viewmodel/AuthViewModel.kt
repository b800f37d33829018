/*
 * Waits for app initialization and then hands control to InitStatusCollector, which gets this view
 * model so it can reach the internal members. The other public methods forward user requests to an
 * AuthInteractor fetched from the Provider on each call. The handle methods turn auth actions into
 * navigation or activity launches.
 */
package com.valsanor.philo.auth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.valsanor.core.ApplicationStateRepository
import com.valsanor.core.InitStatus
import com.valsanor.core.auth.interactor.AuthAction
import com.valsanor.core.auth.interactor.AuthInteractor
import com.valsanor.core.auth.interactor.EasySignInToken
import com.valsanor.core.auth.interactor.SessionState
import com.valsanor.core.nav.AppNavDestination
import com.valsanor.core.util.DeviceInfo
import com.valsanor.philo.app.interactor.AppNavInteractor
import com.valsanor.philo.app.viewmodel.BaseViewModel
import com.valsanor.philo.auth.activity.AuthCredentialsActivity

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * View model for the auth screens. Reacts to app initialization and exposes sign-in, sign-out,
 * one-time password and easy sign-in actions.
 */
class AuthViewModel @Inject constructor(private val applicationStateRepository: ApplicationStateRepository,
                                        private val appNavInteractor: AppNavInteractor,
                                        internal val authInteractor: Provider<AuthInteractor>,
                                        private val deviceInfo: DeviceInfo) : BaseViewModel() {

    /**
     * Disposed in onCleared, so any Rx subscriptions added here end when the view model is
     * cleared.
     */
    internal val compositeDisposable = CompositeDisposable()

    /**
     * LiveEvent delivers each auth action to an observer once, so a one-shot action is not
     * replayed when the UI resubscribes.
     */
    val authActions = LiveEvent<AuthAction>()

    /**
     * Internal, so collectors in this module can post session states while the UI only sees the
     * read-only view below.
     */
    internal val _authSessionState: MutableLiveData<SessionState> = MutableLiveData()
    val authSessionState: LiveData<SessionState> = _authSessionState

    init {
        // Runs in viewModelScope, so collection is cancelled when the view model is cleared, and
        // it stays on the Default dispatcher rather than the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            applicationStateRepository.appInitializationStatusFlow
                    // only continue once app initialization has finished
                    .filter { it is InitStatus.Initialized }
                    .collect(InitStatusCollector(this@AuthViewModel))
        }
    }

    internal suspend fun handleReadyForAuthAction(readyForAuthAction: AuthAction.ReadyForAuthAction) {
        // Going to the credentials screen when account creation is required, otherwise letting
        // navigation pick the destination for a signed-out user (false).
        if (readyForAuthAction.isPhiloAccountCreationRequired) {
            appNavInteractor.navigate(AppNavDestination.AuthNavDestination.AuthCredentialsNavDestination())
        } else {
            appNavInteractor.navigateForLoginStatus(false)
        }
    }

    internal fun handleEasySignInAction(easySignInAction: AuthAction.EasySignInAction) {
        val easySignInToken = easySignInAction.easySignInToken
        // The launch uses the application context because the view model holds no activity
        // reference.
        val applicationContext = applicationStateRepository.application.applicationContext
        AuthCredentialsActivity.launchForEasySignIn(applicationContext,
                easySignInToken.token,
                easySignInToken.ident,
                easySignInToken.identType)
    }

    fun isSignedIn() = applicationStateRepository.isSignedIn

    fun submitOneTimePassword(oneTimePasswordLink: String) {
        // Provider.get() is called at use time, so the interactor is resolved only when one of
        // these actions is actually requested.
        authInteractor.get().submitOneTimePassword(oneTimePasswordLink)
    }

    fun signOut() {
        authInteractor.get().signOut()
    }

    fun loginUserUsingEasySignInToken(easySignInToken: EasySignInToken) {
        authInteractor.get().loginUserUsingEasySignInToken(easySignInToken)
    }

    fun isProfileSelectionRequired() = authInteractor.get().isProfileSelectionRequired()

    fun acknowledgeInvalidSession() {
        authInteractor.get().onInvalidSessionAcknowledged()
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
