package com.amazon.device.iap.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Appstore billing compatibility API: one SKU as the store describes it in JSON.
 */
public final class SkuDetails {
    private final String originalJson;
    private final JSONObject json;

    public SkuDetails(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getPrice() {
        return json.optString("price");
    }

    public long getPriceAmountMicros() {
        return json.optLong("price_amount_micros");
    }

    public String getSubscriptionPeriod() {
        return json.optString("subscriptionPeriod");
    }

    /**
     * Empty when the SKU has no free trial.
     */
    public String getFreeTrialPeriod() {
        return json.optString("freeTrialPeriod");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
