/*
 * Collects an email address and asks the backend to start a password reset. On submit,
 * forgetPassword checks connectivity, shows a progress indicator, builds a form map of the email
 * plus device, app and subscription details, and enqueues an asynchronous POST. Each callback
 * hides the indicator before anything else. A success flag of "Y" shows a check-email message,
 * opens the login screen and finishes this one; any other flag shows the server's message and
 * keeps the user here.
 */
package com.elviren.loginsignup

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.elviren.R
import com.elviren.base.BaseActivity
import com.elviren.databinding.ActivityForgotPasswordBinding
import com.elviren.utility.L
import com.elviren.utility.Models
import com.elviren.utility.ProgressHUD
import com.elviren.utility.DeviceId
import com.elviren.utility.heapEventTrack
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.prefs
import com.elviren.utility.toast
import com.elviren.utility.toastFailed
import com.elviren.webservice.PostRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordActivity : BaseActivity() {

    private lateinit var binding: ActivityForgotPasswordBinding

    /**
     * Returns as soon as the request is queued; the outcome is handled later in the callback. The
     * email is sent exactly as typed, so an empty field still reaches the server.
     */
    private fun forgetPassword(email: String) {
        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                // Every value is a string. Fixed language, version and platform values sit beside
                // device-derived ones, and SubscriptionFlag maps prefs.purchaseFlag true to "Y"
                // and false to "N".
                val parameters = java.util.HashMap<String, String>()
                parameters["Email"] = email
                parameters["DeviceId"] = DeviceId()
                parameters["OSVersion"] = Build.VERSION.SDK_INT.toString()
                parameters["Language"] = "en"
                parameters["AppVersion"] = "1.2.7"
                parameters["Platform"] = "Android"
                parameters["SubscribedFlag"] = "N"

                parameters["SubscriptionFlag"] = if (prefs.purchaseFlag) "Y" else "N"
                parameters["FCMToken"] = prefs.deviceToken


                PostRetrofit.getService().forgotPassword(parameters).enqueue(
                    object : Callback<Models.CommonModel> {
                        override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                            // A network failure dismisses the progress indicator and shows the
                            // failure; the user stays on this screen.
                            ProgressHUD.hide()
                            toastFailed(t.message)
                        }

                        override fun onResponse(
                            call: Call<Models.CommonModel>,
                            response: Response<Models.CommonModel>
                        ) {
                            ProgressHUD.hide()
                            println(":// password response ${response.body().toString()}")

                            // A non-2xx status or an empty body skips both branches, so after the
                            // indicator closes the user sees no message.
                            if (response.isSuccessful && response.body() != null) {
                                // Only the exact string "Y" counts as success. A null details
                                // object or flag falls to the else branch, which shows the
                                // server's message text.
                                if (response.body()?.details?.successFlag == "Y") {
                                    toast(
                                        this@ForgotPasswordActivity,
                                        getString(R.string.str_check_email)
                                    )
                                    heapEventTrack("ForgotPassword", hashMapOf())
                                    val intent = Intent(
                                        this@ForgotPasswordActivity,
                                        LoginActivity::class.java
                                    )
                                    startActivity(intent)
                                    // Finishing here means pressing back on the login screen does
                                    // not return to this form.
                                    finish()
                                } else {
                                    toast(
                                        this@ForgotPasswordActivity,
                                        response.body()?.details?.message
                                    )
                                }


                                println(":// password ")
                                // Runs for every successful, non-empty response, whichever flag
                                // branch ran. The !! depends on the null check in the enclosing
                                // if.
                                L.m("pur", "Purchase success" + response.body()!!.details)

                            }
                        }
                    }
                )
            } else
                toast(this, getString(R.string.str_no_net))
        } catch (e: Exception) {
            // Exceptions thrown while building or queuing the request are printed and otherwise
            // swallowed, so the user gets no message.
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.back.setOnClickListener {
            super.onBackPressed()
        }

        binding.txtSubmit.setOnClickListener {
            // Reads the field at the moment of the tap and passes the text unmodified.
            forgetPassword(binding.edtEmail.text.toString())
        }
    }
}
