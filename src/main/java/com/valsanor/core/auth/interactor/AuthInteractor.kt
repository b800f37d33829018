/*
 * Tracks whether the user is signed in and tells the rest of the app. The state sits in a state
 * flow that starts as UNKNOWN, and one-off events go out on a subject. Each time the app reports
 * itself initialized, checkSession asks the server and moves the state to VALID or SIGNED_OUT. A
 * login reported by the auth repository goes through onNewLogin. Sign-out and a rejected session
 * both end in endSession, which clears user data, marks the state FINALIZED and checks again with
 * the server.
 */
package com.valsanor.core.auth.interactor

import com.valsanor.core.ApplicationStateRepository
import com.valsanor.core.InitStatus
import com.valsanor.core.analytics.Analytics
import com.valsanor.core.app.interactor.BaseInteractor
import com.valsanor.core.auth.AuthPreparationHandler
import com.valsanor.core.auth.repository.AuthRepository
import com.valsanor.core.auth.repository.VerifyCredentialsRepository
import com.valsanor.core.billing.repository.BillingPackagesRepository
import com.valsanor.core.data.repository.ApplicationLifecycleRepository
import com.valsanor.core.data.repository.ClearableRepository
import com.valsanor.core.data.repository.UserRepository
import com.valsanor.core.playerPicker.interactor.ClientCommonCoreManager
import com.valsanor.core.userprofiles.model.UserProfile
import com.valsanor.core.userprofiles.repository.UserProfilesRepository
import com.valsanor.core.userprofiles.repository.UserProfilesSelectionRepository
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Keeps the session: checks it once the app has initialized, follows sign-in, sign-out and
 * invalidated sessions, and tells the app through [deferredSessionStateFlo] and
 * [authActionsObservable].
 */
