/*
 * Adapts a flow collector so that each emitted value is passed through the renderer's toIntent and
 * the result is emitted downstream.
 */
package com.valsanor.clientcommon.shared.mvi

import kotlinx.coroutines.flow.FlowCollector

class MviRendererSpecialInlinedMap1_2<T : Any>(
        private val downstream: FlowCollector<Any?>,
        private val renderer: MviRenderer<*, T, *>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) = downstream.emit(renderer.toIntent(value as T))

}
