/*
 * Wraps a renderer's format-change and render steps in a retry loop that repeats a call only when
 * it fails with DECODER_INIT_FAILED, sleeping between attempts on the calling thread. The owning
 * renderer supplies both steps as callbacks. It may also supply a hook that receives the exception
 * class name and the number of retries made whenever an exception leaves either method. Each call
 * keeps its own retry counter, so no retry state is shared between calls.
 */
package com.valsanor.core.playerCranston.exoplayer

import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.FormatHolder

import com.valsanor.core.util.Log

/**
 * This class encompasses the handling of DECODER_INIT_FAILED, which benefits from retrying.
 */
class RendererRetryDelegate(
    private val inputFormatCallback: (FormatHolder) -> DecoderReuseEvaluation?,
    private val renderCallback: (Long, Long) -> Unit,
    private val retrySleepDuration: Long = RETRY_SLEEP_DURATION_MS,
    private val numRetries: Int = NUM_RETRIES,
    private val onRetriesExhausted: (String, Int) -> Unit = { _, _ -> }
) {
    // With the default 2 retries and 50 ms, a failure that persists is tried three times with 100
    // ms of sleep in total, then reported with count 2 and rethrown; a nonzero retryCount on
    // success means that earlier attempts failed.
    @Throws(ExoPlaybackException::class)
    fun onInputFormatChanged(formatHolder: FormatHolder): DecoderReuseEvaluation? {
        var retryCount = 0

        do {
            try {
                val decoderReuseEvaluation = inputFormatCallback(formatHolder)

                if (retryCount > 0) {
                    Log.wtf(LOG_TAG, "onInputFormatChanged: succeeded after $retryCount retries recovering from DECODER_INIT_FAILED")
                }

                return decoderReuseEvaluation
            } catch (playbackException: ExoPlaybackException) {
                // Only DECODER_INIT_FAILED is retried, up to numRetries times
                if (playbackException.errorCode == PlaybackException.ERROR_CODE_DECODER_INIT_FAILED && retryCount < numRetries) {
                    retryCount++

                    Thread.sleep(retrySleepDuration)
                } else {
                    // Reports the full class name, whereas render reports the fixed text
                    // "ExoPlaybackException". The rethrow is not caught by the Throwable clause
                    // below, so the hook runs once.
                    onRetriesExhausted(playbackException::class.java.name, retryCount)
                    throw playbackException
                }
            } catch (t: Throwable) {
                // Log this as critical so that we can easily find it
                // do not retry
                val type = t::class.java.name
                onRetriesExhausted(type, retryCount)
                Log.wtf(LOG_TAG, "Exception type is $type", t)
                throw t
            }
        } while (true)
    }

    @Throws(ExoPlaybackException::class)
    fun render(positionUs: Long, elapsedRealtimeUs: Long) {
        var retryCount = 0

        do {
            try {
                renderCallback(positionUs, elapsedRealtimeUs)

                if (retryCount > 0) {
                    Log.wtf(LOG_TAG, "render: succeeded after $retryCount retries recovering from DECODER_INIT_FAILED")
                }
                return
            } catch (playbackException: ExoPlaybackException) {
                if (playbackException.errorCode == PlaybackException.ERROR_CODE_DECODER_INIT_FAILED && retryCount < numRetries) {
                    retryCount++

                    Thread.sleep(retrySleepDuration)
                } else {
                    onRetriesExhausted("ExoPlaybackException", retryCount)
                    throw playbackException
                }
            } catch (e: IllegalStateException) {
                onRetriesExhausted("IllegalStateException", retryCount)
                throw e
            } catch (t: Throwable) {
                // Log this as critical so that we can easily find it
                // do not retry
                val type = t::class.java.name
                onRetriesExhausted(type, retryCount)
                Log.wtf(LOG_TAG, "Exception type is ", t)
                throw t
            }
        } while (true)
    }

    // Defaults for the constructor's retry count and sleep; LOG_TAG tags every log written here.
    private companion object {
        const val LOG_TAG = "RetryingRenderer"
        const val NUM_RETRIES = 2
        const val RETRY_SLEEP_DURATION_MS = 50L
    }
}
