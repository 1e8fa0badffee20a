/*
 * Runs the sign-up screen: when preferences already hold a master profile id it jumps straight to
 * HomeActivity, and otherwise it wires the sign-up button, the date and time picker dialogs and
 * the location picker. A picked place comes back through onActivityResult, which stores place,
 * latitude and longitude and starts GetUTC. GetUTC fetches the offset and timezone id on a
 * background thread and writes them into the activity's fields on the UI thread. The sign-up
 * button validates the form, then userRegistration posts the collected fields through Retrofit,
 * saves the returned profile into prefs and replaces the task with HomeActivity. Fields such as
 * dob_st, tob_st, lat, lon, locationOffset and timezoneId are read only when registration runs, so
 * the request carries whatever they hold at that moment.
 */
package com.elviren.loginsignup

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.elviren.R
import com.elviren.databinding.ActivitySignupBinding
import com.elviren.home.HomeActivity
import com.elviren.location.LocationSearchActivity
import com.elviren.utility.AppAlert
import com.elviren.utility.Constants
import com.elviren.utility.DateDialog
import com.elviren.utility.DeviceId
import com.elviren.utility.L
import com.elviren.utility.Models
import com.elviren.utility.ProgressHUD
import com.elviren.utility.TimeDialog
import com.elviren.utility.getDeviceOffset
import com.elviren.utility.heapEventTrack
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.prefs
import com.elviren.utility.toast
import com.elviren.webservice.PostRetrofit
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
This has the implementation of the signup screen including the field validations
 */
class SignupActivity : AppCompatActivity() {
    // Stores the Latitude
    private var lat = ""

    // Stores the Longitude
    private var lon = ""

    // Used for storing the place of birth
    private var pob_st = ""

    /**
     * Filled from the timeZoneId field of a successful GetUTC reply, in either branch, and sent as
     * TimezoneId at registration; it stays empty if no lookup has succeeded.
     */
    private var timezoneId = ""
    /**
     * Starts as prefs.locationOffSet in onCreate and is replaced by dstOffset plus rawOffset when
     * GetUTC runs with isDash false. For example, 3600 and -18000 give "-14400".
     */
    private var locationOffset = ""

    // Used to store the locationOffset for dasha section if any
    private var dash_locationOffset = ""

    /**
     * Assigned in onCreate before any listener is set. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySignupBinding

    // Time of birth hour display
    var hour = 0

    // Time of birth minute diplsay
    var minute = 0

    // Used to store the selected day of birth
    var sel_day = 0

    // Used to store the selected month of birth
    var sel_mon = 0

    // Used to store the selected year of birth
    var sel_year = 0

    // Used to store the profileId
    private var profileId = ""

    // Used to store the profileName
    private var profileName = ""

    // Used to store the profileImage
    private var profileImage = ""
    /**
     * Built by the date dialog callback as year-month-day without zero padding, e.g. year 1990,
     * month 3, day 7 gives "1990-3-7". It stays empty if no date was picked.
     */
    var dob_st = ""
    // Time of Birth

    var tob_st = ""

    /*
    This method is used to check the validity of email format
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        // A null input returns false without touching the pattern; an empty string reaches the
        // matcher and fails there.
        return if (target == null) {
            false
        }
        else {
            // The whole sequence must match the platform email pattern, so trailing text makes it
            // fail.
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /*
    This method is used to show the alert dialog
     */
    private fun showAlert(msg: String) {
        try {
            // Both dialog buttons only dismiss the alert, so callers return from the click handler
            // and the user stays on the form to correct it.
            AppAlert.display(this@SignupActivity, true,resources.getString(R.string.app_name), msg,
                object : AppAlert.Companion.AppAlertClickEvent {
                    override fun onSubmit() {
                        AppAlert.dismiss()
                    }

                    override fun onCancel() {
                        AppAlert.dismiss()
                    }
                }
            )
        } catch (e: Exception) {
            // Any failure while showing the dialog is only printed, so a validation message may
            // silently not appear.
            e.printStackTrace()
        }
    }

