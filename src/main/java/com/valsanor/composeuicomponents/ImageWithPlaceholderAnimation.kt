/*
 * Loads an image from a URL with Coil's SubcomposeAsyncImage. While the request is in flight, the
 * slot shows a Box painted in the color returned by getPulsingLoadingColor(). Load failures go to
 * the optional error composable supplied by the caller.
 */
package com.valsanor.composeuicomponents

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope

@Composable
fun ImageWithPlaceholderAnimation(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentDescription: String,
    contentScale: ContentScale = ContentScale.Fit,
    errorComposable: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)? = null,
) {
    // Resolved here, outside the loading lambda, because the drawBehind block is a DrawScope and
    // not a composable scope; the captured value is what the placeholder paints.
    val placeholderColor = getPulsingLoadingColor()

    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier,
        loading = {
            Box(modifier = modifier.drawBehind {
                drawRect(color = placeholderColor)
            })
        },
        error = errorComposable,
        contentScale = contentScale,
    )
}
