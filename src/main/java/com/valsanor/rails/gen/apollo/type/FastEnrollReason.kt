/*
 * Maps the GraphQL enum FastEnrollReason to Kotlin; UNKNOWN__ stands for any raw value the client
 * does not list, so an unknown value parses instead of failing.
 */
package com.valsanor.rails.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class FastEnrollReason(
  val rawValue: String,
) {
  enroll("enroll"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("FastEnrollReason", listOf("enroll"))

    val knownEntries: List<FastEnrollReason>
      get() = listOf(enroll)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<FastEnrollReason> = knownEntries.toTypedArray()

    /**
     * A linear, case-sensitive search over all entries: "enroll" gives enroll, while "Enroll" or
     * "other" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FastEnrollReason = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
