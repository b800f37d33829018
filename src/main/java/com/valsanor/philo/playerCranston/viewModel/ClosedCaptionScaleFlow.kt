/*
 * Exposes a Number stream as Float caption scales; every collect subscribes upstream anew and
 * passes values through ClosedCaptionScaleCollector using the same model.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClosedCaptionScaleFlow(
    private val upstream: Flow<Number>,
    private val model: PlayerActivityViewModel
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(
            ClosedCaptionScaleCollector(
                collector,
                model
            )
        )
    }
}
