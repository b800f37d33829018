package com.valsanor.philo.playerCranston

import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import com.valsanor.philo.playerCranston.mediasession.MediaPlaybackService
import com.valsanor.philo.playerCranston.ui.TvAutoPlayFragment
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Autoplay: at the end of an episode's stream the player goes on with the show's next episode by itself. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerAutoPlayTest {
    private lateinit var service: MediaPlaybackService

    private fun session() = service.playback()

    private fun sessions() = StandIn.log.count { "graphql createPlaybackSession by user-1" in it }

    @After
    fun end() = closePlayer()

    @Test
    fun streamEndPlaysTheNextEpisode() {
        val before = sessions()
        // episode 1-2 from its start to its end (its stream plays the six seconds four times, video alone: see
        // playerDevice); its last 15 s offer the next episode, 2-1, which then plays on its own
        service = openPlayer("vod-salt-and-fire-1-2", audio = false)
        until("playing") { session()?.state == PlaybackStateCompat.STATE_PLAYING }
        assertFalse(overlay() is TvAutoPlayFragment)
        until("the next episode's offer", 90) { overlay() is TvAutoPlayFragment && texts().any { "Salt flats" in it } }
        assertTrue("${session()}", session()!!.now() >= 8000)
        until("the next episode's session") { sessions() > before + 1 }
        until("the next episode plays") { session()?.state == PlaybackStateCompat.STATE_PLAYING && session()!!.position < 3000 }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        until("its controls name it") { texts().any { "Salt flats" in it } }
    }
}
