/*
 * Declares the Retrofit billing endpoints, each in a different call style. getBillingPackages
 * suspends, getCancellationDate returns an RxJava Single, and the provider update returns a Call
 * that the caller executes or enqueues. The nested classes are Gson bodies, with SerializedName
 * mapping their snake_case JSON fields.
 */
package com.valsanor.core.api

import com.google.gson.annotations.SerializedName
import com.valsanor.core.billing.repository.ServiceDates
import com.valsanor.core.login.model.BillingPackages
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The billing endpoints: packages, the subscription's dates, and the claim of a store purchase. */
interface BillingApiService {
    @GET("/billing/packages")
    suspend fun getBillingPackages(): BillingPackages

    @GET("/billing/service_dates")
    fun getCancellationDate(): Single<ServiceDates>

    /**
     * provider fills the path segment, purchaseToken and newPurchase go in the query string, and
     * the payload is sent as the JSON body.
     */
    @POST("/billing/subscription_provider/{provider}")
    fun updateSubscriptionProviderGoogle(
        @Path("provider") provider: String,
        @Query("purchase_token") purchaseToken: String,
        @Query("new_purchase") newPurchase: Boolean,
        @Body payload: VerifyGoogleSubscriptionPayload
    ): Call<SubscriptionProviderResult>

    data class VerifyGoogleSubscriptionPayload(
        @SerializedName("package_name") val packageName: String,
        @SerializedName("product_id") val productId: String,
        @SerializedName("order_id") val orderId: String
    )

    /** The server's answer to a claim; a refused one may say the store account is another user's. */
    data class SubscriptionProviderResult(
        @SerializedName("result") val result: String?,
        @SerializedName("code") val code: String?,
        @SerializedName("message") val message: String?,
        @SerializedName("customer_identifier_already_used")
        val customerIdentifierAlreadyUsed: CustomerIdentifierAlreadyUsed?
    ) {
        // True only for an exact, case-sensitive "success". A null or any other result, as in a
        // refusal, gives false.
        fun isResultSuccess(): Boolean = result == RESULT_SUCCESS

        // Despite the is prefix, returns the other user's details or null rather than a Boolean.
        // Non-null means the store account is already tied to another user.
        fun isCustomerIdentifierAlreadyUsedWithSubscription(): CustomerIdentifierAlreadyUsed? =
            customerIdentifierAlreadyUsed

        private companion object {
            const val RESULT_SUCCESS = "success"
        }
    }

    /**
     * Who already holds the store account, including an easy sign-in token and the ident with its
     * type.
     */
    data class CustomerIdentifierAlreadyUsed(
        @SerializedName("easy_sign_in_token") val easySignInToken: String,
        @SerializedName("ident") val ident: String,
        @SerializedName("ident_type") val identType: String,
        @SerializedName("message") val message: String
    )
}
