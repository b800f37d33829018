/*
 * Draws small rounded label chips ("flags") with Compose for TV. Flag puts text on a colored
 * rounded background. NeutralFlag, LiveFlag and NewFlag call Flag with a color pair from the style
 * dictionary, and LiveFlag and NewFlag also pass a localized string. The preview functions render
 * each variant, and the neutral preview takes its labels from NeutralFlagPreviewParameterProvider.
 */
package com.valsanor.philo.ui.composable.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.tv.material3.Text

import com.valsanor.philo.R

import philo.player.overlay.state.MoreInfoPanelState

/**
 * The default colors are resolved with colorResource while composing, so they follow the current
 * resource configuration. The text is "Blackout" when the caller gives none.
 */
@Composable
fun Flag(
    backgroundColor: Color = colorResource(id = com.valsanor.styledictionary.R.color.p_tag_bg_neutral),
    textColor: Color = colorResource(id = com.valsanor.styledictionary.R.color.p_tag_fg_neutral),
    text: String = "Blackout"
) {
    // Modifier order matters here. Because background comes before padding, the colored rounded
    // shape also covers the horizontal padding. Height then fixes the chip height from a dimension
    // resource, and wrapContentSize centers the text vertically inside that height.
    Text(
        text = text,
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.flag_corner_radius))

            )
            .padding(
                start = dimensionResource(id = R.dimen.flag_padding_horizontal),
                end = dimensionResource(id = R.dimen.flag_padding_horizontal)
            )
            .height(height = dimensionResource(id = R.dimen.flag_height))
            .wrapContentSize(align = Alignment.Center),
        color = textColor,
        style =  MaterialTheme.typography.labelSmall
    )
}

/**
 * Keeps Flag's neutral default colors, so only the text can differ.
 */
@Composable
fun NeutralFlag(text: String = "Blackout") {
    Flag(text = text)
}

/**
 * Live and new differ only in their background and foreground color resources and their label
 * string.
 */
@Composable
fun LiveFlag() {
    Flag(
        backgroundColor = colorResource(id = com.valsanor.styledictionary.R.color.p_tag_bg_live),
        textColor = colorResource(id = com.valsanor.styledictionary.R.color.p_tag_fg_live),
        text = stringResource(id = R.string.msg_live)
    )
}

@Composable
fun NewFlag() {
    Flag(
        backgroundColor = colorResource(id = com.valsanor.styledictionary.R.color.p_tag_bg_new),
        textColor = colorResource(id = com.valsanor.styledictionary.R.color.p_tag_fg_new),
        text = stringResource(id = R.string.msg_new)
    )
}

/**
 * The preview tooling renders this once for each value from the provider and passes only the
 * flag's label. The flag's background field is ignored here.
 */
@Composable
@Preview(name = "NeutralFlag - Playground", showBackground = true)
fun NeutralFlagPreview(@PreviewParameter(NeutralFlagPreviewParameterProvider::class) flag: MoreInfoPanelState.Flag) {
    NeutralFlag(text = flag.label)
}

@Composable
@Preview(name = "NewFlag - Playground", showBackground = true)
fun NewFlagPreview() {
    NewFlag()
}

@Composable
@Preview(name = "LiveFlag - Playground", showBackground = true)
fun LiveFlagPreview() {
    LiveFlag()
}
