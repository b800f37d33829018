package com.valsanor.clientcommon.player.store.executors

import com.valsanor.clientcommon.player.store.PlayerStore
import com.valsanor.clientcommon.player.store.kextensions.overlayRequestOrNull

import philo.shared.ControlsOverlayComponent

/**
 * Returns false only when an overlay is present and not AutoPlay, and the seek bar isn't focused.
 * While actively seeking, the seek bar must also be hovered.
 */
internal fun PlayerStore.State.shouldHandleDpadStep(): Boolean {
    val overlayRequest = overlayRequestOrNull
    return if (overlayRequest != null &&
        ((this as? PlayerStore.State.Started)
            ?.takeIf {
                // Outside active seeking, or with no navigation context, this part counts as true.
                it.seekData is PlayerStore.SeekData.ActivelySeeking
            }?.navigationContext?.isSeekBarHovered ?: true) &&
        overlayRequest != PlayerStore.OverlayRequest.AutoPlay &&
        (overlayRequest as? PlayerStore.OverlayRequest.Controls)?.focusedComponent
            .let { focusedComponent ->
                focusedComponent != ControlsOverlayComponent.SEEK_BAR
            }
    ) false
    else true
}
