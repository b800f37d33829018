/*
 * Enum of two TIFType values, CHANNELS and WATCH_NEXT, plus UNKNOWN__, with the schema value list
 * and a raw-string lookup.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class TIFType(
  val rawValue: String,
) {
  CHANNELS("CHANNELS"),

  WATCH_NEXT("WATCH_NEXT"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TIFType", listOf("CHANNELS", "WATCH_NEXT"))

    /**
     * Leaves out UNKNOWN__ and builds a new list on each read.
     */
    val knownEntries: List<TIFType>
      get() = listOf(CHANNELS, WATCH_NEXT)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<TIFType> = knownEntries.toTypedArray()

    /**
     * "WATCH_NEXT" gives WATCH_NEXT, while "watch_next" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TIFType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
