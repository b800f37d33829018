/*
 * Extends Media3's DefaultRenderersFactory so that the player's video and audio renderer lists are
 * filled with retrying MediaCodec renderers in place of the default ones. The video renderer also
 * receives the injected preferences repository, analytics, device info and the decoder-preferences
 * DataStore. The audio renderer gets only the standard codec arguments and the audio sink. Both
 * read the inherited codecAdapterFactory.
 */
package com.valsanor.core.playerCranston.exoplayer

import android.content.Context
import android.os.Handler

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.video.VideoRendererEventListener

import com.valsanor.core.analytics.Analytics
import com.valsanor.core.data.repository.UserPreferencesRepository
import com.valsanor.core.util.DeviceInfo

import javax.inject.Inject
import javax.inject.Named

/**
 * Simple wrapper for DefaultRenderersFactory that builds [RetryingMediaCodecAudioRenderer] and
 * [RetryingMediaCodecVideoRenderer] instances.
 */
class RetryingRendererFactory @Inject constructor(
    context: Context,
    private val userPreferencesRepository: UserPreferencesRepository,
    @Named("DecoderPrefs") val dataStore: DataStore<Preferences>,
    private val analytics: Analytics,
    private val deviceInfo: DeviceInfo,
) : DefaultRenderersFactory(context) {

    /**
     * Appends exactly one video renderer to out. extensionRendererMode is never read here, so no
     * extension video renderers are added.
     */
    override fun buildVideoRenderers(
        context: Context,
        extensionRendererMode: Int,
        mediaCodecSelector: MediaCodecSelector,
        enableDecoderFallback: Boolean,
        eventHandler: Handler,
        eventListener: VideoRendererEventListener,
        allowedVideoJoiningTimeMs: Long,
        out: ArrayList<Renderer>,
    ) {
        // Takes the adapter factory configured on the superclass, so this renderer creates codecs
        // the same way the default renderers would.
        val codecAdapterFactory = codecAdapterFactory
        // The dropped-frame notification threshold is the superclass constant, which keeps the
        // default reporting behaviour.
        val renderer = RetryingMediaCodecVideoRenderer(
            context,
            codecAdapterFactory,
            mediaCodecSelector,
            allowedVideoJoiningTimeMs,
            enableDecoderFallback,
            eventHandler,
            eventListener,
            MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY,
            userPreferencesRepository,
            analytics,
            deviceInfo,
            dataStore,
        )
        out.add(renderer)
    }

    /**
     * Follows the same pattern for audio: one renderer, and extension audio renderers are skipped.
     */
    override fun buildAudioRenderers(
        context: Context,
        extensionRendererMode: Int,
        mediaCodecSelector: MediaCodecSelector,
        enableDecoderFallback: Boolean,
        audioSink: AudioSink,
        eventHandler: Handler,
        eventListener: AudioRendererEventListener,
        out: ArrayList<Renderer>,
    ) {
        val codecAdapterFactory = codecAdapterFactory
        // Decoded audio is written to the audioSink that the player supplies, and no app-specific
        // dependencies are passed.
        val renderer = RetryingMediaCodecAudioRenderer(
            context,
            codecAdapterFactory,
            mediaCodecSelector,
            enableDecoderFallback,
            eventHandler,
            eventListener,
            audioSink,
        )
        out.add(renderer)
    }
}
