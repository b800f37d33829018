/*
 * Relays each Boolean from a collected flow to the fragment's cross-device visibility handler.
 */
package com.valsanor.philo.playerCranston.ui

import kotlinx.coroutines.flow.FlowCollector

internal class CrossDeviceVisibilityCollector(
    private val fragment: TvPlayerControlsFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.handleCrossDeviceVisibility(value)
    }
}
