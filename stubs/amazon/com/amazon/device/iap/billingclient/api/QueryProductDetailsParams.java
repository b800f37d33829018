package com.amazon.device.iap.billingclient.api;

import java.util.List;

/**
 * Stand-in for the Appstore billing compatibility API: the products of one type to look up.
 */
public final class QueryProductDetailsParams {
    private final String productType;
    private final List<String> productIds;

    private QueryProductDetailsParams(String productType, List<String> productIds) {
        this.productType = productType;
        this.productIds = productIds;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getProductType() {
        return productType;
    }

    public List<String> getProductIds() {
        return productIds;
    }

    public static final class Builder {
        private String productType;
        private List<String> productIds;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public Builder setProductIds(List<String> productIds) {
            this.productIds = productIds;
            return this;
        }

        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(productType, productIds);
        }
    }
}
