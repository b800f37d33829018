/*
 * Pairs one Amazon SKU's details with the Offer built from it.
 */
package com.valsanor.philo.billing.repository

import com.amazon.device.iap.billingclient.api.SkuDetails

internal data class AmazonSku(val skuDetails: SkuDetails, val offer: Offer)
