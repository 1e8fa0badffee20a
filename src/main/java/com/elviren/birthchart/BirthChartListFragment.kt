/*
 * Shows a list of chart sections for the selected profile, fetched from the server, and opens a
 * detail screen when a row is tapped. getKnowyourChartDetails posts profile, location and device
 * fields, then turns each returned item into a string map for BirthChartListAdaper. It also keeps
 * the typed items in chartListItems, so callbackListener can look up a tapped row by its index.
 * Picking another profile reloads the list, unless it is not the master profile and no purchase is
 * recorded, in which case the subscription screen opens instead. A place returned through
 * onActivityResult goes to GetUTC, whose onPostExecute stores the summed offset and reloads the
 * list with the new coordinates. The binding is created in onCreateView, and onActivityCreated,
 * onStart and the callbacks read it afterward.
 */
package com.elviren.birthchart

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import com.elviren.CreatePreSignedUrl
import com.elviren.R
import com.elviren.base.BaseFragment
import com.elviren.base.ICallBack
import com.elviren.birthchart.adapter.BirthChartListAdaper
import com.elviren.databinding.FragmentBirthChartListBinding
import com.elviren.home.NotificationListActivity
import com.elviren.profile.ProfileActivity
import com.elviren.profile.ProfileSelectDialog
import com.elviren.utility.Constants
import com.elviren.utility.L
import com.elviren.utility.Models
import com.elviren.utility.ProgressHUD
import com.elviren.utility.SubscriptionActivity
import com.elviren.utility.DeviceId
import com.elviren.utility.dateDayConversion
import com.elviren.utility.prefs
import com.elviren.utility.heapEventTrack
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.visible
import com.elviren.webservice.PostRetrofit
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BirthChartListFragment : BaseFragment() {
    lateinit var rootView: View
    /**
     * Typed items from the last successful response, in the same order as knowChartList, so one
     * adapter position indexes both; it stays uninitialized until the first response arrives.
     */
    lateinit var chartListItems: List<Models.KnowYourChartModel.Details.Item>
    private var profileId = ""
    private var profileName = ""
    private var profileImage = ""
    /**
     * Row data handed to the adapter; the same list instance is cleared and refilled on each
     * successful response rather than replaced.
     */
    var knowChartList = arrayListOf<HashMap<String, String>>()
    /**
     * onActivityResult reads the returned place only when the request code equals this value and
     * the result is RESULT_OK.
     */
    var REQUEST_CODE = 10

    private var pob_st = ""
    /**
     * Coordinates and offset from a place picked through onActivityResult; while they are empty,
     * getKnowyourChartDetails falls back to the values stored in prefs.
     */
    private var lat = ""
    private var lon = ""
    private var dash_locationOffset = ""
    private var locationOffset = ""

    private lateinit var fragmentBirthChartListBinding: FragmentBirthChartListBinding

    /**
     * Runs after onCreateView, so the binding is already set; the profile fields start from the
     * master profile in prefs, and the first load uses them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            profileId = prefs!!.masterProfileId
            profileName = prefs!!.masterProfileName
            profileImage = prefs!!.masterProfileImage
            fragmentBirthChartListBinding.tvProfileName.text = prefs!!.masterProfileName

            fragmentBirthChartListBinding.rlOpenChart.setOnClickListener {
                val intent = Intent(mActivity, KindsOfChartActivity::class.java)
                startActivity(intent)
            }
            fragmentBirthChartListBinding.layoutProfilePicker.setOnClickListener { view ->
                showProfileDialog(view)
            }
            fragmentBirthChartListBinding.txtDate.text=dateDayConversion()
            getKnowyourChartDetails()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showProfileDialog(view: View) {
        ProfileSelectDialog.show(mActivity, view, object : ProfileSelectDialog.Companion.OnProfileSelect {
            override fun onProfileSelect(
                mProfileID: String,
                mProfileName: String,
                mProfileImage: String,
                hasLocation: Boolean
            ) {
                profileId = mProfileID
                profileName = mProfileName
                profileImage = mProfileImage
                // The picked profile is written to the fields before this check, so even when the
                // subscription screen opens instead of a reload, a later call to
                // getKnowyourChartDetails sends the picked profile id.
                if (profileId != prefs!!.masterProfileId && !prefs!!.purchaseFlag) {
                    val intent = Intent(mActivity, SubscriptionActivity::class.java)
                    startActivity(intent)
                } else {
                    fragmentBirthChartListBinding.tvProfileName.text = mProfileName

                    getKnowyourChartDetails()
                }
            }
        })
    }

    /**
     * Enqueues the request asynchronously; the progress overlay shown here is hidden by whichever
     * callback runs, onResponse or onFailure.
     */
    fun getKnowyourChartDetails() {
        try {
            ProgressHUD.show(mActivity)

            val hashMap = HashMap<String, String>()
            hashMap["UserToken"] = prefs!!.masterProfileUserToken
            hashMap["DeviceId"] = DeviceId()
            hashMap["ProfileId"] = profileId
            // A place picked on this screen, once its offset is known, stands in for the stored one.
            hashMap["Latitude"] = lat.ifEmpty { prefs!!.latitude }
            hashMap["Longitude"] = lon.ifEmpty { prefs!!.longitude }
            hashMap["LocationOffset"] = locationOffset.ifEmpty { prefs!!.locationOffSet }
            hashMap["OSVersion"] = Build.VERSION.SDK_INT.toString()
            hashMap["Language"] = "en"
            hashMap["AppVersion"] = "1.2.7"
            hashMap["Platform"] = "Android"
            hashMap["SubscriptionFlag"] = if (prefs!!.purchaseFlag) "Y" else "N"
            hashMap["FCMToken"] = prefs!!.deviceToken


            PostRetrofit.getService().getKnowYourCharts(hashMap)
                .enqueue(object : Callback<Models.KnowYourChartModel> {
                    override fun onResponse(
                        call: Call<Models.KnowYourChartModel>,
                        response: Response<Models.KnowYourChartModel>
                    ) {
                        try {
                            // A non-successful HTTP response leaves the current list and adapter
                            // untouched and only hides the overlay.
                            if (response.isSuccessful) {
                                knowChartList.clear()
                                // A null body makes the !! below throw; the catch prints the error
                                // and still hides the overlay.
                                val knowYourChartModel = response.body()
                                fragmentBirthChartListBinding.txtTitle.setText(knowYourChartModel!!.details.heading)
                                fragmentBirthChartListBinding.txtDes.setText(knowYourChartModel.details.description)
                                chartListItems = knowYourChartModel.details.items
                                // Each item becomes one row map with nine string fields copied
                                // from it, so three items give three rows in the same order as
                                // chartListItems.
                                for (item in chartListItems) {
                                    val hashMap = HashMap<String, String>()
                                    hashMap["ShortTitle"] = item.shortTitle
                                    hashMap["ShortDescription"] = item.shortDescription
                                    hashMap["LockFlag"] = item.lockFlag
                                    hashMap["HighlightFlag"] = item.highlightFlag
                                    hashMap["Image"] = item.image
                                    hashMap["Sign"] = item.sign
                                    hashMap["House"] = item.house
                                    hashMap["Planet"] = item.planet
                                    hashMap["SignId"] = item.signId
                                    knowChartList.add(hashMap)
                                }
                                fragmentBirthChartListBinding.llRootlayer.visible()
                                // A new adapter is built over knowChartList and attached on every
                                // successful load, along with a fresh layout manager and animation
                                // controller.
                                val mAdapter = BirthChartListAdaper(knowChartList, mActivity, callbackListener)
                                val controller = AnimationUtils.loadLayoutAnimation(mActivity, R.anim.layout_animation)
                                fragmentBirthChartListBinding.recyclerview.layoutAnimation = controller
                                fragmentBirthChartListBinding.recyclerview.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
                                fragmentBirthChartListBinding.recyclerview.itemAnimator = DefaultItemAnimator()
                                fragmentBirthChartListBinding.recyclerview.adapter = mAdapter
                                fragmentBirthChartListBinding.recyclerview.isNestedScrollingEnabled = false
                            }

                            ProgressHUD.hide()

                        } catch (e: Exception) {
                            e.printStackTrace()
                            ProgressHUD.hide()
                        }

                    }

                    override fun onFailure(call: Call<Models.KnowYourChartModel>, t: Throwable) {
                        t.printStackTrace()
                        ProgressHUD.hide()
                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Row-tap handler given to the adapter; the overload that takes a position and a chart name
     * turns the position into an index into chartListItems.
     */
    var callbackListener=object : ICallBack {
        override fun itemClick(details: HashMap<String, String>, type: String) {

        }
        override fun itemClick(pos: String, chartName: String) {
            try {
                var details =ArrayList<HashMap<String,String>>()
                // pos is parsed as an Int; a non-numeric or out-of-range value throws, and the
                // catch below skips the navigation.
                var item = chartListItems.get(pos.toInt())
                // Each sub-detail becomes a map that repeats the parent item's image, e.g. an item
                // with three details yields three maps sharing one Image value.
                for (arrayItem in item.details) {
                    var hashMap=HashMap<String,String>()
                    hashMap.put("Title",arrayItem.title)
                    hashMap.put("Description",arrayItem.description)
                    hashMap.put("Image",item.image)
                    details.add(hashMap)
                }
                var intent = Intent(mActivity, BirthChartDetailsActivity::class.java)
                // An ArrayList of HashMaps is Serializable, which lets the whole list travel as a
                // single extra.
                intent.putExtra("details_list",details)

                startActivity(intent)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {


            // Calling toString on a missing extra yields the text "null" rather than an empty
            // string.
            pob_st = data?.getStringExtra("PLACE").toString()
            lat = data?.getStringExtra("LATITUDE").toString()
            lon = data?.getStringExtra("LONGITUDE").toString()
            fragmentBirthChartListBinding.tvProfileName.text = profileName

            // With no network or an empty latitude nothing is fetched, but lat and lon already
            // hold the new values for the next load.
            if (isNetworkAvailable(mActivity) && lat.isNotEmpty()) {

                // GetUTC runs in the background; the list reloads for the chosen place once its
                // offset has arrived (onPostExecute).
                GetUTC(false).execute(lat, lon, resources.getString(R.string.google_timezone_key))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            heapEventTrack("BirthChartListFragment", HashMap())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentBirthChartListBinding = FragmentBirthChartListBinding.inflate(layoutInflater,container,false)
        rootView = fragmentBirthChartListBinding.root
        return rootView
    }

    override fun onStart() {
        super.onStart()
        try {
            fragmentBirthChartListBinding.imgBell.setOnClickListener {
                var intent = Intent(mActivity, NotificationListActivity::class.java)
                startActivity(intent)
            }
            // This has its own try block, so a malformed stored image URL, which makes URL()
            // throw, skips only the picture and the profile click listener below is still set.
            try {
                // URL.file keeps the path and query of the stored image URL, and that part is
                // passed to gets3Imageurl; the same placeholder drawable covers both loading and
                // errors.
                Picasso.get().load(CreatePreSignedUrl.gets3Imageurl(requireContext(), URL(prefs!!.masterProfileImage).file))
                    .error(R.drawable.ic_profile_placeholder)
                    .placeholder(R.drawable.ic_profile_placeholder)
                    .into(fragmentBirthChartListBinding.imgProfile)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            fragmentBirthChartListBinding.imgProfile.setOnClickListener {
                var intent = Intent(mActivity, ProfileActivity::class.java)
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the offset for a place off the main thread; params are latitude, longitude and key
     * in that order, and isDash chooses which offset field onPostExecute fills.
     */
    private inner class GetUTC(private val isDash: Boolean) : AsyncTask<String, Void, Boolean>() {
        /**
         * Response text written by doInBackground and parsed by onPostExecute.
         */
        internal var regResponse: String? = ""
        override fun onPreExecute() {
            ProgressHUD.show(mActivity)

        }

        override fun doInBackground(vararg params: String): Boolean? {
            try {

                val vars: MutableMap<String?, String?> = HashMap()
                vars["location"] = params[0] + "," + params[1]
                vars["key"] = params[2]
                // Current time in whole seconds, e.g. 1234567 ms gives "1234".
                val unix_timeStamp = (Date().time / 1000).toString() + ""

                vars["timestamp"] = unix_timeStamp

                val latitude = params[0]
                val longitude = params[1]
                val key = params[2]

                val url = Constants.GET_UTC_OFFSET + "?Latitude=" + latitude +
                        "&Longitude=" + longitude + "&timestamp=" + unix_timeStamp + "&key=" + key +
                        "&Platform=Android&UserToken=" + prefs!!.masterProfileUserToken
                // the full URL carries the API key and user token, so only the endpoint is logged
                L.m("res", "url   " + Constants.GET_UTC_OFFSET)

                var httpURLConnection: HttpURLConnection? = null
                try {
                    httpURLConnection = URL(url).openConnection() as HttpURLConnection

                    // Connecting and reading may each wait up to 15 seconds before throwing, and
                    // the inner catch prints the error.
                    httpURLConnection.readTimeout = 15000
                    httpURLConnection.connectTimeout = 15000
                    httpURLConnection.requestMethod = "GET"
                    httpURLConnection.doInput = true

                    val responseCode = httpURLConnection.responseCode

                    if (responseCode == HttpURLConnection.HTTP_OK) { //200 data
                        regResponse = httpURLConnection.inputStream.bufferedReader().use { it.readText() }  // defaults to UTF-8
                        println(":// regResponse $regResponse")
                    } else {
                        // Any status other than 200 leaves an empty body, and parsing it in
                        // onPostExecute then fails.
                        regResponse = ""

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    httpURLConnection?.disconnect()
                }

                // regResponse is never null here, so the method returns true unless the task was
                // cancelled, even with an empty body.
                regResponse = regResponse!!.trim { it <= ' ' }
                return if (this.isCancelled) false else regResponse != null
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }

        override fun onPostExecute(result: Boolean?) {

            ProgressHUD.hide()

            // An empty or non-JSON body throws inside this try, so no offset is stored and no
            // reload happens.
            if (result!!) {
                try {

                    val jsonObject = JSONObject(regResponse)
                    val status = jsonObject.getString("status")

                    // Only an "OK" status stores an offset; the two fields are added, e.g.
                    // dstOffset 3600 and rawOffset 19800 give "23400".
                    if (status == "OK") {//sucessfully update
                        if (isDash) {

                            dash_locationOffset = (jsonObject.getInt("dstOffset") + jsonObject.getInt("rawOffset")).toString()
                            println(":// dashoffset set")
                        } else {
                            locationOffset = (jsonObject.getInt("dstOffset") + jsonObject.getInt("rawOffset")).toString()
                            println(":// locationOffset set $locationOffset")
                            // Reloads so that the request sends the new lat, lon and
                            // locationOffset instead of the stored values.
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
