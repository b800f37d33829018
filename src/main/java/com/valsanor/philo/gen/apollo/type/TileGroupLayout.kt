/*
 * Enum of the two tile group layouts, ROW and GRID, each holding its wire string, plus UNKNOWN__
 * for any string a response sends that matches neither.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class TileGroupLayout(
  val rawValue: String,
) {
  ROW("ROW"),

  GRID("GRID"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TileGroupLayout", listOf("ROW", "GRID"))

    val knownEntries: List<TileGroupLayout>
      get() = listOf(ROW, GRID)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<TileGroupLayout> = knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive: "ROW" gives ROW, but "row" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TileGroupLayout = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
