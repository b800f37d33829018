package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class DeviceTokenStateInput(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("DeviceTokenStateInput", listOf())

    val knownEntries: List<DeviceTokenStateInput>
      get() = listOf()

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<DeviceTokenStateInput> = knownEntries.toTypedArray()

    fun safeValueOf(rawValue: String): DeviceTokenStateInput = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
