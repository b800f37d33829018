/*
 * Callback that stores each received ServiceDates in the sign-up details LiveData, and setting
 * value directly requires the main thread.
 */
package com.valsanor.philo.data.viewModel

import androidx.lifecycle.MutableLiveData
import com.valsanor.core.billing.repository.ServiceDates

private class SignUpDetailsUpdate(
    private val signUpDetails: MutableLiveData<ServiceDates>,
) : (ServiceDates) -> Unit {
    override fun invoke(details: ServiceDates) {
        signUpDetails.value = details
    }
}
