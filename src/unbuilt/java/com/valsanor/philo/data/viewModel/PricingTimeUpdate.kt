/*
 * Counterpart to PricingSubscriptionUpdate that stores the latest time value in its box and then
 * recomputes the pricing state; when both are given the same boxes, each recompute sees the
 * other's latest value.
 */
package com.valsanor.philo.data.viewModel

import androidx.lifecycle.MediatorLiveData
import com.valsanor.philo.subscription.UserSubscriptionStore.UserSubscriptionState
import kotlin.jvm.internal.Ref

private class PricingTimeUpdate(
    private val time: Ref.ObjectRef<Long?>,
    private val userSubscriptionState: Ref.ObjectRef<UserSubscriptionState?>,
    private val model: BillingViewModel,
    private val pricingState: MediatorLiveData<PricingState>,
) : (Long?) -> Unit {
    override fun invoke(it: Long?) {
        time.element = it
        BillingViewModel.calculatePricingState(userSubscriptionState, time, model, pricingState)
    }
}
