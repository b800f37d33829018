/*
 * Records one format transition of a codec together with the decoder recreate delay and the moment
 * it was captured, and renders it as text for logs and analytics. toString gives a compact
 * colour-space summary with the time since capture, while getFormatDiffStr lists only the
 * properties that differ between the two formats.
 */
package com.valsanor.core.playerCranston.exoplayer

import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

data class FormatChange(
    val oldFormat: Format,
    val newFormat: Format,
    val info: MediaCodecInfo,
    val decoderRecreateDelay: Long,
    val captureTime: Instant = Clock.System.now()
) {
    /**
     * Elapsed time is measured at each call, so repeated calls give growing values; a missing
     * colorInfo prints -1.
     */
    override fun toString(): String {
        return "prev=${oldFormat.colorInfo?.colorSpace ?: -1}" +
            ";curr=${newFormat.colorInfo?.colorSpace ?: -1}" +
            ";elapsed=${(Clock.System.now() - captureTime)}" +
            ";drd=$decoderRecreateDelay"
    }

    /**
     * Compares five fields in a fixed order; for example, if only the bitrate changes from 2000000
     * to 4000000, the result is "BR: 2000000 -> 4000000".
     */
    fun getFormatDiffStr(): String {
        val builder = StringBuilder()

        if (oldFormat.codecs != newFormat.codecs) {
            builder.append("Codecs: ${oldFormat.codecs} -> ${newFormat.codecs}; ")
        }
        if (oldFormat.bitrate != newFormat.bitrate) {
            builder.append("BR: ${oldFormat.bitrate} -> ${newFormat.bitrate}; ")
        }

        val oldColorSpace = oldFormat.colorInfo?.colorSpace ?: "-1"
        val newColorSpace = newFormat.colorInfo?.colorSpace ?: "-1"
        if (oldColorSpace != newColorSpace) {
            builder.append("CS: $oldColorSpace -> $newColorSpace; ")
        }

        val oldColorRange = oldFormat.colorInfo?.colorRange ?: "-1"
        val newColorRange = newFormat.colorInfo?.colorRange ?: "-1"
        if (oldColorRange != newColorRange) {
            builder.append("CR: $oldColorRange -> $newColorRange; ")
        }

        val oldColorTransfer = oldFormat.colorInfo?.colorTransfer ?: "-1"
        val newColorTransfer = newFormat.colorInfo?.colorTransfer ?: "-1"
        if (oldColorTransfer != newColorTransfer) {
            builder.append("CT: $oldColorTransfer -> $newColorTransfer; ")
        }

        return if (builder.isEmpty()) {
            "No diff"
        } else {
            // Strips the separator left after the last entry.
            builder.toString().trimEnd(';', ' ')
        }
    }
}
