/*
 * Collects the view model's panel-state flow as Compose state and hands each emitted value to
 * TvMoreInfoPanel, so the panel recomposes on every emission.
 */
package com.valsanor.philo.playerCranston.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment

import com.valsanor.philo.playerCranston.viewModel.PlayerActivityViewModel

import philo.player.overlay.state.MoreInfoPanelState

/**
 * Initial state shown until the view model's panel state flow emits.
 */
val emptyPanel = MoreInfoPanelState(null, null, emptyArray(), null, null, null, null, "")

@Composable
fun TvMoreInfoDrawer(viewModel: PlayerActivityViewModel) {
    val moreInfoPanelState = viewModel.moreInfoPanelStateFlo.collectAsState(emptyPanel)
    // CenterEnd pins the panel to the vertical middle of the trailing edge, which is the right
    // side in left-to-right layouts.
    Box(contentAlignment = Alignment.CenterEnd) {
        TvMoreInfoPanel(uiState = moreInfoPanelState.value)
    }
}
