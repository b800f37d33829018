/*
 * Pairs a product id with the kind of rule that applies.
 */
package com.valsanor.clientcommon.page.repository.model

data class ProductRule(
    val productId: String,
    val type: ProductRuleType
)
