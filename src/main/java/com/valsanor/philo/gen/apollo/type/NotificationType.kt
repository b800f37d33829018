package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class NotificationType(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("NotificationType", listOf())

    val knownEntries: List<NotificationType>
      get() = listOf()

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<NotificationType> = knownEntries.toTypedArray()

    fun safeValueOf(rawValue: String): NotificationType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
