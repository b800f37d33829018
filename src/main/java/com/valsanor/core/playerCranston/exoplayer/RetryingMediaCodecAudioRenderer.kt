/*
 * Adds decoder-init retries to Media3's MediaCodecAudioRenderer by routing its format-change and
 * render entry points through a RendererRetryDelegate. The constructor passes its arguments to the
 * superclass unchanged.
 */
package com.valsanor.core.playerCranston.exoplayer

import android.content.Context
import android.os.Handler

import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector

internal class RetryingMediaCodecAudioRenderer(
    context: Context,
    codecAdapterFactory: MediaCodecAdapter.Factory,
    mediaCodecSelector: MediaCodecSelector,
    enableDecoderFallback: Boolean,
    eventHandler: Handler?,
    eventListener: AudioRendererEventListener?,
    audioSink: AudioSink
) : MediaCodecAudioRenderer(
    context,
    codecAdapterFactory,
    mediaCodecSelector,
    enableDecoderFallback,
    eventHandler,
    eventListener,
    audioSink
) {
    /**
     * The lambdas call the superclass methods, not these overrides, so a retry repeats the base
     * behaviour instead of recursing. onRetriesExhausted keeps its no-op default, so audio
     * failures produce no analytics from here.
     */
    private val retryDelegate = RendererRetryDelegate(
        inputFormatCallback = { super.onInputFormatChanged(it) },
        renderCallback = { positionUs, elapsedRealtimeUs -> super.render(positionUs, elapsedRealtimeUs) }
    )

    @Throws(ExoPlaybackException::class)
    override fun onInputFormatChanged(formatHolder: FormatHolder): DecoderReuseEvaluation? {
        // Exceptions that survive the retries propagate to the caller unchanged.
        return retryDelegate.onInputFormatChanged(formatHolder)
    }

    @Throws(ExoPlaybackException::class)
    override fun render(positionUs: Long, elapsedRealtimeUs: Long) {
        retryDelegate.render(positionUs, elapsedRealtimeUs)
    }
}
