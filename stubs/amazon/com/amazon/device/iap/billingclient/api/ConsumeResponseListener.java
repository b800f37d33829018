package com.amazon.device.iap.billingclient.api;

/**
 * Stand-in for the Appstore billing compatibility API: receives the result of a consumption and the consumed token.
 */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
