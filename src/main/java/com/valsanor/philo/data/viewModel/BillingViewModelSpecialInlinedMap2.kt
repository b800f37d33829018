/*
 * String flow over an untyped upstream; each collect routes values through
 * BillingViewModelSpecialInlinedMap2Collector, handing it the view model for string lookup.
 */
package com.valsanor.philo.data.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BillingViewModelSpecialInlinedMap2(private val upstream: Flow<Any?>,
  private val model: BillingViewModel) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    upstream.collect(BillingViewModelSpecialInlinedMap2Collector(collector, model))
  }
}
