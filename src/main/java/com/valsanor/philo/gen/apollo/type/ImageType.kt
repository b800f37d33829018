/*
 * Enum of the image kinds ICONIC and BANNER plus UNKNOWN__, with the schema value list and a
 * lookup from raw strings.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class ImageType(
  val rawValue: String,
) {
  ICONIC("ICONIC"),

  BANNER("BANNER"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ImageType", listOf("ICONIC", "BANNER"))

    val knownEntries: List<ImageType>
      get() = listOf(ICONIC, BANNER)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ImageType> = knownEntries.toTypedArray()

    /**
     * Any string that matches no rawValue, such as "POSTER", falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ImageType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
