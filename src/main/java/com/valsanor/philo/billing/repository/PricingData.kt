package com.valsanor.philo.billing.repository

/*
 * Pricing data of an offer token.
 * */
data class PricingData(
    val formattedPrice: String,
    val pricingAmountInPennies: Long,
    val numberOfDaysInBilledPeriod: Int,
    val billingFrequency: Int
)
