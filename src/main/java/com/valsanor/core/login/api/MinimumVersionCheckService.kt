package com.valsanor.core.login.api

import com.valsanor.core.login.model.MinimumVersionCheckResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** Asks whether this app version is still supported. */
interface MinimumVersionCheckService {
    @GET("/min_version")
    fun verifyMinVersion(@Query("version") version: String): Call<MinimumVersionCheckResult>
}
