package com.valsanor.philo.billing.repository

/**
 * The [SubscriptionProvider] enum represents each supported Subscription Provider.
 * [provider] holds the string value of each provider.
 */
enum class SubscriptionProvider(val provider: String) {
    GOOGLE("google"),
    STRIPE("stripe"),
    AMAZON("amazon"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matching is exact and case-sensitive. Null or unrecognised strings give UNKNOWN instead
         * of throwing as valueOf would.
         */
        fun getSafeValueOf(provider: String?): SubscriptionProvider = when (provider) {
            GOOGLE.provider -> GOOGLE
            STRIPE.provider -> STRIPE
            AMAZON.provider -> AMAZON
            else -> UNKNOWN
        }
    }
}
