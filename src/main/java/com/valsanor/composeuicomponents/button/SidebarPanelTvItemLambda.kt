/*
 * Renders a sidebar heading as a lazy list item: a LabelMedium with the given text and modifier,
 * followed by an 8 dp spacer.
 */
package com.valsanor.composeuicomponents.button

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valsanor.composeuicomponents.text.LabelMedium

internal class SidebarPanelTvItemLambda(private val modifier: Modifier, private val text: String): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(it: LazyItemScope) {
        LabelMedium(
            text = text,
            modifier = modifier
        )
        // Gives the heading the same 8 dp gap below it that each filter row has.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
