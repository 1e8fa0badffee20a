/*
 * Asks the user for location access, gets a device location fix, saves the coordinates and a
 * derived city in prefs, then looks up the UTC offset and time zone for that point before leaving
 * the screen. The enable button either requests runtime permission or goes straight to
 * setCurrentLocation. The permission result, and the return from system location settings (flagged
 * by enableLocationClicked and handled in onResume), both lead back into setCurrentLocation. That
 * method hands a callback to UpdateLocation, and a received fix starts a GetUTC task on the main
 * thread. GetUTC does an HTTP GET in the background, then parses the JSON, stores the offset and
 * timeZoneId in prefs, and either finishes or opens HomeActivity.
 */
package com.elviren.loginsignup

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.AsyncTask
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.elviren.App
import com.elviren.R
import com.elviren.base.BaseActivity
import com.elviren.databinding.ActivityLocationAccessBinding
import com.elviren.home.HomeActivity
import com.elviren.utility.Constants
import com.elviren.utility.GetLocationInterface
import com.elviren.utility.L
import com.elviren.utility.ProgressHUD
import com.elviren.utility.UpdateLocation
import com.elviren.utility.getLocationName
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.prefs
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap
import org.json.JSONObject

/**
 * Screen that decides how the app gets the user's position. It can skip to manual entry through
 * UserLocationActivity, or it can use the device location and the offset lookup.
 */
class LocationAccessActivity : BaseActivity() {
    private lateinit var binding: ActivityLocationAccessBinding

