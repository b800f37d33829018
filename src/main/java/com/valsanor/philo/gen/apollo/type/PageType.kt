/*
 * Enum of the thirteen page kinds, from HOME to TILE_GROUP, plus UNKNOWN__; the companion keeps
 * the schema value list, the known entries and a string lookup.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class PageType(
  val rawValue: String,
) {
  HOME("HOME"),

  GUIDE("GUIDE"),

  TOP("TOP"),

  SAVED("SAVED"),

  SEARCH("SEARCH"),

  RECENT_SEARCH_RESULTS("RECENT_SEARCH_RESULTS"),

  TRENDING("TRENDING"),

  SHOW("SHOW"),

  EPISODE("EPISODE"),

  PRESENTATION("PRESENTATION"),

  CHANNEL("CHANNEL"),

  COLLECTION_GROUP("COLLECTION_GROUP"),

  TILE_GROUP("TILE_GROUP"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PageType", listOf("HOME", "GUIDE", "TOP", "SAVED", "SEARCH", "RECENT_SEARCH_RESULTS", "TRENDING", "SHOW", "EPISODE", "PRESENTATION", "CHANNEL", "COLLECTION_GROUP", "TILE_GROUP"))

    /**
     * Built again on each access; holds the same thirteen constants as the schema list, without
     * UNKNOWN__.
     */
    val knownEntries: List<PageType>
      get() = listOf(HOME, GUIDE, TOP, SAVED, SEARCH, RECENT_SEARCH_RESULTS, TRENDING, SHOW, EPISODE, PRESENTATION, CHANNEL, COLLECTION_GROUP, TILE_GROUP)

    /**
     * Returns a new array copy of knownEntries, so changing it has no effect on later calls.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<PageType> = knownEntries.toTypedArray()

    /**
     * "RECENT_SEARCH_RESULTS" gives that constant, while "home" gives UNKNOWN__ because the match
     * is case-sensitive.
     */
    fun safeValueOf(rawValue: String): PageType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
