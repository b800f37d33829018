/*
 * Mirrors the schema enum TileBehaviorType, whose one known value is ENABLE_CHANNEL_LOGO_ON_BLUR;
 * UNKNOWN__ stands for anything else.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class TileBehaviorType(val rawValue: String) {
  ENABLE_CHANNEL_LOGO_ON_BLUR("ENABLE_CHANNEL_LOGO_ON_BLUR"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "TileBehaviorType",
      listOf(
        "ENABLE_CHANNEL_LOGO_ON_BLUR"
      )
    )

    val knownEntries: List<TileBehaviorType>
      get() = listOf(
        ENABLE_CHANNEL_LOGO_ON_BLUR
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<TileBehaviorType> = knownEntries.toTypedArray()

    /**
     * Only the exact string "ENABLE_CHANNEL_LOGO_ON_BLUR" or "UNKNOWN__" matches a constant, and
     * every other input also falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TileBehaviorType = TileBehaviorType.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
