package com.android.billingclient.api;

import org.json.JSONException;

/**
 * Stand-in for Google Play Billing's Purchase (not served), built from the purchase JSON as the
 * library's own is. The stand-in store owns none; only tests put any in BillingClient.testPurchases.
 */
public class Purchase extends PurchaseHistoryRecord {
    public @interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }

    boolean acknowledged = json.optBoolean("acknowledged", true);

    public Purchase(String originalJson, String signature) throws JSONException {
        super(originalJson, signature);
    }

    public String getOrderId() {
        String orderId = json.optString("orderId");
        return orderId.isEmpty() ? null : orderId;
    }

    public String getPackageName() { return json.optString("packageName"); }
    public int getPurchaseState() { return json.optInt("purchaseState") == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED; }
    public boolean isAcknowledged() { return acknowledged; }
}
