/*
 * Opens a Play Billing connection when constructed. Once setup reports OK, it can refresh the
 * stored monthly and yearly subscription prices, then reads the subscription purchase history and
 * queries current subscription and in-app purchases. It then hands four lists to the callback. A
 * separate BillingManager is created with a listener that runs that manager's own purchase query
 * once its setup finishes. Every store query is asynchronous, and the responses are only logged,
 * apart from prices, which are written to prefs.
 */
package com.elviren.billing

import android.app.Activity
import android.os.Bundle
import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.elviren.utility.prefs

import java.util.ArrayList

/**
 * updatePrice decides whether a successful setup also refreshes the stored subscription prices; a
 * null callBack means results are simply not delivered.
 */
class GetPurchasedItemsNew(
    private val showProgressHUD: Boolean,
    private val mActivity: Activity?,
    private val callBack: CallBack?,
    private val getOtherPlatform: Boolean = false,
    private val updatePrice: Boolean = false
)  {


    /**
     * Receives in-app SKUs, in-app tokens, subscription SKUs and subscription tokens as four
     * separate lists, in that argument order.
     */
    interface CallBack {
        fun OnSuccess(
            purchasedSKUs: ArrayList<String>,
            purchasedTokens: ArrayList<String>,
            purchasedSubSKUs: java.util.ArrayList<String>,
            purchasedSubTokens: java.util.ArrayList<String>
        )

    }

    // Billing client
    private var billingClient: BillingClient? = null

    // List storing all the SKU's and related purchased token
    private val purchaseSKUs = ArrayList<String>()
    private val purchaseTokens = ArrayList<String>()
    /**
     * Subscription counterparts of the two lists above; all four are passed to OnSuccess as
     * references, so the receiver sees later changes made to them.
     */
    private val purchaseSubSKUs = ArrayList<String>()
    private val purchaseSubTokens = ArrayList<String>()

    // Re-reads the subscription history whenever purchases change
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->


        billingClient?.queryPurchaseHistoryAsync(
            BillingClient.SkuType.SUBS,
            object : PurchaseHistoryResponseListener {
                override fun onPurchaseHistoryResponse(
                    result: BillingResult,
                    list: MutableList<PurchaseHistoryRecord>?
                ) {
                    println(":// queryPurchaseHistoryAsync ")
                    if (billingClient == null) {
                        Log.e("error", "Store recovery failed, mBillingClient is null.")
                        return
                    }

                    // A non-OK response code ends handling with only a log entry; no retry is
                    // made.
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                        Log.e("error", "Query purchase history failed. " + result.responseCode)
                        return
                    }

                    // A null list and an empty list are both logged as an empty history rather
                    // than treated as errors.
                    if (list != null && list.size > 0) {

                        println("purchased items ${list.size}")
                        var items: MutableList<PurchaseHistoryRecord> = list

                        for (i in 0 until items.size) {
                            val purchaseRecord = items.get(i)
                            val payload = purchaseRecord.developerPayload
                            val product: ArrayList<String> = purchaseRecord.skus


                            if ("null".equals(
                                    payload, ignoreCase = true
                                ).not() && payload.isNotEmpty()
                            ) {

                            }
                        }
                    } else {
                        Log.e("purchase", "Purchase history is empty.")
                    }
                }
            })

    }


    /**
     * Second billing connection; its listener below runs BillingManager's purchase query once that
     * manager reports its setup finished.
     */
    private var billingManager: BillingManager? = null

    private val billingUpdatesListener: BillingManager.BillingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        override fun onOurPurchasesUpdated(
            result: BillingResult, list: List<Purchase>?
        ) {
            try {
                // Only logs the count; when the list is null the safe call prints "null".
                println(":// purchase onOurPurchasesUpdated ${list?.size}")

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        override fun onConsumeFinished(token: String, @BillingClient.BillingResponseCode result: Int) {

        }

        override fun onBillingClientSetupFinished() {
            if (billingManager != null) {


                // This is the manager's own queryPurchases, not this class's, which works on
                // billingClient instead.
                billingManager?.queryPurchases()

            }


        }
    }


    init {

        try {

            // mActivity!! throws on a null activity; the outer catch swallows it, so nothing
            // connects and OnSuccess is never called.
            billingClient = BillingClient.newBuilder(mActivity!!).setListener(purchasesUpdatedListener)
                .enablePendingPurchases().build()
        // The manager is assigned before startConnection, so it is already set when queryPurchases
        // later dereferences it with !! inside a query reply.
        billingManager = BillingManager(mActivity!!, billingUpdatesListener)
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any non-OK setup result falls through silently: no queries run and the callback
                // is not invoked.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready. You can query purchases here.
                    try {
                    println(":// Response is OK and working fine")




                    // The price refresh only starts an async request and returns at once, so prefs
                    // may be written after the callback below has run.
                    if(updatePrice){
                        try{
                            val start = System.currentTimeMillis()
                            this@GetPurchasedItemsNew.updateSubscriptionsPriceDetails();
                      }catch (e:Exception){
                          e.printStackTrace()
                      }
                    }
                    // Both calls only start asynchronous requests and return before any response
                    // arrives.
                    this@GetPurchasedItemsNew.getLocalPurchases()
                    this@GetPurchasedItemsNew.queryPurchases();





                        try {
                            // Runs as soon as the requests are issued, without waiting for their
                            // replies; the lists are handed over in whatever state they are at
                            // that moment.
                            callBack?.OnSuccess(
                                this@GetPurchasedItemsNew.purchaseSKUs, this@GetPurchasedItemsNew.purchaseTokens, this@GetPurchasedItemsNew.purchaseSubSKUs, this@GetPurchasedItemsNew.purchaseSubTokens)
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })

        }catch (e:Exception){
            e.printStackTrace()
        }


    }

    /**
     * Runs the request synchronously on the caller's thread and swallows any exception it throws;
     * a null runnable does nothing.
     */
    private fun executeServiceRequest(runnable: Runnable?) {
        try {
            runnable?.run()

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Fetches the subscription purchase history and prints each record's payload, SKUs and token;
     * nothing from the response is stored in the fields.
     */
    private fun getLocalPurchases(){

       try {


            println(":// getLocalPurchases")

            // The let block runs only when billingClient is non-null, so a client that failed to
            // build skips the request entirely.
            billingClient?.let {   billingClient?.queryPurchaseHistoryAsync(
                BillingClient.SkuType.SUBS,
                object : PurchaseHistoryResponseListener {
                    override fun onPurchaseHistoryResponse(
                        result: BillingResult,
                        list: MutableList<PurchaseHistoryRecord>?
                    ) {
                        println(":// purhcase list ")
                        if (billingClient == null) {
                            Log.e("error", "Store recovery failed, mBillingClient is null.")
                            return
                        }

                        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                            Log.e("error", "Query purchase history failed. " + result.responseCode)
                            return
                        }

                        if (list != null && list.size > 0) {

                            println("purchased items ${list.size}")
                            var items: MutableList<PurchaseHistoryRecord> = list

                            for (i in 0 until items.size) {
                                val purchaseRecord = items.get(i)
                                val payload = purchaseRecord.developerPayload
                                val product: ArrayList<String> = purchaseRecord.skus
                                val skus: ArrayList<String> = purchaseRecord.skus
                                val purchaseToken = purchaseRecord.purchaseToken
                                // For product id
                                println(":// purchase payload $payload")
                                println(":// purchase productId $product")
                                println(":// purchase item $skus")
                                println(":// purchase purchaseToken $purchaseToken")

                                if ("null".equals(
                                        payload, ignoreCase = true
                                    ).not() && payload.isNotEmpty()
                                ) {


                                }
                            }
                        } else {
                            Log.e("purchase", "Purchase history is empty.")
                        }
                    }
                })

            }

        }
        catch (e:Exception){
           // Failures while starting the request leave only this console line; the exception
           // itself is not printed.
           println("exception new billingclient")
        }


    }

    /**
     * Asks the store for the monthly and yearly subscription SKU details and saves the localized
     * price string, the currency code and a decimal price into prefs.
     */
    private fun updateSubscriptionsPriceDetails() {

        try {
            val skuList = ArrayList<String>()
            skuList.add("com.elviren.android.monthly")
            skuList.add("com.elviren.android.yearly")
            val querySkuDetails = Bundle()
            querySkuDetails.putStringArrayList("ITEM_ID_LIST", skuList)
            val paramBuilder = SkuDetailsParams.newBuilder()
            paramBuilder.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            billingClient?.querySkuDetailsAsync(
                paramBuilder.build()
            ) { billingResult, skuDetailsList ->
                if (skuDetailsList != null && skuDetailsList.size > 0) {
                    // Only a non-null, non-empty list is processed; billingResult's response code
                    // is not inspected.
                    val size = skuDetailsList.size
                    for (i in 0 until size) {
                        val skuDetails = skuDetailsList[i]
                        val sku = skuDetails.sku
                        val price = skuDetails.price
                        val description = skuDetails.description
                        val currencyCode = skuDetails.priceCurrencyCode
                        val title = skuDetails.title
                        // The currency is written once per SKU, so the last SKU in the response
                        // decides the stored value.
                        prefs.setLocalCurrencyType(currencyCode)
                        // priceAmountMicros counts millionths of the currency unit, so 4990000
                        // becomes 4.99 and is stored as the string "4.99".
                        val priceMicros = (skuDetails.priceAmountMicros / 1000000.0).toString()
                        // Each known SKU's price goes to two separate price keys plus its decimal
                        // value; any other SKU in the response is ignored.
                        if (sku == "com.elviren.android.monthly") {
                            prefs.setMonthly(price)
                            prefs.setMonthly2(price)
                            prefs.setMonthlyMicros(priceMicros)
                        } else if (sku == "com.elviren.android.yearly") {
                            prefs.setYearly(price)
                            prefs.setYearly2(price)
                            prefs.setYearlyMicros(priceMicros)
                        }
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }


    }

    /**
     * Issues two independent async queries, subscriptions first and in-app second; their replies
     * may arrive in either order and are only logged.
     */
    fun queryPurchases() {

        executeServiceRequest {

            try {
                 // billingClient!! throws if the client was never built; the catch below absorbs
                 // it, and the in-app query is then never issued.
                 this.billingClient!!.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                     .setProductType(BillingClient.ProductType.SUBS).build()) {

                     subscriptionResult, purchaseList ->
                     println(":// Querying purchases elapsed time: "+subscriptionResult.responseCode);
                     // billingManager!! is evaluated inside the reply; logging happens only when
                     // the manager reports subscriptions as supported and at least one
                     // subscription purchase exists.
                     if (billingManager!!.areSubscriptionsSupported() && purchaseList.size > 0) {
                         println(":// Querying purchases and subscriptions elapsed time:")
                         if (purchaseList.size > 0){
                             println(":// subs ${purchaseList.get(0).originalJson}")
                         }
                     }
                 }

                this.billingClient!!.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP).build()) {

                        billingResult, inAppPurchaseList ->
                    if (inAppPurchaseList.size > 0) {
                        // Only the first purchase's JSON is printed; with three in-app purchases,
                        // only index 0 appears.
                        println(":// innapp ${inAppPurchaseList.get(0).originalJson}")
                    }
                }


            }catch (e:Exception){
                e.printStackTrace()
            }

            }
        }
}
