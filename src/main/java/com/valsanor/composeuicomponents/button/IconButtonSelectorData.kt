/*
 * Holds one state's icon resource, its content description and a label.
 */
package com.valsanor.composeuicomponents.button

import androidx.annotation.DrawableRes

data class IconButtonSelectorData(
    @DrawableRes val iconId: Int,
    val iconContentDescription: String,
    val label: String,
)
