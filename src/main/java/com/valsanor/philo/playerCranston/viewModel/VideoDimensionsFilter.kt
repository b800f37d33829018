/*
 * Drops video dimensions that have a zero side before passing them on.
 */
package com.valsanor.philo.playerCranston.viewModel

import com.valsanor.core.playerCranston.repository.VideoDimensionsRepository.VideoDimensions
import kotlinx.coroutines.flow.FlowCollector

class VideoDimensionsFilter(private val collector: FlowCollector<VideoDimensions>) : FlowCollector<VideoDimensions> {
    override suspend fun emit(value: VideoDimensions) {
        // Either side being zero, as in 1920x0, skips the value; negative sizes still pass because
        // only zero is checked.
        if (value.height != 0 && value.width != 0) {
            collector.emit(value)
        }
    }
}
