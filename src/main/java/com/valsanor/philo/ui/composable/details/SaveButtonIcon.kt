/*
 * Draws the save button's icon, choosing the focused or unfocused variant from a focus state, and
 * shows a dots animation instead of an icon while it is loading.
 */
package com.valsanor.philo.ui.composable.details

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import androidx.tv.material3.Icon

import com.valsanor.philo.ui.composable.animation.DotsLoadingAnimation
import com.valsanor.philo.ui.composable.theme.provideIconResource

import philo.tilesdomain.SaveButton
import philo.tilesdomain.TilesButtonIconType

@Composable
internal fun SaveButtonIcon(
    saveButton: SaveButton,
    saveButtonFocused: State<Boolean>
) {
    // Reading the state here makes this composable recompose whenever focus flips.
    val image = if (saveButtonFocused.value) saveButton.focusedIcon else saveButton.unFocusedIcon
    // A null icon for the current focus state renders nothing.
    image?.let { buttonType ->
        if (buttonType == TilesButtonIconType.LOADING) {
            DotsLoadingAnimation()
        } else {
            Icon(
                painter = painterResource(id = provideIconResource(buttonType)),
                contentDescription = saveButton.accessibilityText,
                tint = LocalContentColor.current
            )
        }
    }
}
