package com.valsanor.core.dagger

import com.valsanor.core.api.AppConstants
import com.valsanor.core.login.api.AuthApiService
import com.valsanor.core.login.api.MinimumVersionCheckService
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import dagger.Module
import dagger.Provides
import java.time.Instant
import java.util.Date
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The sign-in API, over the client that watches for an invalidated session, and the version check. */
@Module
object AuthApiProviderModule {
    @Provides
    @Singleton
    fun provideAuthApiService(
        constants: AppConstants,
        @Named("WithSessionCheck") okHttpClient: OkHttpClient
    ): AuthApiService = retrofit(constants.baseUrl, okHttpClient).create(AuthApiService::class.java)

    @Provides
    @Singleton
    fun provideMinimumVersionCheckService(constants: AppConstants, okHttpClient: OkHttpClient): MinimumVersionCheckService =
        retrofit(constants.baseUrl, okHttpClient).create(MinimumVersionCheckService::class.java)

    /** The server's dates are ISO-8601 text. */
    private val gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ -> Date.from(Instant.parse(json.asString)) })
        .create()

    /** A JSON (Gson) Retrofit over [okHttpClient] whose calls may also return RxJava types. */
    fun retrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}
