/*
 * Glide applies this transform to decoded bitmaps. The downscale factor, fixed by screen density,
 * is its only state, and it feeds the cache key, equals and hashCode, so Glide keeps results of
 * different factors apart.
 */
package com.valsanor.core.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs an image by drawing it at a small fraction of its size and scaling it back up with
 * filtering, so each output pixel blends its neighbourhood.
 */
class GlideBlurTransformation(context: Context) : BitmapTransformation() {

    /**
     * Density 2.625 gives 21 and density 1 gives 8; the floor of 2 only applies below density
     * 0.25.
     */
    private val downscale = (context.resources.displayMetrics.density * DOWNSCALE_PER_DENSITY).toInt().coerceAtLeast(2)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // coerceAtLeast(1) keeps an image narrower or shorter than the factor from reaching size
        // zero, which createScaledBitmap rejects.
        val small = Bitmap.createScaledBitmap(
            toTransform,
            (toTransform.width / downscale).coerceAtLeast(1),
            (toTransform.height / downscale).coerceAtLeast(1),
            true,
        )
        val blurred = Bitmap.createScaledBitmap(small, outWidth, outHeight, true)
        // createScaledBitmap may return its input when the sizes match, and recycling it then
        // would destroy the result.
        if (small != blurred) small.recycle()
        return blurred
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$downscale".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is GlideBlurTransformation && other.downscale == downscale

    override fun hashCode(): Int = ID.hashCode() + downscale

    private companion object {
        const val ID = "com.valsanor.core.util.GlideBlurTransformation"
        const val DOWNSCALE_PER_DENSITY = 8
    }
}
