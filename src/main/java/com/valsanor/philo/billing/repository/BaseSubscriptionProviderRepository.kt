/*
 * Sends a purchase to the billing server for verification and, if the server reports success,
 * hands it to the subclass's acknowledgePurchases. Any other outcome is published as an Error on
 * mutableErrorFlow. Subclasses emit into the mutable backing flows, and collectors read the
 * read-only views.
 */
package com.valsanor.philo.billing.repository

import com.valsanor.core.api.BillingApiService
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

abstract class BaseSubscriptionProviderRepository(
    val apiService: BillingApiService
) : SubscriptionProviderRepository {

    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and
     * values emitted with no collector are dropped.
     */
    val _purchaseStatusFlow: MutableSharedFlow<Purchasing> = MutableSharedFlow()
    override val purchaseStatusFlow: Flow<Purchasing> = _purchaseStatusFlow.asSharedFlow()

    /**
     * Starts as null until a response code is set, and keeps only the latest code.
     */
    val _billingClientStatusFlow =
        MutableStateFlow<BillingResponseCode?>(value = null)
    val billingClientStatusFlow: StateFlow<BillingResponseCode?> =
        _billingClientStatusFlow.asStateFlow()

    /**
     * Has no replay either, so errors emitted while nothing collects are lost.
     */
    val mutableErrorFlow: MutableSharedFlow<Error> =
        MutableSharedFlow()

    /**
     * Called only after the server accepts the purchase.
     */
    abstract suspend fun acknowledgePurchases(
        purchaseToken: String,
        purchaseState: PurchaseState,
        isAcknowledged: Boolean
    )

    open override suspend fun verifyAndClaimSubscription(
        purchaseToken: String,
        packageName: String,
        productId: String,
        orderId: String?,
        purchaseState: PurchaseState,
        isAcknowledged: Boolean,
        newPurchase: Boolean,
        subscriptionProvider: SubscriptionProvider
    ) {
        // The synchronous execute() call runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            try {
                // A null orderId is sent as an empty string.
                val response = apiService.updateSubscriptionProviderGoogle(
                    subscriptionProvider.provider,
                    purchaseToken,
                    newPurchase,
                    BillingApiService.VerifyGoogleSubscriptionPayload(
                        packageName, productId, orderId ?: ""
                    )
                ).execute()

                val body = response.body()
                val tag = TAG
                // Logging is guarded so a logging failure cannot abort verification.
                try {
                    android.util.Log.i(tag, "Response : $body")
                } catch (e: Throwable) {
                    android.util.Log.e(Log.TAG, e.message, e)
                }
                // A null body or a failed result falls through to error reporting.
                if (body?.isResultSuccess() == true) {
                    acknowledgePurchases(purchaseToken, purchaseState, isAcknowledged)
                    return@withContext
                }

                // An unsuccessful HTTP response gives code 6000, whatever the body holds.
                if (!response.isSuccessful) {
                    mutableErrorFlow.emit(Error.GenericError(6000))
                } else {
                    // A successful HTTP response with a failed result gives SubscriptionInUseError
                    // when the body reports the identifier in use, otherwise code 6001.
                    val errorState = body?.isCustomerIdentifierAlreadyUsedWithSubscription()
                        ?.let { errorMessage ->
                            Error.SubscriptionInUseError(
                                errorMessage.easySignInToken,
                                errorMessage.ident,
                                errorMessage.identType,
                                errorMessage.message
                            )
                        } ?: Error.GenericError(6001)

                    mutableErrorFlow.emit(errorState)
                }
            } catch (e: Exception) {
                // Also catches exceptions thrown by acknowledgePurchases and reports them as code
                // -1.
                Log.wtf(TAG, "Exception is $e")
                mutableErrorFlow.emit(Error.GenericError(code = -1))
            }
        }
    }
}

/**
 * For example, 1 maps to PURCHASED, 2 to PENDING, and 0 or 3 to UNSPECIFIED_STATE.
 */
fun Int.toPurchaseState(): PurchaseState =
    when (this) {
        2 -> PurchaseState.PENDING
        1 -> PurchaseState.PURCHASED
        else -> PurchaseState.UNSPECIFIED_STATE
    }
