package com.amazon.device.iap.billingclient.api;

/**
 * Stand-in for the Appstore billing compatibility API: hears when the client is connected or disconnected.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
