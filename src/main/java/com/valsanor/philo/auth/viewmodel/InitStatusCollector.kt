/*
 * emit ignores the InitStatus it receives. On each emission it subscribes to the interactor's auth
 * actions and stores that subscription in the model's compositeDisposable, then collects the
 * deferred session state into the model. Each emission adds a further subscription.
 */
package com.valsanor.philo.auth.viewmodel

import androidx.lifecycle.viewModelScope
import com.valsanor.core.InitStatus
import com.valsanor.core.auth.interactor.AuthAction
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Once the app has initialized, hands the [AuthViewModel] every auth action (ready-for-auth and
 * easy sign-in are handled by the view model itself) and every session state.
 */
internal class InitStatusCollector(private val model: AuthViewModel) : FlowCollector<InitStatus> {
    override suspend fun emit(value: InitStatus) {
        // The interactor comes from a Provider and is fetched at emit time, so it is obtained only
        // after an InitStatus arrives.
        val authInteractor = model.authInteractor.get()
        // Observed on the main thread because authActions is set with setValue, which must run
        // there.
        model.compositeDisposable.add(
            authInteractor.authActionsObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { authAction ->
                    model.authActions.setValue(authAction)
                    // Every action is set on authActions first. ReadyForAuth is then handled in a
                    // new coroutine on the model's scope, and EasySignIn directly on the main
                    // thread.
                    when (authAction) {
                        is AuthAction.ReadyForAuthAction ->
                            model.viewModelScope.launch { model.handleReadyForAuthAction(authAction) }
                        is AuthAction.EasySignInAction -> model.handleEasySignInAction(authAction)
                        else -> Unit
                    }
                }
        )
        // postValue is used because collect may run off the main thread. collect suspends, so emit
        // returns only when the session state flow completes.
        authInteractor.deferredSessionStateFlo.collect { model._authSessionState.postValue(it.sessionState) }
    }
}
