/*
 * Turns a string into a ProductRuleType by exact, case-sensitive name match, falling back to
 * UNKNOWN.
 */
@file:JvmName("ProductRuleKt")

package com.valsanor.clientcommon.page.repository.model

fun String.toProductRuleTypeSafe(): ProductRuleType {
    return ProductRuleType.entries.firstOrNull { it.name == this } ?: ProductRuleType.UNKNOWN
}
