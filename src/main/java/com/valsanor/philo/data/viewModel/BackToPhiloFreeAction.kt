/*
 * Zero-argument callback that forwards to the billing view model's backToPhiloFree.
 */
package com.valsanor.philo.data.viewModel

private class BackToPhiloFreeAction(
    private val model: BillingViewModel,
) : () -> Unit {
    override fun invoke() {
        model.backToPhiloFree()
    }
}
