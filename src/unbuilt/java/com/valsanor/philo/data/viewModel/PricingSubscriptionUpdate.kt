/*
 * Observer callback that stores the latest ready subscription state in a shared box, then
 * recomputes the pricing state from that box together with the time box.
 */
package com.valsanor.philo.data.viewModel

import androidx.lifecycle.MediatorLiveData
import com.valsanor.philo.subscription.UserSubscriptionStore.UserSubscriptionState
import kotlin.jvm.internal.Ref

private class PricingSubscriptionUpdate(
    private val userSubscriptionState: Ref.ObjectRef<UserSubscriptionState?>,
    private val time: Ref.ObjectRef<Long?>,
    private val model: BillingViewModel,
    private val pricingState: MediatorLiveData<PricingState>,
) : (UserSubscriptionState.Ready?) -> Unit {
    override fun invoke(it: UserSubscriptionState.Ready?) {
        // A null state is stored too, replacing the previous state before the recompute.
        userSubscriptionState.element = it
        BillingViewModel.calculatePricingState(userSubscriptionState, time, model, pricingState)
    }
}