    /**
     * Request code that ties the permission request in onCreate to the matching branch in
     * onRequestPermissionsResult.
     */
    private val MY_PERMISSIONS_REQUEST_LOCATION = 5101
    private var locationManager: LocationManager? = null
    /**
     * Set only when the user agrees to open location settings. onResume clears it on the next
     * resume, so the location retry runs once per trip to settings.
     */
    private var enableLocationClicked = false
    /**
     * Decimal strings from the latest fix. They stay empty until a fix arrives, and the timezone
     * lookup is started only when lat is non-empty.
     */
    private var lat: String = ""
    private var lon: String = ""
    private var pob_st = ""
    private var timezoneId = ""
    /**
     * Sum of dstOffset and rawOffset from the lookup response, kept as a string. GetUTC's isDash
     * flag chooses whether this field or dash_locationOffset receives it.
     */
    private var locationOffset = ""
    private var dash_locationOffset = ""
    private var myLocation: UpdateLocation? = null
    /**
     * Super is not called, so the back key does nothing and the user must choose one of the two
     * buttons.
     */
    override fun onBackPressed() {
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationAccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The three flags clear the task, so back from UserLocationActivity cannot return to this
        // screen.
        binding.txtNotNow.setOnClickListener {
            val intent = Intent(this, UserLocationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
        binding.txtEnableLocation.setOnClickListener {
            // The preference is set on every tap, before the permission outcome is known.
            prefs.locPermission = true
            // A request is made only when neither fine nor coarse location is granted. Either
            // permission alone is enough to go ahead.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                println(":// locations-test-2 " + prefs.latitude)
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), MY_PERMISSIONS_REQUEST_LOCATION
                )
            } else {
                println(":// locations-test-1 " + prefs.latitude)
                setCurrentLocation()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The code re-checks the live permission state instead of reading grantResults, so a grant
        // of coarse location alone still proceeds. A denial only logs, and the user stays here.
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_LOCATION -> {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    L.m("Location permission required", "true")
                } else {
                    setCurrentLocation()
                }
            }
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // The location manager is fetched again on every resume.
            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            if (enableLocationClicked) {
                println("::// gps enabled-0 $enableLocationClicked")
                enableLocationClicked = false
                // onDone retries the location fetch, and onCancel only logs.
                updatedenableLocationPermission(object : BaseActivity.CallBack {
                    override fun onCancel() {
                        L.m("loc", "location onCancel-1")
                    }

                    override fun onDone() {
                        println("::// gps enabled-1 $enableLocationClicked")
                        setCurrentLocation()
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Starts one location request. A fix saves coordinates and city, then starts the offset
     * lookup. If the request returns false and the GPS provider is off, it offers to open location
     * settings. Any exception is printed and swallowed.
     */
    fun setCurrentLocation() {
        try {
            L.m("loc", "setCurrentLocation")
            L.m("spl", "setCurrentLocation")
            val callback: GetLocationInterface = object : GetLocationInterface {
                override fun onlocationResult(location: Location?) {
                    if (location != null) {
                        L.print(":// location received latitude " + location.latitude)
                        L.print(":// location received longitude " + location.longitude)
                        lat = location.latitude.toString()
                        lon = location.longitude.toString()
                        prefs.latitude = lat
                        prefs.longitude = lon
                        // The old offset belongs to the old place; GetUTC stores the new one.
                        prefs.locationOffSet = ""
                        prefs.deviceLocationEnabled = true
                        prefs.city =
                            getLocationName(baseContext, location.latitude.toString(), location.longitude.toString())
                        /*To get timezone*/
                        // The fix may arrive on UpdateLocation's timer thread; the lookup is
                        // started on the main thread.
                        runOnUiThread {
                        // The lookup needs a network connection and a non-empty latitude.
                        // GetUTC(false) writes into locationOffset, and the args order (lat, lon,
                        // key) matches args[0..2] in doInBackground.
                        if (isNetworkAvailable(this@LocationAccessActivity) && lat.length != 0) GetUTC(
                            false
                        ).execute(
                            lat,
                            lon,
                            resources.getString(R.string.google_timezone_key)
                        )
                        }
                    }else{
                        // A null fix records that device location is not available.
                        prefs.deviceLocationEnabled = false
                    }
                }

                override fun onTest(location: Location?) {

                }
            }
            L.m("spl", "UpdateLocation servic call ---- ")
            L.m("loc", "UpdateLocation call")
            // A new UpdateLocation is made on each call, replacing the reference from any earlier
            // attempt.
            myLocation = UpdateLocation()
            L.m("spl", "UpdateLocation obj ---- $myLocation")
            // A false return means no result right away. The dialog appears only if GPS is off,
            // and with GPS on nothing is shown here.
            if (!myLocation!!.getLocation(this@LocationAccessActivity, callback)) {
                L.m(
                    "loc",
                    "UpdateLocation - getLocation - finished  with no res" + prefs.latitude + " " + prefs.longitude
                )
                val manager = getSystemService(LOCATION_SERVICE) as LocationManager
                // Declared before the builder so the negative button's lambda can dismiss the
                // dialog once it exists.
                var alert: AlertDialog? = null
                if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val builder = AlertDialog.Builder(this@LocationAccessActivity)
                    builder.setMessage(App.APP_CONTEXT.resources.getString(R.string.str_gps_disabled))
                        .setCancelable(false)
                        .setPositiveButton(
                            App.APP_CONTEXT.resources.getString(R.string.str_yes)
                        ) { dialog, id ->
                            enableLocationClicked = true
                            // The flag is set before settings open, so onResume knows to retry
                            // when the user returns.
                            startActivity(
                                Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS
                                )
                            )
                        }
                        .setNegativeButton(App.APP_CONTEXT.resources.getString(R.string.str_no)) { dialog, id -> alert?.dismiss() }
                    alert = builder.create()
                    alert.show()

                    // The dialog's buttons are fetched only after show(), because AlertDialog
                    // creates them then.
                    val positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE)
                    positiveButton.setTextColor(resources.getColor(R.color.colorPrimary))
                    val negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                    negativeButton.setTextColor(resources.getColor(R.color.colorPrimary))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Background fetch of the UTC offset for a latitude and longitude. It is an inner class, so it
     * holds the activity and writes its fields. isDash picks which offset field gets the result.
     */
    @SuppressLint("StaticFieldLeak")
    private inner class GetUTC(private var isDash: Boolean) :
        AsyncTask<String, Void, Boolean>() {
        /**
         * Raw response body, written in doInBackground and read in onPostExecute.
         */
        internal var regResponse = ""
        override fun onPreExecute() {
            try {
                ProgressHUD.show(this@LocationAccessActivity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun doInBackground(vararg args: String): Boolean {
            try {
                val postDataParams: MutableMap<String, String> = HashMap()
                postDataParams["location"] = args[0] + "," + args[1]
                postDataParams["key"] = args[2]
                // Unix time in seconds, for example 1234567890123 ms becomes "1234567890".
                val timestamp = (System.currentTimeMillis() / 1000).toString()
                postDataParams["timestamp"] = timestamp
                var url = Constants.GET_UTC_OFFSET + "?Latitude=" + args[0] + "&Longitude=" + args[1] + "&timestamp=" + timestamp + "&key=" + args[2] + "&Platform=Android&UserToken=" + prefs.masterProfileUserToken
                // Key and user token are left out of the log
                L.m("res", "url   " + Constants.GET_UTC_OFFSET)
                var conn: HttpURLConnection? = null
                try {
                    conn = URL(url).openConnection() as HttpURLConnection
                    // Both connect and read give up after 15 seconds.
                    conn.setReadTimeout(15000)
                    conn.setConnectTimeout(15000)
                    conn.setRequestMethod("GET")
                    conn.setDoInput(true)
                    val responseCode = conn.getResponseCode()
                    // A non-200 reply leaves an empty body. The JSON parse in onPostExecute then
                    // throws, the exception is caught, and the screen stays.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        regResponse = conn.getInputStream().bufferedReader().use { it.readText() }
                        println(":// regResponse $regResponse")
                    } else {
                        regResponse = ""
                    }
                } catch (ex: Exception) {
                    // A connection or read failure reports failure, so nothing is parsed.
                    ex.printStackTrace()
                    return false
                } finally {
                    conn?.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            try {
                // Strips leading and trailing characters at or below a space, such as whitespace
                // and newlines, before parsing.
                regResponse = regResponse.trim { it <= ' ' }
                // A cancelled task reports false, so onPostExecute skips parsing.
                return (if (isCancelled)
                    false
                else if (regResponse != null)
                    true
                else
                    false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        override fun onPostExecute(isSuccess: Boolean) {
            // The progress HUD is hidden first whatever the outcome, because it was shown in
            // onPreExecute.
            ProgressHUD.hide()
            if (isSuccess) {
                try {
                    val jsonResponse = JSONObject(regResponse)
                    // Only a status of "OK" saves the values and leaves the screen. Any other
                    // status keeps the user here.
                    if (jsonResponse.getString("status") == "OK") {
                        if (isDash) {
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
                        // With no stored email, the activity just finishes and returns to whatever
                        // launched it. Otherwise HomeActivity opens.
                        if (prefs.emailId.isEmpty()) {
                            finish()
                        } else {
                            val intent = Intent(
                                this@LocationAccessActivity,
                                HomeActivity::class.java
                            )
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
        }
    }
}
