package com.valsanor.composeuicomponents.tile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon
import coil.compose.AsyncImage
import com.valsanor.composeuicomponents.LiveFlag
import com.valsanor.composeuicomponents.text.BodySmall
import com.valsanor.composeuicomponents.text.Dot
import com.valsanor.composeuicomponents.text.LabelMedium
import com.valsanor.composeuicomponents.text.LabelSmall
import com.valsanor.styledictionary.R
import philo.tilesdomain.PlayStatusIndicatorIcon
import philo.tilesdomain.RecordedTagIconType

/**
 * A watch option tile for an episode.
 *
 * @param modifier Modifier to be applied to the tile's content row.
 * @param watchOptionClicked Callback to be invoked when the tile is clicked.
 * @param primaryText The primary text to be displayed on the tile.
 * @param channelName The channel name, used as the content description of the channel logo.
 * @param channelLogoUrl The URL of the channel icon to be displayed on the tile.
 * @param isLive Whether the content is live or not.
 * @param duration The duration of the content.
 * @param recordedTagIcon The recorded tag icon to be displayed on the tile.
 * @param recordedTagLabel The recorded tag label to be displayed on the tile.
 * @param classification The classification of the content.
 * @param airTime The air time text of the content.
 * @param expiresIn The expires in text to be displayed on the tile.
 * @param unfocusedPlayStatusIndicatorIcon The play status indicator icon that displays when the tile is NOT focused.
 * @param focusedPlayStatusIndicatorIcon The play status indicator icon that displays when the tile is focused.
 * @param focusedOutOfPlanPrompt A prompt that displays below the content details when the tile is focused.
 * @param accessibilityText Accessibility text to be announced for a11y.
 */
