package com.valsanor.philo.playerCranston

import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.accessibility.CaptioningManager
import androidx.core.view.children
import androidx.datastore.dataStoreFile
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.SubtitleView
import com.valsanor.core.CaptionsSettings
import com.valsanor.philo.R
import com.valsanor.philo.click
import com.valsanor.philo.playerCranston.mediasession.MediaPlaybackService
import com.valsanor.philo.playerCranston.ui.AdOverlayFragment
import com.valsanor.philo.playerCranston.ui.TvMoreInfoFragment
import com.valsanor.philo.playerCranston.ui.TvPlayerConfigFragment
import com.valsanor.philo.texts
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The TV player's overlays: the ad overlay over the stream's ad break, more info, and the options with captions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerOverlaysTest {
    private lateinit var service: MediaPlaybackService

    private fun state() = service.playback()

    /** The captions setting as the captions data store holds it on the device. */
    private fun captionsStored() = RuntimeEnvironment.getApplication().dataStoreFile("captionsSettings.pb")
        .takeIf { it.exists() }?.inputStream()?.use { CaptionsSettings.parseFrom(it).enabledByApp }

    /** The player shows captions: its subtitle view is shown. */
    private fun captionsShown() = ((Screen.top as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.player_fragment_host)?.view as? ViewGroup)?.children?.any { it is SubtitleView && it.isShown } == true

    @After
    fun end() = closePlayer()

    /** Plays episode 1-2 and clicks the TV controls' [button] (described with its place in the row: "More info button, 2 of 5"). */
    private fun openFromTheControls(button: String) {
        service = openPlayer("vod-salt-and-fire-1-2")
        until("playing") { state()?.state == PlaybackStateCompat.STATE_PLAYING }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        until("the controls") { texts().any { it.startsWith(button) } }
        click(texts().first { it.startsWith(button) })
    }

    @Test
    fun adBreakShowsTheAdOverlayUntilItEnds() {
        // episode 1-1 resumes at 2 s, inside its 2-4 s ad break
        service = openPlayer("vod-salt-and-fire-1-1", audio = false)
        until("the ad overlay") { overlay() is AdOverlayFragment && "Ad" in texts() }
        // the stand-in's VOD has no seek restrictions: a skippable break shows no countdown and no resume preview
        assertFalse(texts().toString(), "Resume" in texts())
        // a stall inside the break shows the controls instead (buffering comes first), so the break's end is its position
        until("the break's end") { state()!!.position >= 4000 && overlay() !is AdOverlayFragment }
    }

    @Test
    fun moreInfoFromTheControls() {
        openFromTheControls("More info")
        until("more info") { overlay() is TvMoreInfoFragment && "Mussels steamed over seaweed." in texts() }
        assertTrue(texts().toString(), "TV-PG" in texts())
    }

    @Test
    fun optionsChooseTheCaptions() {
        openFromTheControls("Options")
        until("the options") { overlay() is TvPlayerConfigFragment && "Subtitles" in texts() }
        assertFalse(captionsShown())
        click("English")
        until("captions on, stored and shown") { captionsStored() == true && captionsShown() }
        // the panel takes the new choice on its next frames; a click before then acts on the old one
        Screen.settle(rounds = 10, steady = Int.MAX_VALUE)
        click("Off")
        until("captions off, stored and hidden") { captionsStored() == false && !captionsShown() }
    }

    @Test
    fun playerFollowsTheSystemCaptionsSetting() {
        // captions turned on in the device's settings since the app last looked: the player takes them on
        StandIn.start()
        Screen.television()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(CaptioningManager::class.java)).setEnabled(true)
        service = openPlayer("vod-salt-and-fire-1-2")
        until("playing with captions on, stored and shown") {
            state()?.state == PlaybackStateCompat.STATE_PLAYING && captionsStored() == true && captionsShown()
        }
    }
}
