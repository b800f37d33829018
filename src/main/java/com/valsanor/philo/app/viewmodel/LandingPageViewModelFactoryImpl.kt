/*
 * Builds a new LandingPageViewModel for a given asset id, passing along the injected application,
 * landing page interactor and device info.
 */
package com.valsanor.philo.app.viewmodel

import android.app.Application

import com.valsanor.core.app.interactor.LandingPageInteractor
import com.valsanor.core.util.DeviceInfo

import javax.inject.Inject

class LandingPageViewModelFactoryImpl @Inject constructor(
    val application: Application,
    val landingPageInteractor: LandingPageInteractor,
    val deviceInfo: DeviceInfo
) : LandingPageViewModelFactory {
    /**
     * assetId is passed through unchanged, including null, and each call returns a new view model.
     */
    override fun create(assetId: String?): LandingPageViewModel {
        return LandingPageViewModel(
            application,
            landingPageInteractor,
            deviceInfo,
            assetId
        )
    }
}
