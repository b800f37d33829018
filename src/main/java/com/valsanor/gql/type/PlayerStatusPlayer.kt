/*
 * Mirrors the schema enum PlayerStatusPlayer with four known states, PLAYING, PAUSED, STOPPED and
 * BUFFERING, plus UNKNOWN__ for any other raw value.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class PlayerStatusPlayer(val rawValue: String) {
  PLAYING("PLAYING"),
  PAUSED("PAUSED"),
  STOPPED("STOPPED"),
  BUFFERING("BUFFERING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "PlayerStatusPlayer",
      listOf(
        "PLAYING",
        "PAUSED",
        "STOPPED",
        "BUFFERING"
      )
    )

    /**
     * Returns a new list of the four known states on each read, never including UNKNOWN__.
     */
    val knownEntries: List<PlayerStatusPlayer>
      get() = listOf(
        PLAYING,
        PAUSED,
        STOPPED,
        BUFFERING
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<PlayerStatusPlayer> = knownEntries.toTypedArray()

    /**
     * The match is exact, so "BUFFERING" gives BUFFERING while "buffering" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PlayerStatusPlayer = PlayerStatusPlayer.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
