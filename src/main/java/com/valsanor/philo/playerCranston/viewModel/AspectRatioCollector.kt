/*
 * Turns each video dimensions value into a Float display aspect ratio and emits it downstream, one
 * output per input.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.core.playerCranston.repository.VideoDimensionsRepository.VideoDimensions

import kotlinx.coroutines.flow.FlowCollector

internal class AspectRatioCollector(
    private val collector: FlowCollector<Float>
) :
    FlowCollector<VideoDimensions> {

    override suspend fun emit(value: VideoDimensions) {
        // Display aspect ratio, corrected for non-square pixels
        collector.emit((value.width * value.pixelWidthHeightRatio) / value.height)
    }
}
