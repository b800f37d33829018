/*
 * An abstract client whose builder passes the context and the purchases listener to
 * BillingClientImpl.initialize, with no null check here; enablePendingPurchases changes nothing.
 */
package com.amazon.device.iap.billingclient.api;

import android.app.Activity;
import android.content.Context;

import com.amazon.device.iap.billingclient.a.BillingClientImpl;

/**
 * Stand-in for the Appstore billing compatibility API, which no registry serves: the calls that
 * BillingClientImpl implements, and the builder the app makes its client with.
 */
public abstract class BillingClient {

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void queryPurchasesAsync(String skuType, PurchasesResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract int getConnectionState();

    public abstract BillingResult isFeatureSupported(String feature);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The Appstore client always accepts pending purchases, so there is nothing to switch on.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return BillingClientImpl.initialize(listener, context);
        }
    }
}
