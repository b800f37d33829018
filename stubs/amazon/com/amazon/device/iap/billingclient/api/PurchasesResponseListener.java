package com.amazon.device.iap.billingclient.api;

import java.util.List;

/**
 * Stand-in for the Appstore billing compatibility API: receives the result of a purchases query.
 */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
