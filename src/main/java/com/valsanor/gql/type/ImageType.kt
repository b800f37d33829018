/*
 * Mirrors the schema enum ImageType with ICONIC and BANNER, plus UNKNOWN__ for anything else.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class ImageType(val rawValue: String) {
  ICONIC("ICONIC"),
  BANNER("BANNER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ImageType",
      listOf(
        "ICONIC",
        "BANNER"
      )
    )

    val knownEntries: List<ImageType>
      get() = listOf(
        ICONIC,
        BANNER
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<ImageType> = knownEntries.toTypedArray()

    /**
     * "BANNER" gives BANNER; any string not equal to a rawValue, such as "banner", gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ImageType = ImageType.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
