package com.valsanor.philo.dagger

import com.valsanor.core.api.AppConstants
import com.valsanor.core.dagger.AuthApiProviderModule
import com.valsanor.core.userprofiles.api.UserProfilesApiService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

/** The user and profiles API, over the client that watches for an invalidated session. */
@Module
object UserProfilesApiProviderModule {
    @Provides
    @Singleton
    fun provideUserProfilesApiService(
        constants: AppConstants,
        @Named("WithSessionCheck") okHttpClient: OkHttpClient
    ): UserProfilesApiService = AuthApiProviderModule.retrofit(constants.baseUrl, okHttpClient)
        .create(UserProfilesApiService::class.java)
}
