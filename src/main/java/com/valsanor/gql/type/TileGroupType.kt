/*
 * Mirrors the schema enum TileGroupType: ten known values, listed in the same order in the schema
 * list and in knownEntries, plus UNKNOWN__ for raw values this client does not list.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class TileGroupType(val rawValue: String) {
  HERO("HERO"),
  PLAYABLE("PLAYABLE"),
  SHOW("SHOW"),
  CHANNEL("CHANNEL"),
  COLLECTION("COLLECTION"),
  SHOWINGS("SHOWINGS"),
  GUIDE("GUIDE"),
  POSTER("POSTER"),
  COLLECTION_GROUP("COLLECTION_GROUP"),
  STREAM("STREAM"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "TileGroupType",
      listOf(
        "HERO",
        "PLAYABLE",
        "SHOW",
        "CHANNEL",
        "COLLECTION",
        "SHOWINGS",
        "GUIDE",
        "POSTER",
        "COLLECTION_GROUP",
        "STREAM"
      )
    )

    /**
     * Leaves out UNKNOWN__ and builds a new list on each read.
     */
    val knownEntries: List<TileGroupType>
      get() = listOf(
        HERO,
        PLAYABLE,
        SHOW,
        CHANNEL,
        COLLECTION,
        SHOWINGS,
        GUIDE,
        POSTER,
        COLLECTION_GROUP,
        STREAM
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<TileGroupType> = knownEntries.toTypedArray()

    /**
     * Matches whole strings exactly, so "COLLECTION_GROUP" gives COLLECTION_GROUP rather than
     * COLLECTION, and "STREAMS" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TileGroupType = TileGroupType.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
