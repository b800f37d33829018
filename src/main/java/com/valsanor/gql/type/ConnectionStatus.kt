/*
 * Mirrors the schema enum ConnectionStatus: the three known values match the schema list, and
 * UNKNOWN__ catches anything else the server sends.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class ConnectionStatus(val rawValue: String) {
  VALID("VALID"),
  STALE("STALE"),
  MISSING("MISSING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ConnectionStatus",
      listOf(
        "VALID",
        "STALE",
        "MISSING"
      )
    )

    /**
     * Leaves out UNKNOWN__ and builds a fresh list on each read.
     */
    val knownEntries: List<ConnectionStatus>
      get() = listOf(
        VALID,
        STALE,
        MISSING
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<ConnectionStatus> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match: "STALE" gives STALE, while "stale" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ConnectionStatus = ConnectionStatus.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
