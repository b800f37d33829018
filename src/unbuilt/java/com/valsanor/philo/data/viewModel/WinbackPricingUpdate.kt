/*
 * Observer callback that takes the monthly price text from a pricing state, then rebuilds the
 * winback primary text from it and the cancelled-date box.
 */
package com.valsanor.philo.data.viewModel

import android.text.Spanned
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

private class WinbackPricingUpdate(
    private val monthlyPrice: Ref.ObjectRef<String?>,
    private val cancelledDate: Ref.ObjectRef<String?>,
    private val pricingText: MediatorLiveData<Spanned>,
    private val model: BillingViewModel,
) : (PricingState?) -> Unit {
    override fun invoke(state: PricingState?) {
        // A null pricing state sets the price box to null rather than keeping the old price.
        monthlyPrice.element = state?.everyMonthWithoutAsterisk
        BillingViewModel.calculateWinbackPrimaryText(
            monthlyPrice,
            cancelledDate,
            pricingText,
            model
        )
    }
}
