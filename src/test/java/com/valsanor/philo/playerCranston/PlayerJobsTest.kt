package com.valsanor.philo.playerCranston

import android.app.NotificationManager
import android.content.Intent
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.ResultReceiver
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext
import com.valsanor.philo.R
import com.valsanor.philo.SignedIn
import com.valsanor.philo.playerCranston.mediasession.MediaPlaybackService
import com.valsanor.philo.playerCranston.mediasession.PhiloMediaButtonReceiver
import com.valsanor.philo.click
import com.valsanor.philo.shown
import com.valsanor.philo.texts
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import java.nio.ByteBuffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowMediaController

/** The player's jobs from a player link, on the stand-in's DASH stream (six seconds; episode 1-1 resumes at 2 s). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV, shadows = [PlayerJobsTest.SystemMediaButtons::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerJobsTest {
    private lateinit var service: MediaPlaybackService

    private fun open(assetId: String, video: (ByteBuffer, ByteBuffer) -> Unit = { input, output -> output.put(input) }) {
        service = openPlayer(assetId, video = video)
    }

    /** The playback state the player shows the system: its media session's. */
    private fun session() = service.playback()

    private fun state() = session()?.state

    /**
     * A remote's media button as the system broadcasts it to the app's media button receiver; the system's session
     * service then hands it to the app's active media session ([SystemMediaButtons]).
     */
    private fun button(code: Int) {
        SystemMediaButtons.active = service.playerDispatcherIoBinder.mediaPlaybackInteractor.mediaSession!!.mediaSession as MediaSession
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON).setClass(app, PhiloMediaButtonReceiver::class.java)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, code)))
    }

    /**
     * The system's media session service, as far as a controller's media button goes: it hands the button to the active
     * session's callback (Robolectric's service is an empty proxy that hands nothing on).
     */
    @Implements(MediaController::class)
    class SystemMediaButtons : ShadowMediaController() {
        @Implementation
        protected fun dispatchMediaButtonEvent(keyEvent: KeyEvent): Boolean {
            val callback = MediaSession::class.java.getDeclaredField("mCbStub").apply { isAccessible = true }.get(active ?: return false)
            callback.javaClass.getMethod("onMediaButton", String::class.java, Int::class.java, Int::class.java, Intent::class.java, Int::class.java, ResultReceiver::class.java)
                .invoke(callback, "android", 0, 1000, Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, keyEvent), 0, null)
            return true
        }

        companion object {
            var active: MediaSession? = null
        }
    }

    /** The player finished and told the app it is closed. */
    private fun closed() = Screen.top.isFinishing && !service.playerDispatcherIoBinder.isPlayerOpenFlo.value

    private fun served(operation: String) = StandIn.log.count { "graphql $operation by user-1" in it }

    @After
    fun end() {
        if (::service.isInitialized) {
            if (!Screen.top.isFinishing) press(KeyEvent.KEYCODE_BACK)
            until("the player closes", 20) { closed() }
        }
        SignedIn.end()
    }

    @Test
    fun playerLinkPlaysAndReportsThePlayhead() {
        val sessions = served("createPlaybackSession")
        open("vod-salt-and-fire-1-1")
        until("playing") { state() == PlaybackStateCompat.STATE_PLAYING }
        assertEquals(sessions + 1, served("createPlaybackSession"))
        val playheads = served("UpdatePlayhead")
        press(KeyEvent.KEYCODE_BACK)
        until("the playhead reported") { served("UpdatePlayhead") > playheads }
    }

    /** The middle button of the player's media notification (skip back, play or pause, skip ahead). */
    private fun notificationButton() = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications
        .singleOrNull { it.channelId == "playback" }?.actions?.getOrNull(1)?.title?.toString()

    @Test
    fun controlsMediaButtonsAndTheNotificationPauseResumeAndSkip() {
        open("vod-salt-and-fire-1-1")
        until("playing, with pause in the notification") {
            state() == PlaybackStateCompat.STATE_PLAYING && notificationButton() == service.getString(R.string.msg_pause)
        }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        until("paused, with play in the notification") {
            state() == PlaybackStateCompat.STATE_PAUSED && notificationButton() == service.getString(R.string.msg_play)
        }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        until("playing again") { state() == PlaybackStateCompat.STATE_PLAYING }
        button(KeyEvent.KEYCODE_MEDIA_PAUSE)
        until("paused by the media button") { state() == PlaybackStateCompat.STATE_PAUSED }
        button(KeyEvent.KEYCODE_MEDIA_PLAY)
        until("played on by the media button") { state() == PlaybackStateCompat.STATE_PLAYING }
        // skip back jumps 30 s back, to the stream's start
        button(KeyEvent.KEYCODE_MEDIA_PREVIOUS)
        until("skipped back to the start") { state() == PlaybackStateCompat.STATE_PLAYING && session()!!.position < 1000 }
    }

    @Test
    fun seekStaysWithinTheStream() {
        open("vod-salt-and-fire-1-1")
        until("playing") { state() == PlaybackStateCompat.STATE_PLAYING }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        // paused with the controls: step the seek bar forward past the stream's end, then play from there
        repeat(8) { press(KeyEvent.KEYCODE_DPAD_RIGHT) }
        assertTrue("the seek's thumbnails", shown(R.id.thumbstream))
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        until("played on from further on") { state() == PlaybackStateCompat.STATE_PLAYING && session()!!.position > 3000 }
        assertTrue("${session()}", session()!!.position <= 6000)
        press(KeyEvent.KEYCODE_MEDIA_REWIND)
        Screen.settle(rounds = 30, steady = Int.MAX_VALUE)
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        until("played on from the start") { state() == PlaybackStateCompat.STATE_PLAYING && session()!!.position < 1000 }
        assertTrue("${session()}", session()!!.position >= 0)
    }

    @Test
    fun refusedSessionShowsTheErrorScreen() {
        // the server has no presentation under this id and refuses the playback session
        open("vod-salt-and-fire-9-9")
        until("the error screen") { "OK" in texts() }
        assertTrue(texts().toString(), texts().any { "no presentation vod-salt-and-fire-9-9" in it })
    }

    @Test
    fun streamThatFailsShowsTheErrorScreen() {
        open("vod-salt-and-fire-1-1") { _, _ -> throw IllegalStateException("the stream cannot be decoded") }
        until("the error screen") { "OK" in texts() }
        click("OK")
        until("the player closes", 10) { closed() }
    }
}
