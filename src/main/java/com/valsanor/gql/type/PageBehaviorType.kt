/*
 * Maps a GraphQL enum of page refresh triggers onto Kotlin constants, with UNKNOWN__ catching any
 * raw string the client does not recognize. The companion holds the schema-side EnumType, the list
 * of real values, and a lookup from raw strings.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class PageBehaviorType(val rawValue: String) {
  REFRESH_ON_CHANNEL_FAVORITE("REFRESH_ON_CHANNEL_FAVORITE"),
  REFRESH_ON_PLAYBACK("REFRESH_ON_PLAYBACK"),
  REFRESH_ON_SEARCH("REFRESH_ON_SEARCH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "PageBehaviorType",
      listOf(
        "REFRESH_ON_CHANNEL_FAVORITE",
        "REFRESH_ON_PLAYBACK",
        "REFRESH_ON_SEARCH"
      )
    )

    val knownEntries: List<PageBehaviorType>
      get() = listOf(
        REFRESH_ON_CHANNEL_FAVORITE,
        REFRESH_ON_PLAYBACK,
        REFRESH_ON_SEARCH
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<PageBehaviorType> = knownEntries.toTypedArray()

    /**
     * Compares rawValue exactly and case-sensitively, so "refresh_on_search" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PageBehaviorType = PageBehaviorType.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
