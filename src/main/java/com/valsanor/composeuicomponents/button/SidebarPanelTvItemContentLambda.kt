/*
 * Renders one filter row of a sidebar lazy list: a FilterItem followed by an 8 dp spacer. The
 * filter comes from casting the element at the given index. Focus behaviour is built from the
 * helper classes: the shared focus-properties function applied to the row modifier, a focus-change
 * handler that selects the filter, and a down-focus rule checked against the separate item array.
 */
package com.valsanor.composeuicomponents.button

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.unit.dp
import com.valsanor.composeuicomponents.focus.FocusSaver
import philo.tilesdomain.Filter
import philo.tilesdomain.SelectFilterAction

internal class SidebarPanelTvItemContentLambda(private val items: Array<Any>, private val itemsFocusPropertiesScope: (FocusProperties) -> Unit, private val onFilterSelected: (SelectFilterAction) -> Unit, private val clearLastFocusChild: Boolean, private val focusSaver: FocusSaver?, private val item: Array<Filter>): @Composable (LazyItemScope, Int) -> Unit{
    @Composable
    override fun invoke(it: LazyItemScope, index: Int) {
        // Every element of items at a rendered index must be a Filter, or this cast throws
        // ClassCastException.
        val filterItem: Filter = items[index] as Filter
        // Keyed on the function, so the wrapper is rebuilt only when the caller passes a different
        // function instance.
        val focusPropertiesScope = remember(itemsFocusPropertiesScope) {
            SidebarPanelTvFocusPropertiesLambda(itemsFocusPropertiesScope)
        }
        FilterItem(
            isActive = filterItem.isApplied,
            name = filterItem.name,
            modifier = Modifier
                .focusProperties(focusPropertiesScope),
            onFocusChangedAction = SidebarPanelTvFocusStateLambda(onFilterSelected, filterItem, clearLastFocusChild, focusSaver),
            buttonFocusPropertiesScope = SidebarPanelTvFocusDownLambda(index, item)
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}
