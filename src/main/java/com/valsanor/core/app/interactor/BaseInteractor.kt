/*
 * Subclasses register their Rx subscriptions with addToDisposables and call clearDisposables when
 * done. The error helpers wrap a Throwable into a network-error ResultModel, with a fixed message
 * or one built from the caller's source name.
 */
package com.valsanor.core.app.interactor

import com.valsanor.core.data.model.ResultModel
import com.valsanor.core.util.TAG
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

/**
 * Base of the interactors: keeps their subscriptions, and turns failed requests into error
 * [ResultModel]s so that streams complete instead of erroring.
 */
abstract class BaseInteractor {
    private val compositeDisposable = CompositeDisposable()

    protected fun addToDisposables(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun clearDisposables() {
        // clear, unlike dispose, disposes the current subscriptions but leaves the container
        // usable, so later addToDisposables calls still take effect.
        compositeDisposable.clear()
    }

    /**
     * Meant for onErrorReturn. A failure with source "login" becomes a ResultModel whose message
     * is "login failed".
     */
    protected fun <T> provideOnErrorReturn(tag: String, source: String): Function<Throwable, ResultModel<T>> =
        Function { ResultModel.withNetworkErrorMessage(tag, it, "$source failed") }

    protected fun <T> verifyErrorResultModel(throwable: Throwable): ResultModel<T> =
        ResultModel.withNetworkErrorMessage(TAG, throwable, "error verifying credentials")

    protected fun <T> loginErrorResultModel(throwable: Throwable): ResultModel<T> =
        ResultModel.withNetworkErrorMessage(TAG, throwable, "error logging in")
}
