package com.valsanor.core.api

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's fixed addresses and switches: the REST base URL, the web pages it links to and the
 * fallback landing-page art.
 */
@Singleton
class AppConstants @Inject constructor() {
    val baseUrl: String = BASE_URL
    val enableRetrofitLogging: Boolean = false
    val accountUrl: String = "${BASE_URL}account"
    val helpUrl: String = "${BASE_URL}help"
    val appStoreUrl: String = "amzn://apps/android?p=com.valsanor.philo"
    val browserAppStoreUrl: String = "https://www.amazon.com/gp/mas/dl/android?p=com.valsanor.philo"
    val logoSoupFallbackImageUrlPhones: String = "${BASE_URL}images/logo_soup_phone.png"
    val logoSoupFallbackImageUrlTV: String = "${BASE_URL}images/logo_soup_tv.png"
    val amazonPartnerId: String = "valsanor"

    companion object {
        const val BASE_URL = "https://www.valsanor.com/"
    }
}
