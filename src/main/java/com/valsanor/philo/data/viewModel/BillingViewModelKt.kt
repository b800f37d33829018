/*
 * Top-level helpers for the billing view model: one sends a purchase-start analytics event with
 * fixed sku and provider values, and one extension picks a subscription offer from the user's
 * state by trial eligibility.
 */
package com.valsanor.philo.data.viewModel

import com.valsanor.core.analytics.Analytics
import com.valsanor.core.analytics.events.payment.PaymentProviderPurchaseStart
import com.valsanor.philo.billing.repository.SubscriptionOffer
import com.valsanor.philo.subscription.UserSubscriptionStore
import com.valsanor.philo.subscription.isTrialAvailable

private const val PHONE_NUMBER: String = "phone_number"

private const val EMAIL: String = "email"

private const val PURCHASE_START_VIEW_ACCOUNT: String = "viewAccount"

private const val SUBSCRIPTION_PROVIDER_PHILO: String = "philo"

internal fun reportPurchaseStartEvent(analytics: Analytics) {
  analytics.track(
      PaymentProviderPurchaseStart().apply {
        sku = PURCHASE_START_VIEW_ACCOUNT
        providerName = SUBSCRIPTION_PROVIDER_PHILO
      })
}

// Picks the first offer whose trial kind matches the user's trial eligibility
internal fun UserSubscriptionStore.UserSubscriptionState.toSubscriptionOffer() = if (isTrialAvailable) {
  // A null offer list gives null; a non-null list without a matching offer makes first throw
  // NoSuchElementException.
  subscriptionState.subscriptionOffers?.first { it is SubscriptionOffer.WithTrial }
} else {
  subscriptionState.subscriptionOffers?.first { it is SubscriptionOffer.WithoutTrial }
}
