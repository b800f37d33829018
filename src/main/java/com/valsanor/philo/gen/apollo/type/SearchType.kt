/*
 * Maps the schema's SearchType enum strings to Kotlin constants, with UNKNOWN__ catching any raw
 * value not listed here. The companion exposes the schema description, the known constants and a
 * lenient lookup.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class SearchType(val rawValue: String) {
  CHANNEL("CHANNEL"),
  SHOW("SHOW"),
  MOVIE("MOVIE"),
  SHOW_MOVIE("SHOW_MOVIE"),
  EPISODE("EPISODE"),
  EPISODE_PLAYABLE("EPISODE_PLAYABLE"),
  FRIEND("FRIEND"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the seven schema values; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
      name = "SearchType",
      values = listOf(
        "CHANNEL",
        "SHOW",
        "MOVIE",
        "SHOW_MOVIE",
        "EPISODE",
        "EPISODE_PLAYABLE",
        "FRIEND"
      )
    )

    /**
     * A getter, so each access builds a new list, again without UNKNOWN__.
     */
    val knownEntries: List<SearchType>
      get() = listOf(
        SearchType.CHANNEL,
        SearchType.SHOW,
        SearchType.MOVIE,
        SearchType.SHOW_MOVIE,
        SearchType.EPISODE,
        SearchType.EPISODE_PLAYABLE,
        SearchType.FRIEND
      )

    @Deprecated(message = "Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<SearchType> = knownEntries.toTypedArray()

    /**
     * Compares against every constant's rawValue, so "SHOW" gives SHOW while "show" or any
     * unlisted string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SearchType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
