/*
 * Maps the GraphQL SubscriptionProvider enum to Kotlin constants whose names and raw values are
 * the schema's lowercase strings. UNKNOWN__ is the fallback for anything unrecognized.
 */
package com.valsanor.gql.type

import com.apollographql.apollo3.api.EnumType

/**
 * An enumeration.
 */
enum class SubscriptionProvider(val rawValue: String) {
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
   * This is the only uppercase constant, and it is left out of type and knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "SubscriptionProvider",
      listOf(
        "amazon",
        "apple",
        "bestbuy",
        "chargebee",
        "stripe",
        "edu",
        "google",
        "roku",
        "unbilled",
        "vizio"
      )
    )

    /**
     * Rebuilt on each read, and holds only the ten real providers.
     */
    val knownEntries: List<SubscriptionProvider>
      get() = listOf(
        amazon,
        apple,
        bestbuy,
        chargebee,
        stripe,
        edu,
        google,
        roku,
        unbilled,
        vizio
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries")
    )
    fun knownValues(): Array<SubscriptionProvider> = knownEntries.toTypedArray()

    /**
     * Matching is exact, so "Stripe" or "STRIPE" returns UNKNOWN__ while "stripe" returns stripe.
     */
    fun safeValueOf(rawValue: String): SubscriptionProvider =
        SubscriptionProvider.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
