/*
 * Observer callback that derives a cancelled-date string from the service dates, then rebuilds the
 * winback primary text from it and the monthly price box.
 */
package com.valsanor.philo.data.viewModel

import android.text.Spanned
import androidx.lifecycle.MediatorLiveData
import com.valsanor.core.billing.repository.ServiceDates
import com.valsanor.philo.billing.BillingUtilities
import kotlin.jvm.internal.Ref

private class WinbackCancelledDateUpdate(
    private val cancelledDate: Ref.ObjectRef<String?>,
    private val monthlyPrice: Ref.ObjectRef<String?>,
    private val pricingText: MediatorLiveData<Spanned>,
    private val model: BillingViewModel,
) : (ServiceDates?) -> Unit {
    override fun invoke(it: ServiceDates?) {
        // The date is kept in its box, so that WinbackPricingUpdate, when given the same box, can
        // reuse it when only the price changes.
        cancelledDate.element = BillingUtilities.getCancelledDate(it!!)
        BillingViewModel.calculateWinbackPrimaryText(
            monthlyPrice,
            cancelledDate,
            pricingText,
            model
        )
    }
}
