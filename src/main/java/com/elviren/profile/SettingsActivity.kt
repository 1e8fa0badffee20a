/*
 * Implements the settings screen: it shows the saved email and city, opens password reset and
 * profile management, and lets the user set a location by place search or from the device. Both
 * location paths write the coordinates and city name to prefs and to the lat/lon fields. On the UI
 * thread they then start GetUTC, which fetches a time-zone offset and id over HTTP and saves them
 * to prefs. Place search returns through onActivityResult. The device path runs from the switch,
 * through the permission check or onRequestPermissionsResult, into setCurrentLocation and its
 * UpdateLocation callback.
 */
package com.elviren.profile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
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
import com.elviren.databinding.ActivitySettingsBinding
import com.elviren.location.LocationSearchActivity
import com.elviren.loginsignup.ResetPasswordActivity
import com.elviren.utility.Constants
import com.elviren.utility.GetLocationInterface
import com.elviren.utility.L
import com.elviren.utility.ProgressHUD
import com.elviren.utility.UpdateLocation
import com.elviren.utility.getLocationName
import com.elviren.utility.heapEventTrack
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.prefs
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.HashMap
import org.json.JSONObject

class SettingsActivity : BaseActivity() {
    /**
     * Assigned in onCreate; every listener and callback reads it, so none of them may run before
     * inflation.
     */
    lateinit var binding: ActivitySettingsBinding
    /**
     * Refreshed on each resume; setCurrentLocation looks up its own local LocationManager instead
     * of reading this field.
     */
    private var locationManager: LocationManager? = null
    /**
     * Replaced with a new UpdateLocation on every setCurrentLocation call.
     */
    private var myLocation: UpdateLocation? = null
    private var tob_st = ""
    private var dob_st  = ""
    /**
     * Decimal coordinate strings written by either location path; an empty lat stops the offset
     * lookup from starting.
     */
    var lat = ""
    var lon = ""
    /**
     * Place name returned by the search screen, copied into prefs.city.
     */
    private var pob_st  = ""

    /**
     * Filled only by a GetUTC reply whose status is "OK".
     */
    private var timezoneId = ""
    private var locationOffset = ""
    private var dash_locationOffset = ""
    /**
     * Must match the case in onRequestPermissionsResult for the permission answer to be handled.
     */
    private val MY_PERMISSIONS_REQUEST_LOCATION = 5101

