/*
 * Maps the FastPlanState schema enum to Kotlin constants whose names are lowercase, matching the
 * wire strings exactly; UNKNOWN__ covers any other value.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class FastPlanState {
  enrolled,
  unenrolled,
  preenrolled,
  /**
   *  Auto generated constant for unknown enum values
   */
  UNKNOWN__;

  /**
   * Each raw string equals the constant's lowercase name; UNKNOWN__ is the only uppercase one.
   */
  val rawValue: String
    get() = when(this) {
        enrolled -> "enrolled"
        unenrolled -> "unenrolled"
        preenrolled -> "preenrolled"
        UNKNOWN__ -> "UNKNOWN__"
    }

  companion object {
    val knownEntries: List<FastPlanState>
      get() = listOf(
        enrolled,
        unenrolled,
        preenrolled,
      )

    val type: EnumType = EnumType(
      name = "FastPlanState",
        values = listOf("enrolled", "unenrolled", "preenrolled")
    )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression =
    "this.knownEntries"))
    fun knownValues(): Array<FastPlanState> = knownEntries.toTypedArray()

    /**
     * The match is case-sensitive, so "enrolled" gives enrolled, while "ENROLLED" or any unlisted
     * string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FastPlanState = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
