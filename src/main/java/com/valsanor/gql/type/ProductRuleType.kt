/*
 * Mirrors the schema enum ProductRuleType with PLAN, ADD_ON and FEATURE, plus UNKNOWN__ for values
 * this client does not list.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class ProductRuleType(val rawValue: String) {
  PLAN("PLAN"),
  ADD_ON("ADD_ON"),
  FEATURE("FEATURE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ProductRuleType",
      listOf(
        "PLAN",
        "ADD_ON",
        "FEATURE"
      )
    )

    val knownEntries: List<ProductRuleType>
      get() = listOf(
        PLAN,
        ADD_ON,
        FEATURE
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<ProductRuleType> = knownEntries.toTypedArray()

    /**
     * Exact match on rawValue: "ADD_ON" gives ADD_ON, while "ADDON" or "add_on" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProductRuleType = ProductRuleType.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
