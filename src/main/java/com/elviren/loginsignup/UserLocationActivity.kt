/*
 * Lets the user pick a place, saves its coordinates and city in prefs, then fetches that place's
 * UTC offset in the background and saves it too. Tapping the place text opens
 * LocationSearchActivity with request code 10. onActivityResult stores the returned place, clears
 * the saved offset and starts GetUTC. GetUTC shows ProgressHUD and sends a GET request. Back on
 * the main thread it parses the JSON and writes the time zone id and the summed offset to prefs.
 * The OK button and back press both go to HomeActivity only after latitude, longitude and offset
 * are all non-empty in prefs; otherwise they show a toast.
 */
package com.elviren.loginsignup

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.widget.Toast
import com.elviren.R
import com.elviren.base.BaseActivity
import com.elviren.databinding.ActivityUserLocationBinding
import com.elviren.home.HomeActivity
import com.elviren.location.LocationSearchActivity
import com.elviren.utility.Constants
import com.elviren.utility.L
import com.elviren.utility.ProgressHUD
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.prefs
import com.elviren.utility.visible
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import org.json.JSONObject

class UserLocationActivity: BaseActivity() {

    private var dob_st = ""
    private var tob_st = ""
    private var pob_st = ""
    private var lat = ""
    private var lon = ""
    private var timezoneId = ""
    private var locationOffset = ""
    private var dash_locationOffset = ""

    private lateinit var binding: ActivityUserLocationBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a search started with code 10 that ended with RESULT_OK is handled, so a cancelled
        // search leaves prefs as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            // If an extra is absent, toString() on the null gives the text "null", so these fields
            // are never null.
            pob_st = data?.getStringExtra("PLACE").toString()
            lat = data?.getStringExtra("LATITUDE").toString()
            lon = data?.getStringExtra("LONGITUDE").toString()

            binding.txtEnterLocation.text = pob_st

            // Coordinates and city are saved before the offset lookup finishes. The old offset
            // is cleared, so leaving stays blocked until the new one is saved.
            prefs.latitude = lat
            prefs.longitude = lon
            prefs.city = pob_st
            prefs.locationOffSet = ""

            binding.txtOk.visible()

            // Offline, no lookup runs, so locationOffSet stays empty.
            if (isNetworkAvailable(this) && lat.isNotEmpty()) {
                // isDash false sends the result into locationOffset. The arguments are latitude,
                // longitude and key, which doInBackground reads as args[0], args[1] and args[2].
                GetUTC(false).execute(
                    lat,
                    lon,
                    resources.getString(R.string.google_timezone_key)
                )
            }

        }
    }

    override fun onBackPressed() {
        // locationOffSet is filled only by a successful GetUTC, so back stays blocked while the
        // lookup runs or after it fails. NEW_TASK with CLEAR_TOP is added before HomeActivity
        // starts, and finish() then closes this screen.
        if (prefs.latitude.isEmpty() || prefs.longitude.isEmpty() || prefs.locationOffSet.isEmpty()) {
            Toast.makeText(
                applicationContext,
                getString(R.string.str_req_location),
                Toast.LENGTH_LONG
            ).show()
        } else {
            val intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception during setup is printed and swallowed, so the screen may show without its
        // click listeners.
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityUserLocationBinding.inflate(layoutInflater)
            setContentView(binding.root)

            binding.txtEnterLocation.setOnClickListener {
                startActivityForResult(
                    Intent(
                        this,
                        LocationSearchActivity::class.java
                    ), 10
                )
            }

            // Applies the same check as onBackPressed. The button is made visible only after a
            // place has been picked.
            binding.txtOk.setOnClickListener {
                if (prefs.latitude.isEmpty() || prefs.longitude.isEmpty() || prefs.locationOffSet.isEmpty()) {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.str_req_location),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Declared inner so it can write the activity's fields and pass the activity to ProgressHUD.
     * isDash only picks which field holds the offset; both branches write the same prefs.
     */
    private inner class GetUTC internal constructor(private val isDash: Boolean) :
        AsyncTask<String, Void, Boolean>() {
        /**
         * Carries the response body from the background thread to onPostExecute. It stays empty
         * when the status is not 200.
         */
        internal var regResponse = ""

        override fun doInBackground(vararg args: String): Boolean? {
            try {
                val values = HashMap<String, String>()
                values["location"] = args[0] + "," + args[1]
                values["key"] = args[2]
                // current time in seconds
                val timestamp = (Date().time / 1000).toString()
                values["timestamp"] = timestamp

                // The query string carries latitude, longitude, timestamp, key, platform and the
                // stored user token. The log line prints only the base URL.
                val url =
                    Constants.GET_UTC_OFFSET + "?Latitude=" + args[0] + "&Longitude=" + args[1] + "&timestamp=" + timestamp + "&key=" + args[2] + "&Platform=Android&UserToken=" + prefs.masterProfileUserToken
                L.m("res", "url   " + Constants.GET_UTC_OFFSET)
                var connection: HttpURLConnection? = null
                try {
                    connection = URL(url).openConnection() as HttpURLConnection
                    connection.setReadTimeout(15000 /* milliseconds */)
                    connection.setConnectTimeout(15000 /* milliseconds */)
                    connection.setRequestMethod("GET")
                    connection.setDoInput(true)

                    val responseCode = connection.getResponseCode()
                    // A non-200 status still returns true below with an empty body. onPostExecute
                    // then fails to parse it, catches the error and leaves the offset empty.
                    if (responseCode != HttpURLConnection.HTTP_OK) {
                        regResponse = ""
                    } else {
                        regResponse = connection.getInputStream().bufferedReader().use { it.readText() }
                        println(":// regResponse $regResponse")
                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return false
                } finally {
                    connection?.disconnect()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

            try {
                // Drops leading and trailing characters at or below a space, which covers
                // whitespace and control characters. A cancelled task reports false.
                regResponse = regResponse.trim { it <= ' ' }
                return !isCancelled
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

        }

        /**
         * The HUD is hidden whatever the outcome. doInBackground returns only true or false, so
         * the !! on result does not throw.
         */
        override fun onPostExecute(result: Boolean?) {
            ProgressHUD.hide()
            if (result!!) {
                try {
                    val jsonResponse = JSONObject(regResponse)

                    val status = jsonResponse.getString("status")
                    // Any other status leaves prefs untouched, so leaving stays blocked until a
                    // later lookup succeeds.
                    if (status == "OK") {

                        if (isDash) {
                            // The stored offset is the sum of the two fields. For example,
                            // dstOffset 3600 and rawOffset 19800 are saved as "23400".
                            dash_locationOffset =
                                (jsonResponse.getInt("dstOffset") + jsonResponse.getInt("rawOffset")).toString()
                            timezoneId = jsonResponse.getString("timeZoneId")
                            prefs.timeZoneId = timezoneId
                            prefs.locationOffSet = dash_locationOffset
                            println(":// dashoffset set")
                        } else {
                            locationOffset =
                                (jsonResponse.getInt("dstOffset") + jsonResponse.getInt("rawOffset")).toString()
                            timezoneId = jsonResponse.getString("timeZoneId")
                            prefs.timeZoneId = timezoneId
                            prefs.locationOffSet = locationOffset
                            println(":// locationOffset set $locationOffset")
                        }

                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                }

            }

        }

        /**
         * Runs on the main thread before doInBackground, so the spinner covers the whole request.
         */
        override fun onPreExecute() {
            ProgressHUD.show(this@UserLocationActivity)
        }
    }


}
