/*
 * Focus-properties callback that allows leftward focus only when a play button exists.
 */
package com.valsanor.philo.ui.composable.details

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

import philo.tilesdomain.ShowDetailUi

class FocusLeftIfPlayButton(
    private val uiState: ShowDetailUi
) : (FocusProperties) -> Unit {
    override fun invoke(props: FocusProperties) {
        // Whether a save button exists is ignored here, unlike FocusLeftIfNoButtons.
        props.left = if (uiState.playButton != null) FocusRequester.Default else
            FocusRequester.Cancel
    }
}
