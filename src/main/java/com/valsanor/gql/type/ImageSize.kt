/*
 * Mirrors the schema enum ImageSize with S, XL and TEMPLATE, plus UNKNOWN__ for raw values this
 * client does not list.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class ImageSize(val rawValue: String) {
  S("S"),
  XL("XL"),
  TEMPLATE("TEMPLATE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ImageSize",
      listOf(
        "S",
        "XL",
        "TEMPLATE"
      )
    )

    val knownEntries: List<ImageSize>
      get() = listOf(
        S,
        XL,
        TEMPLATE
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<ImageSize> = knownEntries.toTypedArray()

    /**
     * Exact match on rawValue: "XL" gives XL, while "xl" or "M" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ImageSize = ImageSize.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
