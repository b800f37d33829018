/*
 * Pairs an optional active purchase with the offers to present.
 */
package com.valsanor.philo.billing.repository

data class PurchasesAndOffers(val activePurchase: SubscriptionPurchase?, val offers: List<SubscriptionOffer>)
