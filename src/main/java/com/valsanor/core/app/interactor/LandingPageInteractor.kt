/*
 * Asks the landing-page repository for attributes matching whether this device is mobile and its
 * name, then converts the phone or TV response into one LandingPageDomainModel. Any exception
 * becomes an error ResultModel rather than propagating to the caller.
 */
package com.valsanor.core.app.interactor

import com.valsanor.core.data.model.ResultModel
import com.valsanor.core.landingpage.LandingPageDomainModel
import com.valsanor.core.landingpage.LandingPageUiRepository
import com.valsanor.core.landingpage.PhoneLandingPageAttributesResponse
import com.valsanor.core.landingpage.TVLandingPageAttributesResponse
import com.valsanor.core.landingpage.toDomainModel
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.TAG
import javax.inject.Inject

/** Fetches the landing page's attributes for this device and maps them to the domain model. */
class LandingPageInteractor @Inject constructor(
    private val landingPageUiRepository: LandingPageUiRepository,
    private val deviceInfo: DeviceInfo
) {
    suspend fun getLandingPageDomainModel(useBannerImage: Boolean, assetId: String?): ResultModel<LandingPageDomainModel> =
        try {
            // A null assetId is sent as an empty string.
            val response = landingPageUiRepository.getLandingPageUiAttributes(
                deviceInfo.isMobile, deviceInfo.deviceName, useBannerImage, assetId.orEmpty()
            )
            // The when has no else branch, so as an expression it needs the response type to have
            // only these two cases.
            ResultModel.withData(
                when (response) {
                    is PhoneLandingPageAttributesResponse -> response.attributes.toDomainModel()
                    is TVLandingPageAttributesResponse -> response.attributes.toDomainModel()
                }
            )
        } catch (e: Exception) {
            // A failure in the request or in the mapping both end here as an error result logged
            // under TAG.
            ResultModel.withNetworkErrorMessage(TAG, e, "error fetching landing page attributes")
        }
}
