/*
 * Maps the DeviceTokenStateInput schema enum, ACTIVE or INACTIVE, to Kotlin constants, and sends
 * any other raw value to UNKNOWN__.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class DeviceTokenStateInput(
  val rawValue: String,
) {
  ACTIVE("ACTIVE"),

  INACTIVE("INACTIVE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("DeviceTokenStateInput", listOf("ACTIVE", "INACTIVE"))

    val knownEntries: List<DeviceTokenStateInput>
      get() = listOf(ACTIVE, INACTIVE)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<DeviceTokenStateInput> = knownEntries.toTypedArray()

    /**
     * The scan includes UNKNOWN__ itself, and a lowercase "active" matches nothing and falls back
     * to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DeviceTokenStateInput = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
