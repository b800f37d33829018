/*
 * Relays the verification screen's actions (submit code, resend, switch method, poll, go back)
 * straight to AuthCredentialsInteractor and turns two of the interactor's Rx streams into one-shot
 * LiveEvents for the screen. Both subscriptions are made in init, held in compositeDisposable and
 * disposed in onCleared. Resend results arrive later on their own stream and become localized
 * messages through toMessage.
 */
package com.valsanor.philo.auth.viewmodel

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.valsanor.core.auth.interactor.AuthCredentialsInteractor
import com.valsanor.core.auth.repository.AuthCredentialsState
import com.valsanor.core.auth.repository.CredentialsSender
import com.valsanor.core.auth.repository.ResendCodeResult
import com.valsanor.core.data.model.AsyncModelError
import com.valsanor.core.nav.AppNavDestination
import com.valsanor.core.util.Optional
import com.valsanor.philo.R
import com.valsanor.philo.app.interactor.AppNavInteractor
import com.valsanor.philo.app.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The verification screen: a code typed in or a link followed, with resending, switching how it
 * is sent, and polling until the sign-in is verified.
 */
class VerifyAuthTokenViewModel @Inject constructor(
    private val authCredentialsInteractor: AuthCredentialsInteractor,
    private val appNavInteractor: AppNavInteractor,
    private val application: Application
) : BaseViewModel() {

    /**
     * Holds the two subscriptions made in init, so onCleared can end both at once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * A LiveEvent hands each value to its observers once and does not replay a value set before an
     * observer attached.
     */
    private val _resendCodeResultMessageLiveData = LiveEvent<String>()
    val resendCodeResultMessageLiveData: LiveData<String> = _resendCodeResultMessageLiveData

    private val _authTokenErrorLiveData = LiveEvent<Optional<AsyncModelError>>()
    val authTokenErrorLiveData: LiveData<Optional<AsyncModelError>> = _authTokenErrorLiveData

    /**
     * observeOn the main thread is needed because LiveData.setValue must be called on the main
     * thread.
     */
    init {
        compositeDisposable.add(
            authCredentialsInteractor.resendCodeResultPublishSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _resendCodeResultMessageLiveData.setValue(it.toMessage()) }
        )
        // Each Optional is forwarded as emitted, empty ones included, with no filtering here.
        compositeDisposable.add(
            authCredentialsInteractor.verifyCredentialsErrorSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _authTokenErrorLiveData.setValue(it) }
        )
    }

    /**
     * The interactor's observable is returned as is; it is not added to compositeDisposable, so
     * the subscriber must dispose it.
     */
    fun getAuthCredentialsState(): Observable<AuthCredentialsState> =
        authCredentialsInteractor.getCredentialsStateObservable()

    fun startPolling(activity: FragmentActivity) {
        authCredentialsInteractor.startPolling(activity)
    }

    fun submitVerificationCode(code: String) {
        authCredentialsInteractor.verifyCode(code, false)
    }

    /**
     * The result does not come back from this call; it arrives on resendCodeResultPublishSubject
     * and reaches the screen as a message.
     */
    fun resendCode(shouldUseVoice: Boolean) {
        authCredentialsInteractor.resendCode(shouldUseVoice)
    }

    fun switchAuthMethod() {
        authCredentialsInteractor.switchAuthMethod()
    }

    /**
     * Resets only the error held by the interactor; authTokenErrorLiveData is not set here.
     */
    fun setErrorHandled() {
        authCredentialsInteractor.resetVerifyCredentialsError()
    }

    /** Back to the credentials screen of the action being verified. */
    fun navigateBack() {
        // With no credentials state or no authAction, this returns without navigating.
        val verificationAction = authCredentialsInteractor.getCredentialsState()?.authAction ?: return
        // Runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            appNavInteractor.navigate(AppNavDestination.AuthNavDestination.AuthCredentialsNavDestination(verificationAction))
        }
    }

    /**
     * The branches are checked in order: a failed resend gets the failure message whatever sentBy
     * holds, and any sender other than VOICE or SMS gets the email message. For example success
     * true with sentBy SMS gives msg_resent_by_sms.
     */
    private fun ResendCodeResult.toMessage(): String = application.getString(
        when {
            !success -> R.string.msg_resend_failed
            sentBy == CredentialsSender.VOICE -> R.string.msg_resent_by_voice
            sentBy == CredentialsSender.SMS -> R.string.msg_resent_by_sms
            else -> R.string.msg_resent_by_email
        }
    )

    override fun onCleared() {
        super.onCleared()
        // Disposing stops both init subscriptions.
        compositeDisposable.dispose()
    }
}
