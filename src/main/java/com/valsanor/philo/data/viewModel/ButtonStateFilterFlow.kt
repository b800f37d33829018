/*
 * Cold flow that narrows upstream BillingButtonState values to PurchaseButtonState; each collect
 * call collects upstream anew through its own ButtonStateFilterCollector, so collectors share no
 * state.
 */
package com.valsanor.philo.data.viewModel

import com.valsanor.philo.billing.BillingButtonState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ButtonStateFilterFlow(
    private val upstream: Flow<BillingButtonState>
) : Flow<BillingButtonState.PurchaseButtonState> {
    override suspend fun collect(
        collector: FlowCollector<BillingButtonState.PurchaseButtonState>
    ) {
        upstream.collect(ButtonStateFilterCollector(collector))
    }
}
