/*
 * Enum of ten lowercase subscription provider codes plus UNKNOWN__; each constant name equals its
 * raw string, and the companion offers the schema list, the known entries and a lookup.
 */
package com.valsanor.philo.gen.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionProvider(
  val rawValue: String,
) {
  amazon("amazon"),

  apple("apple"),

  bestbuy("bestbuy"),

  chargebee("chargebee"),

  stripe("stripe"),

  edu("edu"),

  google("google"),

  roku("roku"),

  unbilled("unbilled"),

  vizio("vizio"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The values are lowercase, so a lookup must pass them in lowercase as well.
     */
    val type: EnumType = EnumType("SubscriptionProvider", listOf("amazon", "apple", "bestbuy", "chargebee", "stripe", "edu", "google", "roku", "unbilled", "vizio"))

    val knownEntries: List<SubscriptionProvider>
      get() = listOf(amazon, apple, bestbuy, chargebee, stripe, edu, google, roku, unbilled, vizio)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<SubscriptionProvider> = knownEntries.toTypedArray()

    /**
     * Only an exact match counts: "edu" resolves to edu, while "EDU" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SubscriptionProvider = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
