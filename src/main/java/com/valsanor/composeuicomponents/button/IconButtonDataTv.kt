/*
 * Models an icon as one of two sealed variants: a drawable resource with description, tint flag
 * and modifier, or composable content.
 */
package com.valsanor.composeuicomponents.button

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

sealed class IconButtonDataTv {
    data class IconButtonDataTvDrawable(
        @DrawableRes val iconId: Int,
        val iconContentDescription: String,
        val applyTint: Boolean = true,
        val modifier: Modifier = Modifier,
    ) : IconButtonDataTv()

    /**
     * The icon lambda is given a focus flag, so one lambda can draw both states.
     */
    data class IconButtonDataTvComposable(
        val icon: @Composable (isFocused: Boolean) -> Unit,
    ) : IconButtonDataTv()
}
