/*
 * Enum of HeroFormatType with one known value, PROMOTION, and the UNKNOWN__ fallback; the
 * companion lists the schema names and turns raw strings into constants.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class HeroFormatType(
  val rawValue: String,
) {
  PROMOTION("PROMOTION"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("HeroFormatType", listOf("PROMOTION"))

    val knownEntries: List<HeroFormatType>
      get() = listOf(PROMOTION)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<HeroFormatType> = knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive: "PROMOTION" gives PROMOTION, and "promotion" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HeroFormatType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
