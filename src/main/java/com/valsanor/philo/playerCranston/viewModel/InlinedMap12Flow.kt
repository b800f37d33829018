/*
 * Produces a Boolean flow by collecting a generic upstream through ReceiverConnectedMapCollector,
 * which decides each emitted value.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.valsanor.philo.playerPicker.viewModel.ReceiverConnectedMapCollector

internal class InlinedMap12Flow<T>(
    private val upstream: Flow<T>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ReceiverConnectedMapCollector(collector))
    }
}
