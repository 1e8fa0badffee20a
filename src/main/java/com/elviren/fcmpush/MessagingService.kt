/*
 * Receives push messages, turns each data payload into a notification that opens
 * LoginSignupActivity, and uploads a refreshed push token to the server. onMessageReceived
 * increments a counter persisted in prefs and passes it to showNotification, which uses it as both
 * the PendingIntent request code and the notification id, so a new message gets its own
 * notification instead of replacing the last one. showNotification reads payload keys
 * case-insensitively and attaches the "content" value as a "deep_link" extra only for two types.
 * onNewToken saves the token before starting StorePushToken, whose background step reads that
 * saved token back, so the save must come first.
 */
package com.elviren.fcmpush

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elviren.App
import com.elviren.R
import com.elviren.loginsignup.LoginSignupActivity
import com.elviren.utility.Constants
import com.elviren.utility.L
import com.elviren.utility.PostHelper
import com.elviren.utility.prefs
import org.json.JSONObject

class MessagingService : FirebaseMessagingService() {


    internal var pendingIntent: PendingIntent? = null

    /**
     * Keys are matched ignoring case, so "Title" and "TITLE" both set the title; if the map holds
     * two such variants, the one iterated last wins.
     */
    private fun showNotification(data: Map<String, String>, id: Int) {
        try {
            var title: String? = null
            // Without a "message" key the body falls back to the app name, while the title stays
            // null and the notification shows none.
            var message = getString(R.string.app_name)
            var deepLink= ""
            var type: String? = null



            for ((k, v) in data) {
                println("Key: $k, Value: $v")
                if (k.equals("content", ignoreCase = true)) {
                    println(":// deepLink- $v")
                    deepLink = v
                } else if (k.equals("title", ignoreCase = true)) {
                    title = v
                } else if (k.equals("message", ignoreCase = true)) {
                    message= v
                }else if(k.equals("type", ignoreCase = true)) {
                 type =v
                }else if(k.equals("image", ignoreCase = true)) {

                }
            }

            val intent = Intent(App.APP_CONTEXT, LoginSignupActivity::class.java)


            // Only these two types carry the link. Any other type, or a missing "content" key,
            // opens LoginSignupActivity with no "deep_link" extra.
            if (type == "deep_link" || type == "web") {
                intent.putExtra("deep_link", deepLink)
            }
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity; CLEAR_TASK drops any existing task, so a tap always
            // starts fresh at LoginSignupActivity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // Using id as the request code keeps each PendingIntent distinct; with one shared
            // code, intents that differ only in extras would match an existing PendingIntent, and
            // a tap could deliver an earlier message's deep link.
            val pendingIntent = PendingIntent.getActivity(App.APP_CONTEXT, id, intent, PendingIntent.FLAG_IMMUTABLE)
            BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val importance = NotificationManager.IMPORTANCE_HIGH
            // Channels exist only from Android 8, where the channel's importance, not the builder
            // priority, decides how the notification appears; the sound is cleared on both the
            // channel and the builder so the alert stays silent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var CHANNEL_ID = "com.elviren.fcmpush"
                val name = "DailyAstrology"
                val mChannel = NotificationChannel(CHANNEL_ID, name ,  importance)
                mChannel.setSound(null,null);
                // Creating a channel whose ID already exists leaves its existing settings in
                // place, so changing importance or sound here does not affect installs that
                // already have the channel.
                manager.createNotificationChannel(mChannel)
                var notification = NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent).setSound(null)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .build()

                manager.notify(id, notification)
            } else {
                var notification = NotificationCompat.Builder(this)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .build()

                manager.notify(id, notification)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The counter is saved before display: a stored 4 makes this message use id 5 and leaves 5
     * stored. If anything throws after the save, that id is used up without a notification.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Get message data here
        try {
            L.m( TAG,"onMessageReceived " )
            L.m( TAG, "From: " + remoteMessage.from!! )
            L.m(TAG, "Notification getData : " + remoteMessage.data )
            val notificationCount = prefs.notificationCount + 1
            prefs.notificationCount = notificationCount

            showNotification(remoteMessage.data, notificationCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Called when a new FCM token is issued; stores it and sends it to the server.
     */
    override fun onNewToken(token: String) {
        L.m(TAG, "Refreshed token: " + token  )
        prefs.setDeviceToken(token)

        StorePushToken().execute()
    }


    @SuppressLint("StaticFieldLeak")
    inner class StorePushToken : AsyncTask<String, Void, Boolean>(),
        DialogInterface.OnCancelListener {

        /**
         * Written in doInBackground and read in onPostExecute, which AsyncTask runs on the main
         * thread after the background step finishes.
         */
        internal var regResponse: String? = ""

        override fun onPreExecute() {}

        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val entitydata = HashMap<String?, String?>()
                // The token comes from prefs rather than params, which is why execute() is called
                // with no arguments.
                entitydata["PushToken"] = prefs.getDeviceToken()
                entitydata["UserToken"] = prefs.masterProfileUserToken
                val gcmPostHelper = PostHelper()
                regResponse = gcmPostHelper.performPostCall(
                    Constants.ADD_PUSH,
                    entitydata, App.APP_CONTEXT
                )

                L.m("push", "response from Add Push at Reg ${regResponse!!}")
                L.m("res", "res play res ${regResponse!!}")

                // Returns false when cancelled even if the server answered; onPostExecute ignores
                // this result and reads regResponse directly.
                return if (isCancelled) {
                    false
                } else regResponse != null

            } catch (e: Exception) {
                return false
            }

        }

        override fun onPostExecute(result: Boolean?) {

            try {
                if (regResponse != null) {
                    // Expects a JSON object holding a "response" object with a "success" field;
                    // only "Y" is logged, while any other value ends quietly and malformed JSON or
                    // missing keys end in the catch.
                    val json = JSONObject(regResponse!!)
                    val jsresponse = json.getJSONObject("response")

                    //if response is successfull with SuccessFlag as Y
                    if (jsresponse != null && jsresponse.getString("success") == "Y") {
                        Log.v(
                            "pushtokensendserver",
                            "sendRegistrationToServer >> SuccessFlag = Y"
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onCancel(dialogInterface: DialogInterface) {}

    }

    /**
     * link and openFromPush are shared mutable statics that nothing in this class reads or writes.
     */
    companion object {

        private val TAG = "push"
        var link: String? = ""
        var openFromPush = ""
    }

}
