/*
 * HeroAssetType has no known values, only UNKNOWN__, so the schema list and knownEntries are both
 * empty.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class HeroAssetType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "HeroAssetType",
      listOf()
    )

    val knownEntries: List<HeroAssetType>
      get() = listOf()

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<HeroAssetType> = knownEntries.toTypedArray()

    /**
     * With UNKNOWN__ as the only constant, every input string, even "UNKNOWN__", returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HeroAssetType = HeroAssetType.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
