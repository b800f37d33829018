/*
 * Mirrors the schema enum ShowType with SHOW and MOVIE, plus UNKNOWN__ for any other raw value.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class ShowType(val rawValue: String) {
  SHOW("SHOW"),
  MOVIE("MOVIE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ShowType",
      listOf(
        "SHOW",
        "MOVIE"
      )
    )

    val knownEntries: List<ShowType>
      get() = listOf(
        SHOW,
        MOVIE
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<ShowType> = knownEntries.toTypedArray()

    /**
     * Exact match: "MOVIE" gives MOVIE, while "Movie" or a new server value gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ShowType = ShowType.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
