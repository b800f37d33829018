/*
 * Turns each emitted CaptionsSettings value into its enabledByApp flag and forwards that flag to
 * the wrapped Boolean collector.
 */
package com.valsanor.core.playerCranston.repository

import com.valsanor.core.CaptionsSettings

import kotlinx.coroutines.flow.FlowCollector

class CaptionsEnabledCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a CaptionsSettings makes this cast throw ClassCastException.
        collector.emit((value as CaptionsSettings).enabledByApp)
    }
}
