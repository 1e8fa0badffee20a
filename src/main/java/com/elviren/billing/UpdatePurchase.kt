/*
 * Uploads one purchase to the server and records it locally once the server accepts it. The
 * constructor calls storePurchase right away, so creating an instance is the whole call.
 * storePurchase builds the form fields from the constructor arguments and prefs and enqueues the
 * Retrofit request. A successful response with a body calls the callback with true and then
 * afterPuchase, which logs a Branch event for the yearly or monthly product, sets the purchase
 * flag and clears the pending ids in prefs. A failed or rejected request leaves those prefs in
 * place, so SendPurhcaseIntegntService can send them again.
 */
package com.elviren.billing

import android.app.Activity
import android.content.Context
import com.elviren.utility.Constants
import com.elviren.utility.DeviceId
import com.elviren.utility.Models
import com.elviren.utility.ProgressHUD
import com.elviren.utility.branchEvent
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.prefs
import com.elviren.webservice.PostRetrofit
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdatePurchase(
    private val showProgressHUD: Boolean,
    private val mActivity: Context?,
    private val callBack: CallBack?,
    private val productId: String,
    private val orderId: String,
    private val purchaseToken: String
) {

    /**
     * OnSuccess is called only with true, and only after a successful response that has a body;
     * failures never reach it.
     */
    interface CallBack {
        fun OnSuccess(success: Boolean)
    }
    /**
     * Exceptions raised while the request is being built are printed and dropped here, so the
     * caller gets no signal that nothing was sent.
     */
    init {
        try {
            storePurchase()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Only the two known product ids send an event and set the purchase flag; any other id skips
     * both but still clears the pending prefs below.
     */
    private fun afterPuchase(productId: String, orderId: String, expiredDate: String) {
        try {
            if (productId == ("com.elviren.android.yearly").toString()
            ) {

                try {
                    branchEvent(
                        mActivity?.applicationContext,
                        prefs.getYearlyMicros().toDouble(),
                        "BranchSDK_Monthly",
                        Constants.PRODUCT_ID_FOR_ONE_YEAR,
                        orderId,
                        prefs.getLocalCurrencyType().equals("INR", true)
                    )
                    prefs.setPurchaseFlag(true)
                    prefs.setPurchasedProductId(productId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (productId == ("com.elviren.android.monthly").toString()
            ) {
                try {
                    branchEvent(
                        mActivity?.applicationContext,
                        prefs.getMonthlyMicros().toDouble(),
                        "BranchSDK_Monthly",
                        Constants.PRODUCT_ID_FOR_ONE_MONTH,
                        orderId,
                        prefs.getLocalCurrencyType().equals("INR", true)
                    )
                    prefs.setPurchaseFlag(true)
                    prefs.setPurchasedProductId(productId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // This return skips the clearing only when the outer try itself fails; errors inside
            // either branch are caught there, and the clearing still runs.
            return
        }
        try {
            // Emptying these makes the non-empty check in SendPurhcaseIntegntService fail, so the
            // same purchase is not uploaded twice.
            prefs.setProductId("")
            prefs.setOrderId("")
            prefs.setPurchaseToken("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun storePurchase() {
        try {
            // A null context throws here and is caught below, so no request goes out. With no
            // network nothing is sent either, and the callback is never called.
            mActivity!!.let { mActivity ->
                if (isNetworkAvailable(mActivity)) {

                    if (showProgressHUD) {
                        // The cast needs an Activity only when showProgressHUD is true;
                        // SendPurhcaseIntegntService passes false, so a service context is enough
                        // there.
                        ProgressHUD.show(mActivity as Activity)
                    }

                    val headerMap = HashMap<String, String>()
                    val bodyParams = HashMap<String, String>()

                    bodyParams["UserToken"] = prefs.getMasterProfileUserToken()
                    bodyParams["PurchaseId"] = productId
                    bodyParams["PurchaseToken"] = purchaseToken
                    bodyParams["OrderId"] = orderId
                    bodyParams["UserId"] = prefs.getMasterProfileId()
                    bodyParams["DeviceId"] = DeviceId()
                    bodyParams["Latitude"] = prefs.getLatitude()
                    bodyParams["Longitude"] = prefs.getLongitude()
                    bodyParams["LocationOffset"] = prefs.getLocationOffSet()
                    // This sends the local flag as it stood before this upload, because
                    // afterPuchase sets it only after the response.
                    bodyParams["SubscriptionFlag"] =
                        if (prefs.getPurchaseFlag()) "Y" else "N"
                    bodyParams["FCMToken"] = prefs.getDeviceToken()


                    PostRetrofit.service.storePurchasedata( bodyParams).enqueue(object :
                        Callback<Models.CommonModel> {
                        override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                            // The success path and the failure path both hide the HUD once the
                            // call ends.
                            if (showProgressHUD) {
                                ProgressHUD.hide()
                            }
                            // A non-2xx status or an empty body is handled like a failure: there
                            // is no callback and the pending prefs stay.
                            if (response.isSuccessful && response.body() != null) {
                                callBack?.OnSuccess(true)
                                afterPuchase(productId, orderId, "")
                            }
                        }

                        override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                            if (showProgressHUD) {
                                ProgressHUD.hide()
                            }

                        }
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
