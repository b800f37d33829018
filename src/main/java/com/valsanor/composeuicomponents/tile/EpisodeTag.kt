/*
 * Draws a small rounded tag holding an optional status icon followed by a text label. The nullable
 * recording-tag type picks the drawable, and VOD or null leave the tag with only its label. The
 * background and text colors come from neutral tag color resources.
 */
package com.valsanor.composeuicomponents.tile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.valsanor.composeuicomponents.R
import com.valsanor.composeuicomponents.text.LabelExtraSmall

import philo.tilesdomain.RecordedTagIconType

@Composable
fun EpisodeTag(modifier: Modifier = Modifier, type: RecordedTagIconType?, text: String) {
    // The when lists every enum value plus null, so it needs no else branch; any new enum value
    // will not compile until mapped here.
    val icon = when (type) {
        RecordedTagIconType.WILL_RECORD -> R.drawable.record
        RecordedTagIconType.RECORDED -> R.drawable.recorded_checkmark
        RecordedTagIconType.RECORDING -> R.drawable.recording
        RecordedTagIconType.UPCOMING -> R.drawable.ic_clock
        RecordedTagIconType.VOD -> null
        null -> null
    }

    // The height is fixed at 18dp; the row aligns children to the top, but each child re-centres
    // itself vertically through its own align modifier.
    Row(
        modifier = modifier
            .height(18.dp)
            .background(colorResource(com.valsanor.styledictionary.R.color.p_tag_bg_neutral), RoundedCornerShape(4.dp)),
        horizontalArrangement = Arrangement.spacedBy(1.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // size(12.dp) comes before padding, so the 4dp start padding sits inside the 12dp box, and
        // ContentScale.Inside fits the drawable into the remaining 8dp by 12dp. The empty
        // contentDescription leaves the icon without a spoken label.
        icon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = "",
                modifier = Modifier
                    .size(12.dp)
                    .padding(start = 4.dp)
                    .align(Alignment.CenterVertically),
                contentScale = ContentScale.Inside,
            )
        }
        // The spacer is always present, so the label stays 4dp from the edge when there is no
        // icon; with an icon, spacedBy adds 1dp on each side, placing the label 12 + 1 + 4 + 1 =
        // 18dp in.
        Spacer(modifier = Modifier.width(4.dp))
        // The 4dp end padding matches the left inset.
        LabelExtraSmall(
            text = text,
            modifier = Modifier
                .wrapContentSize()
                .padding(end = 4.dp)
                .align(Alignment.CenterVertically),
            color = colorResource(com.valsanor.styledictionary.R.color.p_tag_fg_neutral)
        )
    }
}
