/*
 * Checks the app's exchange with the Fire TV launcher through broadcasts that Robolectric records.
 * The manufacturer is set to Amazon, a capabilities request is sent, and
 * com.amazon.device.CAPABILITIES answers are either counted or read for their package and extras.
 * One test sends the request while the app runs and another before any activity is launched. The
 * last reads the Amazon advertising id repository when no id is present.
 */
package com.valsanor.philo.launcher

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.valsanor.philo.DeeplinkActivity
import com.valsanor.philo.SignedIn
import com.valsanor.philo.archComponent.AmazonAdvertisingIdRepository
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBuild

/** What the Fire TV launcher sends the app, and what the app answers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FireTvLauncherTest {
    @After
    fun end() = SignedIn.end()

    @Test
    fun runningAppAnswersTheLaunchersRequest() {
        StandIn.start()
        Screen.television()
        ShadowBuild.setManufacturer("Amazon")
        SignedIn.seed()
        Screen.launch(Screen.launcherIntent())
        val app = RuntimeEnvironment.getApplication()
        // The lambda recounts on every call, so it can be compared before and after the request;
        // the launch alone already sends one answer.
        val answers = { shadowOf(app).broadcastIntents.count { it.action == "com.amazon.device.CAPABILITIES" } }
        until("the start's announcement") { answers() > 0 }
        // The count is taken after the launch's announcement, so only an answer to the request
        // below can raise it.
        val before = answers()
        app.sendBroadcast(Intent("com.amazon.device.REQUEST_CAPABILITIES"))
        until("the answer to the request") { answers() > before }
    }

    @Test
    fun signedInAppAnnouncesItsCapabilitiesToTheLauncher() {
        StandIn.start()
        Screen.television()
        ShadowBuild.setManufacturer("Amazon")
        SignedIn.seed()
        val app = RuntimeEnvironment.getApplication()
        // the launcher's request starts the app's process, which verifies its session and answers
        app.sendBroadcast(Intent("com.amazon.device.REQUEST_CAPABILITIES"))
        var caps: Intent? = null
        // Up to 200 polls, each idling 100 ms of simulated time and sleeping 50 ms of real time;
        // the loop keeps the last CAPABILITIES broadcast found at the first poll that finds any.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            caps = shadowOf(app).broadcastIntents.lastOrNull { it.action == "com.amazon.device.CAPABILITIES" } ?: continue
            break
        }
        val answer = requireNotNull(caps) { "no capabilities broadcast" }
        // The answer must be addressed to the launcher's package.
        assertEquals("com.amazon.tv.launcher", answer.`package`)
        // signed in: the launcher may play through DeeplinkActivity, handing the presentation under its extra
        assertEquals(DeeplinkActivity::class.java.canonicalName, answer.getStringExtra("amazon.intent.extra.PLAY_INTENT_CLASS"))
        assertEquals(DeeplinkActivity.EXTRA_PRESENTATION_ID, answer.getStringExtra("amazon.intent.extra.DATA_EXTRA_NAME"))
    }

    @Test
    fun aDeviceWithTheLimitSettingButNoAdvertisingIdHasNone() {
        StandIn.start()
        val app = RuntimeEnvironment.getApplication()
        // 0 means tracking is not limited; even with the setting present, getAdvertisingIdInfo, a
        // suspend call hence runBlocking, must return null.
        Settings.Secure.putInt(app.contentResolver, "limit_ad_tracking", 0)
        assertNull(runBlocking { AmazonAdvertisingIdRepository(app).getAdvertisingIdInfo() })
    }
}