    /*
    This method is used to get the location detail of Place of birth
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 10 is handled, matching the startActivityForResult call in the
        // location click listener. Other codes and cancelled results leave the fields unchanged.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10 -> if (resultCode == Activity.RESULT_OK) {
                // Kotlin's toString on a null String? yields the text "null", so a missing extra
                // or null data stores "null" here rather than an empty string.
                pob_st = data?.getStringExtra("PLACE").toString()
                lat = data?.getStringExtra("LATITUDE").toString()
                lon = data?.getStringExtra("LONGITUDE").toString()
                // Replacing the placeholder text is what the sign-up validation checks, since it
                // compares tvLocation against "Add location".
                binding.tvLocation.setText(pob_st)
                binding.tvLocation.setTextColor(Color.WHITE)
                if (isNetworkAvailable(this@SignupActivity)) {
                    // Because a missing extra becomes "null", this check only skips the lookup
                    // when the extra was present but empty.
                    if (lat.isNotEmpty()) {
                        // The argument order (latitude, longitude, key) matches params[0],
                        // params[1] and params[2] in doInBackground. Passing false makes
                        // onPostExecute write locationOffset rather than dash_locationOffset.
                        GetUTC(false).execute(
                            lat,
                            lon,
                            resources.getString(R.string.google_timezone_key)
                        )
                    }
                }
            }
        }
    }

    /**
     * The whole setup is wrapped in one try, so an exception part way through is printed and the
     * listeners after that point are never attached.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivitySignupBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // check for Profile Id availability in preference
            profileId = prefs.masterProfileId
            // Name and image are loaded alongside the id but only the id decides the redirect
            // below.
            profileName = prefs.masterProfileName
            profileImage = prefs.masterProfileImage
            // Gives locationOffset a stored starting value, which registration sends if no new
            // location lookup replaces it.
            locationOffset = prefs.locationOffSet
            // If Profile Id availability redirected to Home Screen
            if (profileId.isNotEmpty()) {
                val homeIntent = Intent(this@SignupActivity, HomeActivity::class.java)
                // The redirect does not return, so the listeners below are still attached to this
                // finishing activity.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(homeIntent)
                finish()
            }


            // Chcek the validation for signup fields and registed the new user
            binding.txtSignUp.setOnClickListener(View.OnClickListener {
                // Trimming with it <= ' ' strips spaces and control characters at both ends, so a
                // name of only blanks counts as empty. Checks then run in order: email format,
                // password, confirm password, equality, birth details; the first failure shows its
                // message and stops the click.
                if (binding.name.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    if (!isValidEmail(binding.email.text.toString().trim { it <= ' ' })) {
                        Toast.makeText(
                            applicationContext,
                            resources.getString(R.string.str_valid_email),
                            Toast.LENGTH_LONG
                        ).show()
                        return@OnClickListener
                    }
                    if (binding.pass.text.toString().trim { it <= ' ' }.isEmpty()) {
                        Toast.makeText(
                            applicationContext,
                            resources.getString(R.string.str_enter_password),
                            Toast.LENGTH_LONG
                        ).show()
                        return@OnClickListener
                    }
                    if (binding.confirmpass.text.toString().trim { it <= ' ' }.isEmpty()) {
                        Toast.makeText(
                            applicationContext,
                            resources.getString(R.string.str_enter_confirm_password),
                            Toast.LENGTH_LONG
                        ).show()
                        return@OnClickListener
                    }
                    // Trimmed values are compared, so "abc " and "abc" count as matching, though
                    // userRegistration later sends the untrimmed password text.
                    val password = binding.pass.text.toString().trim { it <= ' ' }
                    val confirmPassword =
                        binding.confirmpass.text.toString().trim { it <= ' ' }
                    if (password != confirmPassword) {
                        Toast.makeText(
                            applicationContext,
                            resources.getString(R.string.str_not_match_password),
                            Toast.LENGTH_LONG
                        ).show()
                        return@OnClickListener
                    }

                    // Birth details are optional, but once one is given all of them are required
                    // If DOB is selected
                    if (binding.tvDOB.text.toString() != "DD/MM/YYYY") {
                        // If Time is Empty then Display the Required Time of Birth
                        if (binding.tvTime.text.toString() == "HH:MM") {
                            showAlert("Required Time of Birth")
                            return@OnClickListener
                        }
                        // If Location is Empty then Display the Required Location
                        else if (binding.tvLocation.text.toString() == "Add location") {
                            showAlert("Required Location")
                            return@OnClickListener
                        }
                    }
                    // DOB is empty but the Time is selected
                    else if (binding.tvTime.text.toString() != "HH:MM") {
                        if (binding.tvDOB.text.toString() == "DD/MM/YYYY") {
                            showAlert("Required Date of Birth")
                            return@OnClickListener
                        } else {
                            if (binding.tvLocation.text.toString() == "Add location") {
                                showAlert("Required Location")
                                return@OnClickListener
                            }

                        }
                    }
                    // DOB and Time are empty but the Location is selected
                    else if (binding.tvLocation.text.toString() != "Add location") {
                        // If date is empty Display the alert for required Date of Birth
                        if (binding.tvDOB.text.toString() == "DD/MM/YYYY") {
                            showAlert("Required Date of Birth")
                            return@OnClickListener

                        } else {
                            // If Time is Empty then Display the Required Time of Birth
                            if (binding.tvTime.text.toString() == "HH:MM") {
                                showAlert("Required Time of Birth")
                                return@OnClickListener

                            }

                        }
                    }
                    // When offline the click ends here with no message shown. When all three birth
                    // fields are left at their placeholders, registration goes ahead with empty
                    // birth data.
                    if (isNetworkAvailable(this@SignupActivity))
                        userRegistration()

                } else
                    Toast.makeText(
                        applicationContext,
                        resources.getString(R.string.str_enter_name),
                        Toast.LENGTH_LONG
                    ).show()
            })

            // Select DOB by using the datetime picker dialog
            binding.layoutDOB.setOnClickListener(View.OnClickListener {
                try {
                    // The calendar defaults to now, so the dialog opens on today's date unless
                    // tvDOB already holds a parsable date.
                    val calendar = Calendar.getInstance()
                    val dobFormat =
                        SimpleDateFormat(Constants.DATE_ddMMyyyy, Locale.US)

                    // Text starting with "DD" is the untouched placeholder. Any other text is
                    // parsed with Constants.DATE_ddMMyyyy, and a ParseException is caught below so
                    // that the dialog is never opened.
                    if (!binding.tvDOB.text.toString().startsWith("DD"))
                        calendar.time = dobFormat.parse(binding.tvDOB.text.toString())
                    val selYear = calendar[Calendar.YEAR]
                    var selMonth = calendar[Calendar.MONTH]
                    val selDay = calendar[Calendar.DAY_OF_MONTH]
                    calendar[Calendar.HOUR_OF_DAY]
                    calendar[Calendar.MINUTE]
                    val dateDialog = DateDialog(this@SignupActivity)
                    // DateDialog receives day, month and year from the calendar in that order and
                    // reports the pick back through onDateSet.
                    dateDialog.DisplayDialog(
                        resources
                            .getString(R.string.txt_enter_dob), selDay, selMonth, selYear,
                        object : DateDialog.DateListener() {
                            override fun onDateSet(
                                selDayString: String,
                                monthString: String, yearString: String, day: Int, month: Int,
                                year: Int
                            ) {
                                try {
                                    sel_year = year
                                    sel_mon = month
                                    sel_day = day
                                    // The stored value and the displayed value use different
                                    // layouts. For day 7, month 3 and year 1990, dob_st becomes
                                    // "1990-3-7" and the label shows "7 - 3 - 1990".
                                    dob_st = "" + sel_year + "-" + sel_mon + "-" + sel_day
                                    binding.tvDOB.text =
                                        "" + sel_day + " - " + sel_mon + " - " + sel_year
                                } catch (pe: Exception) {
                                    pe.printStackTrace()
                                }
                            }
                        })

                } catch (pe: ParseException) {
                    pe.printStackTrace()
                }
            })

            // Select Time using the time picker dialog
            binding.layoutTime.setOnClickListener(View.OnClickListener {

                // The pair 0 and 0 is treated as "never picked", so the dialog opens at 10:00. A
                // chosen midnight also reopens at 10:00.
                if (hour == 0 && minute == 0) {
                    hour = 10
                    minute = 0
                }
                val timeDialog = TimeDialog(this@SignupActivity)
                // TimeDialog receives the hour and minute as plain decimal strings without
                // padding, e.g. "10" and "0".
                timeDialog.DisplayDialog("" + hour, "" + minute,
                    object : TimeDialog.TimeListener() {
                        override fun onTimeSet(hours: String, minutes: String) {
                            try {
                                val parseFormat = SimpleDateFormat(Constants.DATE_HHmmss, Locale.US)
                                val displayFormat = SimpleDateFormat(Constants.DATE_HHmmss, Locale.US)
                                // toInt throws NumberFormatException on non-numeric text. That is
                                // caught below, leaving tob_st and the label as they were.
                                hour = hours.toInt()
                                minute = minutes.toInt()
                                tob_st = "" + hour + ":" + minute + ":00"
                                // Parsing and reformatting with Constants.DATE_HHmmss gives tob_st
                                // that pattern's layout instead of the raw hour:minute:00 text
                                // built above.
                                tob_st = displayFormat.format(parseFormat.parse(tob_st))
                                binding.tvTime.text = tob_st
                                binding.tvTime.setTextColor(Color.WHITE)
                            } catch (pe: Exception) {
                                pe.printStackTrace()
                            }
                        }
                    })
            })

            // Go to Location screen for selecting and typing the location details
            binding.layoutLocation.setOnClickListener {
                // Request code 10 ties this launch to the branch in onActivityResult that reads
                // PLACE, LATITUDE and LONGITUDE.
                startActivityForResult(
                    Intent(this@SignupActivity, LocationSearchActivity::class.java),
                    10
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Used to register the new user
   fun userRegistration() {

       try {
           val input = HashMap<String, String>()
           // This check repeats the caller's, so the toast below shows only if the connection
           // drops between the click and this call.
           if (isNetworkAvailable(this@SignupActivity)) {
               // The HUD shown here is hidden in every callback path below: after success, after a
               // failed response, inside the catch and in onFailure.
               ProgressHUD.show(this@SignupActivity)
               var deviceOffset = ""
               // If getDeviceOffset throws, DeviceOffset is sent as an empty string instead of
               // aborting the request.
               try {
                   deviceOffset = getDeviceOffset().toString()
               } catch (ex: Exception) {
                   ex.printStackTrace()
               }
               // Email and names are sent untrimmed, even though validation trimmed them.
               input["Email"] = binding.email.text.toString()
               input["SNAccessToken"] = ""
                 input["FirstName"] = binding.name.text.toString()
               input["LastName"] = binding.edtLastName.text.toString()
               input["Password"] = binding.pass.text.toString()
               input["Latitude"] = lat
               input["Longitude"] = lon
                 input["LocationOffset"] = locationOffset
               input["DeviceOffset"] = deviceOffset
               input["SNId"] = ""
               // Joins the two birth parts with a space. With no date or time picked this sends a
               // single space, and with both it sends for example "1990-3-7" plus the formatted
               // time.
               input["DateOfBirth"] = dob_st + " " + tob_st
               // SubscribedFlag is always "N", while SubscriptionFlag below follows
               // prefs.purchaseFlag.
               input["SubscribedFlag"] = "N"
               input["Place"] = pob_st
               input["OSVersion"] = Build.VERSION.SDK_INT.toString()
               input["Language"] = "en"
               input["AppVersion"] = "1.2.7"
               input["Platform"] = "Android"
               input["SubscriptionFlag"] = if (prefs.purchaseFlag) "Y" else "N"
               input["DeviceId"] = DeviceId()
               input["FCMToken"] = prefs.deviceToken
               // This is empty unless a GetUTC lookup completed before the button was pressed.
               input["TimezoneId"] = timezoneId


               val service = PostRetrofit.getService()

               service.userRegistration(input).enqueue(object :
                   Callback<Models.UserRegisterModel?> {
                   override fun onResponse(
                       call: Call<Models.UserRegisterModel?>,
                       response: Response<Models.UserRegisterModel?>
                   ) {
                       try {
                           System.out.println(":// isSuccessful response $response")
                           // Only a successful HTTP status leads to saving and navigation. Any
                           // other status just hides the HUD and leaves the user on the form
                           // without a message.
                           if (response.isSuccessful) {


                               val registerModel = response.body()
                               // A null body throws at the !! operator. The catch below prints it
                               // and hides the HUD, and nothing is saved.
                               prefs.masterProfileId = registerModel!!.details.profileId
                               prefs.masterProfileImage = registerModel.details.profileImage
                               prefs.masterProfileName = registerModel.details.profileName
                               // Storing masterProfileId is what makes onCreate skip this screen
                               // on the next launch.
                               prefs.masterProfileUserToken = registerModel.details.userToken

                               // Records a "SignedUp" analytics event with no extra properties.
                               heapEventTrack("SignedUp", HashMap<String, String>())

                               val homeIntent = Intent(this@SignupActivity, HomeActivity::class.java)
                               homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                               homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                               // CLEAR_TASK together with NEW_TASK removes every existing activity
                               // in the task, so Back from HomeActivity cannot return to sign-up.
                               homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                               startActivity(homeIntent)
                               this@SignupActivity.finish()
                           }

                           // Runs after the navigation calls as well, so the HUD is hidden whether
                           // or not the response succeeded.
                           ProgressHUD.hide()
                       } catch (ex: Exception) {
                           ex.printStackTrace()
                           ProgressHUD.hide()
                       }
                   }

                   // Covers transport failures such as no connection or an unparsable body. The
                   // user gets no message, only the hidden HUD.
                   override fun onFailure(call: Call<Models.UserRegisterModel?>, t: Throwable) {
                       t.printStackTrace()
                       System.out.println(":// onfailure ")
                       ProgressHUD.hide()
                   }
               })


           } else {
               // This runs only when the connection was lost after the click handler's own network
               // check passed.
               toast(
                   this@SignupActivity,
                   getString(R.string.str_no_net)
               )
           }

       } catch (e: Exception) {
           e.printStackTrace()
       }

   }

    // This Inner class is used for getting the UTC offset and timezone of the selected latitude and longitude
    private inner class GetUTC(private var isDash: Boolean) :
        AsyncTask<String, Void, Boolean>() {

        // Json response value for getUTC inner class
        internal var regResponse: String? = ""

        /**
         * Runs on the UI thread before doInBackground. The matching hide is the first step of
         * onPostExecute.
         */
        protected override fun onPreExecute() {
            ProgressHUD.show(this@SignupActivity)
        }

