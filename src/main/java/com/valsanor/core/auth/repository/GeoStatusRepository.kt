package com.valsanor.core.auth.repository

import com.google.gson.annotations.SerializedName
import com.valsanor.core.login.api.AuthApiService
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/** Whether the service may be signed up for from where the user is. */
data class GeoStatus(@SerializedName("allowed") val isAllowed: Boolean)

@Singleton
class GeoStatusRepository @Inject constructor(
    private val authApiService: AuthApiService
) {
    fun provideGeoStatusObservable(): Observable<GeoStatus> = authApiService.geoStatus()
}
