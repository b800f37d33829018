/*
 * Focus listener that copies whether the save button is focused into a caller-owned mutable state,
 * so anything reading it recomposes on change.
 */
package com.valsanor.philo.ui.composable.details

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class SaveButtonFocusChanged(private val saveButtonFocused: MutableState<Boolean>) :
    (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        saveButtonFocused.value = focusState.isFocused
    }
}
