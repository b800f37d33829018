package com.valsanor.philo.subscription

import com.valsanor.philo.billing.SubscriptionState
import com.valsanor.philo.billing.SubscriptionState.DELINQUENT
import com.valsanor.philo.billing.SubscriptionState.DELINQUENT_NO_ACCESS
import com.valsanor.philo.billing.SubscriptionState.DEPARTING
import com.valsanor.philo.billing.SubscriptionState.REGULAR
import com.valsanor.philo.billing.SubscriptionState.UNKNOWN

/**
 * The amount of time to wait before the next try
 */
internal const val WAIT_BEFORE_NEXT_TRY = 5000L

/**
 * Only states not listed here trigger a claim, so any state added to SubscriptionState claims by
 * default.
 */
internal fun SubscriptionState.shouldClaimSubscription(): Boolean = when (this) {
    UNKNOWN,
    DELINQUENT,
    DEPARTING,
    REGULAR -> false
    else -> true
}

/**
 * Billing stays off while the state is unknown or delinquent with or without access; every other
 * state, including new ones, enables it.
 */
internal fun shouldEnableGoogleBilling(fsmState: SubscriptionState): Boolean = when (fsmState) {
    DELINQUENT_NO_ACCESS -> false
    DELINQUENT -> false
    UNKNOWN -> false
    else -> true
}
