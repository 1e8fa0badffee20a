/*
 * Shows the signed-in user's profile screen and sends the user on to the other account screens.
 * Each time the screen starts it asks the server for settings details. Only after a successful
 * reply does it fill in the name, date of birth, signs, email and profile count, and attach the
 * manage-profile, about, legal and delete handlers that read values from that reply. The other
 * buttons are wired straight from stored preferences. Manage profile calls getDataFromServer,
 * which fetches the profile list and opens the Primary profile for editing. Every request shows
 * ProgressHUD and hides it in both callbacks, and errors are only printed.
 */
package com.elviren.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.elviren.CreatePreSignedUrl
import com.elviren.R
import com.elviren.base.BaseActivity
import com.elviren.databinding.FragmentProfileLayoutBinding
import com.elviren.home.NotificationListActivity
import com.elviren.loginsignup.LoginSignupActivity
import com.elviren.utility.DeviceId
import com.elviren.utility.Models
import com.elviren.utility.ProgressHUD
import com.elviren.utility.SubscriptionActivity
import com.elviren.utility.WebViewActivity
import com.elviren.utility.getDeviceOffset
import com.elviren.utility.getPrefs
import com.elviren.utility.gone
import com.elviren.utility.heapEventTrack
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.toast
import com.elviren.utility.visible
import com.elviren.webservice.PostRetrofit
import java.net.URL
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
Shows the user's profile details and links to settings, feedback, subscription, notifications and account actions.
* */
class ProfileActivity : BaseActivity() {
    lateinit var rootView: View
    lateinit var binding: FragmentProfileLayoutBinding
    /**
     * Filled from the settings reply just before the legal click handler is attached, so that
     * handler always reads the value from the same reply.
     */
    var legalLink : String = ""
    /**
     * Filled from the settings reply just before the about click handler is attached, so that
     * handler reads the value from the same reply.
     */
    var aboutLink : String = ""
    /**
     * Emptied on each successful profile list reply.
     */
    var profileList: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * JSON text of the delete-account data from the settings reply, passed as the "json" extra to
     * DeleteAccountActivity; it is null until a settings request succeeds.
     */
    var DeleteAccountSet: String? = null

