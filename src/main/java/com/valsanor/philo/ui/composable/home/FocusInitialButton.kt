package com.valsanor.philo.ui.composable.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

internal suspend fun focusInitialButton(
    parentFocused: MutableState<Boolean>,
    initialButtonFocusRequester: FocusRequester
) {
    // Move focus to the initial button while the parent holds focus
    if (parentFocused.value) {
        // This throws if the requester is not attached to any focusable node.
        initialButtonFocusRequester.requestFocus()
    }
}
