/*
 * Enum of the image size codes S, M, L, XL and TEMPLATE plus UNKNOWN__; the companion keeps the
 * schema value list and turns raw strings into constants.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class ImageSize(
  val rawValue: String,
) {
  S("S"),

  M("M"),

  L("L"),

  XL("XL"),

  TEMPLATE("TEMPLATE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ImageSize", listOf("S", "M", "L", "XL", "TEMPLATE"))

    /**
     * Builds a new list on every read and leaves out UNKNOWN__.
     */
    val knownEntries: List<ImageSize>
      get() = listOf(S, M, L, XL, TEMPLATE)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ImageSize> = knownEntries.toTypedArray()

    /**
     * The match is case-sensitive: "XL" gives XL, and "xl" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ImageSize = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
