/*
 * Lays out an optional autoplay row above a right-aligned row of action buttons, and passes each
 * button's click, focus and back events to the caller's lambdas. Each button is checked on its own
 * to decide whether it gets the enter-focus handler. The first button always gets it, and so does
 * any button whose focused action names the last focused component. The rest get null. The
 * focusComponent extension drives both that choice and the flag that tells each button it was last
 * focused.
 */
package com.valsanor.philo.playerCranston.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import philo.player.overlay.actions.ControlsOverlayV2Action
import philo.shared.ControlsOverlayComponent

@Composable
fun ActionBar(
    controlsActionBar: ControlsActionBar,
    lastFocusControlsOverlayComponent: ControlsOverlayComponent? = null,
    clickHandler: (action: ControlsOverlayV2Action) -> Unit = {},
    focusChangeHandler: (hasFocus: Boolean, action: ControlsOverlayV2Action, focusRequester: FocusRequester) -> Unit = { _, _, _ -> },
    enterFocusHandler: (focusRequester: FocusRequester?) -> Unit = {},
    backButtonHandler: () -> FocusRequester? = { null },
    ) {
    Column(horizontalAlignment = Alignment.End) {
        // Autoplay Row
        controlsActionBar.autoPlayMetadata?.let {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                AutoPlay(it)
                // The trailing 12dp spacer sits to the right of the autoplay content, so it is
                // inset from the column's end edge.
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
        // Action buttons row
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.wrapContentWidth(Alignment.End),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The index is kept so the enter-focus choice can recognise the first button. Clicks
            // forward the button's onClickAction, not its focus action.
            controlsActionBar.actionsButtons.forEachIndexed { idx, button ->
                ActionButton(
                    button,
                    { clickHandler(button.onClickAction) },
                    focusChangeHandler,
                    enterFocusHandler(idx, button, lastFocusControlsOverlayComponent, enterFocusHandler),
                    button.onFocusedAction.focusComponent() == lastFocusControlsOverlayComponent,
                    backButtonHandler,
                )
            }
        }
    }
}

/**
 * Yields null for any action other than a focus change. Since null equals null, such buttons count
 * as matching when no component was last focused.
 */
fun ControlsOverlayV2Action.focusComponent(): ControlsOverlayComponent? =
    (this as? ControlsOverlayV2Action.ControlsOverlayFocusChanged)?.component

// Only the first button, or the one matching the last focused component, handles entering focus.
@Composable
private fun enterFocusHandler(
    idx: Int,
    button: LabeledIconButtonSelector,
    lastFocusControlsOverlayComponent: ControlsOverlayComponent?,
    enterFocusHandler: (focusRequester: FocusRequester?) -> Unit,
): ((focusRequester: FocusRequester?) -> Unit)? =
    if (lastFocusControlsOverlayComponent != button.onFocusedAction.focusComponent() && idx != 0) {
        // For example, if the last focus was on the second button's component, the third button
        // gets null here, while the first and second keep the handler.
        null
    } else {
        enterFocusHandler
    }

@Composable
@Preview
fun ControlsActionBarPreview(
    @PreviewParameter(ControlsActionBarPreviewParameterProvider::class) controlsActionBarData: ControlsActionBar,
) {
    // Only the data is supplied, so every handler stays at its default no-op.
    ActionBar(controlsActionBar = controlsActionBarData)
}
