/*
 * Implements the billing client API as a process-wide singleton whose state, namely the context,
 * the purchase listener and the request dispatcher, lives in static fields. initialize builds the
 * instance once, and later calls swap only the context and listener; getInstance returns null
 * until initialize has run. Each request method first validates its arguments and reports bad
 * input to the listener through a Runnable handed to b.a. Otherwise it makes a fresh RequestId and
 * forwards the call to the dispatcher. Connection methods report a fixed state: isReady is always
 * true, startConnection reports code 0 and endConnection does nothing.
 */
package com.amazon.device.iap.billingclient.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.amazon.a.a.o.e;
import com.amazon.a.a.o.f;
import com.amazon.device.iap.billingclient.a.b.j.b;
import com.amazon.device.iap.billingclient.api.AcknowledgePurchaseParams;
import com.amazon.device.iap.billingclient.api.AcknowledgePurchaseResponseListener;
import com.amazon.device.iap.billingclient.api.BillingClient;
import com.amazon.device.iap.billingclient.api.BillingClientStateListener;
import com.amazon.device.iap.billingclient.api.BillingFlowParams;
import com.amazon.device.iap.billingclient.api.BillingResult;
import com.amazon.device.iap.billingclient.api.ConsumeParams;
import com.amazon.device.iap.billingclient.api.ConsumeResponseListener;
import com.amazon.device.iap.billingclient.api.ProductDetailsResponseListener;
import com.amazon.device.iap.billingclient.api.PurchasesResponseListener;
import com.amazon.device.iap.billingclient.api.PurchasesUpdatedListener;
import com.amazon.device.iap.billingclient.api.QueryProductDetailsParams;
import com.amazon.device.iap.billingclient.api.QueryPurchasesParams;
import com.amazon.device.iap.billingclient.api.SkuDetailsParams;
import com.amazon.device.iap.billingclient.api.SkuDetailsResponseListener;
import com.amazon.device.iap.model.RequestId;

/**
 * An implementation of BillingClient for amazon services.
 */
public class BillingClientImpl extends BillingClient {

    private static final String TAG = "a";
    /**
     * Static, so there is one copy per class; the constructor and initialize write it through an
     * instance reference, but every instance shares it.
     */
    private static Context context;
    /**
     * Volatile so the unsynchronized getInstance sees the object published by the synchronized
     * initialize.
     */
    private static volatile BillingClientImpl instance;
    /**
     * Assigned only in the private constructor, so it is created once along with the singleton and
     * stays null until initialize runs.
     */
    private static RequestDispatcher requestDispatcher;
    private static PurchasesUpdatedListener purchasesUpdatedListener;

    /**
     * Called only from initialize when no instance exists; it installs a new a_2 as the
     * dispatcher.
     */
    private BillingClientImpl(PurchasesUpdatedListener listener, Context context) {
        requestDispatcher = new com.amazon.device.iap.billingclient.a.b.a_2();
        this.context = context;
        purchasesUpdatedListener = listener;
    }

    /**
     * Sets no state, so the static fields keep whatever values they already hold.
     */
    BillingClientImpl() {

    }

    /**
     * Returns the most recent instance of the billing client.
     *
     * @return a billing client object.
     */
    public static BillingClientImpl getInstance() {
        return instance;
    }

    /**
     * Initialize the initial instance of the billing client
     *
     * @param listener callback for purchase events
     * @param context the context of the app
     * @return an instance of the billing client
     */
    public static synchronized BillingClientImpl initialize(PurchasesUpdatedListener listener, Context context) {
        // Later calls keep the existing dispatcher and replace only the context and listener;
        // initialize(l1, c1) then initialize(l2, c2) returns the same object, now reporting to l2.
        if (instance != null) {
            instance.context = context;
            instance.purchasesUpdatedListener = listener;
        } else {
            instance = new BillingClientImpl(listener, context);
        }
        return instance;
    }

