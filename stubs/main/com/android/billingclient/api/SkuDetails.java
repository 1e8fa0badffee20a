package com.android.billingclient.api;

import java.util.Locale;

/** Stand-in for Google Play Billing's SkuDetails (not served): one priced item of the store's catalogue. */
public final class SkuDetails {
    private final String sku;
    private final String title;
    private final long priceAmountMicros;

    SkuDetails(String sku, String title, long priceAmountMicros) {
        this.sku = sku;
        this.title = title;
        this.priceAmountMicros = priceAmountMicros;
    }

    public String getSku() { return sku; }
    public String getTitle() { return title; }
    /**
     * The description repeats the title and the currency is always USD; the library gives each
     * item's own.
     */
    public String getDescription() { return title; }
    public long getPriceAmountMicros() { return priceAmountMicros; }
    public String getPriceCurrencyCode() { return "USD"; }
    public String getPrice() { return String.format(Locale.US, "$%.2f", priceAmountMicros / 1_000_000.0); }
}
