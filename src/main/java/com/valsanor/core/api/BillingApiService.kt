package com.valsanor.core.api

import com.valsanor.core.login.model.BillingPackages
import io.reactivex.Single
import retrofit2.http.GET

/** The billing endpoints. */
interface BillingApiService {
    @GET("/billing/packages")
    suspend fun getBillingPackages(): BillingPackages
}
