/*
 * Lets a signed-in user change their password. The old, new and confirm fields are checked
 * locally, then the old and new passwords are sent with the stored user token and device fields. A
 * flag inside the response details decides the outcome: success toasts, records an event and opens
 * LoginActivity, while anything else toasts the server's message.
 */
package com.elviren.loginsignup

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elviren.R
import com.elviren.databinding.ActivityResetPasswordBinding
import com.elviren.utility.L
import com.elviren.utility.DeviceId
import com.elviren.utility.Models
import com.elviren.utility.ProgressHUD
import com.elviren.utility.getDeviceOffset
import com.elviren.utility.getPrefs
import com.elviren.utility.heapEventTrack
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.toast
import com.elviren.utility.toastFailed
import com.elviren.webservice.PostRetrofit
import retrofit2.Response

class ResetPasswordActivity : AppCompatActivity() {
    private lateinit var binding: ActivityResetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)



        binding.back.setOnClickListener { onBackPressed() }
        binding.txtSubmit.setOnClickListener {
            // The checks run in order and stop at the first failure. All values are trimmed before
            // checking, comparing and sending.
            if (binding.edtOldPassword.text.toString().trim().isBlank()) {
                toast(this, getString(R.string.str_old_psw_req))
            } else if (binding.edtNewPassword.text.toString().trim().isBlank()) {
                toast(this, getString(R.string.str_new_psw_req))
            } else if (binding.edtConfirmPassword.text.toString().trim().isBlank()) {
                toast(this, getString(R.string.str_new_con_psw_req))
            } else if (binding.edtNewPassword.text.toString().trim() != binding.edtConfirmPassword.text.toString().trim()) {
                toast(this, getString(R.string.str_psw_not_match))
            } else {
                resetPassword(
                    binding.edtOldPassword.text.toString().trim(),
                    binding.edtNewPassword.text.toString().trim()
                )
            }
        }

    }


    /**
     * API Call to reset password
     */
    private fun resetPassword(oldPass: String, newPass: String) {
        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                // Falls back to an empty string when getDeviceOffset throws, as in LoginActivity.
                var deviceOffset = ""
                try {
                    deviceOffset = getDeviceOffset().toString()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                val params = HashMap<String, String>()
                // This token is the one LoginActivity stores after a successful login.
                params.put("UserToken", getPrefs().masterProfileUserToken)
                params.put("NewPassword", newPass)
                params.put("OldPassword", oldPass)
                params.put("DeviceId", DeviceId())
                params.put("OSVersion", Build.VERSION.SDK_INT.toString())
                params.put("Language", "en")
                params.put("AppVersion", "1.2.7")
                params.put("Platform", "Android")
                params.put("SubscribedFlag", "N")
                params.put("DeviceOffset", deviceOffset)
                params.put("SubscriptionFlag", if (getPrefs().purchaseFlag) "Y" else "N")

                val changePasswordCall = PostRetrofit.getService().changePassword(params)
                changePasswordCall.enqueue(object : retrofit2.Callback<Models.CommonModel> {
                    override fun onResponse(
                        call: retrofit2.Call<Models.CommonModel>,
                        response: Response<Models.CommonModel>
                    ) {
                        // Hidden first, so every response path, including a non-successful status,
                        // clears the HUD.
                        ProgressHUD.hide()

                        println(":// password response " + response.body().toString())

                        if (response.isSuccessful) {

                            if (response.body() != null) {

                                // Unlike login, success is read from details.successFlag. A null
                                // body or details makes this false and leads to the message toast,
                                // whose text may then be null.
                                if (response.body()?.details?.successFlag == "Y") {
                                    toast(
                                        this@ResetPasswordActivity,
                                        getString(R.string.str_pwd_changed)
                                    )
                                    heapEventTrack("ChangePassword",HashMap())
                                    // No task flags are set here; finish() removes only this
                                    // screen, so screens beneath it stay on the back stack.
                                    val loginIntent =
                                        Intent(this@ResetPasswordActivity, LoginActivity::class.java)
                                    startActivity(loginIntent)
                                    finish()
                                } else
                                    toast(
                                        this@ResetPasswordActivity,
                                        response.body()?.details?.message
                                    )
                                println(":// password ")
                                L.m("pur", "Purchase success" + response.body()!!.details)


                            }
                        }
                    }

                    // Network or parsing failures hide the HUD and show the failure.
                    override fun onFailure(call: retrofit2.Call<Models.CommonModel>, t: Throwable) {
                        ProgressHUD.hide()
                        // t.message can be null, and it is passed through as it is.
                        toastFailed(t.message)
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

    /**
     * Each of these lifecycle overrides only calls the superclass and adds no behaviour.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }


}
