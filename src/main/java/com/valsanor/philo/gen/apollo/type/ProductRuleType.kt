/*
 * Enum of the product rule kinds PLAN, ADD_ON and FEATURE plus UNKNOWN__, with the schema value
 * list and a raw-string lookup.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class ProductRuleType(
  val rawValue: String,
) {
  PLAN("PLAN"),

  ADD_ON("ADD_ON"),

  FEATURE("FEATURE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ProductRuleType", listOf("PLAN", "ADD_ON", "FEATURE"))

    val knownEntries: List<ProductRuleType>
      get() = listOf(PLAN, ADD_ON, FEATURE)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ProductRuleType> = knownEntries.toTypedArray()

    /**
     * For example, "ADD_ON" gives ADD_ON, but "ADDON" matches nothing and gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProductRuleType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
