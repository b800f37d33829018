/*
 * Declares the Retrofit endpoints for the signed-in account, its profiles and the avatar list,
 * each returned as an RxJava type whose request is sent on subscribe. Creating and updating a
 * profile send name and avatar_id as a form body, while an existing profile is addressed by its id
 * in the path.
 */
package com.valsanor.core.userprofiles.api

import com.google.gson.annotations.SerializedName
import com.valsanor.core.login.model.UserStatus
import com.valsanor.core.userprofiles.model.AvailableUserProfiles
import com.valsanor.core.userprofiles.model.UserProfile
import io.reactivex.Flowable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** The account's user and profiles, and the avatars a profile can take. */
interface UserProfilesApiService {
    /**
     * Wrapping the body in Response delivers a non-2xx answer as an item carrying its status code,
     * instead of failing the stream.
     */
    @GET("/user")
    fun getUserFlow(): Flowable<Response<UserStatus>>

    @GET("/user/profiles")
    fun getAvailableProfiles(): Single<AvailableUserProfiles>

    @FormUrlEncoded
    @POST("/user/profiles")
    fun createProfile(@Field("name") name: String, @Field("avatar_id") avatarId: String): Single<UserProfile>

    @FormUrlEncoded
    @PUT("/user/profiles/{id}")
    fun updateProfile(
        @Path("id") profileId: String,
        @Field("name") name: String,
        @Field("avatar_id") avatarId: String
    ): Single<UserProfile>

    /** The primary profile cannot be deleted (HTTP 409). */
    @DELETE("/user/profiles/{id}")
    fun deleteProfile(@Path("id") profileId: String): Single<AvailableUserProfiles>

    /** This session uses the profile from now on. */
    @POST("/user/profiles/{id}/switch")
    fun switchProfile(@Path("id") profileId: String): Single<UserProfile>

    @GET("/user/avatars")
    fun getAvatars(): Single<AvailableAvatars>

    /**
     * Gson fills this wrapper from the avatars array in the body of getAvatars.
     */
    data class AvailableAvatars(@SerializedName("avatars") val avatars: List<UserProfile.Avatar>)
}
