/*
 * Bundles nullable asset metadata with an action bar as one immutable value for the overlay's
 * action row.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.philo.playerCranston.ui.composable.ControlsActionBar

import philo.player.overlay.state.ControlsAssetMetadata

data class ControlsOverlayActionRow(
    val assetMetadata: ControlsAssetMetadata?,
    val controlsActionBar: ControlsActionBar
)
