/*
 * Forwards each billing Error to the bootstrapper as an UpdateError action, with one dispatch per
 * emission and no filtering.
 */
package com.valsanor.philo.subscription

import com.valsanor.philo.billing.repository.Error
import com.valsanor.philo.subscription.UserSubscriptionStoreFactory.Action
import com.valsanor.philo.subscription.UserSubscriptionStoreFactory.UserSubscriptionBootstrapper
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorCollector(
    private val bootstrapper: UserSubscriptionBootstrapper,
) : FlowCollector<Error> {

    override suspend fun emit(value: Error) =
        bootstrapper.dispatch(Action.UpdateError(value))
}
