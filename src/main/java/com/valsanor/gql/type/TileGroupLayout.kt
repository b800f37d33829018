/*
 * Mirrors the schema enum TileGroupLayout with ROW and GRID, plus UNKNOWN__ for any other raw
 * value.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class TileGroupLayout(val rawValue: String) {
  ROW("ROW"),
  GRID("GRID"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "TileGroupLayout",
      listOf(
        "ROW",
        "GRID"
      )
    )

    val knownEntries: List<TileGroupLayout>
      get() = listOf(
        ROW,
        GRID
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<TileGroupLayout> = knownEntries.toTypedArray()

    /**
     * Exact match: "GRID" gives GRID, while "grid" or "COLUMN" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TileGroupLayout = TileGroupLayout.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
