package com.valsanor.philo.util.kextension

import android.graphics.drawable.Animatable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.valsanor.core.image.GlideRequest

/** Shows the animated drawable [placeholderResId], running, in [imageView] until the image loads. */
fun <T> GlideRequest<T>.animatePlaceholder(imageView: ImageView, @DrawableRes placeholderResId: Int): GlideRequest<T> {
    val drawable = ContextCompat.getDrawable(imageView.context, placeholderResId)
    (drawable as? Animatable)?.start()
    return placeholder(drawable)
}
