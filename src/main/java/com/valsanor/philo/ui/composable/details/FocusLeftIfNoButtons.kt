/*
 * Focus-properties callback deciding whether focus may move left from its element.
 */
package com.valsanor.philo.ui.composable.details

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

import philo.tilesdomain.ShowDetailUi

class FocusLeftIfNoButtons(
    private val uiState: ShowDetailUi
) : (FocusProperties) -> Unit {
    override fun invoke(props: FocusProperties) {
        // Left is cancelled only when both buttons are null; either button restores the default
        // left search.
        props.left = if (uiState.playButton == null && uiState.saveButton == null) {
            FocusRequester.Cancel
        } else {
            FocusRequester.Default
        }
    }
}
