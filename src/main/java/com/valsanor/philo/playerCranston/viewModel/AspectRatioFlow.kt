/*
 * Exposes aspect ratios as a Flow<Float> by collecting the dimensions flow through an
 * AspectRatioCollector.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.core.playerCranston.repository.VideoDimensionsRepository.VideoDimensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AspectRatioFlow(
    private val upstream: Flow<VideoDimensions>
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Each collect call starts a fresh upstream collection, and nothing is cached between
        // collectors.
        upstream.collect(AspectRatioCollector(collector))
    }
}
