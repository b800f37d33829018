/*
 * Converts each upstream number to Float, rescales it with the view model's
 * closedCaptionScaleWithFudgeFactor, and emits the result downstream.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class ClosedCaptionScaleCollector<T>(
    private val collector: FlowCollector<Float>,
    private val model: PlayerActivityViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(model.closedCaptionScaleWithFudgeFactor((value as Number).toFloat()))
    }
}
