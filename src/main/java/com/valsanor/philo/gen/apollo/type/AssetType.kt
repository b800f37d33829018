/*
 * Maps the AssetType schema enum's four raw values to Kotlin constants, and sends any other string
 * to UNKNOWN__.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class AssetType(
  val rawValue: String,
) {
  BROADCAST("BROADCAST"),

  CHANNEL("CHANNEL"),

  RECORDING("RECORDING"),

  VOD("VOD"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema type lists only the four known values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("AssetType", listOf("BROADCAST", "CHANNEL", "RECORDING", "VOD"))

    val knownEntries: List<AssetType>
      get() = listOf(BROADCAST, CHANNEL, RECORDING, VOD)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<AssetType> = knownEntries.toTypedArray()

    /**
     * Matching on rawValue is exact and case-sensitive: "VOD" gives VOD, while "vod" or a new
     * server value gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AssetType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
