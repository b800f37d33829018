package com.valsanor.philo.tif

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.media.tv.TvContract
import androidx.lifecycle.Observer
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.Log
import com.valsanor.philo.tif.workers.SynchronizeChannelDataWorker
import com.valsanor.philo.tif.workers.SynchronizeWatchNextWorker
import com.valsanor.philo.ui.activity.MainTabbedActivity
import javax.inject.Inject
import kotlin.concurrent.thread

/**
 * The launcher's channels on devices with the TV input framework: each update runs as a unique
 * background job, a newer request replacing one still waiting.
 */
class TifPlatformChannelManager @Inject constructor(
    private val application: Application,
    private val devideInfo: DeviceInfo,
) : PlatformChannelManager {

    override fun synchronizeChannelData() {
        enqueueChannelDataSync()
    }

    /** Enqueues the channels' job and gives its request, whose progress a caller may follow. */
    private fun enqueueChannelDataSync(): OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<SynchronizeChannelDataWorker>().build().also {
            WorkManager.getInstance(application).enqueueUniqueWork(
                SynchronizeChannelDataWorker.WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                it
            )
        }

    override fun updateWatchNext() {
        WorkManager.getInstance(application).enqueueUniqueWork(
            SynchronizeWatchNextWorker.WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<SynchronizeWatchNextWorker>().build()
        )
    }

    /**
     * A favorite changes the channels; a favorited channel the launcher hides is offered to the user
     * to show (not on Fire TV, whose launcher shows every channel).
     */
    override fun handleChannelFavorited(channelId: String, callingActivity: Activity, isFavorite: Boolean) {
        if (!isFavorite || devideInfo.isFire()) {
            synchronizeChannelData()
            return
        }
        val workInfo = WorkManager.getInstance(application).getWorkInfoByIdLiveData(enqueueChannelDataSync().id)
        callingActivity.runOnUiThread {
            workInfo.observeForever(object : Observer<WorkInfo?> {
                override fun onChanged(value: WorkInfo?) {
                    if (value == null || !value.state.isFinished) return
                    workInfo.removeObserver(this)
                    thread {
                        val channel = TifResolverHelper.queryChannels(application)[channelId]
                        if (channel != null && !channel.isBrowsable) {
                            callingActivity.runOnUiThread {
                                Log.d(TAG, "requesting channel browsable ${channel.externalId}")
                                callingActivity.startActivityForResult(
                                    Intent(TvContract.ACTION_REQUEST_CHANNEL_BROWSABLE).putExtra(TvContract.EXTRA_CHANNEL_ID, channel.externalId),
                                    MainTabbedActivity.ACTIVITY_RESULT_CHANNEL_BROWSABLE
                                )
                            }
                        }
                    }
                }
            })
        }
    }

    private companion object {
        const val TAG = "TifPlatformChannelManager"
    }
}
