/*
 * Shows the master account's profiles, fetched from the server each time the screen starts, with a
 * count-against-limit progress bar and a confirm-then-delete flow. onStart calls
 * getDataFromServer, whose Retrofit callback turns each returned profile into a string map in
 * profileList, appends an "add profile" row, and builds a new ProfileListAdapter over that list.
 * The adapter reports delete taps through callbackListener, which opens deleteAlert. Confirming
 * runs the DeleteProfile task, and a successful post calls getDataFromServer again, so the list is
 * only rebuilt from the server, never edited in place. Delete mode is shared through the companion
 * flag isDeleteEnable, which the Delete label turns on before the adapter is told to redraw.
 */
package com.elviren.profile

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LayoutAnimationController
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.elviren.App
import com.elviren.R
import com.elviren.base.BaseActivity
import com.elviren.base.ICallBack
import com.elviren.databinding.ActivityManageProfileBinding
import com.elviren.profile.adapter.ProfileListAdapter
import com.elviren.utility.Constants
import com.elviren.utility.DeviceId
import com.elviren.utility.Models
import com.elviren.utility.PostHelper
import com.elviren.utility.ProgressHUD
import com.elviren.utility.getDeviceOffset
import com.elviren.utility.getPrefs
import com.elviren.utility.heapEventTrack
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.toast
import com.elviren.utility.visible
import com.elviren.webservice.PostRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ManageProfileActivity : BaseActivity() {

    lateinit var binding: ActivityManageProfileBinding
    lateinit var madapter: ProfileListAdapter
    /**
     * Rows handed to the adapter, each a map from field name to string value, with the add row
     * always last. The list is cleared and refilled on each successful load, never patched.
     */
    var profileList = ArrayList<HashMap<String, String>>()
    /**
     * Holds the most recent delete-confirmation dialog, so the CANCEL handler can dismiss it.
     */
    internal var alertDialog: AlertDialog? = null

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance of this activity and
         * outlives any one of them. Nothing in this class sets it back to false.
         */
        var isDeleteEnable: Boolean = false
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityManageProfileBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Switches the list into delete mode and redraws the rows.
            binding.txtDelete.setOnClickListener {
                try {
                    isDeleteEnable = true
                    // If this tap comes before the first successful load, madapter is still unset
                    // and reading it throws; the catch below absorbs that.
                    madapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val eventProperties: MutableMap<String, String> = HashMap()
            heapEventTrack("ManageProfile", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // Inside this lambda, super still refers to BaseActivity, so this runs the inherited
            // back behaviour rather than any override in this class.
            binding.imgBackArrow.setOnClickListener { super.onBackPressed() }

            // Loading here rather than in onCreate refetches the list each time the screen becomes
            // visible again, for example on return from adding a profile.
            getDataFromServer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getDataFromServer() {
        // Without a network, the request is skipped and only a toast is shown, so the list keeps
        // whatever it last held.
        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                // If getDeviceOffset throws, offset stays empty and that empty value is still sent
                // as DeviceOffset.
                var offset = ""
                try {
                    offset = getDeviceOffset().toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val reqParam = HashMap<String, String>()
                // Most identity and location fields come from stored preferences, so they reflect
                // the last saved state, not anything entered on this screen.
                reqParam["UserToken"] = getPrefs().masterProfileUserToken
                reqParam["DeviceId"] = DeviceId()
                reqParam["ProfileId"] = getPrefs().masterProfileId
                reqParam["Latitude"] = getPrefs().latitude
                reqParam["Longitude"] = getPrefs().longitude
                reqParam["LocationOffset"] = getPrefs().locationOffSet
                reqParam["DeviceOffset"] = offset
                reqParam["UpdatedVersionFlag"] = "Y"
                reqParam["SubscribedFlag"] = "Y"

                reqParam["PanchaPakshiFlag"] = "Y"
                reqParam["AppVersion"] = "1.2.7"
                reqParam["Platform"] = "Android"
                reqParam["SubscriptionFlag"] = if (getPrefs().purchaseFlag) "Y" else "N"
                reqParam["FCMToken"] = getPrefs().deviceToken

                // enqueue runs the call off the main thread, and Retrofit on Android delivers
                // these callbacks back on the main thread, so they can touch views directly.
                PostRetrofit.getService().getProfileList(reqParam)
                    .enqueue(object : Callback<Models.ProfileListModel> {
                        override fun onFailure(
                            call: Call<Models.ProfileListModel>,
                            t: Throwable
                        ) {
                            // On a failed call the HUD is hidden and nothing else changes; the
                            // user sees no message.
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
                                    val profileListModel = response.body()
                                    if (profileListModel != null) {
                                        println(":// profile list model $profileListModel")
                                        // Only a "Y" flag replaces the data. Any other flag, a
                                        // null body or an unsuccessful HTTP status leaves the old
                                        // list and adapter in place.
                                        if (profileListModel.successFlag == "Y") {
                                            profileList.clear()

                                            // Caches the whole response and the relationship
                                            // options, as JSON, in preferences for use outside
                                            // this screen.
                                            getPrefs().profileListModel = profileListModel
                                            getPrefs().relationshipOption =
                                                Gson().toJson(profileListModel.details.relationshipOptions)


                                            val details = profileListModel.details
                                            binding.txtDaysCount.text = "${details.count}/${details.maxProfileCount}"
                                            println(":// maxProfileCount ${details.maxProfileCount}")
                                            println(":// count ${details.count}")
                                            // These -1/-1/0 defaults survive if parsing fails. For
                                            // example, a non-numeric maxProfileCount leaves count
                                            // at -1, so the label animates from 0 to -1 and reads
                                            // "-1/-1".
                                            var max = -1
                                            var count = -1
                                            var progress = 0
                                            try {
                                                max = details.maxProfileCount.toInt()
                                                count = details.count.toInt()
                                                // Integer percentage, truncated. For example, count
                                                // 3 and max 5 give 300 / 5 = 60. A max of 0 throws
                                                // here, leaving progress at 0 while max and count
                                                // keep their parsed values.
                                                progress = (count * 100) / max
                                                println(":// progress $progress")
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                            // Animates the bar from its current progress to the
                                            // new value over 700 ms, slowing toward the end.
                                            val animation = ObjectAnimator.ofInt(
                                                binding.progressBar,
                                                "progress",
                                                progress
                                            )
                                            animation.duration = 700
                                            animation.interpolator = DecelerateInterpolator()
                                            // Counts the "count/max" label up from zero
                                            val animator = ValueAnimator()
                                            // Integer endpoints make the animator interpolate
                                            // Integers, so the label shows whole numbers. It
                                            // overwrites the text set just above during this 500
                                            // ms count-up.
                                            animator.setObjectValues(0, count)
                                            animator.addUpdateListener { animation ->
                                                binding.txtDaysCount.text = "${animation.animatedValue}/$max"
                                            }
                                            animator.duration = 500
                                            animation.start()
                                            animator.start()

                                            val addRow = HashMap<String, String>()
                                            addRow["Title"] = getString(R.string.str_addprofile)
                                            addRow["SubTitle"] = getString(R.string.str_tab_toadd)
                                            // Copies each profile's fields into a string map under
                                            // fixed keys; the adapter works on these maps, not on
                                            // the model objects.
                                            for (index in profileListModel.details.items.indices) {
                                                val profile =
                                                    profileListModel.details.items[index]
                                                val item = HashMap<String, String>()
                                                item["ProfileId"] = profile.profileId
                                                item["ProfileName"] = profile.profileName
                                                item["Latitude"] = profile.latitude
                                                item["Longitude"] = profile.longitude
                                                item["ZodiacSign"] = profile.zodiacSign
                                                item["LocationOffset"] = profile.locationOffset
                                                item["Place"] = profile.place
                                                item["Gender"] = profile.gender
                                                item["ProfileImage"] = profile.profileImage
                                                item["DateOfBirth"] = profile.dateOfBirth
                                                item["DashLatitude"] = profile.dashLatitude
                                                item["MasterFlag"] = profile.masterFlag
                                                item["Relationship"] = profile.relationship
                                                item["DefaultLocationSetFlag"] = profile.defaultLocationSetFlag
                                                profileList.add(item)
                                            }

                                            // This checks only the real profiles, because the add
                                            // row is appended afterwards. Two profiles hide Delete
                                            // and three show it. INVISIBLE keeps the label's space
                                            // in the layout.
                                            if (profileList.size <= 2) {
                                                binding.txtDelete.visibility = View.INVISIBLE
                                            } else {
                                                binding.txtDelete.visible()
                                            }
                                            // The add row comes last; tapping it opens
                                            // AddProfileActivity with no ProfileId.
                                            profileList.add(addRow)
                                            // A new adapter is built on each load rather than
                                            // reusing the old one.
                                            madapter = ProfileListAdapter(
                                                profileList,
                                                this@ManageProfileActivity,
                                                callbackListener
                                            )

                                            binding.recyclerView.layoutManager =
                                                LinearLayoutManager(
                                                    this@ManageProfileActivity,
                                                    RecyclerView.VERTICAL,
                                                    false
                                                )
                                            val listAnimation: LayoutAnimationController =
                                                AnimationUtils.loadLayoutAnimation(
                                                    this@ManageProfileActivity,
                                                    R.anim.layout_animation
                                                )
                                            // Setting a fresh adapter alongside the layout
                                            // animation makes the row entrance animation play
                                            // again on each reload.
                                            binding.recyclerView.layoutAnimation = listAnimation
                                            binding.recyclerView.itemAnimator = DefaultItemAnimator()
                                            binding.recyclerView.adapter = madapter
                                            binding.recyclerView.isNestedScrollingEnabled = false
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                    )
            } else {
                // The no-network case gets a toast, unlike a failed request, which is silent.
                toast(getString(R.string.str_no_net))

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adapter-facing callbacks. The two-string form treats its arguments as a profile id and a row
     * position, and opens the delete confirmation.
     */
    var callbackListener = object : ICallBack {
        override fun itemClick(profileId: String, position: String) {
            try {
                deleteAlert(profileId, position)
            } catch (e: Exception) {

                e.printStackTrace()
            }
        }

        // Map-and-type clicks are accepted but do nothing on this screen.
        override fun itemClick(details: HashMap<String, String>, type: String) {

        }

    }

    /**
     * Deletes one profile with a blocking POST on a background thread. The HUD is shown before the
     * post and hidden after it, on the main thread.
     */
    inner class DeleteProfile(
        private val profileId: String,
        private val position: Int
    ) :
        AsyncTask<String, Void?, Boolean>() {
        private var regResponse: String? = null

        override fun onPreExecute() {
            ProgressHUD.show(this@ManageProfileActivity)
        }

        /**
         * Succeeds when the post returns any non-null response and the task wasn't cancelled. The
         * response text itself is never inspected, so a server-side refusal that still returns a
         * body counts as success.
         */
        override fun doInBackground(vararg params: String): Boolean {
            return try {
                val postParams: HashMap<String, String> = HashMap()
                postParams["ProfileId"] = profileId
                postParams["UserToken"] = getPrefs().masterProfileUserToken

                regResponse = PostHelper().performPostCall(
                    Constants.deleteprofile, postParams, this@ManageProfileActivity,
                )

                !isCancelled && regResponse != null
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            try {
                ProgressHUD.hide()
                // A failed delete only hides the HUD. A successful one logs the event and reloads
                // the whole list from the server instead of removing the row locally.
                if (result) {
                    val eventProperties: MutableMap<String, String> = HashMap()
                    eventProperties["DeleteId"] = profileId
                    heapEventTrack("DeleteProfile", eventProperties)
                    getDataFromServer()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * position arrives as a string and is parsed to an Int only when OK is tapped.
     */
    fun deleteAlert(profileId: String, position: String) {
        try {

            val alertDialogBuilder = AlertDialog.Builder(this@ManageProfileActivity)
            alertDialogBuilder
                .setMessage(App.APP_CONTEXT.resources.getString(R.string.str_del_confirm))
                .setPositiveButton("OK") { _, _ ->
                    DeleteProfile(profileId, position.toInt()).execute()
                }.setNegativeButton("CANCEL") { _, _ ->
                    if (alertDialog != null) {
                        // CANCEL dismisses the stored dialog instance. Because alertDialog is
                        // replaced on each call, this is the one most recently created.
                        if (alertDialog != null) {
                            alertDialog!!.dismiss()
                        };
                    }

                }
            // The dialog is kept in the field before it is shown, so the CANCEL handler, which
            // runs later, can reach it.
            alertDialog = alertDialogBuilder.create()
            if (alertDialog != null) {
                alertDialog!!.show()
            };

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
