/*
 * Wraps the EmailVerificationType schema enum, which declares no known values, so UNKNOWN__ is its
 * only constant and knownEntries is always empty.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class EmailVerificationType(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("EmailVerificationType", listOf())

    val knownEntries: List<EmailVerificationType>
      get() = listOf()

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<EmailVerificationType> = knownEntries.toTypedArray()

    /**
     * Since no other entries exist, every raw value passed in resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EmailVerificationType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
