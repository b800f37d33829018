/*
 * Maps each upstream Boolean to a View visibility constant: true becomes VISIBLE and false becomes
 * GONE, never INVISIBLE.
 */
package com.valsanor.philo.playerCranston.viewModel

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityCollector<T>(private val collector: FlowCollector<Int>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(if (value as Boolean) View.VISIBLE else View.GONE)
    }
}
