package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Google Play Billing's SkuDetailsParams (not served). */
public final class SkuDetailsParams {
    List<String> skus;
    String skuType;

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) { params.skus = skus; return this; }
        public Builder setType(String type) { params.skuType = type; return this; }
        /**
         * The library's build() throws when the SKU list or type is missing; this one does not.
         */
        public SkuDetailsParams build() { return params; }
    }
}
