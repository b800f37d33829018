/*
 * setSkuDetails replaces the SKU list with a one-element list, so only the last call counts; that
 * list is empty if never set, and build() passes both lists on unchecked.
 */
package com.amazon.device.iap.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Appstore billing compatibility API: what a purchase is for, given either as
 * SKU details or as product details.
 */
public final class BillingFlowParams {
    private final List<SkuDetails> skuDetailsList;
    private final List<ProductDetailsParams> productDetailsParamsList;

    private BillingFlowParams(List<SkuDetails> skuDetailsList, List<ProductDetailsParams> productDetailsParamsList) {
        this.skuDetailsList = skuDetailsList;
        this.productDetailsParamsList = productDetailsParamsList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<SkuDetails> getSkuDetailsList() {
        return skuDetailsList;
    }

    /**
     * Null unless the flow was built from product details.
     */
    public List<ProductDetailsParams> getProductDetailsParamsList() {
        return productDetailsParamsList;
    }

    public static final class Builder {
        private List<SkuDetails> skuDetailsList = Collections.emptyList();
        private List<ProductDetailsParams> productDetailsParamsList;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetailsList = Collections.singletonList(skuDetails);
            return this;
        }

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
            this.productDetailsParamsList = productDetailsParamsList;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(skuDetailsList, productDetailsParamsList);
        }
    }

    public static final class ProductDetailsParams {
        private final ProductDetails productDetails;

        public ProductDetailsParams(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        public ProductDetails getProductDetails() {
            return productDetails;
        }
    }
}
