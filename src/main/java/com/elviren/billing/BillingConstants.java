/*
 * Holds the two subscription product identifiers and hands them out as one list.
 */
package com.elviren.billing;

import java.util.Arrays;
import java.util.List;

/**
 * Contains the list of products
 */

public final class BillingConstants {


    public static final String SKU_SUBS_MONTHLY = "com.elviren.android.monthly";
    public static final String SKU_SUBS_YEARLY = "com.elviren.android.yearly";


    private static final String[] SUBSCRIPTIONS_SKUS = new String[]{
        BillingConstants.SKU_SUBS_MONTHLY,
        BillingConstants.SKU_SUBS_YEARLY
    };

    /**
     * Returns both identifiers whatever itemType is, as a fixed-size list backed by the array, so
     * add or remove throws UnsupportedOperationException.
     */
    public static List<String> getSkuList(String itemType) {
        return Arrays.asList(SUBSCRIPTIONS_SKUS);
    }
}
