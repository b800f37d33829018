/*
 * Holds an offer token together with its list of pricing phases.
 */
package com.valsanor.philo.billing.repository

internal data class Offer(
    val offerToken: String,
    val pricingPhases: List<PricingData>
)
