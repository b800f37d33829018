package com.amazon.device.iap.billingclient.api;

import java.util.List;

/**
 * Stand-in for the Appstore billing compatibility API: receives the result of a product details query.
 */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
