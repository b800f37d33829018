/*
 * Describes two Retrofit GET calls to the same landing-page endpoint, one for phones and one for
 * TVs. They send identical query parameters and differ only in the response type the body is
 * decoded into. Both are suspend functions, so callers must invoke them from a coroutine.
 */
package com.valsanor.core.landingpage

import retrofit2.http.GET
import retrofit2.http.Query

interface CustomUiApiService {

    /**
     * The Boolean is sent as its text form, for example use_banner_image=true.
     */
    @GET(LANDING_PAGE_UI_ATTRIBUTES)
    suspend fun getPhoneLandingPageUiAttributes(
        @Query(LANDING_PAGE_QUERY_PARAM_DEVICE_TYPE) deviceType: String,
        @Query(LANDING_PAGE_QUERY_PARAM_LOGO_TYPE) logoType: String,
        @Query(LANDING_PAGE_QUERY_PARAM_USE_BANNER_IMAGE) useBannerImage : Boolean,
        @Query(LANDING_PAGE_QUERY_PARAM_ASSET_ID) assetId : String
    ): PhoneLandingPageAttributesResponse

    @GET(LANDING_PAGE_UI_ATTRIBUTES)
    suspend fun getTVLandingPageUiAttributes(
        @Query(LANDING_PAGE_QUERY_PARAM_DEVICE_TYPE)deviceType: String,
        @Query(LANDING_PAGE_QUERY_PARAM_LOGO_TYPE) logoType: String,
        @Query(LANDING_PAGE_QUERY_PARAM_USE_BANNER_IMAGE) useBannerImage : Boolean,
        @Query(LANDING_PAGE_QUERY_PARAM_ASSET_ID) assetId : String
    ): TVLandingPageAttributesResponse


    /**
     * The path and parameter names are compile-time constants so the annotations above can use
     * them.
     */
    companion object {
        const val BASE_URL = "https://www.streamservice.example/"
        const val LANDING_PAGE_UI_ATTRIBUTES = "/landing/10_ft_landing_page"

        const val LANDING_PAGE_QUERY_PARAM_DEVICE_TYPE = "device_type"
        const val LANDING_PAGE_QUERY_PARAM_LOGO_TYPE = "logo_type"
        const val LANDING_PAGE_QUERY_PARAM_USE_BANNER_IMAGE = "use_banner_image"
        const val LANDING_PAGE_QUERY_PARAM_ASSET_ID = "asset_id"
    }
}
