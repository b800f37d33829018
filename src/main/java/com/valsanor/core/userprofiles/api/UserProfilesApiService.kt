package com.valsanor.core.userprofiles.api

import com.valsanor.core.login.model.UserStatus
import com.valsanor.core.userprofiles.model.AvailableUserProfiles
import io.reactivex.Flowable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

/** The account's user and profiles. */
interface UserProfilesApiService {
    @GET("/user")
    fun getUserFlow(): Flowable<Response<UserStatus>>

    @GET("/user/profiles")
    fun getAvailableProfiles(): Single<AvailableUserProfiles>
}
