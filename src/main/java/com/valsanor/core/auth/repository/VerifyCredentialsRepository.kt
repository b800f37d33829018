package com.valsanor.core.auth.repository

import android.content.res.Resources
import androidx.annotation.WorkerThread
import com.valsanor.core.ApplicationStateRepository
import com.valsanor.core.R
import com.valsanor.core.app.repository.BaseRepository
import com.valsanor.core.data.model.ResultModel
import com.valsanor.core.login.api.AuthApiService
import com.valsanor.core.login.model.LoginStatus
import com.valsanor.core.login.model.PollStatus
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.Optional
import com.valsanor.core.util.TAG
import com.valsanor.core.util.debug
import com.valsanor.core.util.filterIsPresent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Verify Email / Phone Repository
 *
 * Handles making calls to API service
 * that handle initialization, resend
 * code and verification of email / phone
 */
@Singleton
class VerifyCredentialsRepository @Inject constructor(
    private val apiService: AuthApiService,
    private val resources: Resources,
    private val deviceInfo: DeviceInfo,
    private val applicationStateRepository: ApplicationStateRepository
) : BaseRepository() {

    /**
     * Wraps values in Optional because an RxJava 2 subject cannot emit null. Setting null emits an
     * empty Optional, which the observable below filters out, so subscribers keep the last real
     * state and a late subscriber receives nothing.
     */
    private val credentialsStateSubject: BehaviorSubject<Optional<AuthCredentialsState>> = BehaviorSubject.create()

    /**Observable of [AuthCredentialsState] */
    val credentialsStateObservable: Observable<AuthCredentialsState> = credentialsStateSubject
            .hide()
            .filterIsPresent()
            .map { it.get() }
            .debug(TAG) { "credentialsStateObservable" }

    /** The current [AuthCredentialsState] or null if not set */
    var credentialsState: AuthCredentialsState?
        get() = credentialsStateSubject.value?.orNull()
        set(v) = credentialsStateSubject.onNext(Optional.ofNullable(v))

    /** A subject which emits to control the polling interval. */
    private val pollingAuthIntervalSecondsSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    /** An observable which emits to control the polling interval, or NONE to indicate no polling should be done. */
    val pollingAuthIntervalSecondsObs: Observable<Int> = pollingAuthIntervalSecondsSubject.hide()

    /**
     * Start phone / email initialization
     * @param action the action used to get this
     * info, and will return right url
     * @param ident Phone Number / Email to be verified
     * @return Observable of [ResultModel] of [LoginStatus]
     */
    @WorkerThread
    fun initializeAuthObservable(
        action: VerificationAction,
        ident: String,
        easySignInToken: String?,
        device: String,
        deviceIdent: String?,
        availableVerificationMethods: Set<CredentialsVerificationMethod>,
        location: String,
        startTrial: Boolean,
        useAndroidVerification: Boolean
    ): Observable<ResultModel<LoginStatus>> {
        // Link and code sending follow set membership, so an empty set turns both off.
        val params: Map<String, String> = AuthApiService.initAuthParams(
            provider = action.initializeUrl(),
            ident = ident,
            easySignInToken = easySignInToken,
            device = device,
            deviceIdent = deviceIdent,
            sendLink = availableVerificationMethods.contains(CredentialsVerificationMethod.LINK),
            sendCode = availableVerificationMethods.contains(CredentialsVerificationMethod.CODE),
            location = location,
            startTrial = startTrial,
            useAndroidVerification = useAndroidVerification
        )

        // The call is subscribed on the io scheduler here, so callers do not need their own
        // subscribeOn for the request.
        return apiService.initializeLogin(
                url = action.initializeUrl().toString(),
                params = params
        ).subscribeOn(Schedulers.io())
        .map {
            // The error text appends the ident to the action-specific message, for example the
            // change-email message followed by the address.
            mapResponseToResultModel(
                    it,
                    "${resources.getString(action.errorMsgId)} $ident"
            )
        }
    }

    /**
     * Start initialization for the current credentials state when the geo status allows it; a
     * blocked location is reported as an error without calling the server.
     */
    @WorkerThread
    fun verifyWithGeoStatus(
        location: () -> String,
        emailOrPhone: String,
        checkTrialEligibility: Boolean,
        easySignInToken: String?,
        geoStatus: GeoStatus,
        useAndroidVerification: Boolean
    ): Observable<ResultModel<LoginStatus>> {
        val state = credentialsState
            ?: return Observable.just(ResultModel.withErrorMessage("No credentials state"))
        if (!geoStatus.isAllowed) {
            return Observable.just(ResultModel.withErrorMessage(resources.getString(R.string.err_geo_blocked)))
        }
        return initializeAuthObservable(
            action = state.authAction,
            ident = emailOrPhone,
            easySignInToken = easySignInToken,
            device = deviceInfo.deviceName,
            deviceIdent = applicationStateRepository.deviceIdent,
            availableVerificationMethods = state.availableVerificationMethods,
            location = location(),
            startTrial = checkTrialEligibility,
            useAndroidVerification = useAndroidVerification
        )
    }

    /**
     * Resend Code to email/phone
     * @param action the action used to get this
     * info, and will return right url
     * @return Observable of [ResultModel] of [LoginStatus]
     */
    @WorkerThread
    fun resendCode(
        action: VerificationAction,
        useVoice: Boolean,
        useAndroidVerification: Boolean
    ): Observable<ResultModel<LoginStatus>> {
        // Unlike initialization, resend uses one generic error string for every action.
        val params: Map<String, String> = AuthApiService.resendParams(
            provider = action.resendUrl(),
            useVoice = useVoice,
            useAndroidVerification = useAndroidVerification
        )

        return apiService.resendLogin(
            url = action.resendUrl().toString(),
            params = params
        ).subscribeOn(Schedulers.io())
                .map {
                    mapResponseToResultModel(
                            it,
                            resources.getString(R.string.err_resend_code)
                    )
                }
    }

    /**
     * Verify code
     * @param action the action used to get this
     * info, and will return right url
     * @return Observable of [ResultModel] of [LoginStatus]
     */
    @WorkerThread
    fun verifyCode(
            action: VerificationAction,
            code: String
    ): Observable<ResultModel<LoginStatus>> {
        // `confirmUrl` already returns a String, so no conversion is needed. The entered code is
        // appended to the error text.
        return apiService.verifyLogin(
                url = action.confirmUrl(),
                code = code
        ).subscribeOn(Schedulers.io())
                .map {
                    mapResponseToResultModel(
                            it,
                            "${resources.getString(R.string.err_login_code)} $code"
                    )
                }
    }

    /**
     * Verify succeed on login, register, or change credentials
     * @param action the action used to get this
     * info, and will return right url
     * @return [Single] of [ResultModel] of [PollStatus]
     */
    @WorkerThread
    fun pollAuthResultSingle(action: VerificationAction): Single<ResultModel<PollStatus>> = when (action) {
        is VerificationAction.UpdateCredentials -> apiService.pollChangeAuthStatus(action.pollUrl())
        is VerificationAction.Login, is VerificationAction.Register -> apiService.pollAuthStatus(action.pollUrl())
    }.map { mapResponseToResultModel(it) }

    /**
     * Start polling every pollingInterval seconds
     */
    fun startPolling(pollingInterval: Int) {
        // The subject has no initial value, so subscribers see nothing until startPolling or
        // stopPolling is called. They then receive the latest interval on subscribe.
        pollingAuthIntervalSecondsSubject.onNext(pollingInterval)
    }

    /**
     * Stop polling
     */
    fun stopPolling() {
        // Emits the sentinel rather than completing, so polling can be restarted later with
        // another interval.
        pollingAuthIntervalSecondsSubject.onNext(VerifyCredentialsRepository.POLL_INTERVAL_NONE)
    }

    companion object {
        /**
         * Negative, so it can never collide with a real interval in seconds.
         */
        const val POLL_INTERVAL_NONE = -1
    }
}
