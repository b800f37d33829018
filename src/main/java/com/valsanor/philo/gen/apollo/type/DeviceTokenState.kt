/*
 * Wraps the DeviceTokenState schema enum, which declares no known values, so UNKNOWN__ is its only
 * constant and knownEntries is always empty.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class DeviceTokenState(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("DeviceTokenState", listOf())

    val knownEntries: List<DeviceTokenState>
      get() = listOf()

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<DeviceTokenState> = knownEntries.toTypedArray()

    /**
     * Since no other entries exist, every raw value passed in resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DeviceTokenState = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
