package com.valsanor.philo.launcher

import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import com.valsanor.philo.DeepLinkResolver
import com.valsanor.philo.SignedIn
import com.valsanor.philo.playerCranston.playback
import com.valsanor.philo.playerCranston.playerDevice
import com.valsanor.philo.texts
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Alexa's agent hands the app a spoken search as a directive; the app opens its screen and reports the directive handled. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AlexaDirectiveTest {
    @After
    fun end() = SignedIn.end()

    @Test
    fun searchAndDisplayResultsOpensTheSearchForTheSpokenText() {
        // !! fails the test when the directive starts no activity.
        Screen.launch(direct("SearchAndDisplayResults", """{"entities": [], "searchText": {"transcribed": "salt"}}""")!!)
        until("the search's results") { texts().containsAll(listOf("salt", "Salt and Fire")) }
    }

    @Test
    fun searchAndPlayPlaysTheEntityTheAppKnows() {
        val service = playerDevice()
        // Only the second entity has a philo id, and the expected link below is built from it; the
        // first entity carries only ENTITY_ID.
        val opened = direct("SearchAndPlay", """{"entities": [{"externalIds": {"ENTITY_ID": "e1"}}, {"externalIds": {"ENTITY_ID": "e2", "philo": "vod-salt-and-fire-1-1"}}], "searchText": {"transcribed": "salt and fire"}}""")
        assertEquals(DeepLinkResolver.createPlayerDeepLink("vod-salt-and-fire-1-1"), opened!!.dataString)
        // the link plays: the player's media session is playing
        Screen.launch(opened)
        until("playing") { service.playback()?.state == PlaybackStateCompat.STATE_PLAYING }
    }

    @Test
    fun unreadableDirectiveOpensNothingAndIsReportedUnhandled() {
        // The payload has no entities and no transcribed text; handled = false requires a status
        // of false and no started activity.
        assertNull(direct("SearchAndPlay", """{"searchText": {}}""", handled = false))
    }

    /** Sends the directive as the agent does, waits for the app's answer ([handled]) and gives the intent of the screen it opens. */
    private fun direct(name: String, payload: String, handled: Boolean = true): Intent? {
        StandIn.start()
        Screen.television()
        SignedIn.seed()
        val app = RuntimeEnvironment.getApplication()
        // The PendingIntent fires a broadcast with action alexa.status, which Robolectric records;
        // FLAG_MUTABLE lets the app fill in its status extra when sending it.
        val status = PendingIntent.getBroadcast(app, 0, Intent("alexa.status"), PendingIntent.FLAG_MUTABLE)
        app.sendBroadcast(
            Intent("com.amazon.alexa.vsk_app_agent_api.ACTION_ALEXA_DIRECTIVE")
                .putExtra("EXTRA_DIRECTIVE_NAME", name)
                .putExtra("EXTRA_DIRECTIVE_PAYLOAD", payload)
                .putExtra("EXTRA_DIRECTIVE_RESPONSE_PENDING_INTENT", status)
        )
        var answer: Intent? = null
        // Polls up to 100 times, each idling 100 ms of simulated main-looper time and sleeping 50
        // ms of real time, and stops at the first recorded alexa.status broadcast; otherwise
        // answer stays null.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            answer = shadowOf(app).broadcastIntents.lastOrNull { it.action == "alexa.status" } ?: continue
            break
        }
        // The default is !handled, so a missing status extra fails the equality; a missing answer
        // yields null, which also fails.
        assertEquals(handled, answer?.getBooleanExtra("EXTRA_DIRECTIVE_STATUS", !handled))
        // nextStartedActivity removes the intent it returns; a start from a non-activity context
        // needs FLAG_ACTIVITY_NEW_TASK, hence the check.
        return shadowOf(app).nextStartedActivity?.also { assertTrue(it.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) }
    }
}
