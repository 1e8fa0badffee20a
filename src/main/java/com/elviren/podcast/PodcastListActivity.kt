/*
 * Screen that fetches the podcast list from the server and shows it in a RecyclerView, opening a
 * details screen when an item is tapped. onCreate inflates the layout, wires the back button and
 * calls getPodcastList once. That method sends the user's token, profile, device, location and
 * subscription data through PostRetrofit, and it shows a progress HUD that each response and
 * failure path hides. On success a new PodcastListAdapter is built from the response items and
 * given callbackListener, whose id-based itemClick starts PodcastDetailsActivity.
 */
package com.elviren.podcast

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.elviren.R
import com.elviren.base.BaseActivity
import com.elviren.base.ICallBack
import com.elviren.databinding.ActivityPodcastListBinding
import com.elviren.podcast.adapter.PodcastListAdapter
import com.elviren.utility.Models
import com.elviren.utility.ProgressHUD
import com.elviren.utility.DeviceId
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.prefs
import com.elviren.utility.toast
import com.elviren.webservice.PostRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class PodcastListActivity : BaseActivity() {
    private lateinit var binding: ActivityPodcastListBinding

    /**
     * The list adapter calls this. The first overload opens the details screen with id as the
     * "Id" extra. The map-based overload ignores its arguments.
     */
    var callbackListener: ICallBack = object : ICallBack {
        override fun itemClick(
            id: String,
            position: String,
        ) {
            // A failure to start the details screen is printed and swallowed, so a bad tap does
            // not crash the list.
            try {
                startActivity(
                    Intent(
                        this@PodcastListActivity,
                        PodcastDetailsActivity::class.java,
                    ).putExtra("Id", id),
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun itemClick(
            details: HashMap<String, String>,
            type: String,
        ) {
        }
    }

    fun getPodcastList() {
        try {
            // When offline, no request is sent and no HUD is shown; only a toast appears.
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)

                val value: HashMap<String, String> = HashMap<String, String>()
                value["UserToken"] = prefs.masterProfileUserToken
                value["DeviceId"] = DeviceId()
                value["ProfileId"] = prefs.masterProfileId
                value["Latitude"] = prefs.latitude
                value["Longitude"] = prefs.longitude
                value["LocationOffset"] = prefs.locationOffSet
                // The boolean purchase state is sent as text; for example, purchaseFlag true gives
                // "Y" and false gives "N".
                value["SubscriptionFlag"] =
                    if (prefs.purchaseFlag) "Y" else "N"
                value["FCMToken"] = prefs.deviceToken

                // The call is asynchronous; Retrofit on Android delivers these callbacks on the
                // main thread, so the views can be touched directly.
                PostRetrofit.getService().getPodcastList(value).enqueue(object : Callback<Models.PodcastListModel> {
                    override fun onResponse(
                        call: Call<Models.PodcastListModel>,
                        response: Response<Models.PodcastListModel>,
                    ) {
                        try {
                            println(":// isSuccessful response $response")
                            // A non-2xx response leaves the list unset but still hides the HUD
                            // below.
                            if (response.isSuccessful) {
                                // A null body throws here; the catch below prints it and still
                                // hides the HUD, leaving the list empty.
                                val listOfItems = response.body()!!.details.items
                                val adapter: PodcastListAdapter = PodcastListAdapter(listOfItems, this@PodcastListActivity, callbackListener)
                                // The layout manager, animations and adapter are set together on
                                // every successful load, replacing any earlier adapter.
                                binding.recyclerview.layoutManager = LinearLayoutManager(this@PodcastListActivity, LinearLayoutManager.VERTICAL, false)
                                val animation: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(this@PodcastListActivity, R.anim.layout_animation)
                                binding.recyclerview.layoutAnimation = animation
                                binding.recyclerview.itemAnimator = DefaultItemAnimator()
                                binding.recyclerview.adapter = adapter
                                // With nested scrolling off, an enclosing scrolling parent handles
                                // the scroll instead of the list.
                                binding.recyclerview.isNestedScrollingEnabled = false
                            }
                            ProgressHUD.hide()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ProgressHUD.hide()
                        }
                    }

                    override fun onFailure(
                        call: Call<Models.PodcastListModel>,
                        t: Throwable,
                    ) {
                        // Network and parsing failures end here; the HUD is hidden and nothing
                        // else is shown to the user.
                        t.printStackTrace()
                        println(":// onfailure ")
                        ProgressHUD.hide()
                    }
                })
            } else {
                toast(this, getString(R.string.str_no_net))
            }
        } catch (e: Exception) {
            // Errors thrown while building or enqueueing the request are printed and ignored, so
            // the screen stays open without data.
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityPodcastListBinding.inflate(layoutInflater)
            setContentView(binding.root)

            binding.imgBAck.setOnClickListener {
                super.onBackPressed()
            }
            // Loading starts once per creation, so a recreated activity, for example after
            // rotation, fetches the list again.
            getPodcastList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
