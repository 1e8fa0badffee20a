/*
 * Runs a two-step account deletion screen. onCreate fills both steps' texts from a "json" intent
 * extra and shows step one first. btnDelete reveals the confirmation step. ButtonSet compares the
 * typed code with the MatchingText value from that extra, then callDelete posts the stored user
 * token. On an HTTP success it clears the saved profile values and opens LoginSignupActivity.
 * matchingText and mismatchText are shared between onCreate, which sets them, and the click
 * handler, which reads them.
 */
package com.elviren.profile

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elviren.App
import com.elviren.databinding.ActivityDeleteAccountBinding
import com.elviren.loginsignup.LoginSignupActivity
import com.elviren.utility.L
import com.elviren.utility.Models
import com.elviren.utility.ProgressHUD
import com.elviren.utility.gone
import com.elviren.utility.prefs
import com.elviren.utility.toast
import com.elviren.utility.visible
import com.elviren.webservice.PostRetrofit
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteAccountActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDeleteAccountBinding
    /**
     * Both stay empty until the json extra parses up to their keys; while matchingText is empty,
     * every entry is rejected.
     */
    var matchingText = ""
    var mismatchText = ""
    private fun callDelete() {
        ProgressHUD.show(this)
        val params: MutableMap<String, String> = HashMap()
        // The !! throws if App.prefs is null, before any request is sent.
        params["UserToken"] = App.prefs!!.masterProfileUserToken
        PostRetrofit.getService().deleteaccount(params).enqueue(object :
            Callback<Models.CommonModel> {
            override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                ProgressHUD.hide()
                try {
                    // Only the HTTP status is checked; the CommonModel body is not read. A non-2xx
                    // reply just hides the spinner and leaves the user on this screen.
                    if (response.isSuccessful) {
                        // Profile values are blanked before LoginSignupActivity starts, so that
                        // screen sees no stored token or identity.
                        prefs.urbanPushToken = ""
                        prefs.masterProfileUserToken = ""
                        prefs.masterProfileName = ""
                        prefs.masterProfileImage = ""
                        prefs.masterProfileId = ""
                        prefs.relationshipOption = ""
                        prefs.emailId = ""
                        prefs.subscriptionPackageName = ""
                        val loginIntent = Intent(this@DeleteAccountActivity, LoginSignupActivity::class.java)
                        startActivity(loginIntent)
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A network failure is only logged, with no message shown to the user.
            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                ProgressHUD.hide()
                t.printStackTrace()
            }
        })
    }

    private fun showDeleteAccount() {
        binding.layDeleteConfirmation.visible()
        binding.layBottom.gone()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Step one (layBottom) shows first; showDeleteAccount swaps it for the confirmation
        // layout.
        binding.layDeleteConfirmation.gone()
        binding.layBottom.visible()

        binding.btnDelete.setOnClickListener {
            showDeleteAccount()
        }
        binding.ButtonSet.setOnClickListener {
            val textInput = binding.deleteCode.text
            // The entry is trimmed and compared case-insensitively, so " delete " matches
            // "DELETE". Without a matching text from the json extra nothing matches.
            if (matchingText.isNotEmpty() && textInput.trim().toString().equals(matchingText, ignoreCase = true)) {
                callDelete()
            } else {
                toast(this, mismatchText)
            }
        }
        binding.ButtonCancel.setOnClickListener {
            finish()
        }
        binding.tvCancel.setOnClickListener {
            finish()
        }
        // With no extra the default is a single space, which passes isNotEmpty. JSONObject(" ")
        // then throws, the error is logged, and matchingText stays empty.
        val json = intent.getStringExtra("json") ?: " "
        L.m("json", json)
        if (json.isNotEmpty()) {
            try {
                val jsonObject = JSONObject(json)
                // getJSONObject and getString throw on a missing key. Fields assigned before that
                // key keep their new values, and later ones keep their old values.
                val step1jsonObject = jsonObject.getJSONObject("Step1")
                val step2jsonObject = jsonObject.getJSONObject("Step2")
                binding.textViewTitle1.text = step1jsonObject.getString("Title")
                binding.textaction1.text = step1jsonObject.getString("Description")
                binding.btnDelete.text = step1jsonObject.getString("ButtonText")
                binding.textViewTitle.text = step2jsonObject.getString("Title")
                binding.textdesc.text = step2jsonObject.getString("Description")
                matchingText = step2jsonObject.getString("MatchingText")
                mismatchText = step2jsonObject.getString("MismatchText")
            } catch (e: JSONException) {
                L.error(e)
            }
        }
    }

}
