package com.valsanor.philo.ui.composable.details

import android.graphics.Shader
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.valsanor.philo.R

/**
 * This wraps the given contents in a full screen [Box], and puts a semi-transparent blue gradient
 * over the background of that full screen [Box].
 */
@Composable
fun GradientBackgroundBox(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable () -> Unit
) {
    // Note that the background is always [philo_blueblack], regardless of theme
    val backgroundGradientColors = listOf(
        colorResource(id = R.color.philo_blueblack),
        Color.Transparent
    )

    // This is transient - the horizontal gradient will move if/when the DetailsPage's size changes,
    // but it won't remember that.
    val horizontalGradientBrush = remember {
        // Remembered without keys, so the colors are captured once, on first composition. The
        // shader itself is rebuilt from the size it is drawn at.
        object : ShaderBrush() {
            /**
             * For a width of 1920 the fade ends at x = 1280. The default clamp mode keeps
             * everything to the right of that fully transparent.
             */
            override fun createShader(size: Size): Shader =
                // LinearGradientShader: from left, to two thirds of the way across.
                // Colors: philo_blueblack, transparent.
                // This makes a progressive uniform fade from opaque to transparent across two thirds of the screen.
                LinearGradientShader(
                    from = Offset.Zero,
                    to = Offset(size.width / 3f * 2, 0f),
                    backgroundGradientColors
                )
        }
    }

    // The vertical gradient is drawn first and the horizontal one over it, so the bottom-left
    // corner is darkest. Both sit beneath the content.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                // The vertical gradient fades from transparent at the top to opaque at the bottom.
                Brush.verticalGradient(listOf(Color.Transparent, colorResource(R.color.philo_blueblack)))
            )
            // This is the horizontal gradient.
            .background(horizontalGradientBrush),
        contentAlignment = contentAlignment
    ) {
        // Contents
        content()
    }
}

@Preview(showBackground = true, backgroundColor = 0xffffff)
@Composable
fun GradientBackgroundBoxPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // The white backdrop shows how far each fade reaches.
        GradientBackgroundBox {
            Box(modifier = Modifier.fillMaxSize())
        }
    }
}
