package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Play Billing's BillingClient (not served): a store service that answers
 * UNPAID. It connects, owns no purchases and has no purchase history, prices the catalogue's
 * subscriptions for querySkuDetailsAsync, and ends every launchBillingFlow with USER_CANCELED.
 * Listeners are called later on the main thread, as the library does. The catalogue holds
 * subscriptions only, so queries of the in-app type find nothing.
 *
 * Test hook, for code among the tests alone: {@link #testPurchases} (empty by default). A test
 * that fills it makes the store own those purchases as subscriptions: queries and history return
 * them, launchBillingFlow for one of their SKUs ends OK with them, and acknowledgePurchase answers
 * OK for their tokens. Tests clear it again when done.
 */
public class BillingClient {
    public static final List<Purchase> testPurchases = new ArrayList<>();

    /** The store's catalogue: SKU, title, price in micros (US dollars). */
    private static final Object[][] CATALOGUE = {
        {"com.elviren.android.monthly", "Monthly subscription", 4_990_000L},
        {"com.elviren.android.yearly", "Yearly subscription", 39_990_000L},
    };

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        return new BillingResult(BillingResponseCode.OK);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (Object[] item : CATALOGUE) {
            if (SkuType.SUBS.equals(params.skuType) && params.skus.contains(item[0])) {
                details.add(new SkuDetails((String) item[0], (String) item[1], (Long) item[2]));
            }
        }
        main.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            if (purchase.getSkus().contains(params.skuDetails.getSku())) bought.add(purchase);
        }
        BillingResult result = new BillingResult(bought.isEmpty() ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK);
        // The store's purchase screen answers after the calls the app queues once it is shown.
        main.post(() -> main.post(() -> listener.onPurchasesUpdated(result, bought.isEmpty() ? null : bought)));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (Purchase purchase : testPurchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
                code = BillingResponseCode.OK;
            }
        }
        BillingResult result = new BillingResult(code);
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>(ProductType.SUBS.equals(params.productType) ? testPurchases : Collections.<Purchase>emptyList());
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), owned));
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> history = new ArrayList<>(SkuType.SUBS.equals(skuType) ? testPurchases : Collections.<Purchase>emptyList());
        main.post(() -> responseListener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK), history));
    }
}
