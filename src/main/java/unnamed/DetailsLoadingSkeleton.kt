/*
 * Draws a fixed placeholder layout of rounded bars, pills and a circle, stacked top to bottom in a
 * Column with Spacers for the gaps. A single color is read from getPulsingLoadingColor at the
 * start and captured by every drawBehind block and by the divider's background, so every shape
 * uses that one value. Nothing depends on data or input; all sizes are fixed dp values.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valsanor.composeuicomponents.getPulsingLoadingColor

@Composable
fun DetailsLoadingSkeleton(modifier: Modifier = Modifier) {
    // Read once per composition and shared by every shape below.
    val pulsingLoadingColor = getPulsingLoadingColor()

    // The caller's modifier applies only to this outer Column; the inner shapes keep their fixed
    // dp sizes.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            Modifier
                .height(20.dp)
                .width(184.dp)
                .drawBehind {
                    // drawBehind paints over the box's full size, so the rectangle fills 184 by 20
                    // dp. The corner radius is in pixels, not dp: at density 3 the bar is 60 px
                    // tall, so 25 px corners leave it nearly pill-shaped.
                    drawRoundRect(
                        color = pulsingLoadingColor,
                        cornerRadius = CornerRadius(25f, 25f)
                    )
                }
        )
        Spacer(Modifier.height(12.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each bar is followed by an 8 dp spacer, the last one included, so the row is
            // 24+8+45+8+24+8 = 117 dp wide.
            listOf(24.dp, 45.dp, 24.dp).forEach { w ->
                Box(
                    Modifier
                        .height(8.dp)
                        .width(w)
                        .drawBehind {
                            drawRoundRect(
                                color = pulsingLoadingColor,
                                cornerRadius = CornerRadius(25f, 25f)
                            )
                        }
                )
                Spacer(Modifier.width(8.dp))
            }
        }
        Spacer(Modifier.height(6.dp))
        // Modifier.width gives way to the incoming constraints, so on a narrower parent these 403
        // to 433 dp lines are limited to its maximum width.
        listOf(422.dp, 403.dp, 433.dp).forEach { w ->
            Box(
                Modifier
                    .height(10.dp)
                    .width(w)
                    .drawBehind {
                        drawRoundRect(
                            color = pulsingLoadingColor,
                            cornerRadius = CornerRadius(25f, 25f)
                        )
                    }
            )
            Spacer(Modifier.height(8.dp))
        }
        Spacer(Modifier.height(12.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                Modifier
                    .height(36.dp)
                    .width(72.dp)
                    .drawBehind {
                        // The one-argument CornerRadius uses 45 px on both axes.
                        drawRoundRect(
                            color = pulsingLoadingColor,
                            cornerRadius = CornerRadius(45f)
                        )
                    })
            Spacer(Modifier.width(8.dp))
            Box(
                Modifier
                    .height(36.dp)
                    .width(85.dp)
                    .drawBehind {
                        drawRoundRect(
                            color = pulsingLoadingColor,
                            cornerRadius = CornerRadius(45f)
                        )
                    })
            Spacer(Modifier.width(8.dp))
            // drawCircle without a radius or center uses half the smaller side, centered, so it
            // fills this 36 dp square.
            Box(
                Modifier
                    .height(36.dp)
                    .width(36.dp)
                    .drawBehind { drawCircle(color = pulsingLoadingColor) })
        }
        Spacer(Modifier.height(60.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Four equal tabs, each followed by 30 dp, give a row 4 × (69 + 30) = 396 dp wide.
            repeat(4) {
                Box(
                    Modifier.height(16.dp)
                        .width(69.dp)
                        .drawBehind {
                            drawRoundRect(
                                color = pulsingLoadingColor,
                                cornerRadius = CornerRadius(25f, 25f)
                            )
                        }
                )
                Spacer(Modifier.width(30.dp))
            }
        }
        Spacer(Modifier.height(6.dp))
        // A 1 dp tall Spacer with a background acts as a divider line; its 864 dp width is
        // likewise clamped to the parent's maximum.
        Spacer(
            Modifier.height(1.dp)
                .width(864.dp)
                .background(pulsingLoadingColor)
        )
    }
}

@Preview
@Composable
fun DetailsLoadingSkeletonsPreview() {
    // Both children sit at the preview root with no shared parent, so the skeleton is drawn over
    // the black box.
    Box(Modifier.fillMaxSize().background(Color.Black))
    DetailsLoadingSkeleton()
}
