/*
 * Zero-argument callback that starts a purchase of the captured subscription product through the
 * view model's purchase handler.
 */
package com.valsanor.philo.data.viewModel

import com.valsanor.philo.billing.repository.SubscriptionProduct

private class PurchaseAction(
    private val model: BillingViewModel,
    private val subscription: SubscriptionProduct,
) : () -> Unit {
    override fun invoke() {
        model.purchaseActionHandler(subscription)
    }
}
