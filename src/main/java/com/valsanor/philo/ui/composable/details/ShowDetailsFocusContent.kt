/*
 * Draws the show details' row of up to three buttons, in the order play, save and channel, and
 * shows each one only when the ShowDetailUi carries it. Each button gets an id from
 * ShowDetailsFocusIds. The save and channel buttons also get focus rules built from the whole ui,
 * so those rules can depend on which other buttons exist. Clicks are routed to the view model. The
 * save button shares a MutableState<Boolean> with the caller: the state goes to its focus-change
 * handler and is read to pick its label and icon.
 */
package com.valsanor.philo.ui.composable.details

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.valsanor.composeuicomponents.ImageWithPlaceholderAnimation
import com.valsanor.composeuicomponents.button.ExpandingIconButton
import com.valsanor.composeuicomponents.button.TvButton
import com.valsanor.composeuicomponents.focus.focusId
import com.valsanor.philo.R
import com.valsanor.philo.page.viewModel.ShowDetailsViewModel

import philo.tilesdomain.ShowDetailUi
import philo.tilesdomain.TilePageUiAction

/**
 * Holds the show data, view model and save-focus state for one pass, because the entry point below
 * builds a fresh instance on every call and invokes it at once.
 */
private class ShowDetailsFocusContent(
    private val ui: ShowDetailUi,
    private val model: ShowDetailsViewModel,
    private val state: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(focusContainer: BoxScope) {
        // Alignment.Top lines up buttons of different heights by their top edges.
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // Inside the block, it is the non-null play button, and the block is skipped when
            // there is none.
            ui.playButton?.let {
                // The icon lambda receives the button's focus flag and passes it on to
                // PlayRadialContent along with the button data.
                TvButton(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .focusProperties(LeftCancelFocusProperties)
                        .focusId(ShowDetailsFocusIds.playButtonId),
                    onClickAction = PlayRadialClickAction(model, it),
                    text = it.label,
                    icon = { focused -> PlayRadialContent(it, focused) }
                )
            }

            ui.saveButton?.let {
                // The remember keeps the same SaveButtonFocusChanged instance across
                // recompositions instead of building a new handler each time the label changes.
                TvButton(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .focusId(ShowDetailsFocusIds.saveButtonId)
                        .focusProperties(FocusLeftIfPlayButton(ui))
                        .onFocusChanged(remember { SaveButtonFocusChanged(state) }),
                    onClickAction = SaveButtonClickAction(it, model),
                    text = if (state.value) {
                        // A true state gives focusedLabel and a false state gives unFocusedLabel;
                        // because state.value is read here, a change to it recomposes this button.
                        it.focusedLabel
                    } else {
                        it.unFocusedLabel
                    },
                    icon = { _ -> SaveButtonIcon(it, state) }
                )
            }

            // The click handler casts onClickAction to TilePageUiAction before dispatching it, so
            // a value of any other type throws ClassCastException at click time.
            ui.channelButton?.let {
                ExpandingIconButton(
                    modifier = Modifier
                        .focusId(ShowDetailsFocusIds.channelButtonId)
                        .focusProperties(FocusLeftIfNoButtons(ui)),
                    onClickAction = {
                        model.dispatchAction(it.onClickAction as TilePageUiAction)
                    },
                    focusedText = it.focusedLabel.orEmpty()
                ) { isFocused ->
                    ImageWithPlaceholderAnimation(
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.size_hero_radial_icon)),
                        imageUrl = when (isFocused) {
                            // orEmpty turns null logo URLs into empty strings, so the image always
                            // receives a String, and the focus flag from ExpandingIconButton
                            // chooses which logo to use.
                            true -> it.focusedChannelLogoUrl.orEmpty()
                            false -> it.unfocusedChannelLogoUrl.orEmpty()
                        },
                        contentDescription = it.accessibilityText
                    )
                }
            }
        }
    }
}

/** The button row of the show details: its play, save and channel buttons, those the show has. */
@Composable
internal fun BoxScope.ShowDetailsDisabledAwareButtonLayout(
    showDetail: ShowDetailUi,
    viewModel: ShowDetailsViewModel,
    saveFocused: MutableState<Boolean>
) = ShowDetailsFocusContent(showDetail, viewModel, saveFocused)(this)
