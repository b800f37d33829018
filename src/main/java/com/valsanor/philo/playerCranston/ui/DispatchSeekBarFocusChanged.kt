/*
 * Turns a seek bar focus change into a controls overlay action on the activity view model, naming
 * the seek bar as the focused component.
 */
package com.valsanor.philo.playerCranston.ui

import philo.player.overlay.actions.ControlsOverlayV2Action
import philo.shared.ControlsOverlayComponent

// Only gaining focus is reported; losing it is ignored.
internal fun TvPlayerControlsFragment.dispatchSeekBarFocusChanged(hasFocus: Boolean) {
    if (hasFocus) {
        activityViewModel.dispatchControlsOverlayAction(
            ControlsOverlayV2Action.ControlsOverlayFocusChanged(
                ControlsOverlayComponent.SEEK_BAR
            )
        )
    }
}
