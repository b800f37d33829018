/*
 * Parses a state string into SubscriptionState by exact, case-sensitive comparison with each
 * value's state text, and never throws.
 */
package com.valsanor.philo.billing

fun String.toFsmState(): SubscriptionState {
    // For example, "lapsed" gives LAPSED, while "Lapsed" or any unlisted text falls to the else
    // branch and yields UNKNOWN.
    return when (this) {
        SubscriptionState.KNOWN.state -> SubscriptionState.KNOWN
        SubscriptionState.BLOCKED.state -> SubscriptionState.BLOCKED
        SubscriptionState.LAPSED.state -> SubscriptionState.LAPSED
        SubscriptionState.DELINQUENT.state -> SubscriptionState.DELINQUENT
        SubscriptionState.DELINQUENT_NO_ACCESS.state -> SubscriptionState.DELINQUENT_NO_ACCESS
        SubscriptionState.REGULAR.state -> SubscriptionState.REGULAR
        SubscriptionState.DEPARTING.state -> SubscriptionState.DEPARTING
        SubscriptionState.DEACTIVATED.state -> SubscriptionState.DEACTIVATED
        SubscriptionState.CURIOUS.state -> SubscriptionState.CURIOUS
        else -> SubscriptionState.UNKNOWN
    }
}
