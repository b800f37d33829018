/*
 * Renders one config-panel row cell as a focusable Material 3 filter chip whose colors follow
 * focus, not selection. PlayerConfigButton keeps a local focus flag, updated from focus events,
 * and passes it to labelColorRes and getPlayerConfigButtonColors, so any focus change recomposes
 * the chip with the focus palette. A click forwards the cell's action to the caller and then pulls
 * focus back onto the chip. Back presses go to the supplied handler, and a check icon shows only
 * while the cell is selected.
 */
package com.valsanor.philo.playerCranston.ui.composable

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.valsanor.composeuicomponents.focus.backHandler
import com.valsanor.composeuicomponents.text.ActionMedium
import com.valsanor.philo.playerCranston.ui.composable.fixture.PlayerConfigButtonPreviewParameterProvider
import com.valsanor.philo.R

import kotlinx.coroutines.job

import philo.player.overlay.actions.ConfigPanelAction
import philo.player.overlay.state.ConfigPanelState

@Composable
fun PlayerConfigButton(
    rowCell: ConfigPanelState.RowCell,
    shouldRequestFocus: Boolean = false,
    backHandler: () -> FocusRequester? = { null },
    onClick: (ConfigPanelAction) -> Unit = {},
) {
    // Remembered so the click handler and the launch effect both target the same requester across
    // recompositions.
    val focusRequester: FocusRequester = remember { FocusRequester() }
    var isFocused by remember {
        mutableStateOf(false)
    }
    FilterChip(
        modifier = Modifier
            .requiredWidthIn()
            .focusRequester(focusRequester)
            .onFocusEvent { focusState ->
                if (isFocused != focusState.hasFocus)
                    isFocused = focusState.hasFocus
            }
            .backHandler { backHandler() }
            .focusable(),
        selected = rowCell.isSelected,
        onClick = {
            onClick(rowCell.onClickAction)
            focusRequester.requestFocus()
        },
        label = {
            ActionMedium(
                text = rowCell.text,
                color = colorResource(id = labelColorRes(isFocused)),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
        leadingIcon = {
            if (rowCell.isSelected) {
                // When the cell is unselected, the leading slot stays empty.
                PlayerConfigIcon()
            }
        },
        trailingIcon = null,
        colors = getPlayerConfigButtonColors(isFocused),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.playerConfigButton_cornerRadius)),
        border = null
    )
    // The effect's job completes right after launch, so focus is requested once the chip is placed
    LaunchedEffect(true) {
        this.coroutineContext.job.invokeOnCompletion {
            // The effect is keyed on a constant, so it runs once when the chip enters composition;
            // a later change of shouldRequestFocus to true does not request focus again.
            if (shouldRequestFocus)
                focusRequester.requestFocus()
        }
    }
}

/**
 * Uses the same two resources that getPlayerConfigButtonColors uses for labels, so the text color
 * passed to ActionMedium matches the chip's label palette.
 */
@Composable
fun labelColorRes(focused: Boolean): Int =
    if (focused)
        com.valsanor.styledictionary.R.color.p_button_fg_onsecondary_focus
    else
        com.valsanor.styledictionary.R.color.p_button_fg_onsecondary_default

@Composable
private fun PlayerConfigIcon() {
    Icon(
        imageVector = Icons.Filled.Done, "Done icon",
        modifier = Modifier.size(FilterChipDefaults.IconSize)
    )
}

/**
 * Picks one of two palettes by focus alone. Inside each palette the normal, selected and disabled
 * slots get identical colors, so selection never changes the look of the chip, and only the check
 * icon marks it. For example, a focused chip that is not selected gets the secondary focus
 * background and the onsecondary focus foreground.
 */
@Composable
fun getPlayerConfigButtonColors(focused: Boolean): SelectableChipColors {
    // selectedLabelColor and iconColor resolve the same resource, and so do normalLabelColor and
    // unselectedLabelColor. They differ only in the slots they fill.
    val selectedLabelColor = colorResource(com.valsanor.styledictionary.R.color.p_button_fg_onsecondary_focus)
    val normalLabelColor = colorResource(com.valsanor.styledictionary.R.color.p_button_fg_onsecondary_default)
    val iconColor = colorResource(com.valsanor.styledictionary.R.color.p_button_fg_onsecondary_focus)

    val unselectedLabelColor = colorResource(com.valsanor.styledictionary.R.color.p_button_fg_onsecondary_default)

    val selectedContainerColor = colorResource(com.valsanor.styledictionary.R.color.p_button_bg_secondary_focus)
    val unselectedContainerColor = colorResource(com.valsanor.styledictionary.R.color.p_button_bg_secondary_default)

    return if (focused)
        SelectableChipColors(
            containerColor = selectedContainerColor,
            labelColor = iconColor,
            leadingIconColor = selectedLabelColor,
            trailingIconColor = selectedLabelColor,
            disabledContainerColor = selectedContainerColor,
            disabledLabelColor = iconColor,
            disabledLeadingIconColor = selectedLabelColor,
            disabledTrailingIconColor = selectedLabelColor,
            selectedContainerColor = selectedContainerColor,
            disabledSelectedContainerColor = selectedContainerColor,
            selectedLabelColor = iconColor,
            selectedLeadingIconColor = selectedLabelColor,
            selectedTrailingIconColor = selectedLabelColor,
        )
    else
        SelectableChipColors(
            containerColor = unselectedContainerColor,
            labelColor = unselectedLabelColor,
            leadingIconColor = normalLabelColor,
            trailingIconColor = normalLabelColor,
            disabledContainerColor = unselectedContainerColor,
            disabledLabelColor = unselectedLabelColor,
            disabledLeadingIconColor = normalLabelColor,
            disabledTrailingIconColor = normalLabelColor,
            selectedContainerColor = unselectedContainerColor,
            disabledSelectedContainerColor = unselectedContainerColor,
            selectedLabelColor = unselectedLabelColor,
            selectedLeadingIconColor = normalLabelColor,
            selectedTrailingIconColor = normalLabelColor,
        )
}


/**
 * Uses the defaults, so the preview requests no focus, has a back handler that returns null and
 * ignores clicks.
 */
@Composable
@Preview
fun PlayerConfigButtonPreview(
    @PreviewParameter(PlayerConfigButtonPreviewParameterProvider::class)
    data: ConfigPanelState.RowCell
) {
    PlayerConfigButton(data)
}
