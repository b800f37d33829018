/*
 * Gives Dagger a single billing API client.
 */
package com.valsanor.core.dagger

import com.valsanor.core.api.AppConstants
import com.valsanor.core.api.BillingApiService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

/** The billing API, over the client that watches for an invalidated session. */
@Module
object BillingApiProviderModule {
    /**
     * This reuses the shared Retrofit setup, with its ISO-8601 date parsing, over the named
     * client.
     */
    @Provides
    @Singleton
    fun provideBillingApiService(
        constants: AppConstants,
        @Named("WithSessionCheck") okHttpClient: OkHttpClient
    ): BillingApiService = AuthApiProviderModule.retrofit(constants.baseUrl, okHttpClient)
        .create(BillingApiService::class.java)
}
