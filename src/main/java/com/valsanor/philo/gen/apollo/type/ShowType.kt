/*
 * Enum of the show kinds SHOW and MOVIE plus UNKNOWN__, with the schema value list, the known
 * entries and a raw-string lookup.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class ShowType(
  val rawValue: String,
) {
  SHOW("SHOW"),

  MOVIE("MOVIE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ShowType", listOf("SHOW", "MOVIE"))

    val knownEntries: List<ShowType>
      get() = listOf(SHOW, MOVIE)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ShowType> = knownEntries.toTypedArray()

    /**
     * The match is case-sensitive and exact: "MOVIE" gives MOVIE, and "Movie" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ShowType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
