/*
 * Signs a user in with email and password, stores the returned profile in shared preferences, and
 * then moves on to the location-access screen or the home screen. A tap on login is checked
 * locally first; only when it passes does userLogin build the request map and enqueue the call.
 * The progress HUD is shown just before the call and hidden in every callback path. Which screen
 * opens next depends on whether stored location data is complete.
 */
package com.elviren.loginsignup

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elviren.R
import com.elviren.databinding.ActivityLoginBinding
import com.elviren.home.HomeActivity
import com.elviren.utility.Models
import com.elviren.utility.ProgressHUD
import com.elviren.utility.DeviceId
import com.elviren.utility.getDeviceOffset
import com.elviren.utility.getPrefs
import com.elviren.utility.heapEventTrack
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.isValidEmail
import com.elviren.utility.toast
import com.elviren.webservice.PostRetrofit
import retrofit2.Response

class LoginActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener is attached, so every click handler and callback
     * can read the fields.
     */
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)



        //sign up click
        binding.txtSignUp.setOnClickListener {

                val intent = Intent(this, UserSignUpActivity::class.java)
                startActivity(intent)

        }

        //back arrow click
        binding.imgBackArrow.setOnClickListener {
            onBackPressed()
        }

        //forget password click
        binding.forgetpassword.setOnClickListener {
            val intent = Intent(this, ForgotPasswordActivity::class.java)
            startActivity(intent)
        }

        //Login click
        binding.login.setOnClickListener {
            // Only the first failing check shows a toast. The password is trimmed only for this
            // emptiness test, so whitespace-only input is rejected, but the untrimmed text is what
            // gets sent.
            if (!binding.email.text.toString().isValidEmail()) {
                toast(this,resources.getString(R.string.str_valid_email))
            } else if (binding.pass.text.toString().trim().isEmpty()) {
                toast(this,resources.getString(R.string.str_enter_password))
            } else {
                userLogin()

            }

        }


    }


    // Login API call
    fun userLogin() {
        try {

            // Without a network only a toast appears; the HUD is never shown, so nothing needs
            // hiding.
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                // Stays an empty string if getDeviceOffset throws, and the request is still sent
                // with that empty value.
                var deviceOffset = ""
                try {
                    deviceOffset = getDeviceOffset().toString()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                val params = java.util.HashMap<String, String>()
                params.put("Email", binding.email.text.toString())
                params.put("Password", binding.pass.text.toString())
                params.put("DeviceId", DeviceId())
                params.put("DeviceOffset", deviceOffset)
                params.put("SubscribedFlag", "N")
                params.put("OSVersion", Build.VERSION.SDK_INT.toString())
                params.put("Language", "en")
                params.put("AppVersion", "1.2.7")
                params.put("Platform", "Android")
                // Mapped from the stored purchase flag: true gives "Y", false gives "N".
                // SubscribedFlag above is always "N".
                params.put("SubscriptionFlag", if (getPrefs().purchaseFlag) "Y" else "N")
                params.put("FCMToken", getPrefs().deviceToken)

                val loginCall = PostRetrofit.getService().userLogin(params)

                // enqueue returns at once. Exactly one of onResponse or onFailure runs later, and
                // each of them hides the HUD.
                loginCall.enqueue(object : retrofit2.Callback<Models.UserLoginModel> {
                    override fun onResponse(
                        call: retrofit2.Call<Models.UserLoginModel>,
                        response: Response<Models.UserLoginModel>
                    ) {
                        try {

                            println(":// isSuccessful response $response")
                            // A non-successful HTTP status skips all handling and only reaches the
                            // HUD hide below, with no message shown.
                            if (response.isSuccessful) {
                                // An empty body makes this throw; the catch below prints it and
                                // hides the HUD.
                                val resource = response.body()!!

                                println(":// userlogin succes $resource")

                                // Only an exact "Y" counts as success; any other value shows the
                                // invalid-credentials toast.
                                if (resource.successFlag == "Y") {
                                    // The profile is saved before navigating so that later
                                    // screens, such as ResetPasswordActivity reading the user
                                    // token, find it in preferences.
                                    getPrefs().masterProfileId = resource.details.profileId
                                    getPrefs().masterProfileImage = resource.details.profileImage
                                    getPrefs().masterProfileName = resource.details.profileName
                                    getPrefs().masterProfileUserToken =
                                        resource.details.userToken
                                    getPrefs().emailId=resource.details.email

                                    heapEventTrack("LogedIn", HashMap())

                                    // If any of the three stored values is empty, the location
                                    // screen opens. For example, latitude "12.3" with longitude ""
                                    // still goes to LocationAccessActivity.
                                    if (getPrefs().latitude.length == 0 || getPrefs().longitude.length == 0 ||getPrefs().locationOffSet.length==0  ) {
                                        val intent = Intent(this@LoginActivity, LocationAccessActivity::class.java)
                                        // Clearing the task, together with finish(), means back
                                        // from the next screen cannot return to login.
                                        intent.flags =
                                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        startActivity(intent)
                                        finish()
                                    } else {
                                        val intent = Intent(this@LoginActivity, HomeActivity::class.java)
                                        intent.flags =
                                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        startActivity(intent)
                                        finish()

                                    }


                                } else {
                                    toast(
                                        this@LoginActivity,
                                        getString(R.string.str_invlid_credentials)
                                    )
                                }

                            }

                            // Runs for both the success and the rejected-credentials branch; on
                            // success, navigation has already been started.
                            ProgressHUD.hide()

                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                            ProgressHUD.hide()
                        }

                    }

                    // Failures are only logged; the user sees the HUD disappear with no toast.
                    override fun onFailure(call: retrofit2.Call<Models.UserLoginModel>, t: Throwable) {
                        t.printStackTrace()
                        println(":// onfailure ")
                        ProgressHUD.hide()
                    }

                })

            } else {
                toast(this, getString(R.string.str_no_net))
            }

        } catch (e: java.lang.Exception) {
            // Exceptions while building or enqueuing the request are only printed.
            e.printStackTrace()
        }
    }
}
