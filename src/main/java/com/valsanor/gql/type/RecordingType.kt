/*
 * RecordingType has only UNKNOWN__; the schema list and knownEntries are empty, so no raw value is
 * known.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

enum class RecordingType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "RecordingType",
      listOf()
    )

    val knownEntries: List<RecordingType>
      get() = listOf()

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<RecordingType> = knownEntries.toTypedArray()

    /**
     * Every string, including "UNKNOWN__", resolves to UNKNOWN__, the sole constant.
     */
    fun safeValueOf(rawValue: String): RecordingType = RecordingType.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