        protected override fun doInBackground(vararg params: String): Boolean {
            var urlString = ""
            try {
                val values = HashMap<String, String>()
                values["location"] = params[0] + "," + params[1]
                values["key"] = params[2]
                // Converts current milliseconds to whole seconds by integer division, e.g. 1234567
                // ms gives "1234".
                val seconds = (Date().time / 1000).toString() + ""
                values["timestamp"] =  seconds
                // Parameters are appended as raw text. The stored user token is included and is
                // whatever prefs hold at this point, possibly empty before sign-up.
                urlString =
                    Constants.GET_UTC_OFFSET + "?Latitude=" + params[0] +
                            "&Longitude=" + params[1] + "&timestamp=" + seconds + "&key=" + params[2] + "&Platform=Android" + "&UserToken=" + prefs.masterProfileUserToken
                L.m("res", "url   " + Constants.GET_UTC_OFFSET);
            } catch (ex: Exception) {
                ex.printStackTrace()
                return false
            }
            var conn: HttpURLConnection? = null
            try {
                val url = URL(urlString)

                conn = url.openConnection() as HttpURLConnection
                // Both the read and the connect timeout are 15 seconds. A timeout throws, is
                // caught below and returns false.
                conn.readTimeout = 15000 /*milliseconds*/

                /*milliseconds*/conn.connectTimeout = 15000
                conn.requestMethod = "GET"
                conn.doInput = true
                val responseCode = conn.responseCode
                // A non-200 status is not treated as a failure here. It leaves the reply empty and
                // lets parsing fail later.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    regResponse = ""
                } else {

                    regResponse = conn.inputStream.bufferedReader().use{ it.readText() }
                    System.out.println(":// regResponse $regResponse")
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                return false
            } finally {
                // Runs on every path through the request, including exceptions, so the connection
                // is always released.
                conn?.disconnect()
            }
            try {
                regResponse = regResponse!!.trim { it <= ' ' }
                // regResponse is never null after the trim, so this returns true unless the task
                // was cancelled. A non-200 reply leaves it empty, and the empty string then fails
                // JSON parsing in onPostExecute; a failed connection returns false above.
                return if (!isCancelled) regResponse != null else false
            } catch (e: Exception) {
                // If trimming throws, the trace is printed and the method falls through to return
                // false.
                e.printStackTrace()
            }
            return false
        }

