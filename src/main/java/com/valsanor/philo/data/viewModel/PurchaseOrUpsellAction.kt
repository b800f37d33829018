/*
 * Callback that sends the captured product to the view model's upsell handler or to its purchase
 * handler, chosen by a flag fixed at construction.
 */
package com.valsanor.philo.data.viewModel

import com.valsanor.philo.billing.repository.SubscriptionProduct

private class PurchaseOrUpsellAction(
    private val model: BillingViewModel,
    private val isUpsellInProgress: Boolean,
    private val subscription: SubscriptionProduct,
) : () -> Unit {
    override fun invoke() {
        // This is reported before the branch, so both the upsell and purchase paths log the start
        // event.
        reportPurchaseStartEvent(model.analytics)
        if (isUpsellInProgress) {
            model.upsellActionHandler(subscription)
        } else {
            model.purchaseActionHandler(subscription)
        }
    }
}
