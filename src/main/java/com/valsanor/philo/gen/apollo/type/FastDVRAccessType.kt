/*
 * Maps the FastDVRAccessType schema enum, FULL, LIMITED, EMPTY or UNAVAILABLE, to Kotlin
 * constants, and sends any other raw value to UNKNOWN__.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class FastDVRAccessType(
  val rawValue: String,
) {
  FULL("FULL"),

  LIMITED("LIMITED"),

  EMPTY("EMPTY"),

  UNAVAILABLE("UNAVAILABLE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema type lists the four known values in the same order as the constants and leaves
     * out UNKNOWN__.
     */
    val type: EnumType = EnumType("FastDVRAccessType", listOf("FULL", "LIMITED", "EMPTY", "UNAVAILABLE"))

    val knownEntries: List<FastDVRAccessType>
      get() = listOf(FULL, LIMITED, EMPTY, UNAVAILABLE)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<FastDVRAccessType> = knownEntries.toTypedArray()

    /**
     * Matching is exact, so "LIMITED" gives LIMITED while "Limited" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FastDVRAccessType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
