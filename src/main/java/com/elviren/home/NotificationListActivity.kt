/*
 * Shows a list of notifications fetched from the server. onCreate inflates the layout, wires the
 * back button and calls getNotificationList. That method posts the user token, the first page of
 * 15, the subscription flag and the FCM token through Retrofit. When a successful response has
 * success flag "Y", each returned item is copied into a string map and appended to
 * notificationList. The list is then bound to a vertical RecyclerView with a layout animation, and
 * the empty-message label is shown or hidden by list size.
 */
package com.elviren.home

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.elviren.R
import com.elviren.base.BaseActivity
import com.elviren.base.ICallBack
import com.elviren.databinding.ActivityNotificationListBinding
import com.elviren.home.adapter.NotificationListAdapter
import com.elviren.utility.Models
import com.elviren.utility.ProgressHUD
import com.elviren.utility.gone
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.prefs
import com.elviren.utility.visible
import com.elviren.webservice.PostRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

class NotificationListActivity : BaseActivity() {
    private lateinit var binding: ActivityNotificationListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener {
            super.onBackPressed()
        }
        getNotificationList()
    }

    /**
     * The request is sent asynchronously, and all UI work happens in the Retrofit callback, which
     * Retrofit delivers on the Android main thread.
     */
    private fun getNotificationList() {
        try {
            // Without a network, nothing is requested, no HUD is shown, and the list and the empty
            // label are left untouched.
            if (this@NotificationListActivity.isNetworkAvailable()) {
                // The HUD is hidden in onFailure and in onResponse, both after normal handling
                // and when that handling throws.
                ProgressHUD.show(this@NotificationListActivity)
                val params = java.util.HashMap<String, String>()
                params["UserToken"] = prefs.masterProfileUserToken
                // Only the first page of 15 is requested; no later pages are fetched here.
                params["Page"] = "1"
                params["Limit"] = "15"
                // The flag is "Y" when prefs.purchaseFlag is true, otherwise "N".
                params["SubscriptionFlag"] = if(prefs.purchaseFlag){"Y"}else{"N"}
                params["FCMToken"] = prefs.deviceToken
                val call =
                    PostRetrofit.service.getNotificationList(params)
                call.enqueue(object : Callback<Models.NotificationListModel?> {
                    override fun onFailure(call: Call<Models.NotificationListModel?>, t: Throwable) {
                        t.printStackTrace()
                        ProgressHUD.hide()
                    }

                    override fun onResponse(
                        call: Call<Models.NotificationListModel?>,
                        response: Response<Models.NotificationListModel?>
                    ) {
                        try {
                            println(":// isSuccessful response $response")
                            if (response.isSuccessful) {
                                // A null body makes resultObj null, so the !! below throws; the
                                // inner catch then hides the HUD and logs the error.
                                val resultObj = response.body()?.details
                                // Any other success flag skips binding, leaving the RecyclerView
                                // without an adapter and the empty label unchanged.
                                if (resultObj!!.successFlag == "Y") {
                                    var item: HashMap<String, String>
                                    // Null or empty items skip the copy, so the list stays empty
                                    // and the label below is made visible.
                                    if(resultObj.items != null && resultObj.items?.isNotEmpty() == true) {
                                        var i = 0
                                        // A fresh map is built on each pass, so no two entries
                                        // share a map.
                                        while (i < resultObj.items!!.size) {
                                            item = hashMapOf<String, String>()
                                            item["Id"] = resultObj.items!![i].id
                                            item["Message"] = resultObj.items!![i].message
                                            item["DateCreated"] = resultObj.items!![i].dateCreated
                                            item["Type"] = resultObj.items!![i].type
                                            item["RefValue"] = resultObj.items!![i].refValue
                                            // notificationList is never cleared, so a second
                                            // response would append duplicates. Only onCreate
                                            // calls getNotificationList.
                                            notificationList.add(item)
                                            i++
                                        }
                                    }
                                    // For example, three returned items give a size of 3 and hide
                                    // txtNoMessge, while zero items show it.
                                    if(notificationList.size>0){
                                        gone(binding.txtNoMessge)
                                    }else{
                                        visible(binding.txtNoMessge)
                                    }
                                    // Both callbacks on callbackListener are empty, so item
                                    // clicks passed through it do nothing here.
                                    val adapter = NotificationListAdapter(notificationList, this@NotificationListActivity, callbackListener)
                                    // A new layout manager, adapter and layout animation are set
                                    // on every successful "Y" response.
                                    binding.recyclerview.layoutManager = LinearLayoutManager(this@NotificationListActivity, LinearLayoutManager.VERTICAL, false)
                                    val animation = AnimationUtils.loadLayoutAnimation(
                                        this@NotificationListActivity,
                                        R.anim.layout_animation
                                    )
                                    binding.recyclerview.layoutAnimation = animation
                                    binding.recyclerview.itemAnimator = DefaultItemAnimator()
                                    binding.recyclerview.adapter = adapter
                                    binding.recyclerview.isNestedScrollingEnabled = false

                                }
                            }
                            // This is also reached for unsuccessful HTTP responses, so the HUD is
                            // hidden whenever no exception occurs.
                            ProgressHUD.hide()
                        } catch (e: Exception) {
                            ProgressHUD.hide()
                            e.printStackTrace()
                        }
                    }
                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Holds one map per notification with keys Id, Message, DateCreated, Type and RefValue, and
     * the adapter receives this same list instance.
     */
    var notificationList: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Property initializers run at construction, before onCreate, so this and notificationList are
     * set before getNotificationList reads them.
     */
    var callbackListener: ICallBack = object : ICallBack {
        override fun itemClick(details: HashMap<String, String>, type: String) {
        }
        override fun itemClick(type: String, sel: String) {
        }
    }
}
