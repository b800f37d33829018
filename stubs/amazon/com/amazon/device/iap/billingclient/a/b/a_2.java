package com.amazon.device.iap.billingclient.a.b;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.amazon.device.iap.billingclient.a.BillingClientImpl;
import com.amazon.device.iap.billingclient.a.RequestDispatcher;
import com.amazon.device.iap.billingclient.a.b.j.b;
import com.amazon.device.iap.billingclient.api.AcknowledgePurchaseParams;
import com.amazon.device.iap.billingclient.api.AcknowledgePurchaseResponseListener;
import com.amazon.device.iap.billingclient.api.BillingFlowParams;
import com.amazon.device.iap.billingclient.api.BillingResult;
import com.amazon.device.iap.billingclient.api.ConsumeParams;
import com.amazon.device.iap.billingclient.api.ConsumeResponseListener;
import com.amazon.device.iap.billingclient.api.ProductDetails;
import com.amazon.device.iap.billingclient.api.ProductDetailsResponseListener;
import com.amazon.device.iap.billingclient.api.Purchase;
import com.amazon.device.iap.billingclient.api.PurchasesResponseListener;
import com.amazon.device.iap.billingclient.api.QueryProductDetailsParams;
import com.amazon.device.iap.billingclient.api.SkuDetails;
import com.amazon.device.iap.billingclient.api.SkuDetailsParams;
import com.amazon.device.iap.billingclient.api.SkuDetailsResponseListener;
import com.amazon.device.iap.model.RequestId;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the billing SDK's link to the app store, which can't be had: this class is the
 * store. It answers every request through its listener, on the caller's looper, from the small
 * product list below, and it answers unpaid: a purchase is refused with code 3 (billing
 * unavailable) and no purchase is listed. Only tests, in this package, set {@link #paid}.
 */
public class a_2 implements RequestDispatcher {
    /**
     * The store's answer to a purchase flow, handed back through {@link #handleIntent}.
     */
    static final String ACTION_PURCHASE_RESPONSE = "com.amazon.device.iap.billingclient.PURCHASE_RESPONSE";
    private static final String EXTRA_RESPONSE_CODE = "responseCode";
    private static final String EXTRA_DEBUG_MESSAGE = "debugMessage";
    private static final String EXTRA_PURCHASE = "purchase";

    /**
     * Unlike the real client, which gets the app's catalogue from the Appstore, this stub knows
     * only these two fixed subscriptions, so find leaves out any other id and launchBillingFlow
     * answers it with code 4 and "unavailable".
     */
    private static final String[] PRODUCTS = {
            "{\"productId\":\"subscription.monthly.trial\",\"type\":\"subs\",\"price\":\"$9.99\","
                    + "\"price_amount_micros\":9990000,\"subscriptionPeriod\":\"P1M\",\"freeTrialPeriod\":\"P1W\"}",
            "{\"productId\":\"subscription.monthly\",\"type\":\"subs\",\"price\":\"$9.99\","
                    + "\"price_amount_micros\":9990000,\"subscriptionPeriod\":\"P1M\",\"freeTrialPeriod\":\"\"}",
    };

    /**
     * Whether the account can pay. False, and set by tests alone: no app code or setting reaches it.
     */
    static volatile boolean paid;

    /**
     * The purchases made while paid, as the store records them.
     */
    private static final List<JSONObject> purchases = new ArrayList<>();

    @Override
    public void querySkuDetails(RequestId requestId, SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final List<SkuDetails> found = new ArrayList<>();
        final BillingResult result = find(params.getSkuType(), params.getSkusList(), found, null);
        b.a(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(result, found);
            }
        }, Looper.myLooper());
    }

    @Override
    public void queryProductDetails(RequestId requestId, QueryProductDetailsParams params,
                                    final ProductDetailsResponseListener listener) {
        final List<ProductDetails> found = new ArrayList<>();
        final BillingResult result = find(params.getProductType(), params.getProductIds(), null, found);
        b.a(new Runnable() {
            @Override
            public void run() {
                listener.onProductDetailsResponse(result, found);
            }
        }, Looper.myLooper());
    }

    /**
     * Unlike the real client, which opens the Appstore purchase screen over the given activity,
     * this stub ignores the activity and answers at once through handleIntent; while paid is
     * false, a listed product is always refused with code 3 and no purchase.
     */
    @Override
    public void launchBillingFlow(RequestId requestId, Activity activity, BillingFlowParams params) {
        String productId = params.getProductDetailsParamsList() != null
                ? params.getProductDetailsParamsList().get(0).getProductDetails().getProductId()
                : params.getSkuDetailsList().get(0).getSku();
        Intent response = new Intent(ACTION_PURCHASE_RESPONSE);
        JSONObject product = product(productId);
        if (product == null) {
            response.putExtra(EXTRA_RESPONSE_CODE, 4).putExtra(EXTRA_DEBUG_MESSAGE, "Item " + productId + " is unavailable.");
        } else if (!paid) {
            response.putExtra(EXTRA_RESPONSE_CODE, 3).putExtra(EXTRA_DEBUG_MESSAGE, "The account has no way to pay.");
        } else if (purchase(productId, null) != null) {
            response.putExtra(EXTRA_RESPONSE_CODE, 7).putExtra(EXTRA_DEBUG_MESSAGE, "Item " + productId + " is already owned.");
        } else {
            try {
                JSONObject purchase = new JSONObject()
                        .put("orderId", requestId.toString())
                        .put("purchaseToken", requestId.toString())
                        .put("productIds", new JSONArray().put(productId))
                        .put("type", product.getString("type"))
                        .put("purchaseTime", System.currentTimeMillis())
                        .put("purchaseState", 1)
                        .put("acknowledged", false);
                synchronized (purchases) {
                    purchases.add(purchase);
                }
                response.putExtra(EXTRA_RESPONSE_CODE, 0).putExtra(EXTRA_PURCHASE, purchase.toString());
            } catch (JSONException e) {
                response.putExtra(EXTRA_RESPONSE_CODE, 6).putExtra(EXTRA_DEBUG_MESSAGE, e.getMessage());
            }
        }
        handleIntent(response);
    }

    /**
     * The real client reports the account's purchases from the Appstore, but here the list holds
     * only purchases recorded in this process; while paid is false it is always empty, with code
     * 0.
     */
    @Override
    public void queryPurchases(String skuType, RequestId requestId, final PurchasesResponseListener listener) {
        final List<Purchase> found = new ArrayList<>();
        BillingResult result = BillingResult.newBuilder().setResponseCode(0).build();
        synchronized (purchases) {
            for (JSONObject purchase : purchases) {
                // An unpaid account has no active purchase.
                if (!paid || !skuType.equals(purchase.optString("type"))) {
                    continue;
                }
                try {
                    found.add(new Purchase(purchase.toString()));
                } catch (JSONException e) {
                    result = BillingResult.newBuilder().setResponseCode(6).setDebugMessage(e.getMessage()).build();
                }
            }
        }
        final BillingResult answer = result;
        b.a(new Runnable() {
            @Override
            public void run() {
                listener.onQueryPurchasesResponse(answer, found);
            }
        }, Looper.myLooper());
    }

    @Override
    public void acknowledgePurchase(RequestId requestId, AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener listener) {
        JSONObject purchase = purchase(null, params.getPurchaseToken());
        final BillingResult result;
        if (purchase == null) {
            result = unknownToken();
        } else {
            synchronized (purchases) {
                try {
                    purchase.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            result = BillingResult.newBuilder().setResponseCode(0).build();
        }
        b.a(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgePurchaseResponse(result);
            }
        }, Looper.myLooper());
    }

    /**
     * Unlike the real client, which reports a consumption to the Appstore, this only removes the
     * purchase from the static in-memory list, which does not outlive the process;
     * acknowledgePurchase likewise only sets a flag on that list's entry.
     */
    @Override
    public void consume(RequestId requestId, final ConsumeParams params, final ConsumeResponseListener listener) {
        JSONObject purchase = purchase(null, params.getPurchaseToken());
        final BillingResult result;
        if (purchase == null) {
            result = unknownToken();
        } else {
            synchronized (purchases) {
                purchases.remove(purchase);
            }
            result = BillingResult.newBuilder().setResponseCode(0).build();
        }
        b.a(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeResponse(result, params.getPurchaseToken());
            }
        }, Looper.myLooper());
    }

    /**
     * Delivers the store's answer to a purchase flow to the client's purchases listener.
     */
    @Override
    public void handleIntent(Intent intent) {
        if (intent == null || !ACTION_PURCHASE_RESPONSE.equals(intent.getAction())) {
            return;
        }
        String message = intent.getStringExtra(EXTRA_DEBUG_MESSAGE);
        BillingResult result = BillingResult.newBuilder()
                .setResponseCode(intent.getIntExtra(EXTRA_RESPONSE_CODE, 6))
                .setDebugMessage(message != null ? message : "")
                .build();
        List<Purchase> list = null;
        String json = intent.getStringExtra(EXTRA_PURCHASE);
        if (json != null) {
            try {
                list = Collections.singletonList(new Purchase(json));
            } catch (JSONException e) {
                result = BillingResult.newBuilder().setResponseCode(6).setDebugMessage(e.getMessage()).build();
            }
        }
        final BillingResult answer = result;
        final List<Purchase> purchased = list;
        b.a(new Runnable() {
            @Override
            public void run() {
                BillingClientImpl.getPurchasesUpdatedListener().onPurchasesUpdated(answer, purchased);
            }
        }, Looper.myLooper());
    }

    /**
     * Collects the listed products of the given type, in the store's order, as SKU details or as
     * product details.
     */
    private static BillingResult find(String type, List<String> ids, List<SkuDetails> skus, List<ProductDetails> details) {
        try {
            for (String json : PRODUCTS) {
                JSONObject product = new JSONObject(json);
                if (!product.getString("type").equals(type) || ids == null || !ids.contains(product.getString("productId"))) {
                    continue;
                }
                if (skus != null) {
                    skus.add(new SkuDetails(json));
                } else {
                    details.add(new ProductDetails(json));
                }
            }
        } catch (JSONException e) {
            return BillingResult.newBuilder().setResponseCode(6).setDebugMessage(e.getMessage()).build();
        }
        return BillingResult.newBuilder().setResponseCode(0).build();
    }

    private static JSONObject product(String productId) {
        for (String json : PRODUCTS) {
            try {
                JSONObject product = new JSONObject(json);
                if (product.getString("productId").equals(productId)) {
                    return product;
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    /**
     * The recorded purchase of the given product, or with the given token.
     */
    private static JSONObject purchase(String productId, String token) {
        synchronized (purchases) {
            for (JSONObject purchase : purchases) {
                if (purchase.optString("purchaseToken").equals(token)
                        || purchase.optJSONArray("productIds").optString(0).equals(productId)) {
                    return purchase;
                }
            }
        }
        return null;
    }

    private static BillingResult unknownToken() {
        return BillingResult.newBuilder().setResponseCode(5).setDebugMessage("Unknown purchase token.").build();
    }
}
