/*
 * Checks the player's renderer setup and its decoder retries. The factory must put the retrying
 * video renderer ahead of audio. RendererRetryDelegate reruns a wrapped input-format or render
 * callback while it throws a decoder-initialization ExoPlaybackException, making up to numRetries
 * extra attempts. Each delegate here has a zero sleep, so retries run at once, and its
 * onRetriesExhausted reports are collected as name and count pairs. Failures of any other kind
 * pass straight through on the first attempt and are still reported, with a count of zero.
 */
package com.valsanor.core.playerCranston

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.common.Format
import com.valsanor.core.dagger.CoreGraph
import com.valsanor.core.playerCranston.exoplayer.RendererRetryDelegate
import com.valsanor.core.playerCranston.exoplayer.RetryingMediaCodecVideoRenderer
import com.valsanor.core.playerCranston.exoplayer.RetryingRendererFactory
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player's renderers retry a decoder that failed to start before giving up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetryingRenderersTest {
    private val graph = CoreGraph()

    /**
     * Builds the failure the delegate retries: a renderer exception carrying
     * ERROR_CODE_DECODER_INIT_FAILED. The cause, renderer name and index only fill the required
     * arguments.
     */
    private fun decoderInitFailed() = ExoPlaybackException.createForRenderer(
        IllegalStateException("decoder init"), "video", 0, null, C.FORMAT_HANDLED, false,
        PlaybackException.ERROR_CODE_DECODER_INIT_FAILED
    )

    @Test
    fun factoryBuildsTheRetryingVideoRendererFirst() {
        val factory = RetryingRendererFactory(
            graph.application, graph.userPreferencesRepository,
            PreferenceDataStoreFactory.create(produceFile = { File(graph.application.filesDir, "DecoderPrefs.preferences_pb") }),
            graph.analytics, graph.deviceInfo
        )
        val handler = Handler(Looper.getMainLooper())
        // The four listeners do nothing; only the types and order of the returned renderers are
        // checked, with video at index 0 and audio at index 1.
        val renderers = factory.createRenderers(handler, object : androidx.media3.exoplayer.video.VideoRendererEventListener {},
            object : androidx.media3.exoplayer.audio.AudioRendererEventListener {}, {}, {})
        assertTrue(renderers.first() is RetryingMediaCodecVideoRenderer)
        assertEquals(C.TRACK_TYPE_AUDIO, renderers[1].trackType)
    }

    @Test
    fun decoderInitFailureIsRetriedUntilItSucceedsOrTheRetriesRunOut() {
        val evaluation = DecoderReuseEvaluation("decoder", Format.Builder().build(), Format.Builder().build(),
            DecoderReuseEvaluation.REUSE_RESULT_NO, DecoderReuseEvaluation.DISCARD_REASON_REUSE_NOT_IMPLEMENTED)
        var attempts = 0
        val exhausted = mutableListOf<Pair<String, Int>>()
        // The callback fails twice and then returns the evaluation, so with the default retry
        // count the third attempt succeeds, the delegate returns that same object and nothing is
        // reported as exhausted.
        val recovering = RendererRetryDelegate(
            inputFormatCallback = { if (++attempts < 3) throw decoderInitFailed() else evaluation },
            renderCallback = { _, _ -> },
            retrySleepDuration = 0,
            onRetriesExhausted = { name, count -> exhausted.add(name to count) }
        )
        assertSame(evaluation, recovering.onInputFormatChanged(FormatHolder()))
        assertEquals(3, attempts)
        assertTrue(exhausted.isEmpty())

        attempts = 0
        // With numRetries = 2 each path makes one attempt plus two retries, three calls apiece, so
        // the two paths together bring attempts to 6 and each reports a count of 2.
        val failing = RendererRetryDelegate(
            inputFormatCallback = { attempts++; throw decoderInitFailed() },
            renderCallback = { _, _ -> attempts++; throw decoderInitFailed() },
            retrySleepDuration = 0,
            numRetries = 2,
            onRetriesExhausted = { name, count -> exhausted.add(name to count) }
        )
        assertThrows(ExoPlaybackException::class.java) { failing.onInputFormatChanged(FormatHolder()) }
        assertThrows(ExoPlaybackException::class.java) { failing.render(0, 0) }
        assertEquals(6, attempts)
        // The input-format path is expected to report the exception's fully qualified class name,
        // and the render path its simple name.
        assertEquals(listOf(ExoPlaybackException::class.java.name to 2, "ExoPlaybackException" to 2), exhausted)
    }

    @Test
    fun otherFailuresAreNotRetried() {
        var attempts = 0
        val exhausted = mutableListOf<Pair<String, Int>>()
        // Neither exception is a decoder-initialization failure, so each callback runs once
        // (attempts ends at 2) and the exception surfaces with its own type.
        val delegate = RendererRetryDelegate(
            inputFormatCallback = { attempts++; throw IllegalArgumentException("bad format") },
            renderCallback = { _, _ -> attempts++; throw IllegalStateException("released") },
            retrySleepDuration = 0,
            onRetriesExhausted = { name, count -> exhausted.add(name to count) }
        )
        assertThrows(IllegalArgumentException::class.java) { delegate.onInputFormatChanged(FormatHolder()) }
        assertThrows(IllegalStateException::class.java) { delegate.render(0, 0) }
        assertEquals(2, attempts)
        assertEquals(listOf(IllegalArgumentException::class.java.name to 0, "IllegalStateException" to 0), exhausted)
    }
}
