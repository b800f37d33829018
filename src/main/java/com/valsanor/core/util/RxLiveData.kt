package com.valsanor.core.util

import android.os.Looper
import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * The items of this observable as LiveData: it subscribes while it has an active observer and
 * lets go when the last one leaves. Items on the main thread are set at once, others are posted;
 * an error is logged and ends the updates.
 */
fun <T : Any> Observable<T>.toLiveData(): LiveData<T> = object : LiveData<T>() {
    private var disposable: Disposable? = null

    override fun onActive() {
        disposable = this@toLiveData.subscribe(
            { if (Looper.myLooper() == Looper.getMainLooper()) value = it else postValue(it) },
            { Log.e("toLiveData", "observable failed", it) }
        )
    }

    override fun onInactive() {
        disposable?.dispose()
    }
}
