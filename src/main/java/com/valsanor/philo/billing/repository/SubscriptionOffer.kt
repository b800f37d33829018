package com.valsanor.philo.billing.repository

/**
 * Represent the subscriptionProducts and an indicator to answer the question whether user is
 * eligible for a free trial or not.
 */
sealed class SubscriptionOffer {
  class WithoutTrial(val subscriptionProduct: SubscriptionProduct) : SubscriptionOffer()
  /**
   * Unlike WithoutTrial, this offer's product may be null, so callers must check it first.
   */
  class WithTrial(val subscriptionProduct: SubscriptionProduct?) : SubscriptionOffer()
}
