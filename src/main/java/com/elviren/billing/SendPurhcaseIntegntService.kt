/*
 * Resends a purchase that is still waiting in prefs to the server, running on an IntentService
 * worker thread. onHandleIntent checks for a user token and for a stored product id, order id and
 * purchase token, then hands all three to UpdatePurchase with the progress HUD turned off.
 */
package com.elviren.billing

import android.annotation.SuppressLint
import android.app.IntentService
import android.content.Intent
import com.elviren.utility.prefs

class SendPurhcaseIntegntService : IntentService("SendPurhcaseIntegntService") {
    @SuppressLint("SuspiciousIndentation")
    private fun storePurchaseData(productId: String, orderId: String, purchaseToken: String) {
        try {
        // Creating UpdatePurchase starts the upload from its init block, so the object is not
        // kept; the callback only logs the result.
        UpdatePurchase(false,
            this, object : UpdatePurchase.CallBack {
                override fun OnSuccess(success: Boolean) {
                    try {
                        println(":// successfully stored ${success}")

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, productId, orderId, purchaseToken)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        try {
            println(":// SendPurhcaseIntegntService onHandleIntent ")
            // Nothing is sent until a user token exists, and the stored ids stay in prefs for a
            // later run.
            if (!prefs.getMasterProfileUserToken().isNullOrEmpty()) {
                // All three values must be non-empty; UpdatePurchase empties them after a
                // successful upload, so the next run sends nothing.
                if (!prefs.getProductId().isNullOrEmpty() && !prefs.getOrderId()
                        .isNullOrEmpty() && !prefs.getPurchaseToken().isNullOrEmpty()
                ) {

                    storePurchaseData(
                        prefs.getProductId(),
                        prefs.getOrderId(),
                        prefs.getPurchaseToken()
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