    companion object {
         /**
          * Any other request code, or a result other than RESULT_OK, is ignored by
          * onActivityResult.
          */
         private const val REQUEST_ADDRESS_LOCATION = 10
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data:
    Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ADDRESS_LOCATION)
        {
            pob_st = data?.getStringExtra("PLACE").toString()
            lat = data?.getStringExtra("LATITUDE").toString()
            lon = data?.getStringExtra("LONGITUDE").toString()
            prefs.latitude = lat
            prefs.longitude = lon
            prefs.city = pob_st
            binding.txtLocation.text = pob_st
            // A place picked by hand turns the device-location switch off; the switch listener
            // acts only on checking, so this starts no location request.
            binding.switchLocation.isChecked = false
            if (isNetworkAvailable(this) && lat.isNotEmpty()) {
                    // The false flag makes GetUTC fill locationOffset rather than
                    // dash_locationOffset; the lookup needs a network and a non-empty latitude.
                    GetUTC(false).execute(lat, lon, resources.getString(R.string.google_timezone_key))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception during setup is printed and swallowed; listeners after the failing step
        // are left unattached.
        try{
            super.onCreate(savedInstanceState)
            binding = ActivitySettingsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            binding.rlChangePasswordLayer.setOnClickListener {
                startActivity(Intent(this, ResetPasswordActivity::class.java))
            }
            binding.back.setOnClickListener {
                super.onBackPressed()
            }
            binding.txtEmail.text = prefs.emailId
            binding.txtLocation.text = prefs.city
            val properties = HashMap<String, String>()
            // Records a "Settings" tracking event with an empty property map.
            heapEventTrack("Settings", properties)

            binding.rlManageProfile.setOnClickListener {
                startActivity(Intent(this, ManageProfileActivity::class.java))
            }
            binding.txtGetStarted.setOnClickListener {
                val searchIntent = Intent(this, LocationSearchActivity::class.java)
                // The chosen place comes back through onActivityResult under
                // REQUEST_ADDRESS_LOCATION.
                startActivityForResult(searchIntent, REQUEST_ADDRESS_LOCATION)
            }
            // Only checking the switch does anything; unchecking leaves
            // prefs.deviceLocationEnabled and the saved location as they were.
            binding.switchLocation.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // Permission counts as missing only when both fine and coarse are denied, so
                    // either grant is enough to go straight to setCurrentLocation; both are
                    // requested together.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Permission is not granted; request the permission
                        ActivityCompat.requestPermissions(
                            this, arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION
                                , Manifest.permission.ACCESS_COARSE_LOCATION
                            ),
                            MY_PERMISSIONS_REQUEST_LOCATION
                        )
                    } else {
                        // Permission has already been granted
                        setCurrentLocation()
                    }
                }
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }



    // Callback with the request from calling requestPermissions(...)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_LOCATION -> {
                // Rechecks the live permission state instead of reading grantResults, with the
                // same rule that either grant is enough.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    binding.switchLocation.isChecked = false
                    // permission denied, turn the location switch off
                    L.m("Location permission required", "true")
                } else {
                    setCurrentLocation()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetched again on every resume.
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager?

        updatedenableLocationPermission(object : BaseActivity.CallBack {
            override fun onDone() {}
            override fun onCancel() {
                L.m("loc", "location onCancel")
            }
        })
    }

    /**
     * Starts a device-location fix through UpdateLocation and its callback. If getLocation returns
     * false and the GPS provider is off, it asks the user whether to open the system location
     * settings. Exceptions are printed and dropped.
     */
    fun setCurrentLocation(){
        try{
            L.m("loc", "setCurrentLocation")


            L.m("spl", "setCurrentLocation")

            /*
                * added to get current co-ordinates*/
            val locationResult: GetLocationInterface = object : GetLocationInterface {
                // For a non-null fix it saves the coordinates and city and marks device location
                // enabled. It then checks the switch and starts the offset lookup. A null fix
                // marks device location disabled and unchecks the switch.
                override fun onlocationResult(location: Location?) {
                    if (location != null) {
                        L.print(":// location received latitude " + location.latitude)
                        L.print(":// location received longitude " + location.longitude)
                        prefs.latitude = location.latitude.toString()
                        prefs.longitude = location.longitude.toString()
                        // The offset lookup below reads the fields, so they take the new fix.
                        lat = prefs.latitude
                        lon = prefs.longitude

                        prefs.deviceLocationEnabled = true

                        // The city name is resolved before the runOnUiThread block, so it is
                        // already in prefs when the label is set.
                        prefs.city = getLocationName(baseContext, location.latitude.toString(), location.longitude.toString())
                        // UI work and the AsyncTask start are posted to the main thread, whichever
                        // thread delivers the fix; AsyncTask.execute must be called there.
                        runOnUiThread {
                            binding.switchLocation.isChecked = true
                            binding.txtLocation.text = prefs.city
                            if (isNetworkAvailable(this@SettingsActivity) && lat.isNotEmpty()) {
                                    GetUTC(false).execute(lat, lon, resources.getString(R.string.google_timezone_key))
                            }
                        }
                    }else{
                        prefs.deviceLocationEnabled = false

                        runOnUiThread {
                            binding.switchLocation.isChecked = false
                        }

                    }
                }

                override fun onTest(location: Location?) {

                }

            }
            L.m("spl", "UpdateLocation servic call ---- ")
            L.m("loc", "UpdateLocation call")

            myLocation = UpdateLocation()


            L.m("spl", "UpdateLocation obj ---- "+myLocation)


            // Only a false return leads to the GPS check; if GPS is already enabled, nothing
            // further happens here.
            if (!myLocation!!.getLocation(this, locationResult)) {
                L.m("loc", "UpdateLocation - getLocation - finished  with no res"+prefs.latitude+ " "+prefs.longitude)

                val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
                // Declared before the builder so the No button's lambda can dismiss its own
                // dialog; by the time a button is clicked, it has been assigned.
                var alert: AlertDialog? = null
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val builder = AlertDialog.Builder(this)
                    // setCancelable(false) means the dialog closes only through one of its two
                    // buttons.
                    builder.setMessage(App.APP_CONTEXT.getResources().getString(R.string.str_gps_disabled)).setCancelable(false)
                        .setPositiveButton(App.APP_CONTEXT.getResources().getString(R.string.str_yes)) {
                                dialogInterface, i ->
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }.setNegativeButton(App.APP_CONTEXT.getResources().getString(R.string.str_no)) {
                                dialog, id -> alert?.dismiss()
                        }
                    alert = builder.create()
                    alert!!.show()
                    // The buttons exist only once the dialog is shown, so they are coloured after
                    // show.
                    alert?.getButton(DialogInterface.BUTTON_POSITIVE)!!.setTextColor(resources.getColor(R.color.colorPrimary))
                    alert?.getButton(DialogInterface.BUTTON_NEGATIVE)!!.setTextColor(resources.getColor(R.color.colorPrimary))

                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Background lookup of a location's UTC offset. params are latitude, longitude and key, in
     * that order. onPreExecute shows the progress HUD, doInBackground stores the raw reply in
     * regResponse, and onPostExecute hides the HUD and parses the reply. isDash selects the offset
     * field to fill.
     */
    inner class GetUTC(private var isDash: Boolean) : AsyncTask<String?, Void?, Boolean>() {
        /**
         * Written on the worker thread and read in onPostExecute; empty when the server answers
         * other than 200.
         */
        internal var regResponse: String? = ""
        override fun doInBackground(vararg params: String?): Boolean {
            try {
                val values = HashMap<String, String?>()
                values["location"] = params[0] + "," + params[1]
                values["key"] = params[2]
                // Whole seconds since the epoch; integer division drops the milliseconds, so
                // 5,000,999 ms gives "5000".
                val timestamp = (Date().getTime() / 1000).toString()
                values["timestamp"] = timestamp

                val baseUrl = Constants.GET_UTC_OFFSET
                var urlString : String = baseUrl + "?Latitude=" + params[0] + "&Longitude=" + params[1] + "&timestamp=" + timestamp + "&key=" + params[2] + "&Platform=Android&UserToken=" + prefs.masterProfileUserToken

                // the full url carries the api key and user token, so only the base is logged
                L.m("res", "url   $baseUrl")

                var urlConnection: HttpURLConnection? = null
                try {
                    val url: URL = URL(urlString)
                    urlConnection = url.openConnection() as HttpURLConnection?
                    urlConnection!!.setReadTimeout(15000)
                    urlConnection!!.setConnectTimeout(15000)
                    urlConnection!!.setRequestMethod("GET")
                    urlConnection!!.setDoInput(true)

                    // A non-200 reply leaves an empty body but still returns true. JSONObject then
                    // rejects the empty string in onPostExecute, so nothing is stored.
                    if (urlConnection!!.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        regResponse = ""
                    } else {
                        // use closes the reader once the whole body has been read.
                        regResponse =
                            BufferedReader(InputStreamReader(urlConnection!!.getInputStream(), "UTF-8")).use(
                                BufferedReader::readText
                            )
                        println(":// regResponse $regResponse")
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                } finally {
                    // Runs after both success and exception, so the connection is released before
                    // doInBackground returns.
                    urlConnection?.disconnect()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            try {
                // The predicate strips spaces and control characters from both ends.
                regResponse = regResponse!!.trim { it <= ' ' }
                // A cancelled task reports false, so onPostExecute skips parsing.
                return if (isCancelled) false else regResponse != null
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        override fun onPreExecute() {
            ProgressHUD.show(this@SettingsActivity)

        }

        override fun onPostExecute(result: Boolean?) {
            // The HUD is hidden before the result is checked, so it closes on failure as well.
            ProgressHUD.hide()

            if (result!!) {

                try {
                    val jsonObject = JSONObject(regResponse)

                    // Any status other than "OK" leaves the fields and prefs unchanged.
                    if (jsonObject.getString("status") == "OK") {
                        if (isDash) {

                            dash_locationOffset = (jsonObject.getInt("dstOffset") + jsonObject.getInt(
                                "rawOffset"
                            )).toString()
                            timezoneId = jsonObject.getString("timeZoneId").toString()

                            prefs.setTimeZoneId(timezoneId)
                            prefs.setLocationOffSet(locationOffset)

                            println(":// dashoffset set")
                        } else {
                            // The stored offset is dstOffset plus rawOffset as the service returns
                            // them; rawOffset -18000 with dstOffset 3600 gives "-14400".
                            locationOffset = (jsonObject.getInt("dstOffset") + jsonObject.getInt(
                                "rawOffset"
                            )).toString()
                            timezoneId = jsonObject.getString("timeZoneId").toString()

                            prefs.setTimeZoneId(timezoneId)
                            prefs.setLocationOffSet(locationOffset)

                            println(":// locationOffset set $locationOffset")
                        }

                    }

                } catch (e: Exception) {
                    // Malformed or empty JSON and missing keys end up here and are only printed.
                    e.printStackTrace()
                }

            }
        }
    }
}
