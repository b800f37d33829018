/*
 * Mirrors the schema enum FastDVRAccessType: FULL, LIMITED, UNAVAILABLE and EMPTY are known, and
 * UNKNOWN__ absorbs any other raw value, so safeValueOf always returns a constant.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class FastDVRAccessType(val rawValue: String) {
  FULL("FULL"),
  LIMITED("LIMITED"),
  UNAVAILABLE("UNAVAILABLE"),
  EMPTY("EMPTY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "FastDVRAccessType",
      listOf(
        "FULL",
        "LIMITED",
        "UNAVAILABLE",
        "EMPTY"
      )
    )

    /**
     * Lists the four schema values in schema order, without UNKNOWN__.
     */
    val knownEntries: List<FastDVRAccessType>
      get() = listOf(
        FULL,
        LIMITED,
        UNAVAILABLE,
        EMPTY
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<FastDVRAccessType> = knownEntries.toTypedArray()

    /**
     * "EMPTY" gives EMPTY, while "Empty" or a new server value gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FastDVRAccessType = FastDVRAccessType.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
