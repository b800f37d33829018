/*
 * Mirrors the schema enum HeroFormatType, whose single known value is PROMOTION; UNKNOWN__ covers
 * every other raw value.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class HeroFormatType(val rawValue: String) {
  PROMOTION("PROMOTION"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "HeroFormatType",
      listOf(
        "PROMOTION"
      )
    )

    val knownEntries: List<HeroFormatType>
      get() = listOf(
        PROMOTION
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<HeroFormatType> = knownEntries.toTypedArray()

    /**
     * Exact match: "PROMOTION" gives PROMOTION, while "promotion" or any other string gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HeroFormatType = HeroFormatType.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
