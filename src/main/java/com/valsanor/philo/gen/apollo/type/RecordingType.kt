/*
 * Enum of RecordingType values with no known members, only the UNKNOWN__ fallback, plus the schema
 * value list and lookup by raw string.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class RecordingType(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("RecordingType", listOf())

    val knownEntries: List<RecordingType>
      get() = listOf()

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<RecordingType> = knownEntries.toTypedArray()

    /**
     * With no known entries, any input such as "SERIES" resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RecordingType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
