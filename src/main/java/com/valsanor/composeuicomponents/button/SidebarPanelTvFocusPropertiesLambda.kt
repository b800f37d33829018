/*
 * Wraps a caller-supplied focus-properties function in a class and forwards each invocation to it
 * unchanged.
 */
package com.valsanor.composeuicomponents.button

import androidx.compose.ui.focus.FocusProperties

internal class SidebarPanelTvFocusPropertiesLambda(private val itemsFocusPropertiesScope: (FocusProperties) -> Unit): (FocusProperties) -> Unit {
    override fun invoke(it: FocusProperties) {
        itemsFocusPropertiesScope(it)
    }
}
