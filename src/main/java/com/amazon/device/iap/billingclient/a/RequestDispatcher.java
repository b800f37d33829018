package com.amazon.device.iap.billingclient.a;

import android.app.Activity;
import android.content.Intent;

import com.amazon.device.iap.billingclient.api.AcknowledgePurchaseParams;
import com.amazon.device.iap.billingclient.api.AcknowledgePurchaseResponseListener;
import com.amazon.device.iap.billingclient.api.BillingFlowParams;
import com.amazon.device.iap.billingclient.api.ConsumeParams;
import com.amazon.device.iap.billingclient.api.ConsumeResponseListener;
import com.amazon.device.iap.billingclient.api.ProductDetailsResponseListener;
import com.amazon.device.iap.billingclient.api.PurchasesResponseListener;
import com.amazon.device.iap.billingclient.api.QueryProductDetailsParams;
import com.amazon.device.iap.billingclient.api.SkuDetailsParams;
import com.amazon.device.iap.billingclient.api.SkuDetailsResponseListener;
import com.amazon.device.iap.model.RequestId;

/**
 * A base interface that should be implemented for different types of purchase requests.
 */
public interface RequestDispatcher {
    /**
     * Query SKU details.
     *
     * @param requestId                  the request id that is used to identify a given request.
     * @param skuDetailsParams           query parameters.
     * @param skuDetailsResponseListener a SkuDetailsResponseListener that will receive the result of the query
     */
    void querySkuDetails(RequestId requestId, SkuDetailsParams skuDetailsParams, SkuDetailsResponseListener skuDetailsResponseListener);

    /**
     * BillingClientImpl checks only the listener before calling this. The params arrive unchecked
     * and each call has a new RequestId.
     */
    void queryProductDetails(
            RequestId requestId,
            QueryProductDetailsParams queryProductDetailsParams,
            ProductDetailsResponseListener productDetailsResponseListener);

    /**
     * Start a purchase.
     *
     * @param requestId         the request id that is used to identify a given request.
     * @param activity          the activity launching the purchase.
     * @param billingFlowParams the billing flow parameters.
     */
    void launchBillingFlow(RequestId requestId, Activity activity, BillingFlowParams billingFlowParams);

    /**
     * Query purchases.
     *
     * @param skuType                   the type of the purchases to query.
     * @param requestId                 the request id that is used to identify a given request.
     * @param purchasesResponseListener a PurchasesResponseListener that will receive the result of the query
     */
    void queryPurchases(final String skuType, final RequestId requestId, final PurchasesResponseListener purchasesResponseListener);

    /**
     * BillingClientImpl calls this only after the purchase token and listener pass their checks,
     * with a new RequestId each time.
     */
    void acknowledgePurchase(RequestId requestId, AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    /**
     * BillingClientImpl calls this only after the purchase token and listener pass their checks,
     * with a new RequestId each time.
     */
    void consume(final RequestId requestId, final ConsumeParams params, final ConsumeResponseListener listener);

    /**
     * BillingClientImpl.handleIntent passes the Intent to this method unchanged.
     */
    void handleIntent(Intent intent);
}