    /**
     * Get application context
     *
     * @return context
     */
    public static Context getContext() {
        return context;
    }

    /**
     * Get purchase updated listener
     *
     * @return callback for purchase events
     */
    public static PurchasesUpdatedListener getPurchasesUpdatedListener() {
        return purchasesUpdatedListener;
    }

    /**
     * {@inheritDoc}
     *
     * @param params   SKU details query parameters.
     * @param listener for receiving the server response.
     */
    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        f.a(listener, "SkuDetailsResponseListener");

        // Checks run in order: type, then list, then each SKU. The first failure is reported to
        // the listener and the dispatcher is never called; a SKU of "  " fails because trim leaves
        // length 0.
        if (e.a(params.getSkuType())) {
            notifySkuDetailsError(listener, "SKU type cannot be null or empty.");
            return;
        }

        if (params.getSkusList() == null || params.getSkusList().isEmpty()) {
            notifySkuDetailsError(listener, "SKUs list cannot be null or empty.");
            return;
        }

        for (String sku : params.getSkusList()) {
            if (sku.trim().length() == 0) {
                notifySkuDetailsError(listener, "Empty SKU values are not allowed.");
                return;
            }
        }

        RequestId requestId = new RequestId();
        requestDispatcher.querySkuDetails(requestId, params, listener);
    }

    @Override
    public void queryProductDetailsAsync(
            QueryProductDetailsParams params,
            ProductDetailsResponseListener listener) {
        f.a(listener, "ProductDetailsResponseListener");

        // No parameter checks are made here, unlike the SKU query; params go to the dispatcher
        // unchanged.
        RequestId requestId = new RequestId();
        requestDispatcher.queryProductDetails(requestId, params, listener);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        f.a(getPurchasesUpdatedListener(), "PurchasesUpdatedListener");

        // The item-count check applies only when no product details list is given. Zero SKUs
        // yields code 5; three SKUs yields code -2 with "3 items were provided, but the maximum
        // number of items allowed in a purchase is 1".
        if (params.getProductDetailsParamsList() == null) {
            if (params.getSkuDetailsList().isEmpty()) {
                return notifyPurchaseError(5, "SKU details list cannot be empty.");
            } else if (params.getSkuDetailsList().size() > 1) {
                return notifyPurchaseError(
                        -2,
                        params.getSkuDetailsList().size() + " items were provided, but the maximum number of items allowed in a purchase is 1");
            }
        }

        RequestId requestId = new RequestId();
        requestDispatcher.launchBillingFlow(requestId, activity, params);

        // Returns code 0 as soon as the request is dispatched, so the result reflects only the
        // dispatch, not the purchase outcome.
        return BillingResult.newBuilder().setResponseCode(0).build();
    }

    /**
     * {@inheritDoc}
     * <p>
     * The results are conveyed to the
     * {@link PurchasesResponseListener#onQueryPurchasesResponse} method.
     *
     * @param skuType  must be "inapp" or "subs".
     * @param listener for receiving the server response.
     */
    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        f.a(listener, "PurchasesResponseListener");

        // Two checks, both reported through the listener: first e.a on the type, then membership
        // in "inapp" or "subs"; "sub" fails the second with "Unsupported SKU type sub provided."
        if (e.a(skuType)) {
            notifyQueryPurchasesError(listener, "SKU type cannot be null or empty.");
            return;
        }

        if (!"inapp".equals(skuType) && !"subs".equals(skuType)) {
            notifyQueryPurchasesError(listener, "Unsupported SKU type " + skuType + " provided.");
            return;
        }

        RequestId requestId = new RequestId();
        requestDispatcher.queryPurchases(skuType, requestId, listener);
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams queryPurchasesParams, PurchasesResponseListener listener) {
        f.a(listener, "PurchasesResponseListener");

        final String productType = queryPurchasesParams.getProductType();

        // Only membership is checked; a null product type fails because equals on a literal
        // returns false, giving "Unsupported product type null provided."
        if (!"inapp".equals(productType) && !"subs".equals(productType)) {
            notifyQueryPurchasesError(listener, "Unsupported product type " + productType + " provided.");
            return;
        }

        RequestId requestId = new RequestId();
        requestDispatcher.queryPurchases(productType, requestId, listener);
    }

    @Override
    public void acknowledgePurchase(
            AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener) {
        f.a((Object) params.getPurchaseToken(), "Purchase token");
        f.a(listener, "AcknowledgePurchaseResponseListener");

        RequestId requestId = new RequestId();
        requestDispatcher.acknowledgePurchase(requestId, params, listener);
    }

    @Override
    public void consumeAsync(ConsumeParams consumeParams, ConsumeResponseListener listener) {
        f.a((Object) consumeParams.getPurchaseToken(), "Purchase token");
        f.a(listener, "ConsumeResponseListener");

        RequestId requestId = new RequestId();
        requestDispatcher.consume(requestId, consumeParams, listener);
    }

    @Override
    public boolean isReady() {
        // No connection is tracked, so this does not depend on startConnection or endConnection
        // having been called.
        return true;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // We're already connected so we just proceed and notify the listener
        b.a(new Runnable() {
            @Override
            public void run() {
                // Always reports code 0, with no checks made first, which agrees with isReady and
                // getConnectionState.
                listener.onBillingSetupFinished(
                        BillingResult.newBuilder().setResponseCode(0).build());
            }
        }, Looper.myLooper());
    }

    @Override
    public void endConnection() {
        // The connection is always available
    }

    @Override
    public int getConnectionState() {
        // A constant that no call to startConnection or endConnection changes.
        return 2;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        // "fff" and "subscriptions" get code 0 and everything else gets -2. "bbb" is renamed in
        // the message to "Client does not support in-app messaging.", while "xyz" gives "Client
        // does not support xyz."
        if ("fff".equals(feature)
                || "subscriptions".equals(feature)) {
            return BillingResult.newBuilder().setResponseCode(0).build();
        }

        String featureString = feature;

        if (feature.equals("bbb")) {
            featureString = "in-app messaging";
        }

        return BillingResult.newBuilder()
                .setResponseCode(-2)
                .setDebugMessage("Client does not support " + featureString + ".")
                .build();
    }


    public void handleIntent(Intent intent) {
        // Forwards the intent unchanged to the dispatcher created by initialize.
        requestDispatcher.handleIntent(intent);
    }

    /**
     * Wraps the listener call in a Runnable passed to b.a together with the caller's Looper,
     * rather than calling the listener directly; the SKU list passed back is null.
     */
    private void notifySkuDetailsError(final SkuDetailsResponseListener listener, final String message) {
        b.a(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(
                        BillingResult.newBuilder().setResponseCode(5).setDebugMessage(message).build(), null);
            }
        }, Looper.myLooper());
    }

    /**
     * Unlike the other helpers, this also returns the result synchronously, so launchBillingFlow's
     * caller and the purchase listener get the same object; b.a is called here without a Looper.
     */
    private BillingResult notifyPurchaseError(final int responseCode, final String message) {
        final BillingResult result = BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(message).build();
        b.a(new Runnable() {
            @Override
            public void run() {
                getPurchasesUpdatedListener().onPurchasesUpdated(result, null);
            }
        });
        return result;
    }

    /**
     * Reports code 5 with a null purchase list; it is protected, so subclasses can reuse it.
     */
    protected void notifyQueryPurchasesError(final PurchasesResponseListener listener, final String message) {
        b.a(new Runnable() {
            @Override
            public void run() {
                listener.onQueryPurchasesResponse(
                        BillingResult.newBuilder().setResponseCode(5).setDebugMessage(message).build(), null);
            }
        }, Looper.myLooper());
    }
}
