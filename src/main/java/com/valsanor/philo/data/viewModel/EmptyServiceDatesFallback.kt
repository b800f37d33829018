/*
 * Turns any Throwable into a ServiceDates holding null, and the error itself is discarded.
 */
package com.valsanor.philo.data.viewModel

import com.valsanor.core.billing.repository.ServiceDates

private object EmptyServiceDatesFallback : (Throwable) -> ServiceDates {
    override fun invoke(error: Throwable): ServiceDates {
        return ServiceDates(null)
    }
}
