package com.valsanor.philo.billing.repository

import android.app.Activity
import com.valsanor.core.billing.interactor.BillingInteractor
import kotlinx.coroutines.flow.Flow

/**
 * This interface defines the required actions for a third party Subscription Provider. For example,
 * Google Play, Amazon Pay, Stripe, etc. would all conform to this interface to provide their own
 * implementation of these actions to the rest of the app.
 */
interface SubscriptionProviderRepository {
  /**
   * Starts the connection with the subscription provider. If available, will be connected
   * to.
   *
   * @return Flow of [BillingResponseCode]
   */
  fun startBillingConnection(): Flow<BillingResponseCode>

  /**
   * Retrieves the [PurchasesAndOffers] for the user.
   *
   * @return the active purchase, if any, and an indicator to answer the question whether user is
   * eligible for a free trial or not.
   */
  suspend fun getPurchasesAndOffers(enabledProductInfo: BillingInteractor.EnabledProductInfo): PurchasesAndOffers

  /**
   * Purchases the provided [subscriptionProduct]
   *
   * @return the [Purchasing] state
   */
  suspend fun purchaseSubscription(
    activity: Activity,
    subscriptionProduct: SubscriptionProduct,
    existingPurchase: SubscriptionPurchase? = null
  ): Purchasing

  /**
   * Provides a Flow for the purchase status from whichever purchase was triggered
   * in [purchaseSubscription].
   *
   * @return Flow of [Purchasing] statuses
   */
  val purchaseStatusFlow: Flow<Purchasing>

  /**
   * Provides a Flow of errors
   * @return Flow of [Error] statuses
   */
  val errorFlow: Flow<Error>

  /**
   * Verifies that a new subscription purchased successfully with this subscription provider. Completes the purchase.
   *
   * @return unused
   */
  suspend fun verifyAndClaimSubscription(
    purchaseToken: String,
    packageName: String,
    productId: String,
    orderId: String?,
    purchaseState: PurchaseState,
    isAcknowledged: Boolean,
    newPurchase: Boolean = true,
    subscriptionProvider: SubscriptionProvider
  )

  /**
   * Claims a subscription the user already has on this device.
   *
   * @return unused
   */
  suspend fun claimSubscription(activePurchase: SubscriptionPurchase)
}
