/*
 * Pairs Amazon product details with the offers built from them.
 */
package com.valsanor.philo.billing.repository

import com.amazon.device.iap.billingclient.api.ProductDetails

internal data class AmazonProduct(val productDetails: ProductDetails, val offers: List<Offer>)
