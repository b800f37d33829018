/*
 * Draws an 18 dp play-status badge from a PlayStatusIndicator: a circular track, an optional
 * progress arc on top of it, and a status icon layered over both. isFocused switches the icons and
 * colors to their focused variants. calculateProgressAngle turns the completed percentage into the
 * arc's sweep. Watched progress uses the user-fill color and aired progress the live-fill color;
 * any other case leaves only the track.
 */
package com.valsanor.composeuicomponents

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valsanor.styledictionary.R.color.p_playradial_fill_live_default
import com.valsanor.styledictionary.R.color.p_playradial_fill_live_onstrong
import com.valsanor.styledictionary.R.color.p_playradial_fill_user_default
import com.valsanor.styledictionary.R.color.p_playradial_fill_user_onstrong
import com.valsanor.styledictionary.R.color.p_playradial_track_default
import com.valsanor.styledictionary.R.color.p_playradial_track_onstrong
import philo.tilesdomain.PercentageType
import philo.tilesdomain.PlayStatusIndicator
import philo.tilesdomain.PlayStatusIndicatorIcon

/**
 * PlayRadial composable displays a circular progress indicator with an icon in the center.
 * @param modifier Modifier to be applied to the PlayRadial layout.
 * @param indicator The PlayStatusIndicator object representing the play status information.
 * @param isFocused Boolean indicating whether the PlayRadial is focused.
 */
@Composable
fun PlayRadial(
    modifier: Modifier = Modifier,
    indicator: PlayStatusIndicator?,
    isFocused: Boolean,
) {
    // A null indicator composes nothing, not even the empty track.
    if (indicator == null) return
    // Used as an expression with no else branch, so this when must cover every
    // PlayStatusIndicatorIcon value; a new value needs a branch here.
    val iconResourceId = when (indicator.playStatusIndicatorIcon) {
        PlayStatusIndicatorIcon.PLAY -> {
            if (isFocused) {
                R.drawable.ic_play_radial_focused
            } else {
                R.drawable.ic_play_radial
            }
        }

        PlayStatusIndicatorIcon.UPGRADE -> {
            if (isFocused) {
                R.drawable.ic_upsell_icon_focused
            } else {
                R.drawable.ic_upsell_icon
            }
        }

        // When focused, a watched item shows the same focused play icon as PLAY; only the
        // unfocused state has a distinct watched icon.
        PlayStatusIndicatorIcon.WATCHED -> {
            if (isFocused) {
                R.drawable.ic_play_radial_focused
            } else {
                R.drawable.ic_play_radial_watched
            }
        }

        // LOCK reuses the upsell icons of UPGRADE in both states.
        PlayStatusIndicatorIcon.LOCK -> {
            if (isFocused) {
                R.drawable.ic_upsell_icon_focused
            } else {
                R.drawable.ic_upsell_icon
            }
        }
    }
    // colorResource is composable and cannot run inside the Canvas draw lambda, so both live-fill
    // colors are resolved here and chosen by focus at draw time.
    val progressColorOnStrong =
        colorResource(id = p_playradial_fill_live_onstrong)
    val progressColorDefault =
        colorResource(id = p_playradial_fill_live_default)
    val backgroundColor = if (isFocused) {
        colorResource(id = p_playradial_track_onstrong)
    } else {
        colorResource(id = p_playradial_track_default)
    }
    val playheadColor = if (isFocused) {
        colorResource(id = p_playradial_fill_user_onstrong)
    } else {
        colorResource(id = p_playradial_fill_user_default)
    }
    Box(
        modifier = modifier.size(18.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Angles start at 270, which is 12 o'clock because Compose measures clockwise from 3
        // o'clock, so progress grows clockwise from the top. Stroke width 3f is in pixels, not dp.
        Canvas(
            modifier = Modifier.fillMaxSize()
        ) {
            // Draw whole circle for background color
            drawArc(
                color = backgroundColor,
                startAngle = 270f,
                sweepAngle = 360f,
                useCenter = false,
                style = Stroke(width = 3f, cap = StrokeCap.Round)
            )
            // For example, WATCHED at 25 gives a 90-degree arc from the top to 3 o'clock. A
            // percentage of zero or below draws no arc.
            if (indicator.percentageType == PercentageType.WATCHED && indicator.percentageCompleted > 0) {
                val progressAngle =
                    calculateProgressAngle(indicator.percentageCompleted.toFloat())
                // Foreground Color - Progress
                drawArc(
                    color = playheadColor,
                    startAngle = 270f,
                    sweepAngle = progressAngle,
                    useCenter = false,
                    style = Stroke(width = 3f, cap = StrokeCap.Round)
                )
            } else if (indicator.percentageType == PercentageType.AIRED && indicator.percentageCompleted > 0) {
                //draw full circle in background color
                drawArc(
                    color = backgroundColor,
                    startAngle = 270f,
                    sweepAngle = 360f,
                    useCenter = false,
                    style = Stroke(width = 3f, cap = StrokeCap.Round)
                )
                // Foreground Color - Progress
                val progressAngle =
                    calculateProgressAngle(indicator.percentageCompleted.toFloat())
                // Aired progress uses the live-fill colors, unlike watched progress, which uses
                // the playhead color.
                drawArc(
                    color = if (isFocused) progressColorOnStrong else progressColorDefault,
                    startAngle = 270f,
                    sweepAngle = progressAngle,
                    useCenter = false,
                    style = Stroke(width = 3f, cap = StrokeCap.Round)
                )
            }
        }
        // Declared after the Canvas, so the icon paints over the arcs at the box's top-left, at
        // its intrinsic size within the 18 dp bounds.
        Image(
            painter = painterResource(id = iconResourceId),
            contentDescription = stringResource(id = R.string.play_button_description)
        )
    }
}

/**
 * Maps a 0–100 percentage onto a full circle, for example 50 to 0.5 to 180 degrees. Input is not
 * clamped, so 150 gives 540.
 */
fun calculateProgressAngle(progressPercent: Float): Float {
    val totalAngle = 360f
    val percentage = progressPercent / 100
    return percentage * totalAngle
}
