/*
 * Fetches landing-page attributes, choosing the phone or TV endpoint by the isPhone flag and
 * always requesting the "small" logo type.
 */
package com.valsanor.core.landingpage

import javax.inject.Inject

class LandingPageUiRepository @Inject constructor(
    private val customUiApiService: CustomUiApiService,
) {
    /**
     * When this holds a response, it is returned with no network call.
     */
    private var customLandingPageAttributes: LandingPageAttributesResponse? = null

    suspend fun getLandingPageUiAttributes(
        isPhone: Boolean, deviceName: String, useBannerImage: Boolean, assetId: String
    ): LandingPageAttributesResponse =
        customLandingPageAttributes ?: if (isPhone) customUiApiService.getPhoneLandingPageUiAttributes(
            deviceName, "small", useBannerImage, assetId
        ) else customUiApiService.getTVLandingPageUiAttributes(
            deviceName, "small", useBannerImage, assetId
        )
}
