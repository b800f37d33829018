/*
 * Gives Dagger a single landing-page API client.
 */
package com.valsanor.core.dagger

import com.valsanor.core.landingpage.CustomUiApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

/** The landing-page API. */
@Module
object CustomLandingPageApiProviderModule {
    /**
     * This uses the service's own BASE_URL rather than the app's, over the unnamed client.
     */
    @Provides
    @Singleton
    fun provideCustomUiApiService(okHttpClient: OkHttpClient): CustomUiApiService =
        AuthApiProviderModule.retrofit(CustomUiApiService.BASE_URL, okHttpClient)
            .create(CustomUiApiService::class.java)
}
