package com.valsanor.philo.tif

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The setup of the app's TV input (PreviewVideoInputService), opened by the system's channel setup:
 * publishes the channels and reports the input ready.
 */
@AndroidEntryPoint(FragmentActivity::class)
class TvSetupActivity : Hilt_TvSetupActivity() {

    @Inject
    lateinit var platformChannelManager: PlatformChannelManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        platformChannelManager.synchronizeChannelData()
        platformChannelManager.updateWatchNext()
        setResult(RESULT_OK)
        finish()
    }
}
