package com.valsanor.philo.billing.repository

/**
 * @property subscriptionProvider - The subscription provider for this purchase.
 */
sealed class SubscriptionPurchase(val subscriptionProvider: SubscriptionProvider)
