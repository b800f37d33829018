/*
 * Maps the DeviceType schema enum's thirteen raw values to Kotlin constants, and sends any other
 * string to UNKNOWN__.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class DeviceType(
  val rawValue: String,
) {
  WEB("WEB"),

  IOS("IOS"),

  ANDROID("ANDROID"),

  CHROMECAST("CHROMECAST"),

  ROKU("ROKU"),

  FIRE("FIRE"),

  FIRE_TV("FIRE_TV"),

  ANDROID_TV("ANDROID_TV"),

  TVOS("TVOS"),

  WEB_TV("WEB_TV"),

  SAMSUNG_TV("SAMSUNG_TV"),

  LG_TV("LG_TV"),

  VIZIO_TV("VIZIO_TV"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The raw-value list must stay in step with the constants and with knownEntries, because each
     * one is written out separately here.
     */
    val type: EnumType = EnumType("DeviceType", listOf("WEB", "IOS", "ANDROID", "CHROMECAST", "ROKU", "FIRE", "FIRE_TV", "ANDROID_TV", "TVOS", "WEB_TV", "SAMSUNG_TV", "LG_TV", "VIZIO_TV"))

    val knownEntries: List<DeviceType>
      get() = listOf(WEB, IOS, ANDROID, CHROMECAST, ROKU, FIRE, FIRE_TV, ANDROID_TV, TVOS, WEB_TV, SAMSUNG_TV, LG_TV, VIZIO_TV)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<DeviceType> = knownEntries.toTypedArray()

    /**
     * Returns the first entry whose rawValue equals the input exactly: "FIRE_TV" gives FIRE_TV,
     * not FIRE, while "FireTV" or an empty string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DeviceType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
