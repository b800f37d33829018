/*
 * Maps the GraphQL enum FastPlanState to Kotlin; any raw value outside its three states becomes
 * UNKNOWN__ instead of failing.
 */
package com.valsanor.rails.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class FastPlanState(
  val rawValue: String,
) {
  enrolled("enrolled"),

  unenrolled("unenrolled"),

  preenrolled("preenrolled"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the three server values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("FastPlanState", listOf("enrolled", "unenrolled", "preenrolled"))

    val knownEntries: List<FastPlanState>
      get() = listOf(enrolled, unenrolled, preenrolled)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<FastPlanState> = knownEntries.toTypedArray()

    /**
     * Case-sensitive match on rawValue: "preenrolled" gives preenrolled, while "Enrolled" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FastPlanState = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
