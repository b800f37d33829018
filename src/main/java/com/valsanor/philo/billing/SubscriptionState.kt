/*
 * Pairs each subscription state with its lowercase string form.
 */
package com.valsanor.philo.billing

enum class SubscriptionState(val state: String) {
    BLOCKED("blocked"),
    LAPSED("lapsed"),
    DELINQUENT("delinquent"),
    DELINQUENT_NO_ACCESS("delinquent_no_access"),
    DEACTIVATED("deactivated"),

    KNOWN("known"),
    CURIOUS("curious"),
    DEPARTING("departing"),
    REGULAR("regular"),

    /**
     * Used as the fallback for strings that match no other value.
     */
    UNKNOWN("unknown"),
}
