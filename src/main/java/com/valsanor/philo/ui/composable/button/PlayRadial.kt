/*
 * Draws a circular play control: a status icon chosen from the plan, playability, watched and
 * focus flags, sitting over a ring that appears only when one of the progress values is positive.
 * The ring is a full track arc plus a fill arc that starts at the top, and the fill shows the
 * user's playhead in preference to the live broadcast progress. Every color has a focused and an
 * unfocused variant, so the same flags drive both the icon and the ring colors.
 */
package com.valsanor.philo.ui.composable.button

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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.valsanor.philo.R
import com.valsanor.composeuicomponents.R as UiComponentsR
import com.valsanor.styledictionary.R as StyleR
import com.valsanor.philo.page.view.PlayRadialView

/**
 * Holds no internal state, so callers update the ring and icon only by recomposing it with new
 * progress values or flags.
 */
@Composable
fun PlayRadial(
    broadcastProgress: Float,
    playheadProgress: Float,
    isPlayable: Boolean,
    isInPlan: Boolean,
    isWatched: Boolean,
    isUpsell: Boolean,
    isFocused: Boolean,
    modifier: Modifier = Modifier
) {
        // The upsell case is checked first, so an out-of-plan upsell item shows the upsell icon
        // even when it is playable. Anything in the plan but not playable falls back to the more
        // icon.
        val drawableId = when {
            !isInPlan -> if (isUpsell) R.drawable.ic_upsell_icon else R.drawable.ic_not_in_package
            // Only reached for in-plan items. Focus takes precedence over the watched state, so a
            // focused item looks the same whether it has been watched or not.
            isPlayable -> {
                if (isWatched) {
                    if (isFocused) UiComponentsR.drawable.ic_play_radial_focused else UiComponentsR.drawable.ic_play_radial_watched
                } else {
                    if (isFocused) UiComponentsR.drawable.ic_play_radial_focused else R.drawable.ic_play_radial
                }
            }
            else -> UiComponentsR.drawable.ic_more
        }

        // This is the stroke width for both arcs. It is in draw-scope pixels rather than dp, so
        // the ring line has the same pixel thickness on every screen density.
        val strokeWidthSize = 3f
        // The colors are resolved here because colorResource is a composable call and cannot run
        // inside the Canvas draw lambda. Each pair below is chosen by isFocused.
        val liveFillWhiteColor = colorResource(StyleR.color.p_playradial_fill_live_onstrong)
        val liveFillDarkColor = colorResource(StyleR.color.p_playradial_fill_live_default)
        val defaultTrackColor = colorResource(StyleR.color.p_playradial_track_default)
        val focustTrackColor = colorResource(StyleR.color.p_playradial_track_onstrong)
        val userFillProgressGray = colorResource(StyleR.color.p_playradial_fill_user_default)
        val userFillProgressWhite = colorResource(StyleR.color.p_playradial_fill_user_onstrong)

        // The Box takes its size from a dimension resource, and the Canvas fills that Box. The
        // ring's diameter therefore follows the resource, and the icon is drawn on top at
        // TopStart.
        Box(
            modifier = modifier.size(dimensionResource(id = R.dimen.size_hero_radial_icon)),
            contentAlignment = Alignment.TopStart
        ) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                // Playhead progress wins: a value of 0.4 here draws the user fill even when
                // broadcastProgress is also positive. When both values are zero or negative, no
                // ring is drawn and only the icon shows. A start angle of 270 degrees is twelve
                // o'clock in Compose's clockwise angle system.
                if (playheadProgress > 0) {
                    // Draw base background color
                    drawArc(
                        color = if (isFocused) focustTrackColor else defaultTrackColor,
                        startAngle = 270f,
                        sweepAngle = 360f,
                        style = Stroke(strokeWidthSize, cap = StrokeCap.Round),
                        useCenter = false
                    )
                    // Draw user's playhead position
                    drawArc(
                        color = if (isFocused) userFillProgressWhite else userFillProgressGray,
                        startAngle = 270f,
                        sweepAngle = PlayRadialView.calculateProgressAngle(playheadProgress),
                        useCenter = false,
                        style = Stroke(strokeWidthSize, cap = StrokeCap.Round)
                    )
                } else if (broadcastProgress > 0) {
                    // Draw base background color
                    drawArc(
                        color = if (isFocused) focustTrackColor else defaultTrackColor,
                        startAngle = 270f,
                        sweepAngle = 360f,
                        style = Stroke(strokeWidthSize, cap = StrokeCap.Round),
                        useCenter = false
                    )
                    // Draw the live progress
                    drawArc(
                        color = if (isFocused) liveFillWhiteColor else liveFillDarkColor,
                        startAngle = 270f,
                        sweepAngle = PlayRadialView.calculateProgressAngle(broadcastProgress),
                        useCenter = false,
                        style = Stroke(strokeWidthSize, cap = StrokeCap.Round)
                    )
                }
            }
            // Draw the Icon
            Image(painter = painterResource(id = drawableId), contentDescription = stringResource(id = R.string.msg_play))
        }
}
