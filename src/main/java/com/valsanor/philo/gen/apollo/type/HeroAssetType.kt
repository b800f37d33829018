/*
 * Enum of HeroAssetType values with no known members, only the UNKNOWN__ fallback, plus the schema
 * value list and lookup by raw string.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class HeroAssetType(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("HeroAssetType", listOf())

    val knownEntries: List<HeroAssetType>
      get() = listOf()

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<HeroAssetType> = knownEntries.toTypedArray()

    /**
     * With no known entries, any input such as "IMAGE" resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HeroAssetType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
