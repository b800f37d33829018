/*
 * Shows the TV player's controls overlay as an action row that follows the view model's flow, and
 * remembers which overlay component last held focus. When focus lands on an action, that action
 * goes to the view model, but only if its component differs from the remembered one. Clicks go
 * straight to the view model, and back presses become a navigation action. The remembered
 * component starts from the view model and is written back to it when the controls leave
 * composition, so focus can return there next time.
 */
package com.valsanor.philo.playerCranston.ui.composable

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp

import com.valsanor.philo.playerCranston.viewModel.ControlsOverlayActionRow
import com.valsanor.philo.playerCranston.viewModel.PlayerActivityViewModel

import philo.player.navigation.actions.PlayerNavigationAction
import philo.shared.ControlsOverlayComponent

@Composable
fun TvPlayerControls(
    activityViewModel: PlayerActivityViewModel,
) {
    // Until the flow emits, the row renders emptyActionRow, which has no metadata and no actions.
    val actionRow = activityViewModel.controlsOverlayActionRowFlo.collectAsState(initial = emptyActionRow)
    var enterFocusRequester by remember { mutableStateOf<FocusRequester?>(null) }
    var lastFocusControlsOverlayComponent by remember {
        mutableStateOf(activityViewModel.lastFocusControlsOverlayComponent)
    }
    var rememberedFocusState by remember { mutableStateOf<FocusState?>(null) }

    // Hand the last focused component back to the view model when the controls leave composition
    DisposableEffect(true) {
        onDispose {
            activityViewModel.lastFocusControlsOverlayComponent = lastFocusControlsOverlayComponent
        }
    }

    val assetMetadata = actionRow.value.assetMetadata
    val actionBar = actionRow.value.controlsActionBar
    ActionRow(
        assetMetadata = assetMetadata,
        controlsActionBar = actionBar,
        lastFocusControlsOverlayComponent = lastFocusControlsOverlayComponent,
        modifier = Modifier
                .padding(start = 64.dp, end = 52.dp)
                .onFocusChanged {
                    // When the container itself gains focus, pass it on to the last entered action
                    val gainedFocus = it.gainedFocus(rememberedFocusState)
                    // Stored after the check so the next callback compares against this state. For
                    // example, if focus moves from a child action to the container itself, the
                    // container already had focus, so this does not count as a fresh gain.
                    rememberedFocusState = it
                    // If no action has registered a requester yet, the container keeps focus.
                    if (gainedFocus) enterFocusRequester?.requestFocus()
                }
                .focusable(),
        focusChangeHandler = { hasFocus, action, focusRequester ->
            if (hasFocus) {
                val component = action.focusComponent()
                // Re-focusing the already remembered component does not dispatch its action again.
                if (component != lastFocusControlsOverlayComponent)
                    activityViewModel.dispatchControlsOverlayAction(action)
                enterFocusRequester = focusRequester
                // A null component leaves the remembered one unchanged.
                component?.let {
                    lastFocusControlsOverlayComponent = it
                }
            }
        },
        enterFocusHandler = {
            enterFocusRequester = it
        },
        clickHandler = {
            activityViewModel.dispatchControlsOverlayAction(it)
        },
        backButtonHandler = {
            activityViewModel.dispatchNavigationAction(PlayerNavigationAction.BackPressed)
            null
        }
    )
}

/**
 * True only on a move into focus: the node is focused now, and in the previous state neither it
 * nor any descendant had focus, or there was no previous state.
 */
fun FocusState.gainedFocus(rememberedFocusState: FocusState?): Boolean {
    return isFocused && rememberedFocusState?.hasFocus != true
}

private val emptyActionRow = ControlsOverlayActionRow(null, ControlsActionBar(emptyList(), null))
