/*
 * Renders one row of the player's configuration panel: a one-line title above a horizontally
 * scrolling list of buttons built from the row's items. The focus flag, back handler and click
 * handler pass down to every button, and clicks reach the caller as ConfigPanelAction values. A
 * preview entry point draws sample rows supplied by a parameter provider.
 */
package com.valsanor.philo.playerCranston.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.valsanor.composeuicomponents.text.LabelLarge
import com.valsanor.philo.playerCranston.ui.composable.fixture.PlayerConfigRowPreviewParameterProvider
import com.valsanor.styledictionary.R
import philo.player.overlay.actions.ConfigPanelAction
import philo.player.overlay.state.ConfigPanelState

/**
 * With the defaults, backHandler supplies no FocusRequester and clicks are ignored, so callers
 * must pass their own handlers to react.
 */
@Composable
fun PlayerConfigRow(
    configRow: ConfigPanelState.ConfigRow,
    shouldRequestFocus: Boolean,
    backHandler: () -> FocusRequester? = {null},
    clickActionHandler: (ConfigPanelAction) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is cut at one line with an ellipsis, so a long title cannot push the buttons
        // down.
        LabelLarge(
            text = configRow.rowTitleText,
            color = colorResource(R.color.p_fg_default, ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // wrapContentWidth with Start lets a short row stay narrower than its container, aligned
        // to the left.
        LazyRow(
            modifier = Modifier.wrapContentWidth(Alignment.Start)
        ) {
            // Only the first cell of the row may take the initial focus.
            itemsIndexed(configRow.items.toList()) { index, it ->
                PlayerConfigButton(
                    shouldRequestFocus = shouldRequestFocus && index == 0,
                    rowCell = it,
                    backHandler = backHandler,
                    onClick = clickActionHandler,
                )
            }
        }
    }
}

@Composable
fun PlayerConfigRowPreview(
    @PreviewParameter(PlayerConfigRowPreviewParameterProvider::class) data: ConfigPanelState.ConfigRow
) {
    // Only the required arguments are passed, so the default no-op handlers apply here.
    PlayerConfigRow(
        configRow = data,
        shouldRequestFocus = true,
    )
}
