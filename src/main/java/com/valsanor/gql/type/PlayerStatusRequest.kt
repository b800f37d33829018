/*
 * Mirrors the schema enum PlayerStatusRequest with PLAYING, PAUSED and STOPPED; unlike
 * PlayerStatusPlayer it has no BUFFERING, so that string maps to UNKNOWN__ here.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class PlayerStatusRequest(val rawValue: String) {
  PLAYING("PLAYING"),
  PAUSED("PAUSED"),
  STOPPED("STOPPED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "PlayerStatusRequest",
      listOf(
        "PLAYING",
        "PAUSED",
        "STOPPED"
      )
    )

    val knownEntries: List<PlayerStatusRequest>
      get() = listOf(
        PLAYING,
        PAUSED,
        STOPPED
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<PlayerStatusRequest> = knownEntries.toTypedArray()

    /**
     * Exact match: "PAUSED" gives PAUSED, while "BUFFERING" or "paused" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PlayerStatusRequest = PlayerStatusRequest.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
