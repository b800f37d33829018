package com.amazon.device.iap.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Appstore billing compatibility API: one product as the store describes it in
 * JSON.
 */
public final class ProductDetails {
    private final JSONObject json;

    public ProductDetails(String originalJson) throws JSONException {
        this.json = new JSONObject(originalJson);
    }

    public String getProductId() {
        return json.optString("productId");
    }
}
