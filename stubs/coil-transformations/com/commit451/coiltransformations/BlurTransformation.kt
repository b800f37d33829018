// Stand-in for coil-transformations' BlurTransformation (the library is not served): the members that the
// project calls, written from its callers. It blurs the image with a box blur of the given radius (in pixels
// of the image after it is shrunk by the sampling factor), run twice in each direction.
package com.commit451.coiltransformations

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

class BlurTransformation @JvmOverloads constructor(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val radius: Float = DEFAULT_RADIUS,
    private val sampling: Float = DEFAULT_SAMPLING,
) : Transformation {

    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = (input.width / sampling).toInt().coerceAtLeast(1)
        val height = (input.height / sampling).toInt().coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(input, width, height, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        val r = radius.toInt().coerceAtLeast(1)
        repeat(PASSES) {
            boxBlur(pixels, width, height, r, horizontal = true)
            boxBlur(pixels, width, height, r, horizontal = false)
        }
        val output = scaled.copy(Bitmap.Config.ARGB_8888, true)
        output.setPixels(pixels, 0, width, 0, 0, width, height)
        if (scaled != input && scaled != output) scaled.recycle()
        return output
    }

    /**
     * Averages each pixel with the [r] pixels on either side of it along one direction, keeping a
     * running sum of the window as it slides.
     */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        val sums = IntArray(4)
        fun index(l: Int, i: Int) = if (horizontal) l * width + i else i * width + l
        fun add(c: Int, sign: Int) {
            sums[0] += sign * (c ushr 24); sums[1] += sign * ((c shr 16) and 0xFF)
            sums[2] += sign * ((c shr 8) and 0xFF); sums[3] += sign * (c and 0xFF)
        }
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[index(l, i)]
            sums.fill(0)
            for (j in 0..minOf(r, length - 1)) add(line[j], 1)
            for (i in 0 until length) {
                val from = i - r
                val to = i + r
                if (from - 1 >= 0) add(line[from - 1], -1)
                if (i > 0 && to < length) add(line[to], 1)
                val n = minOf(to, length - 1) - maxOf(from, 0) + 1
                pixels[index(l, i)] = ((sums[0] / n) shl 24) or ((sums[1] / n) shl 16) or ((sums[2] / n) shl 8) or (sums[3] / n)
            }
        }
    }

    private companion object {
        const val DEFAULT_RADIUS = 10f
        const val DEFAULT_SAMPLING = 1f
        const val PASSES = 2
    }
}
