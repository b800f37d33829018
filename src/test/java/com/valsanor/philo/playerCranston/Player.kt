package com.valsanor.philo.playerCranston

import android.content.ComponentName
import android.content.Intent
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.net.Uri
import android.view.Choreographer
import com.valsanor.philo.DeepLinkResolver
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
internal fun openPlayer(assetId: String, tv: Boolean = true, video: (ByteBuffer, ByteBuffer) -> Unit = { input, output -> output.put(input) }): MediaPlaybackService {
    StandIn.start()
    // the main thread's frames first, as on a device where the app's windows come before the player: Robolectric's
    // paused frames go to the first frame receiver made, and the player's frame-release thread makes one too
    Choreographer.getInstance()
    if (tv) Screen.television()
    SignedIn.seed()
    decoder("video.avc", "video/avc", video)
    decoder("audio.aac", "audio/mp4a-latm") { input, _ -> input.position(input.limit()) }
    // the system's part: binding the player's service creates it and hands over its binder
    val app = RuntimeEnvironment.getApplication()
    val service = Robolectric.buildService(MediaPlaybackService::class.java).create().get()
    val bind = Intent(app, MediaPlaybackService::class.java)
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MediaPlaybackService::class.java), service.onBind(bind))
    Screen.launch(Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinkResolver.createPlayerDeepLink(assetId))).addCategory(Intent.CATEGORY_BROWSABLE))
    until("the player opens") { Screen.top is PlayerActivity }
    return service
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
