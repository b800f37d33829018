/*
 * Stops downward focus at the last filter row by setting down to Cancel there. For example, with
 * three items, index 2 is cancelled and indexes 0 and 1 keep Default.
 */
package com.valsanor.composeuicomponents.button

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import philo.tilesdomain.Filter

internal class SidebarPanelTvFocusDownLambda(private val index: Int, private val items: Array<Filter>): (FocusProperties) -> Unit {
    override fun invoke(it: FocusProperties) {
        it.down = if (index == items.size - 1) FocusRequester.Cancel else FocusRequester.Default
    }
}
