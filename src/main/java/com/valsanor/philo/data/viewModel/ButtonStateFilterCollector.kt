/*
 * Passes only PurchaseButtonState values from a BillingButtonState stream to the wrapped collector
 * and drops every other subtype; ButtonStateFilterFlow creates one per collection.
 */
package com.valsanor.philo.data.viewModel

import com.valsanor.philo.billing.BillingButtonState

import kotlinx.coroutines.flow.FlowCollector

internal class ButtonStateFilterCollector(
    private val downstream: FlowCollector<BillingButtonState.PurchaseButtonState>
) : FlowCollector<BillingButtonState> {
    override suspend fun emit(value: BillingButtonState) {
        (value as? BillingButtonState.PurchaseButtonState)?.let {
            downstream.emit(it)
        }
    }
}
