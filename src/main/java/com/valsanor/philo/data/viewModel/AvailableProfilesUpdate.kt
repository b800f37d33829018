/*
 * Copies a Retrofit response body into the profiles LiveData; a null body, as on an error
 * response, leaves the previous value in place.
 */
package com.valsanor.philo.data.viewModel

import androidx.lifecycle.MutableLiveData
import com.valsanor.core.userprofiles.model.AvailableUserProfiles
import retrofit2.Response

private class AvailableProfilesUpdate(
    private val availableProfiles: MutableLiveData<AvailableUserProfiles>,
) : (Response<AvailableUserProfiles>) -> Unit {
    override fun invoke(response: Response<AvailableUserProfiles>) {
        response.body()?.let {
            availableProfiles.value = it
        }
    }
}
