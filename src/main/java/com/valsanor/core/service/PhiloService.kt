/*
 * Runs the verification polling chain for each start command. Interval changes restart the timer,
 * polls run one at a time in order, and results are handled on the main thread. A none interval
 * stops the service.
 */
package com.valsanor.core.service

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import androidx.fragment.app.FragmentActivity
import com.valsanor.core.auth.interactor.AuthCredentialsInteractor
import com.valsanor.core.auth.repository.VerificationAction
import com.valsanor.core.auth.repository.VerifyCredentialsRepository
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.core.util.kextension.getVerificationAction
import com.valsanor.core.util.kextension.putVerificationAction
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Polls the server while a sign-in (or credentials change) waits for the user to follow the link
 * or enter the code: every polling interval it asks whether the action was verified, until the
 * interactor stops polling.
 */
@AndroidEntryPoint(Service::class)
class PhiloService : Hilt_PhiloService() {
    /**
     * Hilt fills this in onCreate, before any onStartCommand runs.
     */
    @Inject
    lateinit var authCredentialsInteractor: AuthCredentialsInteractor

    private val disposables = CompositeDisposable()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start without a verification action does nothing more and asks the system not to
        // recreate the service.
        val action = intent?.getVerificationAction() ?: return START_NOT_STICKY
        // Dropping the previous chain first means a repeated start polls only for the newest
        // action.
        disposables.clear()
        disposables.add(
            authCredentialsInteractor.getPollingIntervalSecondsObs()
                .switchMap { interval ->
                    if (interval == VerifyCredentialsRepository.POLL_INTERVAL_NONE) {
                        // switchMap disposes the previous timer when a new interval arrives. The
                        // none value stops the service and emits nothing, so no further polls run.
                        stopSelf()
                        Observable.empty()
                    } else {
                        // The first tick comes one full interval after subscribing, for example 5
                        // seconds for an interval of 5, not at once.
                        Observable.interval(interval.toLong(), TimeUnit.SECONDS)
                    }
                }
                .concatMapSingle { authCredentialsInteractor.pollAuthStatusSingle(action) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { authCredentialsInteractor.handleLoginStatusPollResponse(it) },
                    { Log.e(TAG, "polling failed", it) }
                )
        )
        // If the process is killed, the service is not recreated, and polling resumes only from a
        // new start.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Ends the timer and any poll still in flight.
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * The action goes into the intent for onStartCommand to read, and any extras are added to
         * the same intent.
         */
        fun startToPoll(activity: FragmentActivity, action: VerificationAction, extras: Bundle?) {
            val intent = Intent(activity, PhiloService::class.java).apply {
                putVerificationAction(action)
                extras?.let { putExtras(it) }
            }
            activity.startService(intent)
        }
    }
}
