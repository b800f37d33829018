/*
 * Reacts to billing response codes. On ERROR or SERVICE_DISCONNECTED it waits five seconds, then
 * restarts the billing connection through the bootstrapper's repository. Null and all other codes
 * are ignored.
 */
package com.valsanor.philo.subscription

import com.valsanor.philo.billing.repository.BillingResponseCode
import com.valsanor.philo.subscription.UserSubscriptionStoreFactory.UserSubscriptionBootstrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class BillingCodeCollector(
    private val scope: CoroutineScope,
    private val bootstrapper: UserSubscriptionBootstrapper,
) : FlowCollector<BillingResponseCode?> {
    override suspend fun emit(value: BillingResponseCode?) =
        if (
            value == BillingResponseCode.ERROR ||
            value == BillingResponseCode.SERVICE_DISCONNECTED
        ) {
            // emit does not return during this wait, so the upstream emitter stays suspended
            // unless the flow buffers.
            delay(5000L)
            // Checks the given scope, not the collecting coroutine, so a cancelled scope skips the
            // reconnect.
            if (scope.isActive) bootstrapper.subscriptionProviderRepository.startBillingConnection()
        } else Unit
}
