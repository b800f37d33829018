/*
 * Subclasses the media3 video renderer and routes input-format changes and render calls through a
 * RendererRetryDelegate, which is given the superclass implementations, a retry count and
 * onRetriesExhausted as its callback. When the incremental-delay experiment is on, exhausted
 * retries double a per-device decoder recreate delay, which is kept in memory and persisted to
 * DataStore. releaseCodec sleeps for that delay after releasing the codec. canReuseCodec records
 * each format change in a shared companion field and, under color-info experiments, turns a
 * color-info-only discard into decoder reuse.
 */
package com.valsanor.core.playerCranston.exoplayer

import android.content.Context
import android.os.Build
import android.os.Handler
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.media3.common.ColorInfo
import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.VideoRendererEventListener
import com.valsanor.core.analytics.Analytics
import com.valsanor.core.data.repository.UserPreferencesRepository
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.math.max

/**
 * A custom MediaCodecVideoRenderer that handles retries for low-level decoder errors by delegating
 * to the [RendererRetryDelegate].
 */
class RetryingMediaCodecVideoRenderer(
    context: Context,
    codecAdapterFactory: MediaCodecAdapter.Factory,
    mediaCodecSelector: MediaCodecSelector,
    allowedJoiningTimeMs: Long,
    enableDecoderFallback: Boolean,
    eventHandler: Handler?,
    eventListener: VideoRendererEventListener?,
    maxDroppedFramesToNotify: Int,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val analytics: Analytics,
    private val deviceInfo: DeviceInfo,
    private val dataStore: DataStore<Preferences>
) : MediaCodecVideoRenderer(
    context,
    codecAdapterFactory,
    mediaCodecSelector,
    allowedJoiningTimeMs,
    enableDecoderFallback,
    eventHandler,
    eventListener,
    maxDroppedFramesToNotify
) {
    /**
     * Holds the decoder recreate delay in milliseconds, loads it lazily on first read, and on
     * request doubles it up to MAX_DECODER_RECREATE_DELAY_MS.
     */
    internal class DecoderDelayManager(
        private val userPreferencesRepository: UserPreferencesRepository,
        private val dataStore: DataStore<Preferences>
    ) {
        private var decoderRecreateDelay = 0L
        /**
         * This flag is set at the start of initDecoderRecreateDelay, so loading is attempted once
         * even if a later step in it throws.
         */
        private var decoderRecreateDelayInited = false
        private var isIncrementalDelayExperiment = false

        /**
         * Every reader goes through here, so the first caller pays for parsing the config and
         * possibly for a blocking DataStore read.
         */
        fun getDecoderRecreateDelay(): Long {
            if (!decoderRecreateDelayInited) {
                initDecoderRecreateDelay()
            }
            return decoderRecreateDelay
        }

        fun increaseDecoderRecreateDelay() {
            // At the cap the method logs and returns without writing anything, so repeated
            // exhaustion leaves the stored value at 500.
            if (getDecoderRecreateDelay() >= MAX_DECODER_RECREATE_DELAY_MS) {
                Log.lce(
                    TAG,
                    "Max RecreateDelay reached! $decoderRecreateDelay"
                )
                return
            }
            // Doubling is clamped to 1..500: a delay of 0 becomes 1 rather than staying 0, then 2,
            // 4, and so on up to 256, whose double of 512 is clamped to 500.
            decoderRecreateDelay =
                (decoderRecreateDelay * 2).coerceIn(1, MAX_DECODER_RECREATE_DELAY_MS.toLong())
            // The write is fire-and-forget on a new scope for each call, so the in-memory value
            // changes at once whether or not the write succeeds.
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                setDecoderRecreateDelay(decoderRecreateDelay)
            }
        }

        /**
         * Failures are logged and swallowed, so a failed write only means the increased delay is
         * not seen on the next load.
         */
        private suspend fun setDecoderRecreateDelay(value: Long) {
            try {
                dataStore.edit { metricsPrefs -> metricsPrefs[DECODER_RECREATE_DELAY_KEY] = value }
                Log.iLog(
                    TAG,
                    "setDecoderRecreateDelay() $value"
                )
            } catch (e: Exception) {
                Log.wtf(
                    TAG,
                    "setDecoderRecreateDelay failed!",
                    e
                )
            }
        }

        /**
         * The device config sets the base delay; the persisted value can only raise it, and only
         * under the incremental experiment.
         */
        private fun initDecoderRecreateDelay() {
            decoderRecreateDelayInited = true
            decoderRecreateDelay =
                parseDeviceDelayConfig(userPreferencesRepository.getDecoderRecreateDelayConfig())
            isIncrementalDelayExperiment =
                userPreferencesRepository.isIncrementDecoderRecreationDelayExperiment()
            if (isIncrementalDelayExperiment) {
                // runBlocking holds the calling thread, which may be the renderer thread, until
                // DataStore emits its first snapshot.
                runBlocking {
                    val incrementedRecreateDelay = dataStore.data
                        .map { prefs -> prefs[DECODER_RECREATE_DELAY_KEY] ?: 0L }
                        .first()
                    decoderRecreateDelay =
                        max(incrementedRecreateDelay, decoderRecreateDelay)
                }
            }
            Log.iLog(
                TAG,
                (if (isIncrementalDelayExperiment) "Incremental" else "Static") + " Config decoderRecreateDelay: " + decoderRecreateDelay
            )
        }

        // Example: "Xiaomi:2206132G@10;Krypton:220833QAG@20;"
        private fun parseDeviceDelayConfig(configStr: String): Long {
            // Entries are separated by ';' and the first entry whose trimmed manufacturer and
            // model exactly equal Build.MANUFACTURER and Build.MODEL wins; for instance
            // "Maker:Model@10" yields 10 on a matching device, and a trailing ';' leaves an empty
            // entry that is skipped.
            if (configStr.isBlank()) return 0L
            try {
                val configList = configStr.split(";")
                for (config in configList) {
                    // Splitting on either ':' or '@' means a model name containing one of those
                    // characters gives more than three parts and never matches.
                    val params = config.split(":", "@")
                    if (params.size == 3) {
                        val manufacturer = params[0]
                        val model = params[1]
                        val delay = params[2]
                        if (manufacturer.trim() == Build.MANUFACTURER && model.trim() == Build.MODEL) {
                            // A non-numeric delay for a matching device gives 0 instead of moving
                            // on to later entries.
                            return delay.trim().toLongOrNull() ?: 0L
                        }
                    }
                }
            } catch (e: Exception) {
                Log.wtf(TAG, "Failed to parse device config", e)
            }
            return 0L
        }

        companion object {
            private const val MAX_DECODER_RECREATE_DELAY_MS = 500L
            /**
             * The same key is read in initDecoderRecreateDelay and written in
             * setDecoderRecreateDelay, so the grown delay survives new renderer instances.
             */
            val DECODER_RECREATE_DELAY_KEY = longPreferencesKey("decoder_recreate_delay")
        }
    }

    /**
     * Read once at construction, so a later change to the experiment does not affect this
     * renderer.
     */
    private val extendedRetryExperiment = userPreferencesRepository.isExtendedPlayerRetryExperiment()
    private val numRetries = if (extendedRetryExperiment) 10 else 2
    private val decoderDelayManager: DecoderDelayManager

    /**
     * Delegate that handles retry logic for RetryingMediaCodecVideoRenderer
     */
    private val retryDelegate: RendererRetryDelegate

    /**
     * decoderDelayManager has to exist before the delegate, whose exhaustion callback uses it; the
     * lambdas reach the superclass methods, which the overrides below no longer call directly.
     */
    init {
        decoderDelayManager =
            DecoderDelayManager(userPreferencesRepository, dataStore)

        retryDelegate = RendererRetryDelegate(
            { formatHolder: FormatHolder ->
                super.onInputFormatChanged(
                    formatHolder
                )
            },
            { positionUs: Long, elapsedRealtimeUs: Long -> super.render(positionUs, elapsedRealtimeUs) },
            0, numRetries,
            ::onRetriesExhausted
        )
    }

    /**
     * The sleep runs after the superclass release and blocks the calling thread, so returning to
     * the caller is delayed by the configured number of milliseconds.
     */
    override fun releaseCodec() {
        if (Log.verboseLoggingEnabled) {
            Log.ddLog(
                TAG,
                "releaseCodec() start"
            )
        }
        super.releaseCodec()
        // Even this verbose log goes through the getter and can trigger the first, possibly
        // blocking, load.
        if (Log.verboseLoggingEnabled) {
            Log.ddLog(
                TAG,
                "releaseCodec() " + " delay: " + decoderDelayManager.getDecoderRecreateDelay()
            )
        }
        val decoderRecreateDelay = decoderDelayManager.getDecoderRecreateDelay()
        if (decoderRecreateDelay > 0) {
            Thread.sleep(decoderRecreateDelay)
            if (Log.verboseLoggingEnabled) {
                Log.ddLog(
                    TAG,
                    "Thread.sleep() success! $decoderRecreateDelay"
                )
            }
        }
    }

    override fun onInputFormatChanged(formatHolder: FormatHolder): DecoderReuseEvaluation? {
        return retryDelegate.onInputFormatChanged(formatHolder)
    }

    override fun canReuseCodec(
        codecInfo: MediaCodecInfo,
        oldFormat: Format,
        newFormat: Format
    ): DecoderReuseEvaluation {
        // The record goes to a companion field shared by all instances and is overwritten on each
        // evaluation, before the superclass decides.
        lastFormatChange =
            FormatChange(
                oldFormat,
                newFormat,
                codecInfo,
                decoderDelayManager.getDecoderRecreateDelay()
            )
        val defaultEval = super.canReuseCodec(codecInfo, oldFormat, newFormat)
        // Reuse without reconfiguration is returned only when color info is the sole discard
        // reason and both old and new color infos count as the assumed SDR default.
        if (userPreferencesRepository.isCompatibleColorInfoExperiment()) {
            // ExoPlayer reports discard reason 2048 when only the ColorInfo changed.
            if (defaultEval.discardReasons == DecoderReuseEvaluation.DISCARD_REASON_VIDEO_COLOR_INFO_CHANGED) {
                // Check if both color infos are equivalent to the assumed SDR default
                val isCompatibleAssumedColorSpace = ColorInfo.isEquivalentToAssumedSdrDefault(oldFormat.colorInfo)
                val isNewCompatibleAssumedColorSpace = ColorInfo.isEquivalentToAssumedSdrDefault(newFormat.colorInfo)
                if (isCompatibleAssumedColorSpace && isNewCompatibleAssumedColorSpace) {
                    Log.iLog(
                        TAG,
                        "The oldColorInfo:${oldFormat.colorInfo} newColorInfo:${newFormat.colorInfo} " +
                                "is compatible, keeping existing decoder"
                    )
                    return DecoderReuseEvaluation(
                        defaultEval.decoderName,
                        oldFormat,
                        newFormat,
                        DecoderReuseEvaluation.REUSE_RESULT_YES_WITHOUT_RECONFIGURATION,
                        0
                    );
                }
            }
        }
        // When this experiment is off, the default evaluation is returned unchanged, apart from
        // the compatible-SDR case above.
        if (!userPreferencesRepository.isIgnoreColorInfoExperiment()) {
            return defaultEval
        }
        // Under this experiment any color-info-only discard becomes reuse with a flush, whatever
        // the actual color spaces; discards with further reasons still pass through.
        if (defaultEval.discardReasons == DecoderReuseEvaluation.DISCARD_REASON_VIDEO_COLOR_INFO_CHANGED) {
            // Suppress the 2048 Discard reason to avoid creating a new decoder.
            return DecoderReuseEvaluation(
                defaultEval.decoderName,
                oldFormat,
                newFormat,
                DecoderReuseEvaluation.REUSE_RESULT_YES_WITH_FLUSH,
                0
            )
        }
        return defaultEval
    }

    override fun render(positionUs: Long, elapsedRealtimeUs: Long) {
        retryDelegate.render(positionUs, elapsedRealtimeUs)
    }


    /**
     * The experiment flag is read again on each call, unlike the cached value inside
     * DecoderDelayManager, and the event reports the delay after it has been increased.
     */
    private fun onRetriesExhausted(exceptionName: String, retryCount: Int) {
        if (!userPreferencesRepository.isIncrementDecoderRecreationDelayExperiment()) {
            return
        }
        decoderDelayManager.increaseDecoderRecreateDelay()
        val analyticsEvent = DecoderAnalyticsEvent(
            lastSessionId,
            retryCount,
            decoderDelayManager.getDecoderRecreateDelay(),
            exceptionName,
            deviceInfo = deviceInfo
        )
        analytics.track(analyticsEvent)
    }

    companion object {
        const val TAG = "RetryingRenderer"
        /**
         * Companion state is shared by every renderer instance in the process, so the last writer
         * wins.
         */
        var lastFormatChange: FormatChange? = null

        /**
         * Stays empty until assigned, and that empty value is what analytics events carry before
         * then.
         */
        var lastSessionId: String = ""
    }
}
