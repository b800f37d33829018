package com.valsanor.philo.playerCranston

import android.content.ComponentName
import android.content.Intent
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.net.Uri
import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import android.view.Choreographer
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import com.valsanor.philo.DeepLinkResolver
import com.valsanor.philo.R
import com.valsanor.philo.SignedIn
import com.valsanor.philo.playerCranston.mediasession.MediaPlaybackService
import com.valsanor.philo.playerCranston.ui.PlayerActivity
import com.valsanor.philo.until
import com.valsanor.standin.StandIn
import com.valsanor.start.Screen
import java.nio.ByteBuffer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * Opens [assetId]'s player link as the system hands it to the app (on a TV unless [tv] is false), with decoders for
 * the stream (the device's part: video handed on as it comes, or as [video] does; audio decoded to nothing, as
 * Media3's own Robolectric tests do); the player's service.
 */
internal fun openPlayer(assetId: String, tv: Boolean = true, audio: Boolean = true, video: (ByteBuffer, ByteBuffer) -> Unit = { input, output -> output.put(input) }): MediaPlaybackService {
    val service = playerDevice(tv, audio, video)
    Screen.launch(Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinkResolver.createPlayerDeepLink(assetId))).addCategory(Intent.CATEGORY_BROWSABLE))
    until("the player opens") { Screen.top is PlayerActivity }
    return service
}

/**
 * The signed-in device before a player link comes: the stand-in, the decoders, the player's service bound. A device
 * without an [audio] decoder plays the video alone, on the player's own clock (which follows Robolectric's); with audio,
 * the clock is the audio written, which comes one decoded buffer per playback round.
 */
internal fun playerDevice(tv: Boolean = true, audio: Boolean = true, video: (ByteBuffer, ByteBuffer) -> Unit = { input, output -> output.put(input) }): MediaPlaybackService {
    StandIn.start()
    // the main thread's frames first, as on a device where the app's windows come before the player: Robolectric's
    // paused frames go to the first frame receiver made, and the player's frame-release thread makes one too
    Choreographer.getInstance()
    if (tv) Screen.television()
    SignedIn.seed()
    // the decoders the player found in an earlier test on this JVM are not this device's
    MediaCodecUtil.clearDecoderInfoCache()
    decoder("video.avc", "video/avc", video)
    if (audio) decoder("audio.aac", "audio/mp4a-latm") { input, _ -> input.position(input.limit()) }
    // the system's part: binding the player's service creates it and hands over its binder
    val app = RuntimeEnvironment.getApplication()
    val service = Robolectric.buildService(MediaPlaybackService::class.java).create().get()
    val bind = Intent(app, MediaPlaybackService::class.java)
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MediaPlaybackService::class.java), service.onBind(bind))
    return service
}

/** The playback state the player shows the system: its media session's. */
internal fun MediaPlaybackService.playback(): PlaybackStateCompat? =
    playerDispatcherIoBinder.mediaPlaybackInteractor.mediaSession?.controller?.playbackState

/** Where playing has got to by now, worked out from the session's last state as the system does. */
internal fun PlaybackStateCompat.now(): Long =
    if (state != PlaybackStateCompat.STATE_PLAYING) position else position + ((SystemClock.elapsedRealtime() - lastPositionUpdateTime) * playbackSpeed).toLong()

/** The overlay the player shows over the picture. */
internal fun overlay() = (Screen.top as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_host_overlay)

/** Closes an open player as the user does (Back clears its controls, the next closes it), then ends the signed-in run. */
internal fun closePlayer() {
    if (runCatching { Screen.top }.getOrNull() is PlayerActivity) {
        until("the player closes", 20) { Screen.top.isFinishing.also { if (!it) press(KeyEvent.KEYCODE_BACK) } }
    }
    SignedIn.end()
}

/** A key pressed and let go on the remote (or the phone's keyboard), as the top activity receives it. */
internal fun press(code: Int) {
    Screen.top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
    Screen.top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    Screen.settle(rounds = 5, steady = 10)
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
