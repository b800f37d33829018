/*
 * Gives Dagger a single experiment API client.
 */
package com.valsanor.core.dagger

import com.valsanor.core.api.AppConstants
import com.valsanor.core.landingpage.ExperimentApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

/** The experiment assignment API. */
@Module
object ExperimentApiProviderModule {
    /**
     * This uses the app's base URL, the plain client, and the shared Retrofit setup.
     */
    @Provides
    @Singleton
    fun provideExperimentApiService(constants: AppConstants, okHttpClient: OkHttpClient): ExperimentApiService =
        AuthApiProviderModule.retrofit(constants.baseUrl, okHttpClient).create(ExperimentApiService::class.java)
}
