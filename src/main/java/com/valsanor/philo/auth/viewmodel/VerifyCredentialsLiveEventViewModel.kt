package com.valsanor.philo.auth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.valsanor.core.auth.interactor.AuthCredentialsInteractor
import com.valsanor.core.auth.repository.VerificationState
import com.valsanor.core.data.model.AsyncModelError
import com.valsanor.core.nav.AppNavDestination
import com.valsanor.core.util.Optional
import com.valsanor.philo.app.interactor.AppNavInteractor
import com.valsanor.philo.app.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shared by the sign-in screens of one activity: the errors they forward, a successful login, the
 * moment a code or link has been sent, and the switch back to the credentials screen. Each is
 * delivered once as an event to the sign-in activity, and the error and the verification step are
 * also handed to the app's navigation.
 */
class VerifyCredentialsLiveEventViewModel @Inject constructor(
    private val authCredentialsInteractor: AuthCredentialsInteractor,
    private val appNavInteractor: AppNavInteractor
) : BaseViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val _errorLiveData = LiveEvent<AsyncModelError>()
    val errorLiveData: LiveData<AsyncModelError> = _errorLiveData

    private val _loginSuccessfulLiveData = LiveEvent<Boolean>()
    val loginSuccessfulLiveData: LiveData<Boolean> = _loginSuccessfulLiveData

    private val _readyForVerificationLiveData = LiveEvent<Unit>()
    val readyForVerificationLiveData: LiveData<Unit> = _readyForVerificationLiveData

    val visitHelpLinkClickedLiveData: LiveData<Boolean> = LiveEvent()

    private val _switchAuthMethodClickedLiveData = LiveEvent<Boolean>()
    val switchAuthMethodClickedLiveData: LiveData<Boolean> = _switchAuthMethodClickedLiveData

    init {
        compositeDisposable.add(
            authCredentialsInteractor.getLoginSuccessfulObs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _loginSuccessfulLiveData.setValue(it) }
        )
        // Only the step into WAITING_FOR_VERIFICATION counts, once per submission.
        compositeDisposable.add(
            authCredentialsInteractor.getCredentialsStateObservable()
                .map { it.verificationState == VerificationState.WAITING_FOR_VERIFICATION }
                .distinctUntilChanged()
                .filter { it }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    _readyForVerificationLiveData.setValue(Unit)
                    viewModelScope.launch {
                        appNavInteractor.navigate(AppNavDestination.AuthNavDestination.VerifyCredentialsNavDestination)
                    }
                }
        )
    }

    fun isWaitingForVerification(): Boolean = authCredentialsInteractor.isWaitingForVerification()

    /** An empty error is ignored. */
    fun onError(error: Optional<AsyncModelError>) {
        if (!error.isPresent) return
        _errorLiveData.setValue(error.get())
        viewModelScope.launch {
            appNavInteractor.navigate(AppNavDestination.AuthNavDestination.AuthVerificationErrorNavDestination(error.get()))
        }
    }

    fun onSwitchAuthMethodClicked() {
        _switchAuthMethodClickedLiveData.setValue(true)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
