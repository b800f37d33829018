/*
 * Mirrors the schema enum DeviceIconType: PHONE, TABLET and TV, plus UNKNOWN__ for values this
 * client does not list.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class DeviceIconType(val rawValue: String) {
  PHONE("PHONE"),
  TABLET("TABLET"),
  TV("TV"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "DeviceIconType",
      listOf(
        "PHONE",
        "TABLET",
        "TV"
      )
    )

    val knownEntries: List<DeviceIconType>
      get() = listOf(
        PHONE,
        TABLET,
        TV
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<DeviceIconType> = knownEntries.toTypedArray()

    /**
     * Exact match on rawValue: "TV" gives TV, while "tv" or "WATCH" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DeviceIconType = DeviceIconType.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
