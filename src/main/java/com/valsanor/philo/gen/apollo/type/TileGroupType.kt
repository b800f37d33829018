/*
 * Enum of the seventeen tile group kinds the schema defines, each carrying its wire string in
 * rawValue, with UNKNOWN__ as the fallback for any string outside them.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class TileGroupType(
  val rawValue: String,
) {
  CHANNEL("CHANNEL"),

  SHOW("SHOW"),

  PLAYABLE("PLAYABLE"),

  GUIDE("GUIDE"),

  COLLECTION("COLLECTION"),

  HERO("HERO"),

  CHANNEL_HERO("CHANNEL_HERO"),

  SHOW_HERO("SHOW_HERO"),

  SHOWINGS("SHOWINGS"),

  WATCH_OPTIONS("WATCH_OPTIONS"),

  WATCH_OPTIONS_PANEL("WATCH_OPTIONS_PANEL"),

  EPISODE_PLAYABLE("EPISODE_PLAYABLE"),

  EPISODE_PLAYABLE_PLACEHOLDER("EPISODE_PLAYABLE_PLACEHOLDER"),

  EPISODE_SCHEDULE("EPISODE_SCHEDULE"),

  EPISODE_EXTRA("EPISODE_EXTRA"),

  COLLECTION_GROUP("COLLECTION_GROUP"),

  POSTER("POSTER"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * This name list must stay in step with the constants and with knownEntries; UNKNOWN__ is
     * absent from both lists.
     */
    val type: EnumType = EnumType("TileGroupType", listOf("CHANNEL", "SHOW", "PLAYABLE", "GUIDE", "COLLECTION", "HERO", "CHANNEL_HERO", "SHOW_HERO", "SHOWINGS", "WATCH_OPTIONS", "WATCH_OPTIONS_PANEL", "EPISODE_PLAYABLE", "EPISODE_PLAYABLE_PLACEHOLDER", "EPISODE_SCHEDULE", "EPISODE_EXTRA", "COLLECTION_GROUP", "POSTER"))

    /**
     * The getter builds a fresh seventeen-element list on each read.
     */
    val knownEntries: List<TileGroupType>
      get() = listOf(CHANNEL, SHOW, PLAYABLE, GUIDE, COLLECTION, HERO, CHANNEL_HERO, SHOW_HERO, SHOWINGS, WATCH_OPTIONS, WATCH_OPTIONS_PANEL, EPISODE_PLAYABLE, EPISODE_PLAYABLE_PLACEHOLDER, EPISODE_SCHEDULE, EPISODE_EXTRA, COLLECTION_GROUP, POSTER)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<TileGroupType> = knownEntries.toTypedArray()

    /**
     * Compares whole strings, so "WATCH_OPTIONS" yields WATCH_OPTIONS and never
     * WATCH_OPTIONS_PANEL. An unrecognised string yields UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): TileGroupType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
