package com.valsanor.core.util.kextension

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/** Subscribes with [subscriber] on the main thread; errors are logged, not thrown. */
fun <T> Observable<T>.subscribeOnMain(subscriber: (T) -> Unit): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber) { error ->
        com.valsanor.core.util.Log.e("subscribeOnMain", "observable failed", error)
    }
