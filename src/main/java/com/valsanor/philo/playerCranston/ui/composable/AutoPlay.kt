/*
 * Draws the autoplay card: a rounded, bordered thumbnail loaded with Glide, a part-transparent
 * gradient laid over it, an optional one-line title at its bottom edge and, below the card, an
 * optional countdown line. Everything is read from the given AutoPlayAssetMetadata, and the
 * function keeps no state of its own. A preview shows the card with fixture data.
 */
package com.valsanor.philo.playerCranston.ui.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.times
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.valsanor.composeuicomponents.text.LabelSmall
import com.valsanor.composeuicomponents.text.LabelSmallMono
import com.valsanor.philo.R
import com.valsanor.philo.playerCranston.ui.composable.fixture.AutoPlayFixture
import philo.player.overlay.state.AutoPlayAssetMetadata

/**
 * The opt-in is needed because GlideImage, CrossFade and requestBuilderTransform belong to Glide's
 * experimental Compose API.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun AutoPlay(autoPlayMetadata: AutoPlayAssetMetadata) {
    // The border width also shrinks the gradient overlay further down, so both have to use this
    // same value.
    val borderWidth = dimensionResource(R.dimen.autoPlay_thumbnailBorderWidth)
    // The gradient runs from transparent at the top to blue-black at the bottom, so the card
    // darkens toward its bottom edge where the title is placed.
    val autoPlayFadeBrush = Brush.verticalGradient(
        listOf(
            Color.Transparent,
            colorResource(id = R.color.philo_blueblack)
        )
    )
    val cornerRadius = dimensionResource(R.dimen.autoPlay_thumbnailCornerRadius)
    val cardHeight = dimensionResource(R.dimen.autoPlay_thumbnailHeight)
    val cardWidth = dimensionResource(R.dimen.autoPlay_thumbnailWidth)
    // The max width stops the column from growing wider than the thumbnail, so the countdown below
    // is centred under the card and not across the whole parent.
    Column(
        modifier = Modifier.widthIn(max = cardWidth),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Box draws its children in order, so the image is at the back, the gradient is over it
        // and the title is on top; BottomCenter puts the title at the card's lower edge.
        Box(
            contentAlignment = Alignment.BottomCenter
        ) {
            // centerCrop fills the fixed height and width by cropping the image, and CrossFade
            // fades the image in once it loads; the border uses the same rounded shape as the
            // clip.
            GlideImage(
                model = autoPlayMetadata.imageUrl,
                contentDescription = autoPlayMetadata.accessibilityDescription,
                modifier = Modifier
                    .height(cardHeight)
                    .width(cardWidth)
                    .fillMaxSize()
                    .background(
                        colorResource(id = com.valsanor.styledictionary.R.color.p_bg_containment_layer2)
                    )
                    .clip(RoundedCornerShape(cornerRadius))
                    .border(
                        width = borderWidth,
                        color = colorResource(com.valsanor.styledictionary.R.color.p_border_strong),
                        shape = RoundedCornerShape(cornerRadius)
                    ),
                transition = CrossFade,
                requestBuilderTransform = { it.centerCrop() }
            )
            // Each size is reduced by two border widths, so the overlay sits inside the border;
            // for example, a card 160 wide with a 2 border gives a canvas 156 wide. The explicit
            // Center alignment overrides the Box's BottomCenter for this child only.
            Canvas(
                modifier = Modifier
                    .alpha(0.6F)
                    .clip(RoundedCornerShape(cornerRadius))
                    .height(cardHeight - 2 * borderWidth)
                    .width(cardWidth - 2 * borderWidth)
                    .align(Alignment.Center)
            ) {
                drawRect(autoPlayFadeBrush)
            }
            // When the title is null, no text is drawn; a long title is cut to one line and ends
            // with an ellipsis.
            autoPlayMetadata.title?.let {
                LabelSmall(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.autoPlay_titlePaddingHorizontal),
                        vertical = dimensionResource(R.dimen.autoPlay_titlePaddingVertical)
                    ),
                    text = it,
                    color = colorResource(id = com.valsanor.styledictionary.R.color.p_fg_strong),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        // The countdown is shown only when both the label and the remaining time are non-null; the
        // two are joined directly, with no separator added.
        autoPlayMetadata.countDownLabel?.let { countDownLabel ->
            autoPlayMetadata.countDownTimeRemaining?.let {
                LabelSmallMono(
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.autoPlay_countdownPadding))
                        .align(Alignment.CenterHorizontally),
                    text = countDownLabel + it,
                    color = colorResource(id = com.valsanor.styledictionary.R.color.p_fg_strong)
                )
            }
        }
    }
}

@Preview(device = Devices.PIXEL_4_XL, showBackground = true)
@Composable
fun AutoPlayPreview() = AutoPlay(autoPlayMetadata = AutoPlayFixture.data)
