package com.valsanor.philo.billing.repository

import com.amazon.device.iap.billingclient.api.Purchase

/**
 * Provider is always AMAZON.
 */
internal data class AmazonPurchase(val purchase: Purchase) : SubscriptionPurchase(
  SubscriptionProvider.AMAZON
  )
