package com.amazon.device.iap.billingclient.api;

/**
 * Stand-in for the Appstore billing compatibility API: receives the result of an acknowledgement.
 */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
