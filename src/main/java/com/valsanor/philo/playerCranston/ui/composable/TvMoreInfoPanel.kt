/*
 * Draws a fixed-width, full-height side panel from a MoreInfoPanelState: a title, a secondary
 * label, one row of flags, channel logo, duration and classification, and then a description. Each
 * optional text field is composed together with its trailing spacer inside a null check, so a
 * missing field leaves no extra gap. Flags with a FILL background go through the String.ToFlag
 * extension, and all other flags are drawn neutral. A preview composable renders the panel with
 * fixture data.
 */
package com.valsanor.philo.playerCranston.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.valsanor.composeuicomponents.text.BodyExtraSmall
import com.valsanor.composeuicomponents.text.BodySmall
import com.valsanor.composeuicomponents.text.HeadingMedium
import com.valsanor.composeuicomponents.text.LabelMedium
import com.valsanor.philo.R
import com.valsanor.philo.ui.composable.content.Flag
import com.valsanor.philo.ui.composable.content.LiveFlag
import com.valsanor.philo.ui.composable.content.NeutralFlag
import com.valsanor.philo.ui.composable.content.NewFlag
import com.valsanor.styledictionary.R as StyleR

import philo.player.overlay.state.MoreInfoPanelState

/**
 * The opt-in is required because GlideImage belongs to Glide's experimental Compose API.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun TvMoreInfoPanel(uiState: MoreInfoPanelState) {
    // Background comes before padding in the modifier chain, so the colored layer covers the
    // padded area too, and requiredWidth keeps the panel width even under tighter parent
    // constraints.
    return Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .requiredWidth(dimensionResource(R.dimen.moreInfoPanel_width))
            .fillMaxHeight()
            .background(colorResource(StyleR.color.p_bg_containment_layer1))
            .padding(
                start = dimensionResource(R.dimen.moreInfoPanel_padding),
                top = dimensionResource(R.dimen.moreInfoPanel_padding),
                end = dimensionResource(R.dimen.moreInfoPanel_padding),
                bottom = dimensionResource(R.dimen.moreInfoPanel_padding)
            )
    ) {
        // The medium spacer sits inside the let, so the gap below the title appears only when a
        // title exists.
        uiState.primaryText?.let { eventTitle ->
            HeadingMedium(
                text = eventTitle,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(StyleR.color.p_fg_strong)
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.moreInfoPanel_spacer_medium)))
        }
        // This works like the title, but with a smaller gap, which is also skipped when the
        // secondary text is null.
        uiState.secondaryText
            ?.let { episodeTitle ->
                LabelMedium(
                    text = episodeTitle,
                    color= colorResource(StyleR.color.p_fg_default),
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.moreInfoPanel_spacer_small)))
            }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Flags keep their list order, and each one is followed by a medium spacer, including
            // the last, which also separates the final flag from the channel logo.
            uiState.flags.forEach { flag ->
                if(flag.background == MoreInfoPanelState.Flag.Background.FILL){
                    flag.label.ToFlag()
                }
                else {
                    NeutralFlag(text = flag.label)
                }
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.moreInfoPanel_spacer_medium)))
            }
            // The logo is composed on every pass, whatever the flags and texts hold, and the
            // state's accessibility description is its content description; only its height is
            // fixed.
            GlideImage(
                model = uiState.channelLogoUrl,
                contentDescription = uiState.accessibilityDescription,
                modifier = Modifier.requiredHeight(dimensionResource(R.dimen.moreInfoPanel_channelLogo_height))
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.moreInfoPanel_spacer_medium)))
            // When duration is null, its spacer is dropped too, so the classification follows the
            // logo spacer directly.
            uiState.durationText?.let { duration ->
                BodyExtraSmall(
                    text = duration,
                    color = colorResource(StyleR.color.p_fg_weaker)
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.moreInfoPanel_spacer_medium)))
            }
            // Classification is the last item in the row, so no spacer follows it.
            uiState.classificationText?.let { classification ->
                BodyExtraSmall(
                    text = classification,
                    color = colorResource(StyleR.color.p_fg_weaker)
                )
            }
        }
        // The description is composed on every pass, and null becomes an empty string, so this
        // spacer and the text slot stay even with no description; longer text is cut at 11 lines
        // with an ellipsis.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.moreInfoPanel_spacer_small)))
        BodySmall(
            text = uiState.descriptionText ?: "",
            color = colorResource(StyleR.color.p_fg_weak),
            maxLines = 11,
            overflow = TextOverflow.Ellipsis
        )
    }
}

// Known labels get their dedicated flag; any other label is drawn with the live colors.
@Composable
private fun String.ToFlag() {
    // Matching is exact and case-sensitive, so a label of "live" misses the first branch and
    // reaches the generic Flag with its own text.
    when (this) {
        "Live" -> {
            LiveFlag()
        }

        "New" -> {
            NewFlag()
        }

        else -> {
            Flag(
                backgroundColor = colorResource(StyleR.color.p_tag_bg_live),
                textColor = colorResource(StyleR.color.p_tag_fg_live),
                text = this
            )
        }
    }
}

@PreviewTvScreens
@Composable
fun TvMoreInfoDrawerPreview() {
    // The preview feeds the panel the fixture's moreInfoPreview state.
    TvMoreInfoPanel(uiState = TvMoreInfoFixture.moreInfoPreview)
}
