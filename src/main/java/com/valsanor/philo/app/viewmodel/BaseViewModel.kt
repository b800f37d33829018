package com.valsanor.philo.app.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** The base of the app's screen view models: Rx subscriptions made with [disposeOnClear] end with the view model. */
abstract class BaseViewModel : ViewModel() {
    private val clearDisposables = CompositeDisposable()

    protected fun Disposable.disposeOnClear() {
        clearDisposables.add(this)
    }

    override fun onCleared() {
        clearDisposables.dispose()
        super.onCleared()
    }
}
