/*
 * Turns a Boolean stream into View visibility ints; every collect subscribes upstream anew through
 * VisibilityCollector.
 */
package com.valsanor.philo.playerCranston.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityFlow(private val upstream: Flow<Boolean>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(VisibilityCollector(collector))
    }
}
