/*
 * Holds a plan's display price, amount in pennies and optional trial days.
 */
package com.valsanor.philo.billing.repository

data class PricingPlan(
    val formattedPrice: String,
    val pricingInPennies: Long,
    val trialDays: Int? = 0
)
