/*
 * Mirrors the schema enum PageType: thirteen known values, listed in the same order in the schema
 * list and in knownEntries, plus UNKNOWN__ for values this client does not know.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class PageType(val rawValue: String) {
  CHANNEL("CHANNEL"),
  HOME("HOME"),
  GUIDE("GUIDE"),
  TOP("TOP"),
  RECENT_SEARCH_RESULTS("RECENT_SEARCH_RESULTS"),
  SAVED("SAVED"),
  SEARCH("SEARCH"),
  SHOW("SHOW"),
  EPISODE("EPISODE"),
  PRESENTATION("PRESENTATION"),
  TILE_GROUP("TILE_GROUP"),
  TRENDING("TRENDING"),
  COLLECTION_GROUP("COLLECTION_GROUP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds only the raw names and leaves out UNKNOWN__, as knownEntries does.
     */
    val type: EnumType = EnumType(
      "PageType",
      listOf(
        "CHANNEL",
        "HOME",
        "GUIDE",
        "TOP",
        "RECENT_SEARCH_RESULTS",
        "SAVED",
        "SEARCH",
        "SHOW",
        "EPISODE",
        "PRESENTATION",
        "TILE_GROUP",
        "TRENDING",
        "COLLECTION_GROUP"
      )
    )

    val knownEntries: List<PageType>
      get() = listOf(
        CHANNEL,
        HOME,
        GUIDE,
        TOP,
        RECENT_SEARCH_RESULTS,
        SAVED,
        SEARCH,
        SHOW,
        EPISODE,
        PRESENTATION,
        TILE_GROUP,
        TRENDING,
        COLLECTION_GROUP
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    /**
     * Array form of knownEntries, so it also lacks UNKNOWN__.
     */
    fun knownValues(): Array<PageType> = knownEntries.toTypedArray()

    /**
     * Walks the entries in declaration order and returns the first exact match:
     * "RECENT_SEARCH_RESULTS" gives that constant, while "recent_search_results" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PageType = PageType.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
