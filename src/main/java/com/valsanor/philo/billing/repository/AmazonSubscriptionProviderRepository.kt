/*
 * Connects to the Amazon billing client, turns its subscription SKUs and purchases into the app's
 * offer and purchase types, and drives purchases and acknowledgements. Connection state flows
 * through billingClientStatusFlow: startBillingConnection connects only when no OK status is
 * recorded, and getPurchasesAndOffers and purchaseSubscription wait on that flow before using the
 * client. Callback-based client calls are wrapped with suspendCoroutine so they can run in
 * parallel under async. Purchase results arrive in onPurchasesUpdated because the repository
 * registers itself as the client's listener. Each purchased item is then verified through the base
 * class, and progress is published on _purchaseStatusFlow.
 */
package com.valsanor.philo.billing.repository

import android.app.Activity
import android.content.Context
import com.amazon.device.iap.billingclient.api.AcknowledgePurchaseParams
import com.amazon.device.iap.billingclient.api.AcknowledgePurchaseResponseListener
import com.amazon.device.iap.billingclient.api.BillingClient
import com.amazon.device.iap.billingclient.api.BillingClientStateListener
import com.amazon.device.iap.billingclient.api.BillingFlowParams
import com.amazon.device.iap.billingclient.api.BillingResult
import com.amazon.device.iap.billingclient.api.ProductDetails
import com.amazon.device.iap.billingclient.api.Purchase
import com.amazon.device.iap.billingclient.api.PurchasesResponseListener
import com.amazon.device.iap.billingclient.api.PurchasesUpdatedListener
import com.amazon.device.iap.billingclient.api.QueryPurchasesParams
import com.amazon.device.iap.billingclient.api.SkuDetails
import com.amazon.device.iap.billingclient.api.SkuDetailsParams
import com.amazon.device.iap.billingclient.api.SkuDetailsResponseListener
import com.valsanor.core.api.BillingApiService
import com.valsanor.core.billing.interactor.BillingInteractor.EnabledProductInfo
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

const val ONE_WEEK = "P1W"
const val THIRTY_DAYS = "P1M"

/**
 * Maps a subscription period string to a day count: "P1W" gives 7, "P1M" gives 30, and any other
 * string, such as "P3M", also gives 30.
 */
fun String.toPhiloDays(): Int = when (this) {
  ONE_WEEK -> 7
  THIRTY_DAYS -> 30
  else -> 30
}

