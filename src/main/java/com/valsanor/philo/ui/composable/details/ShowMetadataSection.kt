/*
 * Renders a show's metadata block on a details screen, stacked top to bottom: a title, an optional
 * subtitle, a row of flags and metadata items, an optional advisories line, and content the caller
 * supplies as the description. Each optional value is drawn only when it is non-null, and each
 * flag only when it is true, so the caller picks the layout by which arguments it passes. A
 * preview renders one sample configuration.
 */
package com.valsanor.philo.ui.composable.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valsanor.composeuicomponents.DVRFlag
import com.valsanor.composeuicomponents.NewFlag
import com.valsanor.composeuicomponents.R
import com.valsanor.composeuicomponents.text.HeadingLarge
import com.valsanor.composeuicomponents.text.LabelLarge

@Composable
internal fun ShowMetadataSection(
    modifier: Modifier = Modifier,
    primaryText: String,
    secondaryText: String?,
    isDvr: Boolean?,
    isNew: Boolean?,
    duration: String?,
    airTime: String?,
    releaseYear: String?,
    numberOfSeasons: String?,
    classification: String?,
    advisories: String?,
    description: @Composable () -> Unit
    ) {
    // The fixed 495dp width comes after the caller's modifier, so padding passed in, as in the
    // preview, sits outside that width rather than shrinking it.
    Column(
        modifier = modifier
            .width(495.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Long titles are cut at three lines with an ellipsis, so the rows below never get pushed
        // further down by the heading.
        HeadingLarge(
            text = primaryText,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
            color = colorResource(id = com.valsanor.styledictionary.R.color.p_fg_strong)
        )
        Spacer(modifier = Modifier.height(12.dp))

        //If there is a secondary text, include a label
        if (secondaryText != null) {

            LabelLarge(
                text = secondaryText
            )

            // This spacer sits inside the null check so it disappears with the label, while the
            // 12dp spacer above the label always stays.
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Populates First Row
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                8.dp
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The flags are nullable Booleans compared with true, so null and false both hide the
            // flag.
            if(isDvr == true) DVRFlag()
            if(isNew == true) NewFlag()

            // Sibling items in the outer row are 8dp apart, but the icon and its text are grouped
            // in an inner row with a 4dp gap, so each icon sits closer to its own text than to the
            // item before it.
            if(duration != null) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_clock),
                        contentDescription = "",
                        modifier = Modifier.size(
                            dimensionResource(id = R.dimen.metadata_icon_size)
                        )
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    ShowMetadata(
                        text = duration
                    )
                }

            }
            if(airTime != null) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_upcoming),
                        contentDescription = "",
                        modifier = Modifier.size(
                            dimensionResource(id = R.dimen.metadata_icon_size)
                        )
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    ShowMetadata(
                        text = airTime
                    )
                }
            }

            // Release year, season count and classification are drawn as bare text with no icon,
            // in this fixed order after the duration and air time.
            if(releaseYear != null) {
                ShowMetadata(
                    text = releaseYear
                )
            }

            if(numberOfSeasons != null) {
                ShowMetadata(
                    text = numberOfSeasons
                )
            }

            if(classification != null) {
                ShowMetadata(
                    text = classification
                )
            }
        }

        // Populates second row
        if(advisories != null) {
            // The 4dp gap is added only with the advisories line, so without advisories the first
            // row runs straight into the 6dp spacer below.
            Spacer(modifier = Modifier.height(4.dp))

            ShowMetadata(
                text = advisories
            )
        }

        // This spacer is always drawn, even when the description lambda emits nothing.
        Spacer(modifier = Modifier.height(6.dp))

        description()
    }
}

@Preview
@Composable
fun ShowMetadataSectionPreview() {
    // With these values, isDvr null and isNew false draw no flags; the first row shows the clock
    // icon with 59m and then TV-14, and the second row shows the advisories.
    ShowMetadataSection(
        modifier = Modifier.padding(
            start = dimensionResource(id = R.dimen.tab_horizontal_padding),
            top = 80.dp
        ),
        primaryText = "The White Queen",
        secondaryText = "S1 | E1 In Love With the King",
        isDvr = null,
        isNew = false,
        duration = "59m",
        airTime = null,
        releaseYear = null,
        numberOfSeasons = null,
        classification = "TV-14",
        advisories = "Adult Situations, Violence",
        description = {  }
    )
}
