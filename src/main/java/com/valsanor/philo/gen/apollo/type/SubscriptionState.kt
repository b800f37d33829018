/*
 * Enum of nine lowercase subscription states, from blocked to regular, plus UNKNOWN__, with the
 * schema list, the known entries and a case-sensitive lookup.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionState(
  val rawValue: String,
) {
  blocked("blocked"),

  lapsed("lapsed"),

  delinquent("delinquent"),

  /**
   * The raw value keeps its underscores, so "delinquent_no_access" is a separate state from
   * "delinquent".
   */
  delinquent_no_access("delinquent_no_access"),

  deactivated("deactivated"),

  known("known"),

  curious("curious"),

  departing("departing"),

  regular("regular"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SubscriptionState", listOf("blocked", "lapsed", "delinquent", "delinquent_no_access", "deactivated", "known", "curious", "departing", "regular"))

    /**
     * Leaves out UNKNOWN__ and builds a new list on each access.
     */
    val knownEntries: List<SubscriptionState>
      get() = listOf(blocked, lapsed, delinquent, delinquent_no_access, deactivated, known, curious, departing, regular)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<SubscriptionState> = knownEntries.toTypedArray()

    /**
     * Only the full string matches: "delinquent" gives delinquent, and "Delinquent" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SubscriptionState = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
