package com.valsanor.core.login.model

import com.google.gson.annotations.SerializedName

/**
 * The subscription packages offered to the user; the plan is the first package that has store
 * product ids.
 */
data class BillingPackages(
    @SerializedName("packages") val packages: List<Plan>?
) {
    data class Plan(
        @SerializedName("base_price") val basePrice: Double,
        @SerializedName("price") val price: Double,
        @SerializedName("external_product_ids") val externalProductIds: ExternalProductIds
    )

    data class ExternalProductIds(
        @SerializedName("with_trial") val productIdWithTrial: String,
        @SerializedName("without_trial") val productIdWithoutTrial: String
    )

    fun toPlan(): Plan? = packages?.firstOrNull { it.externalProductIds != null }
}
