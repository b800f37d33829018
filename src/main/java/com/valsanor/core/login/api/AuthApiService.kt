/*
 * Declares the sign-in REST endpoints for Retrofit. Fixed-path calls cover status, logout, the
 * identity check, the one-time-password link and geo status. The dynamic-URL calls post to or poll
 * whatever address the caller passes. The companion holds the form field names shared by the
 * @Field annotations and the two map builders, whose maps initializeLogin and resendLogin post
 * field by field. The return types differ per call: Observable, Single, Call or a suspend result.
 * Each caller therefore triggers and handles its request in the way its type requires.
 */
package com.valsanor.core.login.api

import com.google.gson.annotations.SerializedName
import com.valsanor.core.auth.repository.GeoStatus
import com.valsanor.core.login.model.LoginStatus
import com.valsanor.core.login.model.OneTimePasswordStatus
import com.valsanor.core.login.model.PlayerConfig
import com.valsanor.core.login.model.PollStatus
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.HttpUrl
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The sign-in endpoints. The init, resend, confirm and poll calls take the full URL that
 * [com.valsanor.core.auth.repository.VerificationAction] gives for the action; their form
 * parameters are built by [initAuthParams] and [resendParams].
 */
interface AuthApiService {
    /**
     * A Retrofit Observable is cold, so each subscription sends its own request.
     */
    @GET(STATUS)
    fun checkLoginStatus(): Observable<LoginStatus>

    @POST(LOGOUT)
    fun logout(): Single<LoginStatus>

    /**
     * As a suspend call returning the body type, a non-2xx answer throws instead of yielding
     * IdentExists.
     */
    @POST(IDENT_EXISTS)
    suspend fun checkIfIdentityExists(@Body ident: Ident): IdentExists

    @GET
    fun submitOneTimePassword(@Url oneTimePasswordLink: String): Observable<PlayerConfig>

    /**
     * Nothing is sent until the caller executes or enqueues the returned Call.
     */
    @FormUrlEncoded
    @POST(ONE_TIME_PASSWORD_LINK)
    fun oneTimePasswordLink(@Field(PARAM_TYPE) type: String): Call<OneTimePasswordStatus>

    @GET(GEO_STATUS)
    fun geoStatus(): Observable<GeoStatus>

    @FormUrlEncoded
    @POST
    fun initializeLogin(@Url url: String, @FieldMap params: Map<String, String>): Observable<LoginStatus>

    @FormUrlEncoded
    @POST
    fun resendLogin(@Url url: String, @FieldMap params: Map<String, String>): Observable<LoginStatus>

    /**
     * The code travels as the single form field "code".
     */
    @FormUrlEncoded
    @POST
    fun verifyLogin(@Url url: String, @Field(PARAM_CODE) code: String): Observable<LoginStatus>

    /**
     * A Single emits one PollStatus per subscription, so polling again means subscribing again.
     */
    @GET
    fun pollAuthStatus(@Url url: String): Single<PollStatus>

    @GET
    fun pollChangeAuthStatus(@Url url: String): Single<PollStatus>

    data class Ident(@SerializedName("ident") val ident: String)

    data class IdentExists(@SerializedName("exists") val exists: Boolean)

    /**
     * The leading slash makes each path resolve from the host root, replacing any path in the base
     * URL.
     */
    companion object {
        const val STATUS = "/auth/status"
        const val LOGOUT = "/auth/logout"
        const val IDENT_EXISTS = "/auth/identity_exists"
        const val ONE_TIME_PASSWORD_LINK = "/auth/one_time_password_link"
        const val GEO_STATUS = "/auth/geo_status"

        // The server matches these field names exactly.
        const val PARAM_TYPE = "type"
        const val PARAM_CODE = "code"
        const val PARAM_PROVIDER = "provider"
        const val PARAM_IDENT = "ident"
        const val PARAM_EASY_SIGN_IN_TOKEN = "easy_sign_in_token"
        const val PARAM_DEVICE = "device"
        const val PARAM_DEVICE_IDENT = "device_ident"
        const val PARAM_SEND_LINK = "send_link"
        const val PARAM_SEND_CODE = "send_code"
        const val PARAM_LOCATION = "location"
        const val PARAM_START_TRIAL = "start_trial"
        const val PARAM_USE_ANDROID_VERIFICATION = "use_android_verification"
        const val PARAM_USE_VOICE = "use_voice"

        /** The form of an init call; the token and the device ident are left out when null. */
        fun initAuthParams(
            provider: HttpUrl,
            ident: String,
            easySignInToken: String?,
            device: String,
            deviceIdent: String?,
            sendLink: Boolean,
            sendCode: Boolean,
            location: String,
            startTrial: Boolean,
            useAndroidVerification: Boolean
        ): Map<String, String> = buildMap {
            put(PARAM_PROVIDER, provider.encodedPath)
            put(PARAM_IDENT, ident)
            easySignInToken?.let { put(PARAM_EASY_SIGN_IN_TOKEN, it) }
            put(PARAM_DEVICE, device)
            deviceIdent?.let { put(PARAM_DEVICE_IDENT, it) }
            // Boolean toString gives "true" or "false", e.g. sendLink = true posts send_link=true.
            put(PARAM_SEND_LINK, sendLink.toString())
            put(PARAM_SEND_CODE, sendCode.toString())
            put(PARAM_LOCATION, location)
            put(PARAM_START_TRIAL, startTrial.toString())
            put(PARAM_USE_ANDROID_VERIFICATION, useAndroidVerification.toString())
        }

        // Unlike the init form, all three resend fields are always present.
        fun resendParams(
            provider: HttpUrl,
            useVoice: Boolean,
            useAndroidVerification: Boolean
        ): Map<String, String> = mapOf(
            PARAM_PROVIDER to provider.encodedPath,
            PARAM_USE_VOICE to useVoice.toString(),
            PARAM_USE_ANDROID_VERIFICATION to useAndroidVerification.toString()
        )
    }
}
