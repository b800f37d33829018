/*
 * A no-op focus-properties callback object that changes no focus property.
 */
package com.valsanor.composeuicomponents.button

import androidx.compose.ui.focus.FocusProperties

private object FilterItemPreviewLambda: (FocusProperties) -> Unit {
    override fun invoke(t: FocusProperties) = Unit
}
