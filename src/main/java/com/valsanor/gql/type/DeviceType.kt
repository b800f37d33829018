/*
 * Maps the DeviceType schema enum to Kotlin constants. rawValue gives each constant's wire string,
 * and safeValueOf turns a wire string back into a constant. Any string outside the fourteen known
 * values becomes UNKNOWN__ instead of throwing.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class DeviceType {
  WEB,
  IOS,
  ANDROID,
  CHROMECAST,
  ROKU,
  FIRE,
  KEPLER_TV,
  FIRE_TV,
  ANDROID_TV,
  TVOS,
  WEB_TV,
  SAMSUNG_TV,
  LG_TV,
  VIZIO_TV,
  /**
   *  Auto generated constant for unknown enum values
   */
  UNKNOWN__;

  /**
   * Each raw string equals the constant's name, so renaming a constant also needs this branch and
   * the schema value list changed to match.
   */
  val rawValue: String
    get() = when(this) {
        WEB -> "WEB"
        IOS -> "IOS"
        ANDROID -> "ANDROID"
        CHROMECAST -> "CHROMECAST"
        ROKU -> "ROKU"
        FIRE -> "FIRE"
        KEPLER_TV -> "KEPLER_TV"
        FIRE_TV -> "FIRE_TV"
        ANDROID_TV -> "ANDROID_TV"
        TVOS -> "TVOS"
        WEB_TV -> "WEB_TV"
        SAMSUNG_TV -> "SAMSUNG_TV"
        LG_TV -> "LG_TV"
        VIZIO_TV -> "VIZIO_TV"
        UNKNOWN__ -> "UNKNOWN__"
    }

  companion object {
    /**
     * Built anew on each read and lists the fourteen known constants, leaving out UNKNOWN__.
     */
    val knownEntries: List<DeviceType>
      get() = listOf(
        WEB,
        IOS,
        ANDROID,
        CHROMECAST,
        ROKU,
        FIRE,
        KEPLER_TV,
        FIRE_TV,
        ANDROID_TV,
        TVOS,
        WEB_TV,
        SAMSUNG_TV,
        LG_TV,
        VIZIO_TV,
      )

    /**
     * Its values must list the same strings as rawValue for the known constants.
     */
    val type: EnumType = EnumType(
      name = "DeviceType",
        values = listOf("WEB", "IOS", "ANDROID", "CHROMECAST", "ROKU", "FIRE", "KEPLER_TV",
        "FIRE_TV", "ANDROID_TV", "TVOS", "WEB_TV", "SAMSUNG_TV", "LG_TV", "VIZIO_TV")
    )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression =
    "this.knownEntries"))
    fun knownValues(): Array<DeviceType> = knownEntries.toTypedArray()

    /**
     * Scans all entries in order, so "ROKU" gives ROKU, while "roku" or an empty string gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DeviceType = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
