package com.amazon.device.iap.billingclient.api;

import java.util.List;

/**
 * Stand-in for the Appstore billing compatibility API: receives the result of a purchase flow.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
