package com.valsanor.philo.ui.activity

import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.valsanor.core.util.kextension.subscribeOnMain
import com.valsanor.philo.util.DebugKeyListener
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Base of the app's activities: key events pass the debug key listener first, and subscriptions
 * made with [subscribeUntilDestroy] end with the activity.
 */
abstract class BaseActivity : AppCompatActivity() {
    @Inject
    lateinit var debugKeyListener: DebugKeyListener

    private val destroyDisposables = CompositeDisposable()

    fun <T> Observable<T>.subscribeUntilDestroy(subscriber: (T) -> Unit) {
        destroyDisposables.add(this.subscribeOnMain(subscriber))
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        debugKeyListener.onKeyEvent(event) || super.dispatchKeyEvent(event)

    override fun onDestroy() {
        super.onDestroy()
        destroyDisposables.clear()
    }
}
