/*
 * Pairs the action bar's button selectors with autoplay metadata that may be null.
 */
package com.valsanor.philo.playerCranston.ui.composable

import philo.player.overlay.state.AutoPlayAssetMetadata

data class ControlsActionBar(
    val actionsButtons: List<LabeledIconButtonSelector>,
    val autoPlayMetadata: AutoPlayAssetMetadata?
)
