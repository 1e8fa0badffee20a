/*
 * Fetches a list of chart topics for one profile from a web service, shows it in a RecyclerView,
 * and opens a details screen for the topic whose position the adapter reports. onCreate loads the
 * master profile from prefs and sends the first request. Choosing another profile in the dialog
 * either opens the subscription screen or sends the request again. A place returned to
 * onActivityResult first starts an offset lookup in GetUTC, whose onPostExecute sends the request
 * again. chartListItems is replaced by each successful response and shared with the click
 * callback, which reads it by row position.
 */
package com.elviren.birthchart

import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.elviren.R
import com.elviren.base.BaseActivity
import com.elviren.base.ICallBack
import com.elviren.birthchart.adapter.BirthChartListAdaper
import com.elviren.databinding.ActivityBirthChartListBinding
import com.elviren.profile.ProfileSelectDialog
import com.elviren.utility.Constants
import com.elviren.utility.L
import com.elviren.utility.Models.KnowYourChartModel
import com.elviren.utility.ProgressHUD
import com.elviren.utility.SubscriptionActivity
import com.elviren.utility.DeviceId
import com.elviren.utility.heapEventTrack
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.prefs
import com.elviren.webservice.PostRetrofit
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date

class BirthChartListActivity : BaseActivity() {

    private lateinit var binding: ActivityBirthChartListBinding
    /**
     * Assigned before the purchase check in the dialog callback, so it keeps the selected id even
     * when the list is not reloaded; any later request sends that id.
     */
    private var profileId = ""
    private var profileName = ""
    private var profileImage = ""
    /**
     * Set only by a successful response; reading it earlier throws
     * UninitializedPropertyAccessException, which itemClick catches.
     */
    lateinit var chartListItems: List<KnowYourChartModel.Details.Item>
    /**
     * The same instance is cleared and refilled on each successful response, and it is handed to
     * every new adapter.
     */
    var knowChartList = ArrayList<HashMap<String, String>>()
    var REQUEST_CODE = 10
    /**
     * These stay empty until onActivityResult. An empty lat, lon or locationOffset makes the
     * request fall back to the stored value.
     */
    private var pob_st = ""
    private var lat = ""
    private var lon = ""
    /**
     * Written only by a GetUTC created with isDash true.
     */
    private var dash_locationOffset = ""
    private var locationOffset = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        try {
            super.onCreate(savedInstanceState)
            binding = ActivityBirthChartListBinding.inflate(layoutInflater)
            setContentView(binding.root)

            profileId = prefs.getMasterProfileId()
            profileName = prefs.getMasterProfileName()
            profileImage = prefs.getMasterProfileImage()
            binding.tvProfileName.text = prefs.getMasterProfileName()

            binding.imgBackArrow.setOnClickListener { finish() }

            binding.layoutProfilePicker.setOnClickListener { view->
                showProfileDialog(view)
            }
            // The first request uses the master profile id and the stored location values.
            getKnowyourChartDetails()

            val map = hashMapOf<String, String>()
            heapEventTrack("BirthChartListActivity", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showProfileDialog(view:View) {
        ProfileSelectDialog.show(this, view, object : ProfileSelectDialog.Companion.OnProfileSelect {
            override fun onProfileSelect(selectedProfileId: String,selectedProfileName: String,selectedProfileImage: String,isLocation: Boolean) {
                profileId = selectedProfileId
                profileName = selectedProfileName
                profileImage = selectedProfileImage
                // Choosing the master profile always reloads. Any other profile reloads only when
                // the purchase flag is set; otherwise the subscription screen opens and the label
                // and list stay as they were.
                if (selectedProfileId != prefs.getMasterProfileId()) {
                    if (!prefs.getPurchaseFlag()) {
                        val intent = Intent(this@BirthChartListActivity, SubscriptionActivity::class.java)
                        startActivity(intent)
                    } else {
                        binding.tvProfileName.text = selectedProfileName
                        getKnowyourChartDetails()
                    }
                } else {
                    binding.tvProfileName.text = selectedProfileName
                    getKnowyourChartDetails()
                }
            }
        })
    }


    /**
     * Builds the request as a flat string map, shows the progress HUD and enqueues the call.
     * Retrofit delivers the callbacks on the main thread, so the response can update views
     * directly. Both callbacks hide the HUD.
     */
    fun getKnowyourChartDetails() {

        try {
            ProgressHUD.show(this@BirthChartListActivity)
            val requestParams = HashMap<String, String>()
            requestParams.put("UserToken", prefs.getMasterProfileUserToken())
            requestParams.put("DeviceId", DeviceId())
            requestParams.put("ProfileId", profileId)
            // A place picked on this screen, once its offset is known, stands in for the stored one.
            requestParams.put("Latitude", lat.ifEmpty { prefs.getLatitude() })
            requestParams.put("Longitude", lon.ifEmpty { prefs.getLongitude() })
            // locationOffset is set only by GetUTC after a place is picked, so until then the
            // stored offset is sent.
            requestParams.put("LocationOffset", locationOffset.ifEmpty { prefs.getLocationOffSet() })
            requestParams.put("OSVersion", Build.VERSION.SDK_INT.toString())
            requestParams.put("Language", "en")
            requestParams.put("AppVersion", "1.2.7")
            requestParams.put("Platform", "Android")
            requestParams.put("SubscriptionFlag", if (prefs.getPurchaseFlag()) "Y" else "N")
            requestParams.put("FCMToken", prefs.getDeviceToken())

            val callApi = PostRetrofit.getService().getKnowYourCharts(requestParams)
            callApi.enqueue(object : Callback<KnowYourChartModel> {
                override fun onFailure(call: Call<KnowYourChartModel>, t: Throwable) {
                    t.printStackTrace()
                    ProgressHUD.hide()
                }

                override fun onResponse(call: Call<KnowYourChartModel>, response: Response<KnowYourChartModel>) {
                    try {
                        // A non-2xx response leaves the current list and adapter in place and only
                        // hides the HUD.
                        if (response.isSuccessful) {
                            knowChartList.clear()
                            val knowYourChartModel = response.body()!!
                            chartListItems = knowYourChartModel.details.items
                            // Each item becomes a map keyed by its field names. Rows keep the
                            // order of chartListItems, and the click callback relies on this when
                            // it looks an item up by position.
                            for (i in chartListItems.indices) {
                               val details = HashMap<String, String>()
                                details.put("ShortTitle", chartListItems[i].shortTitle)
                                details.put("ShortDescription", chartListItems[i].shortDescription)
                                details.put("LockFlag", chartListItems[i].lockFlag)
                                details.put("HighlightFlag", chartListItems[i].highlightFlag)
                                details.put("Image", chartListItems[i].image)
                                details.put("Sign", chartListItems[i].sign)
                                details.put("House", chartListItems[i].house)
                                details.put("Planet", chartListItems[i].planet)
                                details.put("SignId", chartListItems[i].signId)

                                knowChartList.add(details)

                            }
                            // A new adapter, layout manager and layout animation are installed on
                            // every successful response; the existing adapter is not updated.
                            val adaper = BirthChartListAdaper(knowChartList, this@BirthChartListActivity,callbackListener)
                            val animation: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(this@BirthChartListActivity, R.anim.layout_animation)
                            binding.recyclerview.setLayoutAnimation(animation)
                            binding.recyclerview.layoutManager = LinearLayoutManager(this@BirthChartListActivity, LinearLayoutManager.VERTICAL, false)
                            binding.recyclerview.itemAnimator = DefaultItemAnimator()
                            binding.recyclerview.adapter = adaper
                            binding.recyclerview.isNestedScrollingEnabled = false
                        }
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Only the (pos, chartName) overload acts; chartName is not read.
     */
    var callbackListener: ICallBack = object : ICallBack {
        override fun itemClick(pos: String, chartName: String) {

            try {
                var detailsList : ArrayList<HashMap<String,String>> = ArrayList()
                var detailMap = HashMap<String,String>()
                // pos arrives as a string and is parsed here. A non-numeric or out-of-range value
                // throws, the catch below handles it, and no screen opens.
                val item = chartListItems[pos.toInt()]
                // Builds one map per detail section. Each map repeats the parent item's image, so
                // an item with 3 details yields 3 maps that share the same Image value.
                for (i in item.details.indices){
                    detailMap = HashMap()
                    detailMap.put("Title",item.details[i].title)
                    detailMap.put("Description",item.details[i].description)
                    detailMap.put("Image",item.image)

                    detailsList.add(detailMap)
                }

                var intent = Intent(this@BirthChartListActivity, BirthChartDetailsActivity::class.java)
                // An ArrayList of HashMap is Serializable, so this resolves to the Serializable
                // putExtra overload. The details screen must read it back under the same key.
                intent.putExtra("details_list", detailsList)
                startActivity(intent)
            }catch (e:java.lang.Exception){
                e.printStackTrace()
            }

        }
        override fun itemClick(details: HashMap<String, String>, type: String) {

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code, and cancelled results, are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            pob_st = data?.getStringExtra("PLACE").toString()
            lat = data?.getStringExtra("LATITUDE").toString()
            lon = data?.getStringExtra("LONGITUDE").toString()
            binding.tvProfileName.text = profileName
            // The lookup runs only when a network is available and latitude is non-empty.
            // Otherwise the label is reset but the list is not fetched again, and any earlier
            // offset stays.
            if (isNetworkAvailable(this) && lat.isNotEmpty()) {
                // The chart request is sent from onPostExecute, with the chosen place and its offset.
                GetUTC(false).execute(lat, lon, resources.getString(R.string.google_timezone_key)) // false for locationoffset
            }
        }
    }

    // isDash selects whether the result is stored as the dashboard offset or the location offset
    private inner class GetUTC(val isDash : Boolean) : AsyncTask<String, Void, Boolean>() {
        /**
         * Holds the trimmed body of the offset request. It is written on the background thread and
         * read in onPostExecute on the main thread.
         */
        internal var regResponse = ""

        override fun onPreExecute() {
            ProgressHUD.show(this@BirthChartListActivity);

        }

        /**
         * params are expected in the order latitude, longitude, key.
         */
        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val requestParams = HashMap<String, String>()
                requestParams["location"] = params[0] + "," + params[1]
                requestParams["key"] = params[2]
                // Current epoch time in whole seconds; for example, 5,999 ms becomes "5".
                val timeStamp = (Date().getTime() / 1000).toString()
                requestParams["timestamp"] = timeStamp
                var timezone_url =
                    Constants.GET_UTC_OFFSET+"?Latitude="+params[0]+"&Longitude="+params[1]+"&timestamp="+timeStamp+"&key="+params[2]+"&Platform=Android&UserToken="+prefs.getMasterProfileUserToken()

                L.m("res", "url   "+Constants.GET_UTC_OFFSET)

                var con: HttpURLConnection? = null
                try {
                    con = URL(timezone_url).openConnection() as HttpURLConnection
                    // Both the connect timeout and the read timeout are 15000 ms.
                    con.readTimeout = 15000
                    con.connectTimeout = 15000
                    con.requestMethod = "GET"
                    con.doInput = true

                    val responseCode = con.responseCode

                    // Any status other than 200 sets regResponse to empty. An exception here is
                    // caught inside, so the method still returns true with whatever regResponse
                    // held before.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        regResponse = con.inputStream.bufferedReader().use { it.readText() }
                        println(":// regResponse $regResponse")
                    } else {
                        regResponse = ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    con?.disconnect()
                }

                regResponse = regResponse.trim()
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

            return !isCancelled && regResponse != null
        }

        /**
         * The HUD is hidden first; on the non-dash path, getKnowyourChartDetails shows it again.
         */
        override fun onPostExecute(result: Boolean) {
            ProgressHUD.hide()
            if (result) {
                try {
                    val jsonObject = JSONObject(regResponse)
                    // An empty or unparsable body throws and is caught below, and so does a
                    // missing field. That case, and any status other than "OK", leaves both
                    // offsets unchanged and sends no request.
                    if (jsonObject.getString("status") == "OK") {
                        if(isDash){
                            // The offset is the sum of the two fields as returned; for example,
                            // 3600 and 19800 give "23400".
                            dash_locationOffset = ((jsonObject.getInt("dstOffset") + jsonObject.getInt("rawOffset")).toString())
                            println(":// dashoffset set")
                        }else {
                            locationOffset = ((jsonObject.getInt("dstOffset") + jsonObject.getInt("rawOffset")).toString())
                            println(":// locationOffset set $locationOffset")
                            // Only the non-dash path sends the chart request again, now with the
                            // chosen latitude, longitude and new offset.
                            getKnowyourChartDetails()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }


    }
}
