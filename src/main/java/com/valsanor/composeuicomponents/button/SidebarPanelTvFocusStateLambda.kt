package com.valsanor.composeuicomponents.button

import androidx.compose.ui.focus.FocusState
import com.valsanor.composeuicomponents.focus.FocusSaver
import philo.tilesdomain.Filter
import philo.tilesdomain.SelectFilterAction

internal class SidebarPanelTvFocusStateLambda(private val onFilterSelected: (SelectFilterAction) -> Unit, private val filterItem: Filter, private val clearLastFocusChild: Boolean, private val focusSaver: FocusSaver?): (FocusState) -> Unit {
    /**
     * Ignores the FocusState, so every callback dispatches the filter's action.
     */
    override fun invoke(it: FocusState) {
        onFilterSelected(filterItem.action)
        // The action is dispatched before clearing; a null saver skips clearing.
        if (clearLastFocusChild) {
            focusSaver?.clearLastFocusedChild()
        }
    }
}
