/*
 * Shows an error page with a centered message and, when a retry button is supplied, one button
 * that takes focus on its own and keeps it. The surrounding FocusContainer names the retry
 * button's focus id as its default, and that id is the one given to the button. Clicking the
 * button passes the same ErrorRetryButton back through the callback, so the caller decides what a
 * retry does.
 */
package com.valsanor.philo.ui.composable.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valsanor.composeuicomponents.button.TvButton
import com.valsanor.composeuicomponents.focus.FocusContainer
import com.valsanor.composeuicomponents.focus.FocusId
import com.valsanor.composeuicomponents.focus.focusId
import com.valsanor.composeuicomponents.text.HeadingSmall

import philo.tilesdomain.ErrorRetryButton

@Composable
fun TilePageError(
    modifier: Modifier = Modifier,
    button: ErrorRetryButton?,
    message: String,
    focusId: FocusId,
    onRetryButtonClickAction: (ErrorRetryButton) -> Unit,
) {
    FocusContainer(
        getDefaultFocusId = { TilePageErrorFocusIds.retryButton },
        focusId = focusId,
        modifier = modifier.fillMaxSize()
    ) {
        // Fills the container and centers on both axes, so the message and button sit together in
        // the middle of the page.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeadingSmall(text = message, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(20.dp))
            // With no button, only the message and the 20 dp spacer are shown, and nothing inside
            // takes focus.
            if (button != null) {
                val focusRequester = FocusRequester()
                TvButton(
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .focusId(TilePageErrorFocusIds.retryButton)
                        // Keep focus pinned on the retry button
                        .focusProperties {
                            up = FocusRequester.Cancel
                            left = FocusRequester.Cancel
                            right = FocusRequester.Cancel
                            next = FocusRequester.Cancel
                            down = FocusRequester.Cancel
                        },
                    onClickAction = { onRetryButtonClickAction(button) },
                    text = button.label,
                ) {
                }
                // Keyed on a constant, so focus is requested once when the button first enters
                // composition, not again on each recomposition.
                LaunchedEffect(key1 = true) {
                    focusRequester.requestFocus()
                }
            }
        }
    }
}
