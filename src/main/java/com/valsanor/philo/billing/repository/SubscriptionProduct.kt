/*
 * Models a product that is either priced by a plan or unavailable.
 */
package com.valsanor.philo.billing.repository

sealed interface SubscriptionProduct {
    open class AvailableProduct(val pricingPlan: PricingPlan) : SubscriptionProduct
    object NotAvailable : SubscriptionProduct
}
