/*
 * Forwards each Purchasing value to the bootstrapper as an UpdatePurchasing action, with one
 * dispatch per emission, just as ErrorCollector does for errors.
 */
package com.valsanor.philo.subscription

import com.valsanor.philo.billing.repository.Purchasing
import com.valsanor.philo.subscription.UserSubscriptionStoreFactory.Action
import com.valsanor.philo.subscription.UserSubscriptionStoreFactory.UserSubscriptionBootstrapper
import kotlinx.coroutines.flow.FlowCollector

internal class PurchasingCollector(
    private val bootstrapper: UserSubscriptionBootstrapper,
) : FlowCollector<Purchasing> {
    override suspend fun emit(value: Purchasing) =
        bootstrapper.dispatch(Action.UpdatePurchasing(value))
}
