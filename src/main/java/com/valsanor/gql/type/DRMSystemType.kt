/*
 * Maps the DRMSystemType schema enum to Kotlin constants, with UNKNOWN__ catching any server value
 * outside the three known ones.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class DRMSystemType {
  WIDEVINE,
  PLAYREADY,
  FAIRPLAY,
  /**
   *  Auto generated constant for unknown enum values
   */
  UNKNOWN__;

  val rawValue: String
    get() = when(this) {
        WIDEVINE -> "WIDEVINE"
        PLAYREADY -> "PLAYREADY"
        FAIRPLAY -> "FAIRPLAY"
        UNKNOWN__ -> "UNKNOWN__"
    }

  companion object {
    /**
     * A new list is built on each read; UNKNOWN__ is left out, so it has three entries.
     */
    val knownEntries: List<DRMSystemType>
      get() = listOf(
        WIDEVINE,
        PLAYREADY,
        FAIRPLAY,
      )

    /**
     * The schema value list names only the three known values, without UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "DRMSystemType",
        values = listOf("WIDEVINE", "PLAYREADY", "FAIRPLAY")
    )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression =
    "this.knownEntries"))
    fun knownValues(): Array<DRMSystemType> = knownEntries.toTypedArray()

    /**
     * Matching is exact and case-sensitive, so "widevine" gives UNKNOWN__, as does any unlisted
     * string; because entries includes UNKNOWN__, the input "UNKNOWN__" also returns it.
     */
    fun safeValueOf(rawValue: String): DRMSystemType = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
