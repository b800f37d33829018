/*
 * Draws a static skeleton of an episode tile while content loads: a rounded image block on the
 * left and, beside it, a column of rounded bars for the title, the description lines and a
 * metadata row. Every shape is an empty Box sized only by modifiers and painted in drawBehind with
 * one shared color. Only the text column receives the caller's modifier. The outer Row takes its
 * size from the tile dimension resources.
 */
package com.valsanor.composeuicomponents.tile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.valsanor.composeuicomponents.R
import com.valsanor.composeuicomponents.getPulsingLoadingColor

@Composable
fun EpisodeTileLoadingPlaceholder(modifier: Modifier = Modifier) {
    // Size is fixed from resources instead of wrapping the children, so the placeholder's
    // footprint doesn't depend on the bar widths below.
    Row(
        Modifier
            .height(dimensionResource(R.dimen.episode_tile_height))
            .width(dimensionResource(R.dimen.episode_tile_width))) {
        // Read once here and captured by every drawBehind lambda below, so all shapes use the same
        // color value from this composition.
        val loadingColor = getPulsingLoadingColor()
        // Loading image
        Box(
            Modifier
                .height(dimensionResource(R.dimen.episode_tile_height))
                .width(196.dp)
                .drawBehind {
                    // Corner radii are pixel floats, not dp, so the same value looks less rounded
                    // on denser screens.
                    drawRoundRect(
                        color = loadingColor,
                        cornerRadius = CornerRadius(6f, 6f)
                    )
                }
        )
        Spacer(Modifier.width(20.dp))
        // Stacked heights sum to 168dp: 12 title, 12 gap, three 10dp bars each followed by 8dp, a
        // 12dp gap, the 18dp metadata row and 60dp of bottom space.
        Column(modifier = modifier) {
            // Title
            Box(
                Modifier
                    .height(12.dp)
                    .width(197.dp)
                    .drawBehind {
                        drawRoundRect(
                            color = loadingColor,
                            cornerRadius = CornerRadius(25f, 25f)
                        )
                    }
            )
            Spacer(Modifier.height(12.dp))

            // Description
            listOf(352.dp, 402.dp, 402.dp).forEach { width ->
                Box(
                    Modifier
                        .height(10.dp)
                        .width(width)
                        .drawBehind {
                            drawRoundRect(
                                color = loadingColor,
                                cornerRadius = CornerRadius(25f, 25f)
                            )
                        }
                )
                // This spacer follows every bar, including the last, so with the 12dp spacer
                // below, the gap before the metadata row is 20dp.
                Spacer(Modifier.height(8.dp))
            }

            Spacer(Modifier.height(12.dp))

            // Centering places the 8dp bullet and date bars 5dp below the top of the 18dp
            // episode-count box.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Number of episodes
                Box(
                    Modifier
                        .height(18.dp)
                        .width(30.dp)
                        .drawBehind {
                            drawRoundRect(
                                color = loadingColor,
                                cornerRadius = CornerRadius(4f)
                            )
                        }
                )

                Spacer(Modifier.width(8.dp))

                // Bullet point
                Box(
                    Modifier
                        .height(8.dp)
                        .width(24.dp)
                        .drawBehind {
                            drawRoundRect(
                                color = loadingColor,
                                cornerRadius = CornerRadius(45f)
                            )
                        }
                )

                Spacer(Modifier.width(8.dp))

                // Last updated
                Box(
                    Modifier
                        .height(8.dp)
                        .width(36.dp)
                        .drawBehind {
                            drawRoundRect(
                                color = loadingColor,
                                cornerRadius = CornerRadius(45f)
                            )
                        }
                )
            }

            Spacer(Modifier.height(60.dp))
        }
    }
}
