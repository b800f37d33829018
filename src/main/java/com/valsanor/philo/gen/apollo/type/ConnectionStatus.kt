/*
 * Maps the ConnectionStatus schema enum, VALID, STALE or MISSING, to Kotlin constants, and sends
 * any unrecognized raw value to UNKNOWN__.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class ConnectionStatus(
  val rawValue: String,
) {
  VALID("VALID"),

  STALE("STALE"),

  MISSING("MISSING"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ConnectionStatus", listOf("VALID", "STALE", "MISSING"))

    /**
     * The getter builds a new list on each read, and knownValues copies that list into a fresh
     * array.
     */
    val knownEntries: List<ConnectionStatus>
      get() = listOf(VALID, STALE, MISSING)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ConnectionStatus> = knownEntries.toTypedArray()

    /**
     * Lookup is case-sensitive, so "STALE" gives STALE but "stale" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ConnectionStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
