/*
 * Lists the actions a paywall can raise as a sealed hierarchy; the three purchase-related classes
 * each carry the chosen SubscriptionProduct.
 */
package com.valsanor.philo.billing

import com.valsanor.philo.billing.repository.SubscriptionProduct

sealed class PaywallAction {
    class PurchaseSubscription(val subscriptionProduct: SubscriptionProduct) :
        PaywallAction()

    class PurchaseWithTrial(val subscriptionProduct: SubscriptionProduct) :
        PaywallAction()

    class LegacyToCorePlanChange(val subscriptionProduct: SubscriptionProduct) :
        PaywallAction()

    object StarTrial : PaywallAction()
    /**
     * The only data class here, so two logins with equal token, ident and identType compare equal;
     * token may be null.
     */
    data class LoginUserWithToken(val token: String?, val ident: String, val identType: String) :
        PaywallAction()

    object SendAccountLink : PaywallAction()

    object InitializeWebPayment : PaywallAction()
    object BackToPhiloFree : PaywallAction()
}
