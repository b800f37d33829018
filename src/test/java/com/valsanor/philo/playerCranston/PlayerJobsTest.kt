package com.valsanor.philo.playerCranston

import android.content.ComponentName
import android.content.Intent
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.net.Uri
import android.support.v4.media.session.PlaybackStateCompat
import android.view.Choreographer
import android.view.KeyEvent
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext
import com.valsanor.philo.DeepLinkResolver
import com.valsanor.philo.SignedIn
import com.valsanor.philo.playerCranston.mediasession.MediaPlaybackService
import com.valsanor.philo.playerCranston.ui.PlayerActivity
import com.valsanor.philo.click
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/** The player's jobs from a player link, on the stand-in's DASH stream (six seconds; episode 1-1 resumes at 2 s). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TV)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerJobsTest {
    private lateinit var service: MediaPlaybackService

    /**
     * Opens [assetId]'s player link as the system hands it to the app, with decoders for the stream (the device's
     * part: video handed on as it comes, or as [video] does; audio decoded to nothing, as Media3's own Robolectric
     * tests do).
     */
    private fun open(assetId: String, video: (ByteBuffer, ByteBuffer) -> Unit = { input, output -> output.put(input) }) {
        StandIn.start()
        // the main thread's frames first, as on a device where the app's windows come before the player: Robolectric's
        // paused frames go to the first frame receiver made, and the player's frame-release thread makes one too
        Choreographer.getInstance()
        Screen.television()
        SignedIn.seed()
        decoder("video.avc", "video/avc", video)
        decoder("audio.aac", "audio/mp4a-latm") { input, _ -> input.position(input.limit()) }
        // the system's part: binding the player's service creates it and hands over its binder
        val app = RuntimeEnvironment.getApplication()
        service = Robolectric.buildService(MediaPlaybackService::class.java).create().get()
        val bind = Intent(app, MediaPlaybackService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MediaPlaybackService::class.java), service.onBind(bind))
        Screen.launch(Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinkResolver.createPlayerDeepLink(assetId))).addCategory(Intent.CATEGORY_BROWSABLE))
        until("the player opens") { Screen.top is PlayerActivity }
    }

    private fun decoder(name: String, mime: String, work: (ByteBuffer, ByteBuffer) -> Unit) {
        val video = mime.startsWith("video")
        val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, mime) }).setIsEncoder(false)
            .apply { if (video) setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)) }
            .setProfileLevels(arrayOf(MediaCodecInfo.CodecProfileLevel().apply {
                profile = if (video) MediaCodecInfo.CodecProfileLevel.AVCProfileHigh else MediaCodecInfo.CodecProfileLevel.AACObjectLC
                level = if (video) MediaCodecInfo.CodecProfileLevel.AVCLevel62 else 0
            })).build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false).setCapabilities(caps).build())
        ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(100_000, 100_000, work))
    }

    /** The playback state the player shows the system: its media session's. */
    private fun session(): PlaybackStateCompat? =
        service.playerDispatcherIoBinder.mediaPlaybackInteractor.mediaSession?.controller?.playbackState

    private fun state() = session()?.state

    private fun press(code: Int) {
        Screen.top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        Screen.top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        Screen.settle(rounds = 5, steady = 10)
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

    @Test
    fun controlsPauseAndResume() {
        open("vod-salt-and-fire-1-1")
        until("playing") { state() == PlaybackStateCompat.STATE_PLAYING }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        until("paused", 10) { state() == PlaybackStateCompat.STATE_PAUSED }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        until("playing again", 10) { state() == PlaybackStateCompat.STATE_PLAYING }
    }

    @Test
    fun seekStaysWithinTheStream() {
        open("vod-salt-and-fire-1-1")
        until("playing") { state() == PlaybackStateCompat.STATE_PLAYING }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        // paused with the controls: step the seek bar forward past the stream's end, then play from there
        repeat(8) { press(KeyEvent.KEYCODE_DPAD_RIGHT) }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        until("played on from further on", 10) { state() == PlaybackStateCompat.STATE_PLAYING && session()!!.position > 3000 }
        assertTrue("${session()}", session()!!.position <= 6000)
        press(KeyEvent.KEYCODE_MEDIA_REWIND)
        Screen.settle(rounds = 30, steady = Int.MAX_VALUE)
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        until("played on from the start", 10) { state() == PlaybackStateCompat.STATE_PLAYING && session()!!.position < 1000 }
        assertTrue("${session()}", session()!!.position >= 0)
    }

    @Test
    fun streamThatFailsShowsTheErrorScreen() {
        open("vod-salt-and-fire-1-1") { _, _ -> throw IllegalStateException("the stream cannot be decoded") }
        until("the error screen") { "OK" in texts() }
        click("OK")
        until("the player closes", 10) { closed() }
    }
}
