/*
 * Enum of tile behaviors with one known value, ENABLE_CHANNEL_LOGO_ON_BLUR, plus UNKNOWN__, with
 * the schema value list and a raw-string lookup.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class TileBehaviorType(
  val rawValue: String,
) {
  ENABLE_CHANNEL_LOGO_ON_BLUR("ENABLE_CHANNEL_LOGO_ON_BLUR"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TileBehaviorType", listOf("ENABLE_CHANNEL_LOGO_ON_BLUR"))

    /**
     * Holds the single known constant and never includes UNKNOWN__.
     */
    val knownEntries: List<TileBehaviorType>
      get() = listOf(ENABLE_CHANNEL_LOGO_ON_BLUR)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<TileBehaviorType> = knownEntries.toTypedArray()

    /**
     * Any string other than the exact known raw value, or "UNKNOWN__", gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TileBehaviorType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
