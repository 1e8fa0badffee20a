/*
 * Screen that asks the user for permission to post notifications and, on the first decision made
 * here, registers the device's push token with the server. A tap on the permission button either
 * requests the permission through the registered launcher, shows a snackbar leading to the app's
 * system settings when a rationale is due, or, if the permission is already held, falls through to
 * the "not now" handler. The "not now" and close buttons share that handler, which sends the token
 * and closes the screen. The shared flag prefs.notificationScreen guards sendToken, so the token
 * is posted only while the flag is still false.
 */
package com.elviren.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.elviren.R
import com.elviren.base.BaseActivity
import com.elviren.databinding.ActivityNotificationsPermissionBinding
import com.elviren.utility.Models
import com.elviren.utility.prefs
import com.elviren.webservice.PostRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class NotificationsPermissionActivity : BaseActivity() {
    /**
     * Registered as a field initializer so it exists before the activity starts, which the result
     * API requires; the callback runs when the system permission dialog returns.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (!prefs.notificationScreen) {
                sendToken()
            }
            // A denial leaves the screen open so the user can still choose "not now" or close;
            // only a grant closes it here.
            if (isGranted) {
                System.out.println(":// permission granted ")
                finish()
            }
            // Set after the check above, so a later result or a "not now" tap does not post the
            // token again.
            prefs.notificationScreen = true
        }

    /**
     * Collects place, push token, coordinates and location offset from prefs and posts them via
     * addPushToken; both callbacks are empty, so nothing here waits on or reacts to the outcome.
     */
    private fun sendToken() {
        val params: MutableMap<String, String> = HashMap()
        params["Place"] = prefs.city
        params["PushToken"] = prefs.deviceToken
        params["Latitude"] = prefs.latitude
        params["Longitude"] = prefs.longitude
        params["LocationOffset"] = prefs.locationOffSet

        PostRetrofit.getService().addPushToken(params).enqueue(object :
            Callback<Models.CommonModel> {
            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<Models.CommonModel>,
                response: Response<Models.CommonModel>
            ) {

            }

        })
    }

    private lateinit var binding: ActivityNotificationsPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvNotifPermission.setOnClickListener {
            // Ask for the notification permission unless it is already granted; if it is, go on
            // as "not now" does (token sent once, screen closed)
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Check if the notification permission has been denied by the user
                if (shouldShowRequestPermissionRationale(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    // Reached when the user has denied before and the system wants a rationale:
                    // instead of requesting again, the snackbar's action opens this app's settings
                    // page.
                    val snackbar = Snackbar.make(
                        findViewById<View>(R.id.parent_layout),
                        getString(R.string.str_notifications_permission),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.setAction(
                        getString(R.string.str_settings)
                    ) {
                        // Open the settings screen
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The package-scheme URI built from this app's package name tells the
                        // settings screen which app's details to show.
                        val uri = Uri.fromParts(
                            "package",
                            packageName, null
                        )
                        intent.data = uri
                        startActivity(intent)
                    }.show()
                } else {
                    // Request the permission
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            } else {
                binding.tvNotNow.performClick()
            }
        }

        binding.tvNotNow.setOnClickListener {
            // Here the flag is set before the request, unlike in the permission callback; either
            // way, later taps skip sendToken.
            if (!prefs.notificationScreen) {
                prefs.notificationScreen = true
                sendToken()
            }
            finish()
        }
        // Close behaves exactly like "not now".
        binding.close.setOnClickListener { binding.tvNotNow.performClick() }

    }
}
