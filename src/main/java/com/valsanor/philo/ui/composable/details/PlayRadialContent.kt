/*
 * Draws the play radial from the button's status indicator; the focus flag comes from the caller
 * and is not tracked here.
 */
package com.valsanor.philo.ui.composable.details

import androidx.compose.runtime.Composable

import com.valsanor.composeuicomponents.PlayRadial

import philo.tilesdomain.PlayButton

@Composable
internal fun PlayRadialContent(playRadial: PlayButton, focused: Boolean) {
    PlayRadial(
        indicator = playRadial.playStatusIndicator,
        isFocused = focused
    )
}
