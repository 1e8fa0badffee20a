/*
 * Wraps the Play Billing client for one Activity and reports results to a BillingUpdatesListener.
 * The constructor builds the client with this object as its purchases listener and starts a
 * connection; if setup succeeds, it notifies the listener and queries subscriptions. Most requests
 * go through executeServiceRequest, which runs them at once when mIsServiceConnected is true and
 * otherwise reconnects first; the connection callback sets that flag and records
 * billingClientResponseCode. Purchases arriving in onPurchasesUpdated go through handlePurchase,
 * which acknowledges unacknowledged purchased items and buffers every purchase in mPurchases.
 * queryPurchases logs and clears that buffer and writes subscription state to preferences through
 * getPrefs().
 */
package com.elviren.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.elviren.utility.getPrefs
import java.io.IOException

/**
 * Implements PurchasesUpdatedListener itself, so the client built in init reports purchase updates
 * straight to onPurchasesUpdated. The activity is held for the manager's lifetime as both the
 * client's context and the host for launched billing flows.
 */
class BillingManager(activity: Activity, updatesListener: BillingUpdatesListener) :
        PurchasesUpdatedListener {
    private val mActivity: Activity
    private val mBillingUpdatesListener: BillingUpdatesListener
    /**
     * Nullable only because destroy sets it to null; every other use dereferences it with !!, so
     * any call after a successful destroy throws NullPointerException.
     */
    private var mBillingClient: BillingClient?
    private var mIsServiceConnected = false
    private var mTokensToBeConsumed: Set<String>? = null

    /**
     * Holds each purchase passed to handlePurchase, in arrival order, including ones not in the
     * PURCHASED state. The acknowledge callback hands this same list to the listener, and
     * queryPurchases clears it after a non-empty subscription query.
     */
    private val mPurchases: MutableList<Purchase> = ArrayList()

    /**
     * Assigned after the success runnable runs, so code inside that runnable still sees the
     * previous value, and it stays BILLING_MANAGER_NOT_INITIALIZED until the first setup callback
     * returns.
     */
    var billingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED
        private set

    val IMMEDIATE_WITH_TIME_PRORATION = 1
    val IMMEDIATE_AND_CHARGE_PRORATED_PRICE = 2
    val IMMEDIATE_WITHOUT_PRORATION = 3
    val DEFERRED = 4

    /**
     * onBillingClientSetupFinished fires at most once, from the connection started in init;
     * onOurPurchasesUpdated fires only after a successful acknowledgement.
     */
    interface BillingUpdatesListener {
        fun onBillingClientSetupFinished()

        fun onConsumeFinished(token: String, result: Int)

        fun onOurPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
    }

    /**
     * When disconnected, the runnable is handed to startServiceConnection, which runs it only if
     * the new setup returns OK; otherwise the request does not run. The try covers only
     * synchronous work, not callbacks that run later.
     */
    private fun executeServiceRequest(runnable: Runnable) {
        try {
            if (mIsServiceConnected) {
                runnable.run()
            } else {
                // If billing service was disconnected, try to reconnect once
                startServiceConnection(runnable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only a PURCHASED purchase that is not yet acknowledged gets an acknowledge request. Pending
     * and already acknowledged purchases are only added to the buffer. Because the acknowledge
     * reply is asynchronous, the list the listener receives already holds this purchase and
     * possibly later ones.
     */
    private fun handlePurchase(purchase: Purchase) {
        System.out.println(":// handlePurchase " + purchase.purchaseState)
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {

            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                mBillingClient!!.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    System.out.println(":// onAcknowledgePurchaseResponse " + billingResult.responseCode)
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // if purchase is acknowledged, notify the listener
                        mBillingUpdatesListener.onOurPurchasesUpdated(billingResult, mPurchases)

                    }
                }
            }
        } else {
            System.out.println(":// handlePurchase-1 1")
        }
        mPurchases.add(purchase)
    }

    /**
     * Throws RuntimeException, rather than returning false, when the key constant contains the
     * marker text; otherwise the result comes from Security.verifyPurchase, and an IOException
     * from it counts as an invalid signature.
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        // Refuse to verify against an unset public key
        if (BASE_64_ENCODED_PUBLIC_KEY.contains("CONSTRUCT_YOUR")) {
            throw RuntimeException("Please update your app's public key at: "
                    + "BASE_64_ENCODED_PUBLIC_KEY")
        }

        try {
            return Security.verifyPurchase(BASE_64_ENCODED_PUBLIC_KEY, signedData, signature)
        } catch (e: IOException) {
            Log.e(TAG, "Got an exception trying to validate a purchase: $e")
            return false
        }

    }

    val context: Context
        get() = mActivity

    /**
     * Runs after the property initializers above, so mPurchases and mIsServiceConnected exist
     * before the client can call back. If setup fails, the listener is never told that setup
     * finished and no inventory query runs.
     */
    init {
        Log.d(TAG, "Creating Billing client.")
        mActivity = activity
        mBillingUpdatesListener = updatesListener
        // enablePendingPurchases lets purchases arrive in a pending state, which handlePurchase
        // stores without acknowledging.
        mBillingClient = BillingClient.newBuilder(mActivity).setListener(this).enablePendingPurchases().build()
        Log.d(TAG, "Starting setup.")

        // Start setup. This is asynchronous and the specified listener will be called
        // once setup completes.
        // It also starts to report all the new purchases through onPurchasesUpdated() callback.
        startServiceConnection(Runnable {

            // Notifying the listener that billing client is ready
            mBillingUpdatesListener.onBillingClientSetupFinished()

            // IAB is fully set up. Now, let's get an inventory of stuff we own.
            Log.d(TAG, "Setup successful. Querying inventory.")
            // mIsServiceConnected is already true here, so queryPurchases runs its query
            // immediately instead of reconnecting.
            queryPurchases()
        })
    }


    /**
     * A synchronous check against the client; any non-OK code is logged and reported as false.
     */
    fun areSubscriptionsSupported(): Boolean {
        val billingResult = mBillingClient!!.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "areSubscriptionsSupported() got an error response: " + billingResult.responseCode)
        }
        return billingResult.responseCode == BillingClient.BillingResponseCode.OK
    }

    /**
     * Release all resources
     */
    fun destroy() {
        Log.d(TAG, "Destroying the manager.")

        // The connection is ended and the reference dropped only when the client reports isReady;
        // otherwise the client stays set and remains usable.
        if (mBillingClient != null && mBillingClient!!.isReady) {
            mBillingClient!!.endConnection()
            mBillingClient = null
        }
    }

    /**
     * Does not go through executeServiceRequest, so the client must already be connected.
     * billingType must be non-null or the !! throws before the query. The flow uses the first
     * details entry; a null or empty list throws inside the try and is only printed, so no flow
     * starts.
     */
    fun initiatePurchaseFlow(skuId: String, billingType: String?) {
        val skuList = java.util.ArrayList<String>()
        skuList.add(skuId)

        val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(billingType!!).build()

        mBillingClient!!.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            try {
                val flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetailsList!![0])
                        .build()
                // OK here means the purchase screen was launched, not that payment finished; the
                // outcome still arrives through onPurchasesUpdated, while queryPurchases refreshes
                // the stored subscription state.
                val responseCode = mBillingClient!!.launchBillingFlow(mActivity, flowParams).responseCode
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    System.out.println(":// billing response " + responseCode)
                    queryPurchases()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The runnable goes through executeServiceRequest, so it waits for a reconnect when the
     * service is down.
     */
    fun initiatePurchaseFlow1(skuId: String?, billingType: String?) {
        val executeOnConnectedService = Runnable {
            val skuIds = ArrayList<String>()
            val skuList = BillingConstants.getSkuList(BillingClient.SkuType.INAPP)
            val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build()
            val skuDetails =  HashMap<String, SkuDetails>()


            val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails[skuId]!!)
                    .build()

            val responseCode = mBillingClient!!.launchBillingFlow(mActivity, flowParams).responseCode
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                System.out.println(":// billing response "+responseCode)
            }
        }

        // If Billing client was disconnected, we retry 1 time and if success, execute the query
        executeServiceRequest(executeOnConnectedService)
    }


    /**
     * Handle a callback that purchases were updated from the Billing library
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Each purchase in an OK update goes through handlePurchase in list order; a cancelled
        // update or any other code only logs and leaves mPurchases unchanged.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchases!!) {
                handlePurchase(purchase)
            }
            System.out.println(":// onPurchasesUpdated check")
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.i(TAG, "onPurchasesUpdated() - user cancelled the purchase flow - skipping")
        } else {
            Log.w(TAG, "onPurchasesUpdated() got unknown resultCode: " + billingResult.responseCode)
        }
    }

    /**
     * Query subscription purchases and store the purchased subscription in the prefs
     */
    fun queryPurchases() {
        // Queries subscription products only. The callback does work only when subscriptions are
        // supported and at least one subscription comes back, so an empty result leaves the stored
        // preferences unchanged.
        val queryToExecute = Runnable {
            mBillingClient!!.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build()) { billingResult, purchases ->
                System.out.println(":// Querying purchases elapsed time: " + billingResult.responseCode)
                if (areSubscriptionsSupported() && purchases.size > 0) {
                    System.out.println(":// subs " + purchases[0].originalJson)
                    try {

                        if (mBillingClient == null || billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                            Log.w(TAG, "Billing client was null or result code (" + billingResult.responseCode
                                    + ") was bad - quitting")

                        }
                        Log.d(TAG, "Query inventory was successful.")
                        // Only logs the buffered purchases; the stored preferences are decided
                        // from the query result below.
                        for (i in mPurchases.indices) {
                            val purchase = mPurchases[i]
                            System.out.println(":// purchase itmes " + purchase)
                            System.out.println(":// purchase packageName" + purchase.packageName)
                        }
                        if (purchases.size > 0) {
                            System.out.println(":// subs size " + purchases.size)
                            for (purchase in purchases) {
                                // For each product id, a case-insensitive match on the monthly or
                                // yearly id sets the purchase flag and stores that id; any other
                                // id clears both unless getPurchaseWFlag() is true. Later ids
                                // overwrite earlier ones: with subscriptions [monthly, other] and
                                // that flag false, the purchase flag ends false and the stored id
                                // empty.
                                for(i in purchase.skus){
                                    // A null orderId throws here; the catch prints it and skips
                                    // the rest of the loop and the clear below.
                                    val orderId = purchase.orderId!!
                                    val token = purchase.purchaseToken
                                    if(i.equals("com.elviren.android.monthly", true)){
                                        getPrefs().setPurchaseFlag(true)
                                        getPrefs().setPurchasedProductId(i)
                                    }else if(i.equals("com.elviren.android.yearly", true)){
                                        getPrefs().setPurchaseFlag(true)
                                        getPrefs().setPurchasedProductId(i)
                                    }else{
                                        if(!getPrefs().getPurchaseWFlag()){
                                            getPrefs().setPurchaseFlag(false)
                                            getPrefs().setPurchasedProductId("")

                                        }


                                    }
                                }

                            }
                        }
                        // Empties the buffer filled by handlePurchase. This is reached only on the
                        // supported, non-empty path and is skipped if an exception is thrown
                        // earlier.
                        mPurchases.clear()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        executeServiceRequest(queryToExecute)
    }

    /**
     * itemType and skuList must be non-null, or the !! throws when the runnable runs. The caller's
     * listener receives the raw details response before anything else in the callback runs.
     */
    fun querySkuDetailsAsync(itemType: String?, skuList: List<String>?, listener: SkuDetailsResponseListener) {
        // Specify a runnable to start when connection to Billing client is established.
        val executeOnConnectedService = Runnable {
            val skuDetailsParams = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList!!)
                    .setType(itemType!!)
                    .build()

            mBillingClient!!.querySkuDetailsAsync(skuDetailsParams) { billingResult, skuDetailsList ->
                // Process the result.
                listener.onSkuDetailsResponse(billingResult, skuDetailsList)
                val params = SkuDetailsParams.newBuilder()
                        .setSkusList(skuList)
                        .setType(BillingClient.SkuType.INAPP)
                        .build()
                val skuDetails =  HashMap<String, SkuDetails>()

                // Indexes details by sku, so a repeated sku keeps only its last entry.
                for (details in skuDetailsList!!) {
                    skuDetails[details.sku] = details
                }

                val selectedSkuDetails: SkuDetails? = null
                val flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(selectedSkuDetails!!)
                        .build()

                val responseCode = mBillingClient!!.launchBillingFlow(mActivity, flowParams).responseCode
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    System.out.println(":// billing response "+responseCode)
                }
            }

        }

        executeServiceRequest(executeOnConnectedService)
    }

    /**
     * Public, so callers may reconnect directly; passing null only connects. Each call registers a
     * new state listener on the client.
     */
    fun startServiceConnection(executeOnSuccess: Runnable?) {
        mBillingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                try {
                    // Only an OK setup sets the flag and runs executeOnSuccess. If the runnable
                    // throws, the exception is printed and billingClientResponseCode is not
                    // updated, because its assignment comes after the run.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        mIsServiceConnected = true
                        executeOnSuccess?.run()
                    }
                    billingClientResponseCode = billingResult.responseCode
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onBillingServiceDisconnected() {
                // The connection is restarted on the next request
                mIsServiceConnected = false
            }
        })
    }

    companion object {

        // Default value of billingClientResponseCode until BillingManager is initialized
        const val BILLING_MANAGER_NOT_INITIALIZED = -1

        private const val TAG = "BillingManager"

        // App-specific public key from the Google Play developer console
        private const val BASE_64_ENCODED_PUBLIC_KEY = "REPLACE_WITH_BASE64_APP_PUBLIC_KEY"
    }
}
