/*
 * Drives the sign-in, sign-up and credentials-update verification flow. It submits an email, phone
 * or easy-sign-in input, reacts to the server's login status, and then finishes through a code,
 * polling or a resend. All progress lives in one AuthCredentialsState held by
 * VerifyCredentialsRepository. Each step reads that state, copies it with changed fields and
 * writes it back, so most branches depend on its verificationState. initCredentialsState must run
 * first, because every later step only copies an existing state and changes nothing while it is
 * null. Network calls run on the io scheduler, their results are handled on the main thread, and
 * outcomes reach the UI through the public subjects and the live event.
 */
package com.valsanor.core.auth.interactor

import androidx.fragment.app.FragmentActivity
import com.hadilq.liveevent.LiveEvent
import com.valsanor.core.ApplicationStateRepository
import com.valsanor.core.analytics.Analytics
import com.valsanor.core.analytics.events.AnalyticsTrackEvent
import com.valsanor.core.analytics.events.auth.AuthSuccessEvent
import com.valsanor.core.analytics.events.auth.SigninSubmitEvent
import com.valsanor.core.analytics.events.auth.SignupSubmitEvent
import com.valsanor.core.app.interactor.BaseInteractor
import com.valsanor.core.auth.Credentials
import com.valsanor.core.auth.EasySignInCredentials
import com.valsanor.core.auth.EmailCredentials
import com.valsanor.core.auth.PhoneCredentials
import com.valsanor.core.auth.repository.AuthCredentialsState
import com.valsanor.core.auth.repository.AuthRepository
import com.valsanor.core.auth.repository.CredentialsSender
import com.valsanor.core.auth.repository.CredentialsType
import com.valsanor.core.auth.repository.CredentialsVerificationMethod
import com.valsanor.core.auth.repository.GeoStatusRepository
import com.valsanor.core.auth.repository.ResendCodeResult
import com.valsanor.core.auth.repository.VerificationAction
import com.valsanor.core.auth.repository.VerificationState
import com.valsanor.core.auth.repository.VerifyCredentialsRepository
import com.valsanor.core.auth.repository.toAsyncModelError
import com.valsanor.core.data.model.AsyncModelError
import com.valsanor.core.data.model.ResultModel
import com.valsanor.core.data.repository.UserPreferencesRepository
import com.valsanor.core.login.SmsOtpExtractor
import com.valsanor.core.login.model.LoginStatus
import com.valsanor.core.login.model.PollStatus
import com.valsanor.core.service.PhiloService
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.Log
import com.valsanor.core.util.Optional
import com.valsanor.core.util.TAG
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * One instance per injector scope, so the single verifyCredentialsDisposable and the public
 * subjects are shared by every consumer of that scope.
 */
