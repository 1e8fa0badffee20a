package com.android.billingclient.api;

import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Google Play Billing's PurchaseHistoryRecord (not served): reads the purchase JSON. */
public class PurchaseHistoryRecord {
    final JSONObject json;
    private final String originalJson;

    public PurchaseHistoryRecord(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

    public String getOriginalJson() { return originalJson; }
    public String getDeveloperPayload() { return json.optString("developerPayload"); }
    public String getPurchaseToken() { return json.optString("token", json.optString("purchaseToken")); }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        // With neither productIds nor productId, this gives one empty SKU, where the library
        // returns an empty list.
        if (ids == null) skus.add(json.optString("productId"));
        else for (int i = 0; i < ids.length(); i++) skus.add(ids.optString(i));
        return skus;
    }
}
