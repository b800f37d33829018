/*
 * Converts each billing button state into a View visibility constant and hands it to the
 * downstream collector.
 */
package com.valsanor.philo.data.viewModel

import android.view.View

import com.valsanor.philo.billing.BillingButtonState
import com.valsanor.philo.billing.ButtonState

import kotlinx.coroutines.flow.FlowCollector

internal class ButtonStateMapCollector(
    private val downstream: FlowCollector<Int>,
): FlowCollector<BillingButtonState> {
    // Maps the purchase button state to a view visibility: gone while disabled.
    override suspend fun emit(value: BillingButtonState) {
        // The cast is unchecked, so every value must already be a PurchaseButtonState, for example
        // after ButtonStateFilterFlow; any other subtype throws ClassCastException here.
        val visibility = (value as BillingButtonState.PurchaseButtonState).buttonState
            .let {
                when (it) {
                    ButtonState.Disabled -> View.GONE
                    else -> View.VISIBLE
                }
            }
        downstream.emit(visibility)
    }
}