        /**
         * Runs on the UI thread after doInBackground. A false result only hides the HUD and leaves
         * offset and timezone fields untouched.
         */
        protected override fun onPostExecute(result: Boolean) {
            ProgressHUD.hide()
            if (result) {
                try {

                    // Parse the timezone response
                    val jsonResponse = JSONObject(regResponse)
                    val status = jsonResponse.getString("status")
                    // Any status other than "OK" is ignored silently, and the stored offset and
                    // timezone id stay as they were.
                    if (status == "OK") {
                        if (isDash) {
                            // The same sum as the non-dash branch, but stored in
                            // dash_locationOffset. timezoneId is shared by both branches, so
                            // either lookup overwrites it.
                            dash_locationOffset =
                                (jsonResponse.getInt("dstOffset") + jsonResponse.getInt(
                                    "rawOffset"
                                )).toString()
                            timezoneId = jsonResponse.getString("timeZoneId").toString()
                                System.out.println(":// dashoffset set")
                        } else {
                            // The sum of the two offsets is stored as text. This is the value sent
                            // as LocationOffset when registration runs.
                            locationOffset =
                                (jsonResponse.getInt("dstOffset") + jsonResponse.getInt(
                                    "rawOffset"
                                )).toString()
                            timezoneId = jsonResponse.getString("timeZoneId").toString()
                            System.out.println(":// locationOffset set $locationOffset")

                        }
                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }
        }
    }



}
