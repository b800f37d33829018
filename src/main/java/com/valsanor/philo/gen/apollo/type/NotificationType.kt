/*
 * Enum of the seven notification kinds plus UNKNOWN__, with the schema value list, the known
 * entries and a lookup that tolerates strings it does not recognize.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class NotificationType(
  val rawValue: String,
) {
  EMAIL_VERIFICATION("EMAIL_VERIFICATION"),

  FRIEND_REQUEST("FRIEND_REQUEST"),

  SURVEY("SURVEY"),

  SEND_SHOW("SEND_SHOW"),

  MESSAGE("MESSAGE"),

  NAVIGATION("NAVIGATION"),

  REQUEST("REQUEST"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("NotificationType", listOf("EMAIL_VERIFICATION", "FRIEND_REQUEST", "SURVEY", "SEND_SHOW", "MESSAGE", "NAVIGATION", "REQUEST"))

    /**
     * Leaves out UNKNOWN__, so callers iterate over only the seven real kinds.
     */
    val knownEntries: List<NotificationType>
      get() = listOf(EMAIL_VERIFICATION, FRIEND_REQUEST, SURVEY, SEND_SHOW, MESSAGE, NAVIGATION, REQUEST)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<NotificationType> = knownEntries.toTypedArray()

    /**
     * Searches all entries, including UNKNOWN__: "SURVEY" gives SURVEY, and "Survey" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): NotificationType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
