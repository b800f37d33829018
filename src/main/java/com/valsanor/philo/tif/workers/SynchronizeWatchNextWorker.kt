/*
 * Replaces the watch-next programs as a WorkManager job, built by Hilt's worker factory with
 * TifChannelProvider injected; TifPlatformChannelManager.updateWatchNext enqueues it under
 * WORK_NAME.
 */
package com.valsanor.philo.tif.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.valsanor.core.util.Log
import com.valsanor.philo.tif.TifChannelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Replaces the watch-next programs in the TV provider (TifChannelProvider.updateWatchNext). */
@HiltWorker
class SynchronizeWatchNextWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val tifChannelProvider: TifChannelProvider,
) : CoroutineWorker(context, params) {

    /**
     * Runs the update on the IO dispatcher rather than CoroutineWorker's default one.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            tifChannelProvider.updateWatchNext()
            Result.success()
        } catch (e: Exception) {
            // A thrown exception is only logged; failure ends this run with no retry, so the
            // programs stay as they were until the next enqueue.
            Log.e(TAG, "watch next update failed", e)
            Result.failure()
        }
    }

    companion object {
        /**
         * A new request under this unique-work name replaces any one still pending or running.
         */
        const val WORK_NAME = "synchronize_watch_next"
        private const val TAG = "SynchronizeWatchNext"
    }
}