    //oncreate
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // binding must be set here before onStart runs, because onStart reads its views and
            // attaches listeners to them.
            binding = FragmentProfileLayoutBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Logs the "Profile" analytics event with no properties, once for each time the
            // activity is created.
            heapEventTrack("Profile", hashMapOf())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //onstart
    override fun onStart() {
        try {
            super.onStart()
            // onStart runs every time the screen becomes visible again, for example on return from
            // a child screen. Settings are fetched again and every listener is attached again;
            // setOnClickListener replaces the old listener, so handlers do not pile up.
            getSettingsDetails()
            binding.rlRateTheApp.setOnClickListener {

                try {
                    // The market scheme opens the app's store page by package name. If no app
                    // handles it, startActivity throws, and the catch below prints the error.
                    val uri: Uri = Uri.parse("market://details?id=" + this@ProfileActivity.packageName)
                    val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(myAppLinkToMarket)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.rlFeedback.setOnClickListener {
                try {
                    // The recipient comes from the stored report email, and the CC array holds one
                    // empty string.
                    var emails: Array<String?> = arrayOf(getPrefs().reportEmail)
                    var ccEmails: Array<String?> = arrayOf("")
                    val mail = Intent(Intent.ACTION_SEND)
                    mail.data = Uri.parse("mailto:")
                    mail.setType("message/rfc822")
                    mail.putExtra(Intent.EXTRA_EMAIL, emails)
                    mail.putExtra(Intent.EXTRA_CC, ccEmails)
                    // The last setType call decides the MIME type, so the chooser lists apps that
                    // accept text/plain sends.
                    mail.setType("text/plain")
                    mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    // The body is the app name, a blank line, then the store listing address for
                    // the package.
                    mail.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)+" \n\n https://play.google.com/store/apps/details?id=com.elviren")
                    try {
                        // When no app can take the chooser intent, the ActivityNotFoundException
                        // is dropped and nothing is shown to the user.
                        startActivity(Intent.createChooser(mail, "Send mail..."))
                    } catch (ex: ActivityNotFoundException) {

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.rlSettingsLayer.setOnClickListener {

                startActivity(Intent(this, SettingsActivity::class.java))

            }
            binding.txtSignout.setOnClickListener {
                // Sign out empties the stored session, profile and subscription fields and clears
                // both purchase flags. It then opens LoginSignupActivity and finishes this screen
                // so Back cannot return to it.
                getPrefs().urbanPushToken = ""
                getPrefs().masterProfileUserToken = ""
                getPrefs().masterProfileName = ""
                getPrefs().masterProfileImage = ""
                getPrefs().masterProfileId = ""
                getPrefs().relationshipOption = ""
                getPrefs().emailId = ""
                getPrefs().subscriptionPackageName = ""
                getPrefs().purchaseFlag = false
                getPrefs().purchaseWFlag = false
                var intent: Intent = Intent(this, LoginSignupActivity::class.java)
                startActivity(intent)
                finish()
            }
            binding.imgNotif.setOnClickListener {
                // The notification icon works as a back button and closes this screen through the
                // default back behavior.
                super.onBackPressed()
            }
            // A space is put before the stored package name; after sign out the field shows just
            // that space.
            binding.txtPackageName.setText(" "+getPrefs().subscriptionPackageName)
            // The upgrade link is hidden for purchasers and shown to everyone else. This runs on
            // each start, so it follows a purchase made in SubscriptionActivity.
            if (getPrefs().purchaseFlag){
                binding.txtUpgrade.gone()
            }else {
                binding.txtUpgrade.visible()
            }
            binding.txtUpgrade.setOnClickListener {
                val intent = Intent(this, SubscriptionActivity::class.java)
                startActivity(intent)
            }
            binding.rlNotifications.setOnClickListener {
                val intent = Intent(this, NotificationListActivity::class.java)
                startActivity(intent)
            }
            try {
                var imageUrl = URL(getPrefs().masterProfileImage)
                var imagePath = imageUrl.file


                // The stored image's path is turned into the URL that Picasso loads.
                var url = CreatePreSignedUrl.gets3Imageurl(this@ProfileActivity, imagePath)

                // The placeholder shows while the image loads, and the same drawable replaces it
                // if the load fails.
                Picasso.get()
                    .load(url)
                    .error(R.drawable.ic_profile_placeholder)
                    .placeholder(R.drawable.ic_profile_placeholder)
                    .into(binding.imgProfilPic)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //profile list
    fun getDataFromServer() {
        // Fetches the profile list and opens AddProfileActivity for the first item whose
        // relationship is "Primary". Without a network it shows the no-network toast and sends no
        // request.
        try {
            // Always sent as "Y"; nothing in this method changes it.
            var SubscribedFlag = "Y"
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                var deviceOffset = ""
                try {
                    // If the offset cannot be read, the empty string set above is sent instead.
                    deviceOffset = getDeviceOffset().toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                var params: HashMap<String, String> = HashMap();
                params.put("UserToken", getPrefs().masterProfileUserToken)
                params.put("DeviceId", DeviceId())
                params.put("ProfileId", getPrefs().masterProfileId)
                params.put("Latitude", getPrefs().latitude)
                params.put("Longitude", getPrefs().longitude)
                params.put("LocationOffset", getPrefs().locationOffSet)
                params.put("DeviceOffset", deviceOffset)
                params.put("UpdatedVersionFlag", "Y")
                params.put("SubscribedFlag", SubscribedFlag)
                params.put("PanchaPakshiFlag", "Y")
                params.put("AppVersion", "1.2.7")
                params.put("Platform", "Android")
                // "Y" when the stored purchase flag is set, otherwise "N".
                params.put("SubscriptionFlag", if (!getPrefs().purchaseFlag){"N"}else{"Y"})
                params.put("FCMToken", getPrefs().deviceToken)
                PostRetrofit.getService().getProfileList(params).enqueue(object :
                    Callback<Models.ProfileListModel> {
                    // A failed request only hides the progress indicator and prints the error; the
                    // user gets no message.
                    override fun onFailure(call: Call<Models.ProfileListModel>, t: Throwable) {
                        ProgressHUD.hide()
                        t.printStackTrace()
                    }

                    override fun onResponse(
                        call: Call<Models.ProfileListModel>,
                        response: Response<Models.ProfileListModel>
                    ) {
                        ProgressHUD.hide()
                        try {
                            if (response.isSuccessful) {
                                var myDataModel = response.body()
                                if (myDataModel != null) {

                                    println(":// profile list model " + myDataModel)
                                    // Only a successFlag of "Y" is acted on; any other value
                                    // leaves the screen unchanged.
                                    if (myDataModel.successFlag == "Y") {
                                        profileList.clear()
                                        // Caches the whole reply and the relationship options, as
                                        // JSON text, in preferences for other screens to read.
                                        getPrefs().profileListModel = myDataModel
                                        getPrefs().relationshipOption = Gson().toJson(myDataModel.details.relationshipOptions)
                                        var size = myDataModel.details.items.size
                                        // The loop stops at the first Primary item: for items
                                        // [Child, Primary, Primary] only index 1 is opened. If
                                        // there is no Primary item, nothing opens.
                                        for (i in 0 until size) {
                                            var item = myDataModel.details.items.get(i)
                                            // Open the primary profile for editing
                                            if (item.relationship.equals("Primary")){
                                                var intent = Intent(
                                                    this@ProfileActivity,
                                                    AddProfileActivity::class.java
                                                )
                                                intent.putExtra("ProfileName", item.profileName)
                                                // The profile id comes from preferences, not from
                                                // the list item.
                                                intent.putExtra("ProfileId", getPrefs().masterProfileId)
                                                intent.putExtra("Relationship", item.relationship)
                                                intent.putExtra("DateOfBirth", item.dateOfBirth)
                                                intent.putExtra("Place", item.place)
                                                intent.putExtra("ProfileImage", item.profileImage)
                                                // Storing the item's image means the next onStart
                                                // loads the picture from this value.
                                                getPrefs().masterProfileImage = item.profileImage
                                                startActivity(intent)
                                                break
                                            }

                                        }

                                    }
                                }

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            } else {
                toast(getString(R.string.str_no_net))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //Delete
    private fun deleteAccount() {
        // Sends only the user token. On success it clears the stored session fields and returns to
        // LoginSignupActivity.
        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                var deviceOffset = ""
                try {
                    deviceOffset = getDeviceOffset().toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                var params: HashMap<String, String> = HashMap();
                params.put("UserToken", getPrefs().masterProfileUserToken)

                PostRetrofit.getService().deleteaccount(params).enqueue(object :
                    Callback<Models.CommonModel> {
                    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                        ProgressHUD.hide()
                        t.printStackTrace()
                    }

                    override fun onResponse(
                        call: Call<Models.CommonModel>,
                        response: Response<Models.CommonModel>
                    ) {
                        ProgressHUD.hide()
                        try {
                            // Any successful HTTP status counts; the reply body is not checked
                            // before the session is cleared.
                            if (response.isSuccessful) {
                                getPrefs().urbanPushToken = ""
                                getPrefs().masterProfileUserToken = ""
                                getPrefs().masterProfileName = ""
                                getPrefs().masterProfileImage = ""
                                getPrefs().masterProfileId = ""
                                getPrefs().relationshipOption = ""
                                getPrefs().emailId = ""
                                getPrefs().subscriptionPackageName = ""
                                var intent: Intent = Intent(this@ProfileActivity, LoginSignupActivity::class.java)
                                startActivity(intent)
                                // Finishing keeps the deleted account's screen out of the back
                                // stack.
                                finish()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            } else {
                toast(getString(R.string.str_no_net))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //get settings details
    private fun getSettingsDetails() {
        // Loads the settings details that fill the profile header, and attaches the handlers that
        // need values from that reply.
        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                var deviceOffset = ""
                try {
                    deviceOffset = getDeviceOffset().toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                var params: HashMap<String, String> = HashMap();
                params.put("UserToken", getPrefs().masterProfileUserToken)
                params.put("DeviceId", DeviceId())
                params.put("ProfileId", getPrefs().masterProfileId)
                params.put("Latitude", getPrefs().latitude)
                params.put("Longitude", getPrefs().longitude)
                params.put("LocationOffset", getPrefs().locationOffSet)
                params.put("DeviceOffset", deviceOffset)
                params.put("AppVersion", "1.2.7")
                params.put("Platform", "Android")
                // The subscription flag follows the stored purchase flag, the same rule as in
                // getDataFromServer.
                params.put("SubscriptionFlag", if (getPrefs().purchaseFlag){"Y"}else{"N"})
                params.put("FCMToken", getPrefs().deviceToken)
                PostRetrofit.getService().getSettingsDetails(params).enqueue(object :
                    Callback<Models.SettingsModel> {
                    override fun onFailure(call: Call<Models.SettingsModel>, t: Throwable) {
                        ProgressHUD.hide()
                        t.printStackTrace()
                    }

                    override fun onResponse(
                        call: Call<Models.SettingsModel>,
                        response: Response<Models.SettingsModel>
                    ) {
                        ProgressHUD.hide()
                        try {
                            if (response.isSuccessful) {
                                var myDataModel = response.body()
                                if (myDataModel != null) {

                                    println(":// profile list model " + myDataModel)
                                    if (myDataModel.successFlag == "Y") {
                                        // The layer is shown only after a successful reply, so it
                                        // stays in its layout state while loading or after a
                                        // failure.
                                        binding.llSingLayer.visible()
                                        // Shows the profile count as "count/max": a count of 2
                                        // with a maximum of 5 reads "2/5".
                                        binding.txtProfileCount.setText(myDataModel.details.profileCount.toString()+
                                                "/"+myDataModel.details.maxProfileCount)
                                        binding.txtProfileName.setText(myDataModel.details.name)
                                        binding.txtDob.setText(myDataModel.details.dateofBirth)
                                         var gson = Gson()
                                        // Kept as text so it can travel as an Intent extra to the
                                        // delete-account screen.
                                        DeleteAccountSet = gson.toJson(myDataModel.details.deleteAccountSet)
                                        // Builds HTML with the sign inside a font color tag, so
                                        // for a label "Sun Sign" and value "Leo" the text reads
                                        // "Sun Sign - Leo" with only "Leo" colored.
                                        var sunsign = getString(R.string.str_sunsign)+" - <font color='#CBBEE0'>" +
                                                myDataModel.details.sunSign +"</font>"
                                        // Html.fromHtml turns the markup into styled text;
                                        // SPANNABLE lets the view keep the spans.
                                        binding.txtSunSign.setText(Html.fromHtml(sunsign), TextView.BufferType.SPANNABLE)
                                        var moonsign = getString(R.string.str_moonsign)+" - <font color='#CBBEE0'>" +
                                                myDataModel.details.moonSign +"</font>"

                                        binding.txtMoonSign.setText(Html.fromHtml(moonsign), TextView.BufferType.SPANNABLE)
                                        legalLink = myDataModel.details.legalLink
                                        aboutLink = myDataModel.details.aboutLink
                                        binding.txtLogedInMail.setText(myDataModel.details.email)
                                        // Purchasers, or users whose editEnableFlag is "Y", get
                                        // the profile list fetch. "N" shows the server's message
                                        // as a toast, and any other value does nothing. The
                                        // handler captures this reply, so it uses the flags from
                                        // the latest onStart fetch.
                                        binding.rlManageProfile.setOnClickListener {
                                            try {
                                                if (getPrefs().purchaseFlag){
                                                    getDataFromServer()
                                                }else if (myDataModel.details.editEnableFlag.equals("Y")) {
                                                    getDataFromServer()
                                                } else if (myDataModel.details.editEnableFlag.equals("N")) {
                                                    var msg = myDataModel.details.editEnableMessage
                                                    this@ProfileActivity.toast(msg)
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                        binding.rlAboutLayer.setOnClickListener {
                                            // Logs the "AboutUs" analytics event before opening
                                            // the about page in WebViewActivity through the "URL"
                                            // extra.
                                            heapEventTrack("AboutUs", hashMapOf())

                                            var intent = Intent(this@ProfileActivity, WebViewActivity::class.java)
                                            intent.putExtra("URL", aboutLink);
                                            startActivity(intent)
                                        }
                                        binding.rlDeleteAccount.setOnClickListener {
                                            // The delete-account screen gets the delete-account
                                            // data from this reply as its "json" extra.
                                            var intent = Intent(this@ProfileActivity, DeleteAccountActivity::class.java)
                                            intent.putExtra("json", DeleteAccountSet);
                                            startActivity(intent)

                                        }
                                        binding.rlLegalLayer.setOnClickListener {
                                            // Logs the "LegalInformation" analytics event, then
                                            // opens the legal page in WebViewActivity through the
                                            // "URL" extra.
                                            heapEventTrack("LegalInformation", hashMapOf())

                                            var intent = Intent(this@ProfileActivity, WebViewActivity::class.java)
                                            intent.putExtra("URL", legalLink);
                                            startActivity(intent)


                                        }
                                    }
                                }

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            } else {
                toast(getString(R.string.str_no_net))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
