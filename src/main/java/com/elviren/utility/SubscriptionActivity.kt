/*
 * Shows a subscription paywall that loads monthly and yearly subscription prices from Google Play
 * Billing, starts a purchase when the user taps a plan, and, once a matching purchase is reported,
 * records it and moves to the home screen. onCreate builds a BillingClient whose connection
 * callback runs updateSubscriptionsPriceDetails, which caches the localized prices in prefs and
 * writes them into the rate views. Separately, a BillingManager drives the purchase flow and
 * reports back through billingUpdatesListener. For each purchased sku matching a plan, that
 * listener sets Firebase Analytics user properties, saves the product id, order id and token in
 * prefs, and passes them to storePurchaseData, whose callback clears the task and opens
 * HomeActivity. Most steps sit in try/catch blocks that only print the stack trace, so a failure
 * leaves the screen as it is instead of crashing.
 */
package com.elviren.utility

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.elviren.R
import com.elviren.base.BaseActivity
import com.elviren.billing.BillingManager
import com.elviren.billing.UpdatePurchase
import com.elviren.databinding.ActivitySubscriptionBinding
import com.elviren.home.HomeActivity
import com.elviren.webservice.PostRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubscriptionActivity : BaseActivity() {

    private lateinit var binding: ActivitySubscriptionBinding
    var monthlyPrice:Double = 0.0
    /**
     * Nullable so the plan buttons can rebuild it on demand. A tap that finds it null only creates
     * it and does not start a purchase on that tap.
     */
    private var billingManager: BillingManager? = null
    /**
     * Used only for the price query and the purchase-history lookup; purchases themselves are
     * started through billingManager.
     */
    private var billingClient: BillingClient? = null
    /**
     * Assigned as the last step of onCreate, so an exception earlier in onCreate leaves it
     * uninitialized, and reading it would then throw.
     */
    lateinit var mLayoutInflater:LayoutInflater
    var yearlyPrice:Double = 0.0
    internal var code: String = ""

    /**
     * Any exception thrown by the default back handling is printed and swallowed, so pressing back
     * never crashes this screen.
     */
    override fun onBackPressed() {
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // The binding must be inflated and set as content before any binding view is touched
            // below.
            binding = ActivitySubscriptionBinding.inflate(layoutInflater)
            setContentView(binding.root)

            heapEventTrack("SubscriptionPage",HashMap())

            // The listener property is initialized when the activity is constructed, before
            // onCreate runs, so it is already non-null here.
            billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases().build()

            // The manager gets the activity and the listener object; its setup callback,
            // onBillingClientSetupFinished, calls queryPurchases.
            billingManager = BillingManager(this, billingUpdatesListener)

            //Update subscription Price details
            billingClient?.startConnection(object : BillingClientStateListener {
                // Only an OK setup result triggers the price query. Any other response code leaves
                // the rate views showing whatever the layout holds.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        try {
                            println(":// Response is OK and working fine")
                            updateSubscriptionsPriceDetails()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Nothing reconnects here, so prices are not reloaded after the billing service
                // drops.
                override fun onBillingServiceDisconnected() {
                }
            })

            // Title and description text come from prefs rather than resources, so they reflect
            // whatever was stored there last.
            binding.txtPageTitle.text = getPrefs().popupSubscriptionTitle
            binding.txtSubDes.text = getPrefs().popupSubscriptionText

            saturnAnimation()
            sunAnimation()
            moonAnimation()
            jupiterAnimation()
            venusAnimation()

            // Closing simply finishes the activity, with no purchase and no navigation.
            binding.imgClose.setOnClickListener {
                finish()
            }
            // The monthly plan button starts the subscription purchase for the monthly product id,
            // with the SUBS type.
            binding.txtMonthlySelect.setOnClickListener {
                try{
                    if(billingManager == null){
                        println(":// billingManager is null")
                        billingManager = BillingManager(this, billingUpdatesListener)
                    }else{
                        println(":// billingManager is not null")
                        // The purchase event is tracked before the flow starts, so it counts taps
                        // that reach the flow, not completed purchases.
                        heapEventTrack("IAP_SubscriptionPurchase",HashMap())
                        billingManager?.initiatePurchaseFlow("com.elviren.android.monthly", BillingClient.SkuType.SUBS)
                    }

                }catch(e:Exception){
                    e.printStackTrace()
                }
            }
            // Terms and privacy links open in WebViewActivity, with the target passed under the
            // URL extra.
            binding.txtTerms.setOnClickListener {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("URL", getPrefs().termsLink)
                startActivity(intent)
            }

            binding.txtPrivacy.setOnClickListener {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("URL", getPrefs().privacyPolicyLink)
                startActivity(intent)
            }

            // Same flow as the monthly button, for the yearly product id.
            binding.txtYearlySelect.setOnClickListener {
                try {
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(this, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        heapEventTrack("IAP_SubscriptionPurchase", HashMap())
                        billingManager?.initiatePurchaseFlow(
                            "com.elviren.android.yearly",
                            BillingClient.SkuType.SUBS
                        )
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Fetched from the system service instead of using the activity's layoutInflater
            // property.
            mLayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        }catch(e:Exception){
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Receives callbacks from BillingManager. Because it is a property, it exists before onCreate
     * hands it to the manager.
     */
    private val billingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        override fun onConsumeFinished(token: String, result: Int) {

        }

        // As soon as the manager's client is ready, it asks for purchases, so results for this
        // user can come back through onOurPurchasesUpdated without a tap on this screen.
        override fun onBillingClientSetupFinished() {

            billingManager?.queryPurchases()
        }

        // A null or empty list returns at once. Otherwise every sku of every purchase is checked
        // against both plan ids, ignoring case. Each match saves the data and calls
        // storePurchaseData, and any exception is printed and ignored.
        override fun onOurPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
            try{
                println(":// purchase onOurPurchasesUpdated "+purchases?.size)
                try{
                    if(purchases == null){
                        return
                    }
                    if(purchases.size <= 0){
                        return
                    }

                    for(purchase in purchases){

                        println(":// purchase orderId "+purchase.orderId)
                        println(":// purchase isAcknowledged "+purchase.isAcknowledged)

                        for (sku in purchase.skus) {
                            // The monthly and yearly branches are separate if blocks, but one sku
                            // string can equal at most one of the two ids, so at most one branch
                            // runs per sku.
                            if (sku.equals("com.elviren.android.monthly", ignoreCase = true) == true) {

                                try{
                                    var orderId = purchase.orderId
                                    // A null order id, or one made only of spaces or control
                                    // characters, becomes PromoCodePurchase. For example, "  "
                                    // trims to "", so it is replaced.
                                    if(orderId == null || orderId.trim { it <= ' ' }.isEmpty()){
                                        orderId = "PromoCodePurchase"
                                    }
                                    val purchaseToken = purchase.purchaseToken


                                    // Sets the user id and user properties that mark the monthly
                                    // plan as bought (Y) and the yearly plan as not bought (N).
                                    val analytics = FirebaseAnalytics.getInstance(this@SubscriptionActivity)
                                    analytics.setUserId(getPrefs().emailId)
                                    analytics.setUserProperty("emailId", getPrefs().emailId)
                                    analytics.setUserProperty("userToken", getPrefs().masterProfileUserToken)
                                    analytics.setUserProperty("Purchased_Yearly", "N")
                                    analytics.setUserProperty("Purchased_Monthly", "Y")

                                    // Prefs are written before the network step, so they hold this
                                    // purchase even if storePurchaseData fails later.
                                    getPrefs().productId = sku
                                    getPrefs().orderId = orderId
                                    getPrefs().purchaseToken = purchaseToken

                                    storePurchaseData(sku, orderId, purchaseToken)

                                }catch(e:Exception){
                                    e.printStackTrace()
                                }

                            }
                            if (sku.equals("com.elviren.android.yearly", ignoreCase = true) == true) {

                                try{
                                    var orderId = purchase.orderId
                                    if(orderId == null || orderId.trim { it <= ' ' }.isEmpty()){
                                        orderId = "PromoCodePurchase"
                                    }
                                    val purchaseToken = purchase.purchaseToken

                                    // Mirror of the monthly branch, with the Y and N flags
                                    // swapped.
                                    val analytics = FirebaseAnalytics.getInstance(this@SubscriptionActivity)
                                    analytics.setUserId(getPrefs().emailId)
                                    analytics.setUserProperty("emailId", getPrefs().emailId)
                                    analytics.setUserProperty("userToken", getPrefs().masterProfileUserToken)
                                    analytics.setUserProperty("Purchased_Yearly", "Y")
                                    analytics.setUserProperty("Purchased_Monthly", "N")

                                    getPrefs().productId = sku
                                    getPrefs().orderId = orderId
                                    getPrefs().purchaseToken = purchaseToken

                                    storePurchaseData(sku, orderId, purchaseToken)

                                }catch(e:Exception){
                                    e.printStackTrace()
                                }

                            }
                        }
                    }
                }catch(e:Exception){
                    e.printStackTrace()
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

    }

    /**
     * Receives updates for billingClient but ignores their result and purchase list. Instead, it
     * asks for the SUBS purchase history and works from that.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            //Current subscription item
            billingClient?.queryPurchaseHistoryAsync(
                    BillingClient.SkuType.SUBS,
                    PurchaseHistoryResponseListener{ billingResult1, list
                        ->
                        if(billingClient == null){
                            return@PurchaseHistoryResponseListener
                        }
                        if (billingResult1.responseCode == BillingClient.BillingResponseCode.OK) {
                            var subCodes = 0
                            if (list != null && list.size > 0) {
                                println("purchased items "+list.size)
                                // Reads each record's developer payload. Any non-empty value other
                                // than the text null sets subCodes to that value's length.
                                for (record in list) {
                                    val sku = record.developerPayload

                                        val skus = record.skus
                                        if (!"null".equals(sku, ignoreCase = true) && sku.length > 0) {
                                            subCodes = sku.length
                                        }
                                }
                            }else{
                                // An empty or null history list with an OK result is only logged.
                                L.m("purchase","Purchase history is empty.")

                            }
                        }
                    }
            )
        }

    /**
     * Posts the purchase details as a field map to the server, then opens HomeActivity on success,
     * on failure, and when there is no network. The user therefore always ends up at home,
     * whatever the server says.
     */
    private fun storePurchase(orderId:String,purchaseId:String,purchaseToken:String){

        if(isNetworkAvailable(this)){

            // The progress overlay is shown before the request and hidden in both Retrofit
            // callbacks, so it is never left up after a reply or a failure.
            ProgressHUD.show(this)
            val map = HashMap<String,String>()
            map["UserToken"] = getPrefs().masterProfileUserToken
            map["PurchaseId"] = purchaseId
            map["PurchaseToken"] = purchaseToken
            map["OrderId"] = orderId
            map["UserId"] = getPrefs().masterProfileId
            map["DeviceId"] = DeviceId()
            map["Latitude"] = getPrefs().latitude
            map["Longitude"] = getPrefs().longitude
            map["LocationOffset"] = getPrefs().locationOffSet
            // The boolean purchaseFlag from prefs is sent as Y or N.
            map["SubscriptionFlag"] = if(getPrefs().purchaseFlag) "Y" else "N"
            map["FCMToken"] = getPrefs().deviceToken

            PostRetrofit.getService().storePurchasedata(map).enqueue(
                object : Callback<Models.CommonModel> {
                    override fun onResponse(
                        call: Call<Models.CommonModel>,
                        response: Response<Models.CommonModel>
                    ) {

                        // Retrofit also delivers HTTP error statuses here, and the body is only
                        // printed, so any server reply counts as done.
                        ProgressHUD.hide()
                        println(":// purchase response "+response.body())

                        val intent = Intent(this@SubscriptionActivity, HomeActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK makes HomeActivity the root of a fresh
                        // task, so back from home cannot return to this paywall.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()

                    }

                    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                        ProgressHUD.hide()
                        L.m("pur","Purchase service call failure ")
                        val intent = Intent(this@SubscriptionActivity, HomeActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()

                    }

                })
        }else{
            val intent = Intent(this@SubscriptionActivity, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Builds an UpdatePurchase with the product id, order id and token and does not keep a
     * reference to it. Navigation to home happens only if it calls OnSuccess, and the success
     * value is not checked there.
     */
    private fun storePurchaseData(productId:String,orderId:String,purchaseToken:String){

        try{
            // The first argument is passed as true and the activity as context; an exception while
            // constructing it is caught and dropped without logging.
            val updatePurchase = UpdatePurchase(true, this, object : UpdatePurchase.CallBack {
                override fun OnSuccess(success: Boolean) {

                    try{
                        val intent = Intent(this@SubscriptionActivity, HomeActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }

            },productId,orderId,purchaseToken)
        }catch (e:Exception){
        }

    }

    /**
     * Queries the SUBS details for both plan ids. For each returned item, it stores the formatted
     * price and the plain amount in prefs, then refreshes both rate views. A null or empty details
     * list changes nothing.
     */
    private fun updateSubscriptionsPriceDetails() {
        try {
            val skuList = ArrayList<String>()
            skuList.add("com.elviren.android.monthly")
            skuList.add("com.elviren.android.yearly")

            Bundle().putStringArrayList("ITEM_ID_LIST", skuList)
            val skuDetailsParams =
                SkuDetailsParams.newBuilder()
            skuDetailsParams.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            // The billingResult is not inspected; only a non-empty details list is used.
            billingClient?.querySkuDetailsAsync(skuDetailsParams.build()) { billingResult, skuDetailsList -> // Process the result.
                if (skuDetailsList != null && skuDetailsList.size > 0) {
                    val count = skuDetailsList.size
                    for (i in 0 until count) {
                        val skuDetails = skuDetailsList[i]
                        val item = skuDetails.sku
                        val price = skuDetails.price
                        val descr = skuDetails.description
                        val code = skuDetails.priceCurrencyCode
                        val title = skuDetails.title


                        // Overwritten for each item, so the currency of the last item in the list
                        // is the one kept.
                        getPrefs().localCurrencyType = code
                        val actualP = skuDetails.priceAmountMicros.toDouble()
                        // priceAmountMicros is the price times 1,000,000. For example, 4990000
                        // micros gives 4.99, stored as the string "4.99".
                        val dollar = actualP / 1000000

                        // Exact, case-sensitive comparison, unlike the case-insensitive sku match
                        // in onOurPurchasesUpdated.
                        if (item == "com.elviren.android.monthly") {
                            // The formatted price string, including its currency symbol, goes into
                            // both monthly and monthly2.
                            getPrefs().monthly = price
                            getPrefs().monthly2 = price
                            getPrefs().monthlyMicros = dollar.toString()
                        } else if (item == "com.elviren.android.yearly") {
                            getPrefs().yearly = price
                            getPrefs().yearly2 = price
                            getPrefs().yearlyMicros = dollar.toString()
                        }

                        // The view updates are posted to the main thread, whatever thread delivers
                        // this callback. Both views are set from prefs after each item, so until
                        // both items are processed, one of them shows the previously stored value.
                        runOnUiThread {
                            binding.txtYearlyRate.text = getPrefs().yearly
                            binding.txtMonthlyRate.text = getPrefs().monthly
                        }

                        L.m("hererereeer- item     ", item)
                        L.m("hererereeer- price     ", price)
                        L.m("hererereeer- descr     ", descr)
                        L.m("hererereeer- code     ", code)
                        L.m("hererereeer- title     ", title)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a plain dialog with the message and one OK button, which only dismisses it.
     */
    internal fun alert(message: String) {
        L.m("res", "getActivity at Alert at perium ")
        val alert = android.app.AlertDialog.Builder(this)
        alert.setMessage(message)
        alert.setNeutralButton("OK", null)
        alert.create().show()
    }

    /**
     * Packs both plan ids from Constants into a Bundle under the ITEM_ID_LIST key.
     */
    fun getBudleWithSkuList(): Bundle {
        val skuList = ArrayList<String>()
        skuList.add(Constants.PRODUCT_ID_FOR_ONE_MONTH)
        skuList.add(Constants.PRODUCT_ID_FOR_ONE_YEAR)

        val queryProductDetailsParams = Bundle()
        queryProductDetailsParams.putStringArrayList("ITEM_ID_LIST", skuList)

        return queryProductDetailsParams
    }

    /**
     * Starts the jupiter_float animation on its image. The repeat count and mode are then set on
     * the same Animation object the view is running, making it loop back and forth without end.
     */
    fun jupiterAnimation(){
        try{
            val zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.jupiter_float)
            binding.imgJupiter.startAnimation(zoomAnimation)
            zoomAnimation.repeatCount = Animation.INFINITE
            zoomAnimation.repeatMode = Animation.REVERSE
            zoomAnimation.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Resets the repeat count to infinite if the animation ever ends, for example
                    // after being stopped or restarted.
                    animation?.repeatCount = Animation.INFINITE
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
        }catch(e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Same looping float setup as jupiterAnimation, using moon_float on the moon image.
     */
    fun moonAnimation(){
        try{
            val zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.moon_float)
            binding.imgMoon.startAnimation(zoomAnimation)
            zoomAnimation.repeatCount = Animation.INFINITE
            zoomAnimation.repeatMode = Animation.REVERSE
            zoomAnimation.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    animation?.repeatCount = Animation.INFINITE
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
        }catch(e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Same looping float setup, using saturn_float on the saturn image; it also prints a line at
     * each repeat and at the end.
     */
    fun saturnAnimation(){
        try{
            val zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.saturn_float)
            binding.imgSaturn.startAnimation(zoomAnimation)
            zoomAnimation.repeatCount = Animation.INFINITE
            zoomAnimation.repeatMode = Animation.REVERSE
            zoomAnimation.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    println(":// saturn anim end ")
                    animation?.repeatCount = Animation.INFINITE
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    println(":// saturn repeat ")
                }
            })
        }catch(e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Same looping float setup, using sun_float on the sun image.
     */
    fun sunAnimation(){
        try{
            val zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.sun_float)
            binding.imgSun.startAnimation(zoomAnimation)
            zoomAnimation.repeatCount = Animation.INFINITE
            zoomAnimation.repeatMode = Animation.REVERSE
            zoomAnimation.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    animation?.repeatCount = Animation.INFINITE
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
        }catch(e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Same looping float setup, using venus_float on the venus image.
     */
    fun venusAnimation(){
        try{
            val zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.venus_float)
            binding.imgVenus.startAnimation(zoomAnimation)
            zoomAnimation.repeatCount = Animation.INFINITE
            zoomAnimation.repeatMode = Animation.REVERSE
            zoomAnimation.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    animation?.repeatCount = Animation.INFINITE
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
        }catch(e:Exception){
            e.printStackTrace()
        }
    }

}
