/*
 * Maps the ChangeType schema enum, CREATED or DELETED, to Kotlin constants, and sends any other
 * raw value to UNKNOWN__.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class ChangeType(
  val rawValue: String,
) {
  CREATED("CREATED"),

  DELETED("DELETED"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ChangeType", listOf("CREATED", "DELETED"))

    val knownEntries: List<ChangeType>
      get() = listOf(CREATED, DELETED)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ChangeType> = knownEntries.toTypedArray()

    /**
     * The scan covers all entries including UNKNOWN__, so the literal "UNKNOWN__" also maps to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ChangeType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
