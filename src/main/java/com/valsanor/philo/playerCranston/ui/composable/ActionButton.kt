/*
 * Draws a focusable, clickable TV action button as an icon over a one-line label, picking the
 * focused or unfocused icon and label from a LabeledIconButtonSelector. Focus events swap the
 * shown look through buttonData and pass each change, with the selector's onFocusedAction and the
 * button's FocusRequester, to the caller. On entering composition the requester goes to an
 * optional enter handler and may take focus; on leaving, that handler receives null.
 * createButtonFocusRequesterInternal repeats that enter and leave requester handling without
 * drawing anything.
 */
package com.valsanor.philo.playerCranston.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon

import com.valsanor.composeuicomponents.button.IconButtonSelector
import com.valsanor.composeuicomponents.button.IconButtonSelectorData
import com.valsanor.composeuicomponents.focus.backHandler
import com.valsanor.composeuicomponents.text.BodySmall

import com.valsanor.philo.R

import philo.player.overlay.actions.ControlsOverlayV2Action

const val LABELED_ICON_BUTTON_TEST_TAG = "labeled_icon_button_test_tag"

@Composable
fun ActionButton(
    data: LabeledIconButtonSelector,
    clickHandler: () -> Unit = {},
    focusChangeHandler: (
        isFocused: Boolean,
        action: ControlsOverlayV2Action,
        focusRequester: FocusRequester
    ) -> Unit = { _, _, _ -> },
    enterFocusHandler: ((focusRequester: FocusRequester?) -> Unit)? = null,
    shouldRequestFocus: Boolean = false,
    backButtonHandler: () -> FocusRequester? = { null },
) {

    // Set from onFocusChanged, but read only when buttonData's initial value is built, which
    // happens again only when data changes, so a new selector arriving while focused starts with
    // its focused look.
    var focused by remember { mutableStateOf(false) }
    var buttonData by remember(data) {
        mutableStateOf(
            buttonData(
                data = data,
                isFocused = focused
            )
        )
    }

    // One requester is kept for the button's lifetime, so the enter handler, the focus callback
    // and the click handler all see the same instance.
    val focusRequester = remember { FocusRequester() }

    // Keyed on a constant, so this runs once per entry into composition, not on recomposition;
    // later changes to shouldRequestFocus or enterFocusHandler have no effect, and the handler
    // gets the requester before focus is requested.
    LaunchedEffect(true) {
        enterFocusHandler?.invoke(focusRequester)
        if (shouldRequestFocus) {
            focusRequester.requestFocus()
        }
    }
    DisposableEffect(true) {
        // Passing null on removal tells the holder that this requester no longer belongs to a
        // shown button.
        onDispose {
            enterFocusHandler?.invoke(null)
        }
    }
    // The column is fixed at 60 dp, though the label below may draw past that width.
    Column(
        modifier = Modifier
            .width(60.dp)
            .semantics(mergeDescendants = true) {
                // mergeDescendants makes the icon and label a single semantics node found by this
                // tag.
                testTag = LABELED_ICON_BUTTON_TEST_TAG
            }
            .focusRequester(focusRequester = focusRequester)
            .onFocusChanged { focused = it.isFocused }
            .onFocusEvent { focusState ->
                buttonData = buttonData(
                    data = data,
                    isFocused = focusState.isFocused
                )

                // Each focus event first rebuilds the look from the event's state, then reports
                // that state, data.onFocusedAction and this requester; losing focus is reported
                // too, with isFocused false.
                focusChangeHandler.invoke(
                    focusState.isFocused,
                    data.onFocusedAction,
                    focusRequester
                )
            }
            .backHandler { backButtonHandler() }
            .focusable()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // The action runs before focus is requested, so clicking an unfocused button
                // performs the action and then moves focus to it; indication null means no ripple
                // is drawn.
                clickHandler()
                focusRequester.requestFocus()
                // Show the focused look right after a click.
                buttonData = data.focused
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // An unspecified tint draws the drawable in its own colours, and the description comes
        // from data itself, so it stays the same in both states.
        Icon(
            painter = painterResource(id = buttonData.iconId),
            contentDescription = data.contentDescription,
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        // Unbounded width with visible overflow lets a one-line label wider than 60 dp spill past
        // the column instead of being clipped or ellipsized.
        BodySmall(
            text = buttonData.label,
            modifier = Modifier.wrapContentWidth(unbounded = true),
            color = colorResource(id = R.color.philo_pearl_white),
            maxLines = 1,
            overflow = TextOverflow.Visible,
        )
    }
}

/**
 * Returns the requester for a caller to attach to its own node; the handler receives it once on
 * entry and null on removal, as in ActionButton.
 */
@Composable
fun createButtonFocusRequesterInternal(
    enterFocusHandler: ((focusRequester: FocusRequester?) -> Unit)?,
    shouldRequestFocus: Boolean,
): FocusRequester {
    val buttonFocusRequester = remember { FocusRequester() }

    LaunchedEffect(true) {
        enterFocusHandler?.invoke(buttonFocusRequester)
        if (shouldRequestFocus) {
            buttonFocusRequester.requestFocus()
        }
    }
    DisposableEffect(true) {
        onDispose {
            enterFocusHandler?.invoke(null)
        }
    }
    return buttonFocusRequester
}

/**
 * Copies each state's icon and label into the library selector, with one content description
 * shared by both states.
 */
private fun LabeledIconButtonSelector.toButtonIconData() =
    IconButtonSelector(
        focusedIconButtonSelectorData = IconButtonSelectorData(
            iconId = focused.iconId,
            iconContentDescription = contentDescription,
            label = focused.label
        ),
        unfocusedIconButtonSelectorData = IconButtonSelectorData(
            iconId = unfocused.iconId,
            iconContentDescription = contentDescription,
            label = unfocused.label
        ),
    )

/**
 * Any value other than true, such as false, picks data.unfocused.
 */
private fun buttonData(data: LabeledIconButtonSelector, isFocused: Boolean) =
    when (isFocused) {
        true -> data.focused
        else -> data.unfocused
    }

/**
 * Renders ActionButton with selectors from LabeledIconPreviewParameterProvider and the default
 * no-op handlers, so it neither requests focus nor reports events.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun LabeledIconButtonPreview(
    @PreviewParameter(LabeledIconPreviewParameterProvider::class) labeledIconData: LabeledIconButtonSelector
) {
    ActionButton(data = labeledIconData)
}
