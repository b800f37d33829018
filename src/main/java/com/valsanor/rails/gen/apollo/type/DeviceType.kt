/*
 * Mirrors the schema enum DeviceType, mapping raw strings to entries and falling back to UNKNOWN__
 * for any string it does not list.
 */
package com.valsanor.rails.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("ENUM_ENTRY_NAME_CASE", "CLASS_NAME_CODING_CONVENTION",
    "NESTED_CLASS_IN_ENUM_ENTRY", "enum entry names should be UPPERCASE_AND_UNDERSCORED",
    "nested class is not allowed inside enum class")
/**
 * rawValue is the exact string exchanged for each entry, and here it equals every entry's name.
 */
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
   * Fallback for raw values not listed; it is excluded from type.values and knownEntries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = EnumType(
      name = "DeviceType",
      values = listOf("WEB", "IOS", "ANDROID", "CHROMECAST", "ROKU", "FIRE", "FIRE_TV", "ANDROID_TV", "TVOS", "WEB_TV", "SAMSUNG_TV", "LG_TV", "VIZIO_TV")
    )

    /**
     * A getter, so each access builds a new list.
     */
    val knownEntries: List<DeviceType>
      get() = listOf(WEB,IOS,ANDROID,CHROMECAST,ROKU,FIRE,FIRE_TV,ANDROID_TV,TVOS,WEB_TV,SAMSUNG_TV,LG_TV,VIZIO_TV)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * Scans all entries, UNKNOWN__ included, comparing case-sensitively: "FIRE_TV" gives FIRE_TV,
     * while "fire_tv" or any unlisted string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
