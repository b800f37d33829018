/*
 * Shows an image from a URL filling its parent, blurred and dimmed by a tinted overlay. The Box
 * modifier chain blurs whatever the Box draws and then paints the overlay on top of it. The branch
 * inside decides how the picture is loaded and blurred, based on the OS version and on whether it
 * runs in a preview.
 */
package com.valsanor.philo.ui.composable.details

import android.annotation.SuppressLint
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.commit451.coiltransformations.BlurTransformation
import com.valsanor.composeuicomponents.R as ComposeUiR
import com.valsanor.styledictionary.R

@Composable
fun BlurredBackgroundImage(
    imageUrl: String,
    contentDescription: String,
    modifier: Modifier = Modifier
) {
    // Read here in composable scope, so the draw lambda below captures a plain Color value.
    val color = colorResource(id = R.color.p_tag_bg_neutral)
    // drawWithContent comes before blur, so it wraps the blurred layer: drawContent() draws the
    // already-blurred images, and the 85%-alpha rect drawn afterwards stays sharp.
    Box(modifier = modifier
        .drawWithContent {
        drawContent()
        // semi-transparent overlay that does not cover the image completely
        drawRect(color = color.copy(alpha = .85f))
    }.fillMaxSize()
        .blur(25.dp)) {

        val context = LocalContext.current
        // on API 30 and below, blur the image itself with a coil transformation
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            // Coil runs BlurTransformation on the decoded bitmap before the painter draws it.
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(data = imageUrl)
                    .transformations(listOf(BlurTransformation(context, 25f)))
                    .build()
            )
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier.fillMaxSize()
            )
        } else {
            // In previews, a bundled drawable is shown instead of a network load, with a null
            // description.
            if (LocalInspectionMode.current) {
                Image(
                    painter = painterResource(id = ComposeUiR.drawable.friends_iconic),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                // Loaded unblurred; the Box's blur modifier blurs it at draw time.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = contentDescription,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}

/**
 * Rendered in inspection mode, so on API levels above 30 it shows the bundled drawable and does
 * not fetch the URL argument.
 */
@SuppressLint("PreviewAnnotationInFunctionWithParameters")
@Preview(device = Devices.PIXEL_4)
@Composable
fun BlurredBackgroundImagePreview() {
    BlurredBackgroundImage(imageUrl = "", contentDescription = "")
}
