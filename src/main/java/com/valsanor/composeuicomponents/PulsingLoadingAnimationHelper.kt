/*
 * Produces a color that pulses without end between the loading feedback color and a nearly
 * transparent copy of it, for callers that draw loading indicators.
 */
package com.valsanor.composeuicomponents

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.valsanor.styledictionary.R

@Composable
internal fun getPulsingLoadingColor(): Color {
    val loadingColor = colorResource(id = R.color.p_bg_feedback_loading)
    val infiniteTransition = rememberInfiniteTransition(label = "infinite")
    // Each one-second linear tween runs from full color to alpha 0.055, and RepeatMode.Reverse
    // plays it back, so one full pulse takes two seconds. Reading through the delegate recomposes
    // the caller on every frame.
    val borderColor by infiniteTransition.animateColor(
        initialValue = loadingColor,
        targetValue = loadingColor.copy(alpha = 0.055f),
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ), label = "loading color"
    )
    return borderColor
}
