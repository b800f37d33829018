/*
 * Handles focus changes on a sidebar filter row. Focus losses are ignored. When the row gains
 * focus, the filter's action goes to the selection callback first, and only then is the saved last
 * focused child optionally cleared.
 */
package com.valsanor.composeuicomponents.button

import androidx.compose.ui.focus.FocusState
import com.valsanor.composeuicomponents.focus.FocusSaver
import philo.tilesdomain.Filter
import philo.tilesdomain.SelectFilterAction

internal class SidebarPanelTvFocusStateLambda(private val onFilterSelected: (SelectFilterAction) -> Unit, private val filterItem: Filter, private val clearLastFocusChild: Boolean, private val focusSaver: FocusSaver?): (FocusState) -> Unit {
    /**
     * Dispatches the filter's action only when the row gains focus.
     */
    override fun invoke(it: FocusState) {
        if (!it.isFocused) return
        onFilterSelected(filterItem.action)
        // The clear runs only when both the flag is true and a FocusSaver was supplied; a null
        // saver skips it silently.
        if (clearLastFocusChild) {
            focusSaver?.clearLastFocusedChild()
        }
    }
}
