package com.valsanor.philo.tif

import android.content.ContentValues
import android.content.Intent
import android.media.tv.TvContract
import com.valsanor.philo.R
import com.valsanor.philo.SignedIn
import com.valsanor.philo.shown
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The launcher's channels of a user who lost access go once the user has seen the subscription's paywall. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TifAccessLostTest {
    @After
    fun end() = SignedIn.end()

    @Test
    fun channelsAreRemovedOnceAccessIsLostAndThePaywallWasSeen() {
        // the stand-in's data with the data file's user cancelled: no access
        StandIn.startWithData {
            it.replaceFirst("\"state\": \"regular\", \"hasContentAccess\": true", "\"state\": \"deactivated\", \"hasContentAccess\": false")
        }
        val provider = TifChannelsTest.liveTv()
        // the channel the app published while the user had access
        RuntimeEnvironment.getApplication().contentResolver.insert(TvContract.Channels.CONTENT_URI, ContentValues().apply {
            put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID, "ch-northwind")
            put(TvContract.Channels.COLUMN_DISPLAY_NAME, "Northwind News")
        })
        Screen.launch(Screen.launcherIntent())
        until("the paywall") { shown(R.id.primary_action_button) }
        // the launcher's next request brings the channels in step
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(TvContract.ACTION_INITIALIZE_PROGRAMS))
        until("the channels removed") { provider.rows("channel").isEmpty() }
    }
}
