/*
 * Gathers the app's authentication calls. The login-status check and sign-out go through
 * AuthApiService as RxJava streams. Those streams run on the io scheduler and are wrapped in
 * ResultModel. The identity lookup and fast-plan enrollment are suspending calls. Callers push
 * login outcomes through onLoginResult into a private subject, which getLoginSuccessfulObservable
 * exposes. The email and phone the user typed are kept as properties delegated to
 * DelegatedPreferences.
 */
package com.valsanor.core.auth.repository

import android.app.Application
import com.valsanor.core.apollo.ApolloClientContextProviderImpl
import com.valsanor.core.app.repository.BaseRepository
import com.valsanor.core.data.model.ResultModel
import com.valsanor.core.login.api.AuthApiService
import com.valsanor.core.login.model.LoginStatus
import com.valsanor.core.login.model.PlayerConfig
import com.valsanor.core.util.DelegatedPreferences
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.core.util.apollorx.executeMutation
import com.valsanor.core.util.throwOrHandleForApollo
import com.valsanor.rails.gen.apollo.EnrollInFastPlanMutation
import com.valsanor.rails.gen.apollo.type.FastEnrollReason
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Optional
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class AuthRepository @Inject constructor(
    context: Application,
    private val authApiService: AuthApiService,
    @Named("Rails") private val apolloClientContextProvider: ApolloClientContextProviderImpl
) : BaseRepository() {
    /** A subject that will emit login results obtained from the server. [Optional.of(true)] denotes
     * a successful login whereas [Optional.of(false)] is a failed login [Optional.empty] indicates
     * no login result was obtained from the last user action (didn't attempt to login, didn't logout...)
     */
    private val loginSuccessfulSubject: PublishSubject<Optional<Boolean>> = PublishSubject.create()
    /**
     * As a BehaviorSubject it hands its latest value, if any, to each new subscriber.
     */
    val isSubscriberAPhiloUserSubject: BehaviorSubject<ResultModel<Boolean>> =
        BehaviorSubject.create()

    /**
     * Drops empty Optionals and unwraps the rest, so subscribers see only true or false. Being a
     * PublishSubject, results emitted before subscribing are not replayed.
     */
    fun getLoginSuccessfulObservable(): Observable<Boolean> =
        loginSuccessfulSubject
            .filter { it.isPresent }
            .map { it.get() }

    fun checkLoginStatusObservable(): Observable<ResultModel<LoginStatus>> {
        return authApiService.checkLoginStatus()
            .subscribeOn(Schedulers.io())
            .map {
                // A null errors list counts as no errors, because null == true is false. Only a
                // non-empty list turns the response into a network error.
                if (it.errors?.isNotEmpty() == true) {
                    ResultModel.withNetworkErrorMessage(TAG, it.errors)
                } else {
                    ResultModel.withResult(it)
                }
            }
            .onErrorReturn { ResultModel.withNetworkErrorMessage(TAG, it, "error fetching login status") }
    }

    fun doSignOut(): Single<ResultModel<LoginStatus>> {
        return authApiService.logout()
            .subscribeOn(Schedulers.io())
            .map {
                // Unlike the status check, server errors here use withErrorMessage rather than the
                // network-error variant.
                if (it.errors?.isNotEmpty() == true) {
                    ResultModel.withErrorMessage(TAG, it.errors)
                } else {
                    ResultModel.withResult(it)
                }
            }.onErrorReturn {
                Log.e(TAG, "Error logging out", it)
                ResultModel.withErrorMessage("Error logging out")
            }
    }

    suspend fun checkIfIdentityExists(email: String): Boolean {
        var result: Boolean
        try {
            // Any exception from the lookup, network failure included, yields false, the same
            // answer as a missing identity.
            result = authApiService.checkIfIdentityExists(AuthApiService.Ident(email))
                .exists
        } catch (e: Exception) {
            Log.e(TAG, e)
            result = false
        }

        return result
    }

    /**
     * Always wraps the value, so the filter in getLoginSuccessfulObservable lets every call
     * through.
     */
    fun onLoginResult(success: Boolean) {
        loginSuccessfulSubject.onNext(Optional.of(success))
    }

    fun onLogoutSuccessful() {
        // Reported as a false login result, so this stream alone does not tell a logout from a
        // failed login.
        onLoginResult(false)
    }

    fun submitOneTimePassword(oneTimePasswordLink: String): Observable<PlayerConfig> =
        authApiService.submitOneTimePassword(oneTimePasswordLink)

    /**
     * Reads and writes go through DelegatedPreferences with the application context, the key below
     * and an empty-string default.
     */
    var submittedEmail: String by DelegatedPreferences(
        context,
        KEY_USER_EMAIL,
        ""
    )

    var submittedPhone: String by DelegatedPreferences(
        context,
        KEY_USER_PHONE,
        ""
    )

    fun storeUserEmail(userInput: String) {
        submittedEmail = userInput
    }

    fun storeUserPhone(userInput: String) {
        submittedPhone = userInput
    }

    suspend fun enrollUserInFastPlan() {
        try {
            // The enrollInFastPlan field is read but its value is not kept; only success or
            // failure matters here.
            executeMutation(
                apolloClientContextProvider.get(),
                EnrollInFastPlanMutation(FastEnrollReason.enroll)
            ).enrollInFastPlan
        }
        catch (e: Exception) {
            // The helper decides whether the exception propagates to the caller.
            e.throwOrHandleForApollo()
        }
    }

    companion object {
        /**
         * These strings are the keys the submitted values are stored under; changing them leaves
         * values saved under the old keys unread.
         */
        private const val KEY_USER_EMAIL = "com.valsanor.philo.login.EmailLoginFragment.user_email"
        private const val KEY_USER_PHONE = "com.valsanor.philo.login.PhoneLoginFragment.user_phone"
    }
}