@Singleton
class AuthInteractor @Inject constructor(
    private val authPreparationHandler: AuthPreparationHandler,
    private val authRepository: AuthRepository,
    private val clearableRepositories: Set<@JvmSuppressWildcards ClearableRepository>,
    private val userProfilesRepository: UserProfilesRepository,
    private val userProfilesSelectionRepository: UserProfilesSelectionRepository,
    private val verifyCredentialsRepository: VerifyCredentialsRepository,
    private val billingPackagesRepository: BillingPackagesRepository,
    private val applicationLifecycleRepository: ApplicationLifecycleRepository,
    private val analytics: Analytics,
    private val clientCommonCoreManager: ClientCommonCoreManager,
    private val applicationStateRepositoryProvider: Provider<ApplicationStateRepository>,
    private val userRepository: UserRepository
) : BaseInteractor() {
    /**
     * The SupervisorJob keeps one failed coroutine, such as a billing refresh, from cancelling the
     * others launched here.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * A PublishSubject replays nothing, so a subscriber only receives actions emitted after it
     * subscribed.
     */
    private val authActionsSubject: PublishSubject<AuthAction> = PublishSubject.create()
    /**
     * UNKNOWN holds only until the first server answer; deferredSessionStateFlo skips it.
     */
    private val sessionStateFlo = MutableStateFlow(SessionState.UNKNOWN)

    /**
     * hide() lets callers observe the actions but not emit them.
     */
    val authActionsObservable: Observable<AuthAction> = authActionsSubject.hide()

    /** The session state, from the moment the app has initialized and the session is known. */
    val deferredSessionStateFlo: Flow<InitializationState> by lazy {
        // Being lazy, the provider is first read when this flow is used. combine emits once both
        // sides have a value, then again whenever either changes, keeping the latest device id.
        applicationStateRepositoryProvider.get().appInitializationStatusFlow
            .filterIsInstance<InitStatus.Initialized>()
            .combine(sessionStateFlo.filter { it != SessionState.UNKNOWN }) { initStatus, sessionState ->
                InitializationState(sessionState, initStatus.deviceId)
            }
    }

    /**
     * A snapshot of the state, which may still be UNKNOWN before the first check answers.
     */
    val sessionState: SessionState
        get() = sessionStateFlo.value

    init {
        // Only true results count as a new login.
        addToDisposables(
            authRepository.getLoginSuccessfulObservable()
                .filter { it }
                .subscribe { onNewLogin() }
        )
        // Every Initialized emission starts a fresh session check, not just the first one.
        scope.launch {
            applicationStateRepositoryProvider.get().appInitializationStatusFlow
                .filterIsInstance<InitStatus.Initialized>()
                .collect { checkSession() }
        }
    }

    /** Asks the server whether the stored session is still signed in. */
    fun checkSession() {
        // This is captured before the request, so the answer can tell whether a sign-in arrived
        // while the request was running.
        val stateAsked = sessionStateFlo.value
        addToDisposables(
            authRepository.checkLoginStatusObservable()
                .subscribe { result ->
                    // a sign-in verified while the check was under way is newer than its answer
                    val signedInSince = stateAsked != SessionState.VALID && sessionStateFlo.value == SessionState.VALID
                    // A signed-in answer always wins, whatever happened in the meantime.
                    if (result.getData()?.isLoggedIn() == true) {
                        onSessionVerified()
                    } else if (!result.isErrored() && !signedInSince) {
                        // Signing out needs a definite negative answer and no newer sign-in. For
                        // example, a check started while UNKNOWN whose answer comes after
                        // onNewLogin set VALID falls to the else branch and stays VALID.
                        setSignedIn(false)
                        // The app-state flag is updated first, so anything reacting to SIGNED_OUT
                        // already sees isSignedIn as false.
                        sessionStateFlo.value = SessionState.SIGNED_OUT
                    } else {
                        // Offline (or signed in since): keep the session the app last knew of.
                        sessionStateFlo.value =
                            if (applicationStateRepositoryProvider.get().isSignedIn) SessionState.VALID else SessionState.SIGNED_OUT
                    }
                }
        )
    }

    fun signOut() {
        addToDisposables(
            authRepository.doSignOut()
                .subscribe { result ->
                    if (result.isErrored()) Log.e(TAG, result.getError()?.message)
                    // The session ends locally even when the server call fails; the error is only
                    // logged.
                    endSession()
                }
        )
    }

    /** Ends the session when the server rejected the one it was used with. */
    fun onInvalidSessionDetected(sessionId: String?) {
        // Only a rejection of the current, VALID session counts. A stale session id, or a
        // rejection while already INVALID or FINALIZED, is ignored.
        if (sessionStateFlo.value == SessionState.VALID &&
            sessionId == applicationStateRepositoryProvider.get().currentSessionId
        ) {
            // This only flags the session; the data is not cleared until
            // onInvalidSessionAcknowledged is called.
            sessionStateFlo.value = SessionState.INVALID
        }
    }

    fun onInvalidSessionAcknowledged() {
        // endSession moves the state to FINALIZED, so repeated acknowledgements after the first do
        // nothing.
        if (sessionStateFlo.value == SessionState.INVALID) endSession()
    }

    fun prepareForAuthEvent() {
        // Only the first value is used. A source that ends empty, or one that fails, is only
        // logged and emits no action.
        addToDisposables(
            authPreparationHandler.provideIsPhiloAccountCreationRequiredObservable()
                .firstOrError()
                .subscribe({ authActionsSubject.onNext(AuthAction.ReadyForAuthAction(it)) },
                    { Log.e(TAG, "prepareForAuthEvent failed", it) })
        )
    }

    /**
     * Success is handed to authRepository.onLoginResult and emits no action from here. A failed
     * status or an error emits OneTimePasswordFailedAction.
     */
    fun submitOneTimePassword(oneTimePasswordLink: String) {
        addToDisposables(
            authRepository.submitOneTimePassword(oneTimePasswordLink)
                .subscribeOn(Schedulers.io())
                .firstOrError()
                .subscribe({ playerConfig ->
                    if (playerConfig.isStatusSuccess()) {
                        authRepository.onLoginResult(true)
                    } else {
                        authActionsSubject.onNext(AuthAction.OneTimePasswordFailedAction)
                    }
                }, {
                    Log.e(TAG, "one time password failed", it)
                    authActionsSubject.onNext(AuthAction.OneTimePasswordFailedAction)
                })
        )
    }

    /**
     * Nothing is sent to the server here; the token is only passed on for a subscriber to sign in
     * with.
     */
    fun loginUserUsingEasySignInToken(easySignInToken: EasySignInToken) {
        authActionsSubject.onNext(AuthAction.EasySignInAction(easySignInToken))
    }

    /**
     * Makes [profile] the one this session uses and reloads the user's data for it; a profile
     * already in use is only reported as such.
     */
    fun switchProfile(profile: UserProfile) {
        // A profile that is already logged in causes no server call.
        if (profile.loggedIn) {
            authActionsSubject.onNext(AuthAction.ProfileAlreadyActiveAction)
            return
        }
        addToDisposables(
            userProfilesRepository.switchProfile(profile.id)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The selection is stored only after the server confirms the switch. A failed
                    // switch is logged and emits no action.
                    userProfilesSelectionRepository.selectedProfileId = profile.id
                    refreshUserData()
                    authActionsSubject.onNext(AuthAction.NewProfileAction)
                }, { Log.e(TAG, "error switching profile", it) })
        )
    }

    /** With several profiles and none in use by this session, the user must pick one. */
    fun isProfileSelectionRequired(): Boolean {
        // No profile list loaded means no selection is required.
        val profiles = userProfilesRepository.availableUserProfiles?.profiles ?: return false
        // With two profiles, neither logged in and no stored selection, this returns true. With a
        // single profile it returns false.
        return profiles.size > 1 && profiles.none { it.loggedIn } &&
            userProfilesSelectionRepository.selectedProfileId.isEmpty()
    }

    /**
     * Same steps as onNewLogin, but reports a verified stored session instead of a new login.
     */
    internal fun onSessionVerified() {
        setSignedIn(true)
        refreshUserData()
        sessionStateFlo.value = SessionState.VALID
        authActionsSubject.onNext(AuthAction.SessionVerifiedAction)
    }

    private fun onNewLogin() {
        setSignedIn(true)
        refreshUserData()
        sessionStateFlo.value = SessionState.VALID
        authActionsSubject.onNext(AuthAction.NewLoginAction)
    }

    /**
     * Three independent reloads: the user right away, profiles on the IO scheduler, and billing in
     * a coroutine. A failure in one does not stop the others.
     */
    private fun refreshUserData() {
        userRepository.refresh()
        addToDisposables(
            userProfilesRepository.refresh()
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Log.e(TAG, "error fetching profiles", it) })
        )
        scope.launch(Dispatchers.IO) { billingPackagesRepository.refresh() }
    }

    /** Clears the user's data and reports the session ended; the server's answer then signs the app out. */
    private fun endSession() {
        // Each ClearableRepository drops its user data; for example, BillingPackagesRepository
        // resets its packages to null.
        clearableRepositories.forEach { it.handleSignOut() }
        userProfilesSelectionRepository.clear()
        setSignedIn(false)
        authRepository.onLogoutSuccessful()
        // FINALIZED is set before SignOutAction, so subscribers to either see the ended session.
        sessionStateFlo.value = SessionState.FINALIZED
        authActionsSubject.onNext(AuthAction.SignOutAction)
        // destroy is only called when the client core reports itself ready.
        if (clientCommonCoreManager.isClientCommonCoreReady) {
            scope.launch { clientCommonCoreManager.destroy() }
        }
        // The re-check moves FINALIZED to SIGNED_OUT, or to VALID if the server still reports a
        // login.
        checkSession()
    }

    /**
     * Keeps the app-state flag and its login status call in step.
     */
    private fun setSignedIn(signedIn: Boolean) {
        val applicationStateRepository = applicationStateRepositoryProvider.get()
        applicationStateRepository.isSignedIn = signedIn
        applicationStateRepository.loginStatus(signedIn)
    }
}
