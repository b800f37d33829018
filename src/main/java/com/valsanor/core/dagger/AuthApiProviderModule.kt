package com.valsanor.core.dagger

import com.valsanor.core.api.AppConstants
import com.valsanor.core.login.api.AuthApiService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The sign-in API, over the client that watches for an invalidated session. */
@Module
object AuthApiProviderModule {
    @Provides
    @Singleton
    fun provideAuthApiService(
        constants: AppConstants,
        @Named("WithSessionCheck") okHttpClient: OkHttpClient
    ): AuthApiService = retrofit(constants.baseUrl, okHttpClient).create(AuthApiService::class.java)

    /** A JSON (Gson) Retrofit over [okHttpClient] whose calls may also return RxJava types. */
    fun retrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