@Composable
fun WatchOptionTile(
    modifier: Modifier = Modifier,
    primaryText: String,
    channelName: String?,
    channelLogoUrl: String?,
    isLive: Boolean?,
    duration: String?,
    recordedTagIcon: RecordedTagIconType?,
    recordedTagLabel: String?,
    classification: String?,
    airTime: String?,
    expiresIn: String?,
    unfocusedPlayStatusIndicatorIcon: PlayStatusIndicatorIcon?,
    focusedPlayStatusIndicatorIcon: PlayStatusIndicatorIcon?,
    focusedOutOfPlanPrompt: String?,
    accessibilityText: String,
    watchOptionClicked: () -> Unit,
) {
    // Focus state comes from the inner Row and drives the click gate, the focused prompt, which
    // play-status icon is shown, and the divider colour.
    var tileFocused by remember { mutableStateOf(false) }
    // Resolved once and shared by every dot and secondary text in the details row.
    val fgWeak = colorResource(id = R.color.p_fg_weaker)
    // The Box is 106dp tall and the Row is 98dp, so bottom alignment leaves 8dp free above the
    // tile.
    Box(
        modifier = Modifier
            .width(485.dp)
            .height(106.dp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Clicks are ignored until the inner Row reports focus, because `clickable` is enabled
        // only while `tileFocused` is true.
        FocusRingTile(
            modifier = Modifier
                .clickable(
                    enabled = tileFocused,
                    onClick = watchOptionClicked,
                )
                .semantics(mergeDescendants = false) {
                    // The node is not merged with its children, so `accessibilityText` is this
                    // node's description and the children keep their own semantics.
                    contentDescription = accessibilityText
                },
            focused = tileFocused,
        ) {
            // The caller's modifier goes on this Row, not on the outer Box. `onFocusChanged` sits
            // before `focusable` so that it sees this focus target's changes.
            Row(
                modifier = modifier
                    .height(98.dp)
                    .padding(16.dp)
                    .onFocusChanged { focusState -> tileFocused = focusState.isFocused }
                    .focusable(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Channel logo
                channelLogoUrl?.let {
                    // When `channelLogoUrl` is null no logo is drawn, but the 16dp spacer below
                    // still applies, so the details start at the same offset.
                    AsyncImage(
                        model = it,
                        contentDescription = channelName,
                        modifier = Modifier
                            .size(36.dp),
                        colorFilter = ColorFilter.tint(color = colorResource(id = R.color.p_fg_default)),
                    )
                }

                // Channel logo and content info have a 16dp space between
                Spacer(modifier = Modifier.width(16.dp))

                // Content details - Vertical column
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(6.dp), // 6dp space between each row
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Episode name (primary text)
                    LabelMedium(text = primaryText)

                    // Details row
                    Row(
                        modifier = Modifier.wrapContentSize(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A dot goes before each item that follows another, so dots only ever
                        // sit between two shown items. Display order is live, recorded tag,
                        // duration, classification, expiry, air time.
                        var hasItem = false

                        // `isLive` is nullable, and null is treated the same as not live.
                        if (isLive == true) {
                            LiveFlag()
                            hasItem = true
                        }

                        // Episode recorded status
                        if (recordedTagLabel != null) {
                            if (hasItem) Dot(color = fgWeak)
                            // Shown whenever the label is present. `recordedTagIcon` may still be
                            // null here.
                            EpisodeTag(
                                type = recordedTagIcon,
                                text = recordedTagLabel,
                            )
                            hasItem = true
                        }

                        // Duration of the content
                        duration?.let {
                            if (hasItem) Dot(color = fgWeak)
                            BodySmall(text = it, color = fgWeak)
                            hasItem = true
                        }

                        classification?.let {
                            if (hasItem) Dot(color = fgWeak)
                            BodySmall(text = it, color = fgWeak)
                            hasItem = true
                        }

                        expiresIn?.let {
                            if (hasItem) Dot(color = fgWeak)
                            BodySmall(text = it, color = fgWeak)
                            hasItem = true
                        }

                        airTime?.let {
                            if (hasItem) Dot(color = fgWeak)
                            BodySmall(text = it, color = fgWeak)
                        }
                    }

                    // Out of plan prompt, only while focused
                    if (tileFocused && focusedOutOfPlanPrompt != null) {
                        // Appears only while focused, and the column's 6dp spacing adds a gap
                        // above it.
                        LabelSmall(
                            text = focusedOutOfPlanPrompt,
                            color = fgWeak,
                        )
                    }
                }
            }
        }

        // Play status indicator at the end of the watch option tile (when present)
        (if (tileFocused) focusedPlayStatusIndicatorIcon else unfocusedPlayStatusIndicatorIcon)?.let { icon ->
            when (icon) {
                // This `when` produces a value, so it must cover every `PlayStatusIndicatorIcon`.
                // Adding an enum value will not compile until it is mapped to a drawable here.
                PlayStatusIndicatorIcon.PLAY -> R.drawable.p_ic_play_md
                PlayStatusIndicatorIcon.UPGRADE -> R.drawable.p_ic_upgrade_md
                PlayStatusIndicatorIcon.WATCHED -> R.drawable.p_ic_watch_options_md
                PlayStatusIndicatorIcon.LOCK -> R.drawable.p_ic_lock_md
            }
        }?.let { drawableRes ->
            Icon(
                painter = painterResource(id = drawableRes),
                contentDescription = if (drawableRes == R.drawable.p_ic_upgrade_md || drawableRes == R.drawable.p_ic_lock_md) {
                    stringResource(com.valsanor.composeuicomponents.R.string.acc_out_of_plan)
                } else {
                    null
                },
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .size(18.dp),
                tint = colorResource(id = R.color.p_fg_weak),
            )
        }

        // Divider line at the bottom
        HorizontalDivider(
            modifier = Modifier.align(Alignment.BottomCenter),
            thickness = 1.dp,
            color = if (tileFocused) {
                // The divider is hidden while the tile is focused.
                Color.Transparent
            } else {
                // The unfocused divider uses the default border colour.
                colorResource(id = R.color.p_border_default)
            },
        )
    }
}
