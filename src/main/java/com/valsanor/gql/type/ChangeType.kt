/*
 * Mirrors the schema enum ChangeType in Kotlin, where UNKNOWN__ stands for any raw value this
 * client does not list.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class ChangeType(val rawValue: String) {
  CREATED("CREATED"),
  DELETED("DELETED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ChangeType",
      listOf(
        "CREATED",
        "DELETED"
      )
    )

    val knownEntries: List<ChangeType>
      get() = listOf(
        CREATED,
        DELETED
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<ChangeType> = knownEntries.toTypedArray()

    /**
     * Matches the raw string exactly, so "DELETED" gives DELETED while "deleted" or an unlisted
     * value gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ChangeType = ChangeType.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
