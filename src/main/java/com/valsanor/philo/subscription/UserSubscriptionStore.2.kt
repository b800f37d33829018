package com.valsanor.philo.subscription

import com.valsanor.core.login.model.UserSubscription
import com.valsanor.philo.billing.SubscriptionState
import com.valsanor.philo.gen.apollo.type.FastPlanState

/**
 * The trial flag counts only once the state machine is KNOWN.
 */
val UserSubscriptionStore.UserSubscriptionState.isTrialAvailable: Boolean
    get() = subscriptionState.fsmState == SubscriptionState.KNOWN && subscriptionState.isTrialAvailable

/**
 * A null iapAvailable is treated as unavailable.
 */
fun UserSubscriptionStore.SubscriptionState.canIap(): Boolean =
    iapAvailable == true && iapEnabled

/**
 * Order matters: missing content access shows the regular paywall even when a plan change is
 * pending; the plan change paywalls apply only with access.
 */
fun UserSubscriptionStore.SubscriptionState.toPaywallState(): PaywallState =
    when {
        !hasContentAccess -> PaywallState.DisplayPaywall(PaywallType.REGULAR)
        planChangeOperation == PlanChangeOperation.FreeToCore -> PaywallState.DisplayPaywall(PaywallType.UPGRADE)
        planChangeOperation == PlanChangeOperation.LegacyToCore -> PaywallState.DisplayPaywall(PaywallType.UPSELL)
        else -> PaywallState.Dismiss
    }

/**
 * True if the current and new user subscription state warrants the subscription cache to be invalidated
 *
 * *NOTE*: This will return false if the entitlements cache has not been initialized yet. This prevents us from
 * wiping the cache when we have not yet queried for the relevant user subscription information.
 */
fun UserSubscriptionStore.SubscriptionState.shouldInvalidateContentCache(
    userSubscription: UserSubscription
) = when {
    // we haven't received any subscription state yet, so cache has not been initialized
    fsmState == SubscriptionState.UNKNOWN -> false
    // if the user has never (or currently doesn't have) content access AND the new subscription gives content access
    !hasContentAccess && userSubscription.hasContentAccess() -> true
    // Or if the user is FAST enrolled AND the new subscription shows they're no longer FAST enrolled
    fastPlanState == FastPlanState.enrolled && userSubscription.fastPlanState != FastPlanState.enrolled -> true
    // Or if the new subscription has a different generation than the current subscription store
    productGenerationVersion != 0 && productGenerationVersion != userSubscription.productGeneration -> true
    // no need to invalidate cache
    else -> false
}
