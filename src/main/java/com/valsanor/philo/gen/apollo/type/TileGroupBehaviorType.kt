/*
 * Enum of the eight tile group behaviours the schema defines, each holding its wire string in
 * rawValue, plus UNKNOWN__ as the client-side fallback for any other string.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class TileGroupBehaviorType(
  val rawValue: String,
) {
  DISABLE_DIM("DISABLE_DIM"),

  DISABLE_LIVE_TAG("DISABLE_LIVE_TAG"),

  ENABLE_KW_REMOVE("ENABLE_KW_REMOVE"),

  ENSURE_ALL_PLAYABLE("ENSURE_ALL_PLAYABLE"),

  REFRESH_ON_ANY_PLAYBACK("REFRESH_ON_ANY_PLAYBACK"),

  REFRESH_ON_CHANNEL_FAVORITE("REFRESH_ON_CHANNEL_FAVORITE"),

  REFRESH_ON_SEARCH("REFRESH_ON_SEARCH"),

  REFRESH_ON_SHOW_FOLLOW("REFRESH_ON_SHOW_FOLLOW"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the eight schema names only; UNKNOWN__ is left out here and in knownEntries.
     */
    val type: EnumType = EnumType("TileGroupBehaviorType", listOf("DISABLE_DIM", "DISABLE_LIVE_TAG", "ENABLE_KW_REMOVE", "ENSURE_ALL_PLAYABLE", "REFRESH_ON_ANY_PLAYBACK", "REFRESH_ON_CHANNEL_FAVORITE", "REFRESH_ON_SEARCH", "REFRESH_ON_SHOW_FOLLOW"))

    /**
     * The getter builds a new list on every read.
     */
    val knownEntries: List<TileGroupBehaviorType>
      get() = listOf(DISABLE_DIM, DISABLE_LIVE_TAG, ENABLE_KW_REMOVE, ENSURE_ALL_PLAYABLE, REFRESH_ON_ANY_PLAYBACK, REFRESH_ON_CHANNEL_FAVORITE, REFRESH_ON_SEARCH, REFRESH_ON_SHOW_FOLLOW)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<TileGroupBehaviorType> = knownEntries.toTypedArray()

    /**
     * Scans all entries, UNKNOWN__ included, for an exact, case-sensitive match; for example
     * "REFRESH_ON_SEARCH" gives REFRESH_ON_SEARCH, while "GRID" matches nothing and gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TileGroupBehaviorType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
