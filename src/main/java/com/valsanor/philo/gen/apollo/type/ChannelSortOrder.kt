/*
 * Wraps the ChannelSortOrder schema enum, which declares no known values, so UNKNOWN__ is its only
 * constant and knownEntries is always empty.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class ChannelSortOrder(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ChannelSortOrder", listOf())

    val knownEntries: List<ChannelSortOrder>
      get() = listOf()

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ChannelSortOrder> = knownEntries.toTypedArray()

    /**
     * Since no other entries exist, every raw value, whether the server knows it or not, resolves
     * to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ChannelSortOrder = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