class AmazonSubscriptionProviderRepository @Inject constructor(
  @ApplicationContext val applicationContext: Context,
  apiService: BillingApiService,
) : BaseSubscriptionProviderRepository(apiService), PurchasesUpdatedListener {

  /**
   * Built once per repository with this class as the PurchasesUpdatedListener, so every purchase
   * result from launchBillingFlow reaches onPurchasesUpdated.
   */
  private val billingClient = BillingClient.newBuilder(applicationContext)
    .setListener(
      this,
    )
    .enablePendingPurchases()
    .build()


  /**
   * Built once and reused for every purchase query; it asks only for the "subs" product type.
   */
  private val queryPurchasesParams = QueryPurchasesParams.newBuilder()
    .setProductType("subs")
    .build()

  override val errorFlow = mutableErrorFlow.asSharedFlow()

  /**
   * Starts a connection only when no status is recorded yet or the last one has a non-zero
   * errorCode, so repeated calls after a successful setup reuse it. The returned flow skips the
   * initial null and yields each recorded status.
   */
  override fun startBillingConnection(): Flow<BillingResponseCode> {
    if (billingClientStatusFlow.value == null || billingClientStatusFlow.value?.errorCode != 0) {
      billingClient.startConnection(object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
          Log.i(TAG, billingResult.responseCode.toString())
          // The raw response code is reduced to OK or ERROR before it is recorded.
          _billingClientStatusFlow.tryEmit(billingResult.responseCode.toBillingResponseCode())
        }

        override fun onBillingServiceDisconnected() {
          // no reconnection is attempted
        }
      })
    }
    return billingClientStatusFlow.filterNotNull()
  }

  /**
   * 0 becomes OK; every other value, such as 3, becomes ERROR.
   */
  private fun Int.toBillingResponseCode(): BillingResponseCode =
    when (this) {
      0 -> BillingResponseCode.OK
      else -> BillingResponseCode.ERROR
    }

  /**
   * Requests both the trial and the non-trial product IDs in one "subs" query.
   */
  private fun buildQuerySkuDetailsParams(
    enabledProductInfo: EnabledProductInfo,
  ): SkuDetailsParams {
    return SkuDetailsParams.newBuilder()
      .setType("subs")
      .setSkusList(
        listOf(
          enabledProductInfo.productIdWithTrial,
          enabledProductInfo.productIdWithoutTrial,
        ),
      )
      .build()
  }

  /**
   * Returns the active purchase and the available offers. If the connection status is not OK, or
   * the SKU query returns nothing, the result has no purchase and no offers, even when an active
   * purchase exists.
   */
  override suspend fun getPurchasesAndOffers(
    enabledProductInfo: EnabledProductInfo,
  ): PurchasesAndOffers {
    return coroutineScope {
      withContext(Dispatchers.IO) {

        // Suspends until setup has reported a status. It does not start the connection itself, so
        // startBillingConnection must have been called first.
        val status = billingClientStatusFlow.first {
          it != null
        }

        if (status != BillingResponseCode.OK) {
          return@withContext PurchasesAndOffers(null, listOf())
        }

        // we wait for the response for both requests i.e get sku details and purchase-list
        val (skuListResponse, purchasesListResponse) = awaitAll(
          async { getSkuList(enabledProductInfo) },
          async { getActivePurchaseList() },
        )

        // awaitAll returns a list typed by the results' common supertype, so each result is cast
        // back to its element type; a failed cast leaves purchaseList null.
        @Suppress("UNCHECKED_CAST")
        val purchaseList = (purchasesListResponse as? List<Purchase>)?.toActivePurchases()

        // A failed cast and an empty query both lead to an empty SKU list.
        @Suppress("UNCHECKED_CAST")
        val skuDetailsList = (skuListResponse as? List<SkuDetails>)?.toSkus() ?: emptyList()
        if (skuDetailsList.isEmpty()) {
          Log.i(TAG, "Subscription Offers : ${skuListResponse.size}")
          return@withContext PurchasesAndOffers(null, listOf())
        } else {
          val offers = mutableListOf<SubscriptionOffer>()
          Log.i(TAG, "Subscription Offers : ${skuListResponse.size}")
          // The trial offer is the first SKU whose freeTrialPeriod is exactly "P1W"; SKUs with any
          // other non-empty trial period are used for neither offer.
          val productWithTrial =
            skuDetailsList.filter { it.skuDetails.freeTrialPeriod == "P1W" }
              .let { productWithTrialList ->
                var billingFlowParams: BillingFlowParams? = null
                productWithTrialList.takeIf { it.isNotEmpty() }?.let { mPairSkuDetailsList ->
                  val mSkuDetailsList = mPairSkuDetailsList.first()
                  val mSkuDetails = mSkuDetailsList.skuDetails
                  billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(
                    mSkuDetails,
                  ).build()
                  val pricingPlan = PricingPlan(
                    formattedPrice = mSkuDetails.price,
                    pricingInPennies = mSkuDetails.priceAmountMicros,
                    trialDays = mSkuDetails.freeTrialPeriod.toIntOrNull() ?: 0,
                  )
                  Log.i(
                    TAG,
                    "Product witho trial : ${mSkuDetails.sku}" +
                      "no trial period ${mSkuDetails.freeTrialPeriod}",
                  )
                  AmazonSubscriptionSku(
                    pp = pricingPlan,
                    billingFlowParams = billingFlowParams!!,
                  )
                }
              }

          // The non-trial offer is the first SKU with a null or empty freeTrialPeriod; if none
          // matches, no WithoutTrial offer is added.
          val productWithoutTrial =
            skuDetailsList.filter { it.skuDetails.freeTrialPeriod.isNullOrEmpty() }
              .let { productWithoutTrialList ->
                var billingFlowParams: BillingFlowParams? = null
                productWithoutTrialList.takeIf { productWithoutTrialList.isNotEmpty() }
                  ?.let { mProductDetails ->
                    val mSkuDetailsList = mProductDetails.first()
                    val mSkuDetails = mSkuDetailsList.skuDetails
                    Log.i(
                      TAG,
                      "Product without trial : ${mSkuDetails.sku}" +
                        "free trial period ${mSkuDetails.freeTrialPeriod}",
                    )
                    billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(
                      mSkuDetails,
                    ).build()
                    AmazonSubscriptionSku(
                      pp = PricingPlan(
                        formattedPrice = mSkuDetails.price,
                        pricingInPennies = mSkuDetails.priceAmountMicros,
                        trialDays = 0,
                      ),
                      billingFlowParams = billingFlowParams!!,
                    )
                  }
              }

          // Offers are listed with the trial offer first, and each is present only if a matching
          // SKU was found.
          productWithTrial?.let {
            offers.add(SubscriptionOffer.WithTrial(subscriptionProduct = it))
          }
          productWithoutTrial?.let {
            offers.add(SubscriptionOffer.WithoutTrial(subscriptionProduct = it))
          }

          // Only the first purchase in the purchased state is reported, wrapped as an
          // AmazonPurchase.
          return@withContext PurchasesAndOffers(
            activePurchase = purchaseList?.firstOrNull()
              ?.let { AmazonPurchase(purchase = it) },
            offers = offers,
          )
        }
      }
    }
  }

  private fun ProductDetails.isWithTrial(
    enabledProductInfo: EnabledProductInfo,
  ): Boolean {
    return productId == enabledProductInfo.productIdWithTrial
  }

  /**
   * Keeps purchases whose purchaseState is 1 and drops the rest, logging each token and purchase
   * time along the way.
   */
  private fun List<Purchase>.toActivePurchases(): List<Purchase> {
    val activeList = mutableListOf<Purchase>()
    this.forEach {
      Log.i(TAG, "Purchase token : purchaseToken: ${it.purchaseToken} " +
        "purchased at : ${it.purchaseTime}")
      if (it.purchaseState == 1) {
        activeList.add(it)
      }
    }

    return activeList
  }

  /**
   * Wraps each SKU in an AmazonSku whose Offer uses the SKU ID as offerToken and holds one
   * PricingData phase. For a subscriptionPeriod of "P1W", both the billed period and the billing
   * frequency are 7 days.
   */
  private fun List<SkuDetails>.toSkus(): List<AmazonSku> {
    return map { skuDetails ->
      val pricingDataList = mutableListOf<PricingData>()
      val duration = skuDetails.subscriptionPeriod.toPhiloDays()
      val price = skuDetails.price
      Log.i(TAG, "sku  detail for ${skuDetails.sku} -> $skuDetails")
      Log.i(TAG, "free trial days for  ${skuDetails.sku} -> ${skuDetails.freeTrialPeriod}")
      val product = PricingData(
        formattedPrice = price,
        pricingAmountInPennies = skuDetails.priceAmountMicros,
        numberOfDaysInBilledPeriod = duration,
        billingFrequency = duration,
      )
      pricingDataList.add(product)
      val philoSkuDetails = Offer(
        offerToken = skuDetails.sku,
        pricingPhases = pricingDataList,
      )

      AmazonSku(
        skuDetails = skuDetails,
        offer = philoSkuDetails,
      )
    }
  }

  /**
   * Queries the [SkuDetails] of the enabled subscription products.
   */
  private suspend fun getSkuList(
    enabledProductInfo: EnabledProductInfo,
  ): List<SkuDetails> {
    // Bridges the callback to a suspension. The response code is only logged, so a failed query
    // and an empty one both resume with an empty list.
    return suspendCoroutine { continuation ->
      billingClient.querySkuDetailsAsync(
        /* params = */ buildQuerySkuDetailsParams(
          enabledProductInfo,
        ),
        /* listener = */
        SkuDetailsResponseListener { result, details ->
          Log.i(TAG, "response - ${result.responseCode}")
          val skuDetailsList = details ?: emptyList()
          continuation.resume(skuDetailsList)
        },
      )
    }
  }

  private suspend fun getActivePurchaseList(): List<Purchase> {
    // Same bridging as getSkuList: a null purchase list resumes as an empty list, whatever the
    // response code.
    return suspendCoroutine { continuation ->
      billingClient.queryPurchasesAsync(
        /* params = */ queryPurchasesParams,
        /* listener = */
        PurchasesResponseListener { result, purchases ->
          Log.i(TAG, "response - ${result.responseCode}")
          val purchaseList = purchases ?: emptyList()
          continuation.resume(purchaseList)
        },
      )
    }
  }

  /**
   * Starts the store purchase UI for an AmazonSubscriptionSku and reports only whether the flow
   * launched; the outcome later arrives in onPurchasesUpdated.
   */
  override suspend fun purchaseSubscription(
    activity: Activity,
    subscriptionProduct: SubscriptionProduct,
    existingPurchase: SubscriptionPurchase?,
  ): Purchasing {

    // Any other SubscriptionProduct type has no BillingFlowParams, so it is rejected with an
    // exception instead of a Purchasing result.
    if (subscriptionProduct !is AmazonSubscriptionSku) {
      throw Exception(
        "Invalid product, can't complete the purchase of product whose details are missing",
      )
    }

    withContext(Dispatchers.IO) {
      // Suspends until a status equal to OK is recorded, so the flow is not launched while the
      // only recorded status is an error.
      startBillingConnection().first {
        it == BillingResponseCode.OK
      }
    }

    Log.i(TAG, "Purchase subscription ${subscriptionProduct.billingFlowParams}")
    val billingResult by lazy {
      billingClient.launchBillingFlow(
        /* activity = */ activity,
        /* params = */ subscriptionProduct.billingFlowParams,
      )
    }

    // Any non-zero launch code is mapped to the fixed errorCode 10001 rather than passed through.
    return if (billingResult.responseCode == 0) {
      // The purchasesUpdatedListener which has been registered previously will handle the callback
      Purchasing.InProgress
    } else {
      Purchasing.Error(
        errorCode = 10001,
      )
    }
  }

  /**
   * Handles results of purchases started by launchBillingFlow. On response code 0, every purchase
   * with purchaseState 1 is verified in its own coroutine. Codes 1, 7 and 5 are ignored, and other
   * codes, including a null result, are only logged.
   */
  override fun onPurchasesUpdated(billingResult: BillingResult?, purchases: MutableList<Purchase>?) {
    Log.i(TAG, "BillingResult [${billingResult?.responseCode}]: ${billingResult?.debugMessage}")
    when (billingResult?.responseCode) {
      0 -> purchases?.forEach { purchase ->
        if (purchase.purchaseState == 1) {
          Log.i(
            TAG, "Purchase token : purchaseToken: ${purchase.purchaseToken} " +
              "purchased at : ${purchase.purchaseTime} original Json : " +
              "${purchase.originalJson}" + "  ",
          )
          // GlobalScope is used because this callback is not a suspending function; the launched
          // verification is not tied to any caller's lifecycle.
          GlobalScope.launch(Dispatchers.IO) {

            _purchaseStatusFlow.emit(
              Purchasing.Validating,
            )
            // The first product ID is taken as the product ID, and this path passes newPurchase =
            // true while claimSubscription passes false.
            verifyAndClaimSubscription(
              purchaseToken = purchase.purchaseToken,
              packageName = applicationContext.packageName,
              productId = purchase.products[0],
              orderId = null,
              purchaseState = purchase.purchaseState.toPurchaseState(),
              isAcknowledged = false,
              newPurchase = true,
              subscriptionProvider = SubscriptionProvider.AMAZON,
            )
          }
        }
      } ?: Log.wtf(TAG, "Null Purchase List Returned from OK response!")

      1 -> {
        // nothing to handle
      }

      7 -> {
        // nothing to handle
      }

      5 -> {
        // nothing to handle
      }

      else -> {
        Log.i(TAG, "BillingResult [${billingResult?.responseCode}]: ${billingResult?.debugMessage}")
      }
    }
  }

  /**
   * Acknowledges a purchase only when it is in the PURCHASED state and not yet acknowledged;
   * either early return emits nothing on _purchaseStatusFlow.
   */
  override suspend fun acknowledgePurchases(
    purchaseToken: String,
    purchaseState: PurchaseState,
    isAcknowledged: Boolean,
  ) {

    withContext(Dispatchers.IO) {

      if (purchaseState != PurchaseState.PURCHASED) {
        Log.i(TAG, "Purchase state is not purchased $purchaseToken  $purchaseState")
        return@withContext
      }

      if (isAcknowledged) {
        Log.i(TAG, "Purchase is acknowledged $purchaseToken")
        return@withContext
      }

      // Purchase not acknowledged yet
      Log.i("TAG", "purchase is not acknowledged $purchaseToken")

      val acknowledgePurchaseParams = AcknowledgePurchaseParams
        .newBuilder()
        .setPurchaseToken(purchaseToken)

      // The result is awaited right away, so the acknowledgement completes before any status is
      // emitted.
      val ackPurchaseResultDeferred = async {
        acknowledgePurchase(acknowledgePurchaseParams.build())
      }

      val ackPurchaseResult = ackPurchaseResultDeferred.await()
      // Response code 0 emits Successful; any other code is passed through as the Purchasing.Error
      // code.
      if (ackPurchaseResult.responseCode == 0) {
        Log.i("TAG", "purchase acknowledged $purchaseToken")
        _purchaseStatusFlow.emit(Purchasing.Successful)
      } else {
        _purchaseStatusFlow.emit(Purchasing.Error(errorCode = ackPurchaseResult.responseCode))
      }
    }
  }

  /**
   * Wraps the acknowledgement callback so callers can suspend until the client answers.
   */
  private suspend fun acknowledgePurchase(
    acknowledgePurchaseParams: AcknowledgePurchaseParams,
  ): BillingResult {
    return suspendCoroutine { continuation ->
      billingClient.acknowledgePurchase(
        acknowledgePurchaseParams,
        object : AcknowledgePurchaseResponseListener {
          override fun onAcknowledgePurchaseResponse(result: BillingResult) {
            continuation.resume(result)
          }
        },
      )
    }
  }

  /**
   * Re-verifies an already active Amazon purchase with newPurchase set to false; any other
   * SubscriptionPurchase subtype is ignored.
   */
  override suspend fun claimSubscription(
    activePurchase: SubscriptionPurchase,
  ) {

    Log.i(TAG, "claimSubscription ")
    when (activePurchase) {
      is AmazonPurchase -> {

        Log.i(TAG, "active subscription is ${activePurchase.purchase.purchaseToken} ")

        // Like onPurchasesUpdated, it takes the first product ID, so the purchase must list at
        // least one product.
        verifyAndClaimSubscription(
          purchaseToken = activePurchase.purchase.purchaseToken,
          packageName = applicationContext.packageName,
          productId = activePurchase.purchase.products[0],
          orderId = null,
          purchaseState = activePurchase.purchase.purchaseState.toPurchaseState(),
          isAcknowledged = false,
          newPurchase = false,
          subscriptionProvider = SubscriptionProvider.AMAZON
        )
      }
    }
  }
}
