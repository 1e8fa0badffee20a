package com.android.billingclient.api;

/** Stand-in for Google Play Billing's BillingFlowParams (not served). */
public final class BillingFlowParams {
    SkuDetails skuDetails;

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) { params.skuDetails = skuDetails; return this; }
        /**
         * The library's build() throws when no SkuDetails were set; this one does not.
         */
        public BillingFlowParams build() { return params; }
    }
}
