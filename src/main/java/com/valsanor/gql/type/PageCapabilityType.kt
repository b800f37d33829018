/*
 * Represents the fifteen page capability flags of a GraphQL enum as Kotlin constants, plus an
 * UNKNOWN__ fallback. Raw strings go through safeValueOf, while the EnumType and knownEntries
 * describe only the fifteen schema values. Adding a value therefore means editing the constant
 * list, the EnumType name list and knownEntries together.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class PageCapabilityType(val rawValue: String) {
  COLLECTION_TILE_GROUPS("COLLECTION_TILE_GROUPS"),
  HERO_PROMOTION("HERO_PROMOTION"),
  MOVIE_SHOWINGS("MOVIE_SHOWINGS"),
  TILE_GROUP_LAYOUT("TILE_GROUP_LAYOUT"),
  GUIDE_FILTERS("GUIDE_FILTERS"),
  GUIDE_FILTERS_V2("GUIDE_FILTERS_V2"),
  STREAM_TILE_GROUPS("STREAM_TILE_GROUPS"),
  GUIDE_RECENT_GROUP("GUIDE_RECENT_GROUP"),
  CHANNELS_TILE_GROUPS("CHANNELS_TILE_GROUPS"),
  SHOW_PAGE_V2("SHOW_PAGE_V2"),
  TILE_GROUP_POSTER_TYPE("TILE_GROUP_POSTER_TYPE"),
  SEARCH_PAGE_RECS("SEARCH_PAGE_RECS"),
  UNIFIED_SHOWS_MOVIES_SEARCH_RESULTS("UNIFIED_SHOWS_MOVIES_SEARCH_RESULTS"),
  COLLECTION_GROUPS("COLLECTION_GROUPS"),
  ONBOARDING_RECOMMENDED_SHOWS("ONBOARDING_RECOMMENDED_SHOWS"),
  /**
   * Sentinel that safeValueOf returns for unmatched strings; it is absent from type and
   * knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "PageCapabilityType",
      listOf(
        "COLLECTION_TILE_GROUPS",
        "HERO_PROMOTION",
        "MOVIE_SHOWINGS",
        "TILE_GROUP_LAYOUT",
        "GUIDE_FILTERS",
        "GUIDE_FILTERS_V2",
        "STREAM_TILE_GROUPS",
        "GUIDE_RECENT_GROUP",
        "CHANNELS_TILE_GROUPS",
        "SHOW_PAGE_V2",
        "TILE_GROUP_POSTER_TYPE",
        "SEARCH_PAGE_RECS",
        "UNIFIED_SHOWS_MOVIES_SEARCH_RESULTS",
        "COLLECTION_GROUPS",
        "ONBOARDING_RECOMMENDED_SHOWS"
      )
    )

    /**
     * A getter, so each read builds a fresh list of the fifteen real constants; UNKNOWN__ is left
     * out.
     */
    val knownEntries: List<PageCapabilityType>
      get() = listOf(
        COLLECTION_TILE_GROUPS,
        HERO_PROMOTION,
        MOVIE_SHOWINGS,
        TILE_GROUP_LAYOUT,
        GUIDE_FILTERS,
        GUIDE_FILTERS_V2,
        STREAM_TILE_GROUPS,
        GUIDE_RECENT_GROUP,
        CHANNELS_TILE_GROUPS,
        SHOW_PAGE_V2,
        TILE_GROUP_POSTER_TYPE,
        SEARCH_PAGE_RECS,
        UNIFIED_SHOWS_MOVIES_SEARCH_RESULTS,
        COLLECTION_GROUPS,
        ONBOARDING_RECOMMENDED_SHOWS
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<PageCapabilityType> = knownEntries.toTypedArray()

    /**
     * Scans entries in declaration order and returns the first exact rawValue match. GUIDE_FILTERS
     * and GUIDE_FILTERS_V2 are distinct strings, so "GUIDE_FILTERS_V2" never resolves to
     * GUIDE_FILTERS, and an unlisted string falls to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PageCapabilityType =
        PageCapabilityType.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