@Singleton
class AuthCredentialsInteractor @Inject constructor(
    private val analytics: Analytics,
    private val authRepository: AuthRepository,
    private val deviceInfo: DeviceInfo,
    private val geoStatusRepository: GeoStatusRepository,
    private val smsOtpExtractor: SmsOtpExtractor,
    private val verifyCredentialsRepository: VerifyCredentialsRepository,
    private val applicationStateRepository: ApplicationStateRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) : BaseInteractor() {
    /**
     * Starts out already disposed, so the first submission finds no request in flight. Afterwards
     * it holds the latest submission's subscription, which is disposed when different input is
     * submitted.
     */
    private var verifyCredentialsDisposable: Disposable = Disposables.disposed()
    /**
     * Emits whether the resend link should be offered. It emits false at once when the state
     * leaves link waiting, and true only after RESEND_LINK_DELAY_SECONDS of unchanged link
     * waiting. switchMap drops a pending timer if the state changes first. The chain is cold, so
     * its timers run only while someone subscribes through getAllowResendLinkObservable.
     */
    private val allowResendLinkObservable: Observable<Boolean> =
        verifyCredentialsRepository.credentialsStateObservable
            .map { resendLinkAllowedFrom(it) }
            .distinctUntilChanged()
            .switchMap {
                resendLinkObservableFor(it)
            }
            .onErrorReturnItem(false)
            .map {
                // Only true is written back into the state's allowResendLink; resendCode with SMS
                // is what sets it back to false.
                if (it) setAllowResendLink(true)
                it
            }
    /**
     * Set to true when a submitted code is rejected for a reason other than expiry, restart or a
     * generic failure. Late subscribers still see the last value.
     */
    val authCodeIncorrectSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Publishes each resend outcome; subscribers only get results that arrive after they
     * subscribe.
     */
    val resendCodeResultPublishSubject: PublishSubject<ResendCodeResult> = PublishSubject.create()
    /**
     * Holds the current verification error; a new subscriber receives the latest value at once.
     */
    val verifyCredentialsErrorSubject: BehaviorSubject<Optional<AsyncModelError>> =
        BehaviorSubject.create()
    /**
     * Fires when a code read automatically from SMS is accepted by the server.
     */
    val autoSubmittedLoginSuccessfulLiveEvent = LiveEvent<Boolean>()
    /**
     * Changed only by initCredentialsState on TV, where it becomes true exactly when the action
     * equals a default Register().
     */
    var useEmailOnlyForSignUp = true
        private set
    /**
     * hide() exposes the repository subject as a plain observable, so callers cannot push values
     * into it.
     */
    fun isSubscriberAPhiloUserObservable() =
        authRepository.isSubscriberAPhiloUserSubject.hide()

    fun getSubmittedEmail() = authRepository.submittedEmail
    fun getSubmittedPhone() = authRepository.submittedPhone

    fun getAllowResendLinkObservable() = allowResendLinkObservable

    fun getCredentialsState() = verifyCredentialsRepository.credentialsState

    fun setCredentialsState(authCredentialsState: AuthCredentialsState?) {
        verifyCredentialsRepository.credentialsState = authCredentialsState
    }

    fun isWaitingForVerification() =
        getCredentialsState()?.verificationState == VerificationState.WAITING_FOR_VERIFICATION

    fun getPollingIntervalSecondsObs() = verifyCredentialsRepository.pollingAuthIntervalSecondsObs

    fun getCredentialsStateObservable() = verifyCredentialsRepository.credentialsStateObservable

    fun getLoginSuccessfulObs() = authRepository.getLoginSuccessfulObservable()

    /**
     * True when an email is stored and no phone is. Off TV, initCredentialsState uses this to
     * choose LINK as the default method.
     */
    fun hasSubmittedEmailOnly() = getSubmittedEmail().isNotEmpty() && getSubmittedPhone().isEmpty()

    /**
     * Public entry point for a submission. It starts the request through the private overload,
     * then records which input was used: email or phone is stored raw, while easy sign-in clears
     * both.
     */
    fun verifyCredentials(credentials: Credentials) {
        val isPhone = credentials.isInputTypePhone()
        val raw = credentials.formattedForUi()
        // Only easy sign-in passes its API-formatted value as a token; the other kinds pass null.
        val isEasySignIn = credentials is EasySignInCredentials
        verifyCredentialsDisposable =
            verifyCredentials(
                isPhone,
                raw,
                easySignInToken = if (isEasySignIn) credentials.formattedForApi() else null
            )

        addToDisposables(verifyCredentialsDisposable)

        when (credentials) {
            is EmailCredentials -> authRepository.storeUserEmail(credentials.getRaw())
            is PhoneCredentials -> authRepository.storeUserPhone(credentials.getRaw())
            else -> {
                if (isEasySignIn) {
                    authRepository.storeUserEmail("") // remove any stored email
                    authRepository.storeUserPhone("") // remove any stored phone
                } else {
                    // A Credentials type other than email, phone or easy sign-in ends in this
                    // exception.
                    throw Exception("Unexpected Credentials Type")
                }
            }
        }
    }

    /**
     * Submits the input once geo status is known and returns the subscription handle. It skips the
     * call when the same input is already pending, and it cancels any earlier request for
     * different input. It then marks the state PENDING_SUBMISSION with the new input and sender,
     * and for phones it begins listening for an SMS code. Every reply goes to
     * handleLoginStatusResultModel, and an error becomes a result model through
     * verifyErrorResultModel.
     */
    private fun verifyCredentials(
        isPhone: Boolean,
        raw: String,
        easySignInToken: String? = null
    ): Disposable {
        val currentState = getCredentialsState()
        if (currentState != null) {
            // If the state is pending submission and the userInput has not changed since the last
            // state change, then don't submit the payload again.
            val input = currentState.userInput
            val submittedEmailOrPhoneHasNotChanged = input == raw
            val verificationStateIsInitialSubmission =
                currentState.verificationState == VerificationState.PENDING_SUBMISSION
            // The same input is already pending, so no second request is sent. The handle of the
            // running request is returned, so the caller keeps it.
            if (verificationStateIsInitialSubmission && submittedEmailOrPhoneHasNotChanged) {
                return verifyCredentialsDisposable
            }

            // The input differs, or the state has moved past PENDING_SUBMISSION. The earlier
            // request is cancelled so that its late replies cannot act on the new state.
            if (!verifyCredentialsDisposable.isDisposed) {
                verifyCredentialsDisposable.dispose()
            }
        }

        // Trial eligibility is never requested from here, and location stays empty. The repository
        // reads location through a lambda.
        val startTrial = false
        var location = ""
        // Read once per submission and passed both to the first request and to any retried login
        // request.
        val useAndroidNumberVerification: Boolean = smsOtpExtractor.requiresVerificationCode()

        // Cleared before the new request so the UI does not keep showing the previous attempt's
        // error.
        resetVerifyCredentialsError()
        val defaultVerificationMethod = defaultVerificationMethod(isPhone)
        // Calling copy on a null state yields null, so nothing is recorded unless
        // initCredentialsState ran first.
        setCredentialsState(
            authCredentialsState = getCredentialsState()?.copy(
                verificationMethod = defaultVerificationMethod,
                sentBy = if (isPhone) CredentialsSender.SMS else CredentialsSender.EMAIL,
                userInput = raw,
                verificationState = VerificationState.PENDING_SUBMISSION
            )
        )
        if (isPhone) {
            // Any non-empty code the extractor reads is submitted to verifyCode as auto-submitted.
            smsOtpExtractor.start { handleOtpCodeReceived(it) }
        }
        // Each geo status emission starts a verify request. flatMap keeps earlier requests running
        // if geo status emits again.
        return geoStatusRepository.provideGeoStatusObservable()
            .flatMap { geoStatus ->
                verifyCredentialsRepository.verifyWithGeoStatus(
                    location = { location },
                    emailOrPhone = raw,
                    checkTrialEligibility = startTrial,
                    easySignInToken = easySignInToken,
                    geoStatus = geoStatus,
                    useAndroidVerification = useAndroidNumberVerification
                )
            }
            .doOnNext { loginStatusResultModel ->
                handleLoginStatusResultModel(
                    loginStatusResultModel,
                    location,
                    raw,
                    easySignInToken,
                    startTrial,
                    useAndroidNumberVerification
                )
            }
            .onErrorReturn {
                // Errors become one final result model instead of reaching subscribe(), which has
                // no error handler.
                verifyErrorResultModel(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Acts on a login status only while the state is still PENDING_SUBMISSION, so replies that
     * arrive after the flow has moved on are ignored. A "user exists, log in instead" reply
     * switches the action to Login and sends a new request, whose replies come back here. Success
     * or "code already sent" either moves to waiting or completes the login. An explicit failure
     * resets to input with an error. The action then decides which submit event is tracked.
     */
    private fun handleLoginStatusResultModel(
        loginStatusResultModel: ResultModel<LoginStatus>,
        location: String,
        emailOrPhone: String,
        easySignInToken: String?,
        startTrial: Boolean,
        useAndroidNumberVerification: Boolean
    ) {
        val credentialsState = getCredentialsState()
        if (credentialsState != null &&
            credentialsState.verificationState == VerificationState.PENDING_SUBMISSION
        ) {
            // With null data none of the branches below match, because each one compares a
            // nullable call against true or false.
            if (loginStatusResultModel.isErrored()) {
                val asyncModelError = loginStatusResultModel.getError()
                resetForAuthCredentialsInput(Optional.of(asyncModelError))
            }

            val loginStatus = loginStatusResultModel.getData()
            when {
                // Keeps the fast option: Register(enableFast = true) becomes Login(true), and any
                // other Register becomes Login().
                loginStatus?.userExistsLoginInsteadError() == true -> {
                    val newAction =
                        when ((getCredentialsState()?.authAction as VerificationAction.Register).enableFast) {
                            true -> VerificationAction.Login(true)
                            else -> VerificationAction.Login()
                        }//change action to LOGIN
                    // The new action is stored before the retry. Its reply is then handled by this
                    // same method while the state is still PENDING_SUBMISSION, and it tracks a
                    // signin event.
                    setCredentialsState(
                        authCredentialsState = getCredentialsState()?.copy(authAction = newAction)
                    )
                    //kick off another request with updated action
                    verifyCredentialsRepository
                        .initializeAuthObservable(
                            action = newAction,
                            ident = emailOrPhone,
                            easySignInToken = easySignInToken,
                            device = deviceInfo.getDeviceName(),
                            deviceIdent = applicationStateRepository.deviceIdent,
                            availableVerificationMethods = credentialsState.availableVerificationMethods,
                            location = location,
                            startTrial = startTrial,
                            useAndroidVerification = useAndroidNumberVerification
                        )
                        .doOnNext { loginStatusResultModel ->
                            handleLoginStatusResultModel(
                                loginStatusResultModel,
                                location,
                                emailOrPhone,
                                easySignInToken,
                                startTrial,
                                useAndroidNumberVerification
                            )
                        }
                        .onErrorReturn {
                            loginErrorResultModel(it)
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                    // Returning skips the submit event for this reply; the retried reply tracks
                    // one instead.
                    return
                }
                // A polling interval means the user must still confirm, so the state waits and
                // polling starts. Without an interval the login is already complete. Example:
                // interval 5 leads to setReadyForVerification(5).
                loginStatus?.isStatusSuccess() == true || loginStatus?.isCodeAlreadySent() == true -> {
                    val interval = loginStatus.getPollingIntervalSeconds()
                    if (interval != null) {
                        setReadyForVerification(interval.toInt())
                    } else {
                        handleAuthSuccess()
                    }
                }
                // An explicit non-success status stops any polling and returns to input. The error
                // is built from the status and the submitted input.
                loginStatus?.isStatusSuccess() == false -> {
                    Log.v(TAG, "something went wrong stop polling")
                    val error = loginStatus.toAsyncModelError(emailOrPhone)
                    stopPolling()
                    resetForAuthCredentialsInput(
                        Optional.of(error)
                    )
                }
            }

            // Reads the state as it is after the branches above, so a submit event is tracked even
            // when the reply reset the state to ERROR.
            getCredentialsState()?.authAction?.let {
                var event: AnalyticsTrackEvent? = null
                when (it) {
                    is VerificationAction.Register -> event = SignupSubmitEvent()
                    is VerificationAction.Login -> event = SigninSubmitEvent()
                    else -> {}
                }
                event?.let { e ->
                    analytics.track(e)
                }
            }
        }
    }

    /**
     * The state becomes WAITING_FOR_VERIFICATION before polling starts. startPolling, resendCode
     * and verifyCode all require that state, so they accept work from this point on.
     */
    private fun setReadyForVerification(interval: Int) {
        setCredentialsState(
            authCredentialsState = getCredentialsState()?.copy(
                verificationState = VerificationState.WAITING_FOR_VERIFICATION
            )
        )
        verifyCredentialsRepository.startPolling(interval)
    }

    /**
     * Empty codes from the extractor are ignored.
     */
    private fun handleOtpCodeReceived(otpCode: String) {
        if (otpCode.isNotEmpty()) {
            verifyCode(otpCode, true)
        }
    }

    /**
     * Requests a new code, but only while waiting for verification. Voice requires phone input and
     * switches to CODE sent by VOICE; otherwise the sender becomes SMS and the resend link is
     * hidden. The reply is dropped unless the state is still waiting, errors become a result
     * model, and any mapped outcome is published on resendCodeResultPublishSubject.
     */
    fun resendCode(useVoice: Boolean) {
        val authCredentialsState = getCredentialsState()
        if (authCredentialsState == null ||
            authCredentialsState.verificationState != VerificationState.WAITING_FOR_VERIFICATION
        ) {
            Log.wtf(TAG, "Cannot resend code, we are not in waiting state")
            return
        }

        if (useVoice) {
            if (!authCredentialsState.isInputTypePhone()) {
                Log.wtf(TAG, "Cannot call non-phone with code")
                return
            }

            setCredentialsState(
                authCredentialsState.copy(
                    verificationMethod = CredentialsVerificationMethod.CODE,
                    sentBy = CredentialsSender.VOICE
                )
            )
        } else {
            setCredentialsState(authCredentialsState.copy(sentBy = CredentialsSender.SMS))
            setAllowResendLink(false)
        }

        // Reads the state again so the request uses the action and sender that were just written.
        getCredentialsState()?.let { credentialsState ->
            verifyCredentialsRepository
                .resendCode(
                    credentialsState.authAction,
                    useVoice,
                    smsOtpExtractor.requiresVerificationCode()
                )
                .filter { loginStatus ->
                    isResendRequestAccepted(loginStatus)
                }
                .onErrorReturn(
                    provideOnErrorReturn(
                        TAG,
                        "resendCode"
                    )
                )
                .doOnNext {
                    // sentBy comes from the state captured when the request was made, so a later
                    // change of sender does not relabel this result. A null mapping publishes
                    // nothing.
                    handleResendCodeResult(it, credentialsState.sentBy)?.let { result ->
                        resendCodeResultPublishSubject.onNext(result)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Maps a resend reply to an outcome. Missing data is a failure, an auth or change-credentials
     * resend success is a success, and an explicit resend failure is a failure. Any other status
     * yields null.
     */
    fun handleResendCodeResult(
        loginStatusResultModel: ResultModel<LoginStatus>,
        sentBy: CredentialsSender
    ): ResendCodeResult? {
        val loginStatus: LoginStatus? = loginStatusResultModel.getData()
        return when {
            loginStatus == null -> {
                ResendCodeResult(sentBy = sentBy, success = false)
            }
            loginStatus.isResendForAuthSuccess()
                    || loginStatus.isResendForChangeCredentialsSuccess() -> {
                ResendCodeResult(sentBy = sentBy, success = true)
            }
            loginStatus.getResendFailed() -> {
                ResendCodeResult(sentBy = sentBy, success = false)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Starts the polling service only while waiting for verification; in any other state it does
     * nothing.
     */
    fun startPolling(activity: FragmentActivity) {
        val authCredentialsState = getCredentialsState()
        if (authCredentialsState == null ||
            authCredentialsState.verificationState != VerificationState.WAITING_FOR_VERIFICATION
        ) {
            return
        }
        PhiloService.startToPoll(
            activity,
            authCredentialsState.authAction,
            null
        )
    }

    /**
     * A poll with data acts only on success, completing the login and stopping polling; a
     * non-success status leaves polling running. A poll without data is treated as an error, which
     * resets to input and stops polling.
     */
    fun handleLoginStatusPollResponse(resultModel: ResultModel<PollStatus>) {
        resultModel.getData()?.let {
            if (it.isStatusSuccess()) {
                handleAuthSuccess()
                stopPolling()
            }
        } ?: handleLoginStatusPollingError(
            Optional.of(resultModel.getError())
        )
    }

    /**
     * Marks the state VERIFIED, tracks the success event, then reports the login result. For a
     * Register or Login action with enableFast, fast-plan enrollment runs first inside a coroutine
     * and the result is reported after it. For any other action the result is reported at once.
     */
    private fun handleAuthSuccess() {
        setCredentialsState(
            authCredentialsState =
            getCredentialsState()?.copy(verificationState = VerificationState.VERIFIED)
        )
        getCredentialsState()?.let { analytics.track(AuthSuccessEvent(it)) }
        if (
            getCredentialsState()?.authAction is VerificationAction.Register &&
            (getCredentialsState()?.authAction as VerificationAction.Register).enableFast ||
            getCredentialsState()?.authAction is VerificationAction.Login &&
            (getCredentialsState()?.authAction as VerificationAction.Login).enableFast
        ) {
            // GlobalScope is not tied to any screen, so enrollment and the result report continue
            // even if the caller goes away.
            GlobalScope.launch {
                authRepository.enrollUserInFastPlan()
                authRepository.onLoginResult(true)
            }
        } else {
            authRepository.onLoginResult(true)
        }
    }

    private fun handleLoginStatusPollingError(error: Optional<AsyncModelError>) {
        resetForAuthCredentialsInput(error)
        stopPolling()
    }

    /**
     * Publishes an Optional holding null, which clears the error that subscribers show.
     */
    fun resetVerifyCredentialsError() {
        verifyCredentialsErrorSubject.onNext(Optional.of(null))
    }

    private fun setVerifyCredentialsError(error: Optional<AsyncModelError>) {
        verifyCredentialsErrorSubject.onNext(error)
    }

    private fun stopPolling() {
        verifyCredentialsRepository.stopPolling()
    }

    /**
     * Submits a code while waiting for verification or after an error, so the user can retry after
     * a rejected code. An expired code or a required restart stops polling and resets to input. A
     * generic failure only shows the error and keeps the current state. Success completes the
     * login. Any other status marks the code incorrect and resets to input with its error.
     */
    fun verifyCode(code: String, autoSubmitted: Boolean) {
        val authCredentialsState = getCredentialsState()
        if (authCredentialsState == null
            || (
                    authCredentialsState.verificationState != VerificationState.WAITING_FOR_VERIFICATION
                            && authCredentialsState.verificationState != VerificationState.ERROR
                    )
        ) {
            Log.wtf(TAG, "Cannot verify code, we are not in waiting state")
            return
        }

        // onErrorReturn sits after observeOn, so the error result is also handled on the main
        // thread.
        verifyCredentialsRepository.verifyCode(authCredentialsState.authAction, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(provideOnErrorReturn(TAG, "verifyCode"))
            .doOnNext { loginStatusResultModel ->
                val loginStatus = loginStatusResultModel.getData()

                if (loginStatus == null) {
                    // No data counts as a failed call; getError(null) supplies the fallback error
                    // with code -1.
                    resetForAuthCredentialsInput(Optional.of(getError(null)))
                    return@doOnNext
                }

                when {
                    loginStatus.isCodeExpired() || loginStatus.isRestartRequired() -> {
                        stopPolling()
                        resetForAuthCredentialsInput(Optional.of(getError(loginStatus)))
                    }

                    loginStatus.isGenericLoginFailure() -> {
                        setVerifyCredentialsError(Optional.of(getError(loginStatus)))
                    }

                    loginStatus.isStatusSuccess() -> {
                        if (autoSubmitted) {
                            // setValue must run on the main thread, which observeOn ensures here.
                            // It fires before handleAuthSuccess reports the login result.
                            autoSubmittedLoginSuccessfulLiveEvent.setValue(true)
                        }
                        handleAuthSuccess()
                        stopPolling()
                    }

                    else -> {
                        authCodeIncorrectSubject.onNext(true)
                        resetForAuthCredentialsInput(Optional.of(getError(loginStatus)))
                    }
                }
            }
            .subscribe()
    }

    /**
     * Picks CODE only when the input is a phone and deviceInfo.canReceiveSMS() is true; every
     * other case gets LINK. Example: a phone on a device without SMS gets LINK.
     */
    private fun defaultVerificationMethod(isPhone: Boolean): CredentialsVerificationMethod {
        val isTV = deviceInfo.canReceiveSMS()
        val verificationMethod =
            if (isPhone && isTV) {
                CredentialsVerificationMethod.CODE
            } else {
                CredentialsVerificationMethod.LINK
            }
        return verificationMethod
    }

    /**
     * TV devices offer only LINK; other devices offer both LINK and CODE.
     */
    private fun availableVerificationMethods(): Set<CredentialsVerificationMethod> {
        return if (deviceInfo.isTv()) {
            setOf(CredentialsVerificationMethod.LINK)
        } else {
            setOf(CredentialsVerificationMethod.LINK, CredentialsVerificationMethod.CODE)
        }
    }

    /**
     * Builds the error from the status's error code and description. With no status it falls back
     * to code -1 and a generic message.
     */
    private fun getError(loginStatus: LoginStatus?): AsyncModelError {
        return loginStatus?.run {
            AsyncModelError(getErrorCode(), message = getDescription())
        }
            ?: AsyncModelError(-1, "Something went wrong")
    }

    /**
     * Moves to ERROR, which verifyCode still accepts, and publishes the error. The other fields
     * stay as they were, so the input and action remain for the next attempt.
     */
    private fun resetForAuthCredentialsInput(error: Optional<AsyncModelError>) {
        setCredentialsState(
            getCredentialsState()?.copy(verificationState = VerificationState.ERROR)
        )
        setVerifyCredentialsError(error)
    }

    /** A link may be sent again while a sent link waits to be followed. */
    private fun resendLinkAllowedFrom(state: AuthCredentialsState): Boolean =
        state.verificationState == VerificationState.WAITING_FOR_VERIFICATION &&
            state.verificationMethod == CredentialsVerificationMethod.LINK

    /** Offers the resend link once the user has had time to receive the first one. */
    private fun resendLinkObservableFor(allowed: Boolean): Observable<Boolean> =
        if (allowed) {
            // Example: allowed gives a single true after 30 seconds; not allowed gives false at
            // once.
            Observable.timer(RESEND_LINK_DELAY_SECONDS, TimeUnit.SECONDS).map { true }
        } else {
            Observable.just(false)
        }

    /** A resend answer counts only while the code is still awaited. */
    private fun isResendRequestAccepted(loginStatus: ResultModel<LoginStatus>): Boolean =
        getCredentialsState()?.verificationState == VerificationState.WAITING_FOR_VERIFICATION

    private fun setAllowResendLink(allow: Boolean) {
        setCredentialsState(
            authCredentialsState = getCredentialsState()?.copy(allowResendLink = allow)
        )
    }

    /**
     * Toggles the sender. EMAIL becomes SMS, and any other sender, including VOICE, becomes EMAIL.
     * The state is set to ERROR so the user enters input again for the new sender.
     */
    fun switchAuthMethod() {
        val sentBy = when (getCredentialsState()?.sentBy) {
            CredentialsSender.EMAIL -> CredentialsSender.SMS
            else -> CredentialsSender.EMAIL
        }
        setCredentialsState(
            authCredentialsState =
            getCredentialsState()?.copy(
                sentBy = sentBy,
                verificationState = VerificationState.ERROR
            )
        )
    }

    fun switchVerificationMethod(method: CredentialsVerificationMethod) {
        setCredentialsState(
            authCredentialsState = getCredentialsState()?.copy(
                verificationMethod = method
            )
        )
    }

    /**
     * Creates a fresh state for an action, replacing any earlier one, and returns it. On TV,
     * useEmailOnlyForSignUp is updated first. Example: TV with Register() makes it true,
     * defaultVerificationMethod gets false, and the method is LINK. Off TV, a stored email without
     * a phone also gives LINK. The sender is the one given, or else the action's default.
     */
    fun initCredentialsState(
        verificationAction: VerificationAction,
        credentialsSender: CredentialsSender? = null
    ): AuthCredentialsState {
        val defaultVerificationMethod = defaultVerificationMethod(
            if (deviceInfo.isTv()) {
                useEmailOnlyForSignUp = useEmailOnlyForSignUp(verificationAction)
                useEmailOnlyForSignUp.not()
            } else {
                hasSubmittedEmailOnly().not()
            }
        )
        val availableVerificationMethods = availableVerificationMethods()
        val sender = credentialsSender ?: defaultCredentialsSender(verificationAction)
        val newState = AuthCredentialsState(
            authAction = verificationAction,
            availableVerificationMethods = availableVerificationMethods,
            verificationMethod = defaultVerificationMethod,
            sentBy = sender
        )
        setCredentialsState(newState)
        return newState
    }

    /**
     * A credentials update follows its credentials type: EMAIL for email and SMS otherwise. Login
     * and registration both start with EMAIL.
     */
    fun defaultCredentialsSender(verificationAction: VerificationAction): CredentialsSender =
        when (verificationAction) {
            is VerificationAction.UpdateCredentials ->
                if (verificationAction.credentialsType == CredentialsType.Email) {
                    CredentialsSender.EMAIL
                } else {
                    CredentialsSender.SMS
                }
            is VerificationAction.Login, is VerificationAction.Register -> CredentialsSender.EMAIL
        }

    fun pollAuthStatusSingle(action: VerificationAction): Single<ResultModel<PollStatus>> =
        verifyCredentialsRepository.pollAuthResultSingle(action)

    fun updateCredentialsSender(credentialsSender: CredentialsSender) {
        setCredentialsState(
            getCredentialsState()?.copy(sentBy = credentialsSender)
        )
    }

    /**
     * True only for an action equal to a newly made Register().
     */
    private fun useEmailOnlyForSignUp(authAction: VerificationAction): Boolean {
        return authAction == VerificationAction.Register()
    }

    private companion object {
        /**
         * Seconds of link waiting before the resend link is offered.
         */
        const val RESEND_LINK_DELAY_SECONDS = 30L
    }
}
