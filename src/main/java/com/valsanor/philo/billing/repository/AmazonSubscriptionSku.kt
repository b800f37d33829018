/*
 * An available product that carries the BillingFlowParams needed to launch its Amazon purchase.
 */
package com.valsanor.philo.billing.repository

import com.amazon.device.iap.billingclient.api.BillingFlowParams

class AmazonSubscriptionSku(
  pp: PricingPlan,
  val billingFlowParams: BillingFlowParams
) : SubscriptionProduct.AvailableProduct(pp)
