/*
 * Int flow over an untyped upstream; each collect passes upstream values through
 * BillingViewModelSpecialInlinedMap1Collector to the downstream collector.
 */
package com.valsanor.philo.data.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BillingViewModelSpecialInlinedMap1(private val upstream: Flow<Any?>) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    upstream.collect(BillingViewModelSpecialInlinedMap1Collector(collector))
  }
}
