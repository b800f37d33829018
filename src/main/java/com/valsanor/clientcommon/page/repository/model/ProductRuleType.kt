/*
 * Kinds of product rule; UNKNOWN receives names that match no other entry.
 */
package com.valsanor.clientcommon.page.repository.model

enum class ProductRuleType {
    PLAN,
    ADD_ON,
    FEATURE,
    UNKNOWN
}
