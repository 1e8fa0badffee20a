/*
 * Shows a popup list of profiles tied to a given view and passes the tapped profile to a listener
 * supplied by the caller. show inflates the list layout through loadProfiles. loadProfiles fills
 * the shared profilelist from the profile list model cached in prefs. If that cache is missing or
 * empty, it sends a getProfileList request and fills the list when the response arrives. Then the
 * popup is created and shown. All state sits in the companion object, so the list view and popup
 * are replaced on each show, and the adapter and click handler both read the same profilelist by
 * position.
 */
package com.elviren.profile

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.elviren.R
import com.elviren.utility.CustomPopup
import com.elviren.utility.DeviceId
import com.elviren.utility.Models
import com.elviren.utility.ProgressHUD
import com.elviren.utility.deviceOffset
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.prefs
import com.elviren.utility.toast
import com.elviren.utility.toastFailed
import com.elviren.webservice.PostRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileSelectDialog : Dialog {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {}


    companion object {

        /**
         * Set in loadProfiles and used by AdapterPersons.getView, so no adapter may draw rows
         * before loadProfiles has run.
         */
        private lateinit var inflaterprofile: LayoutInflater
        private lateinit var profilePopupView: View
        /**
         * Assigned in show only after loadProfiles returns; the item click handler dismisses it,
         * which works because clicks can only come after show.
         */
        private lateinit var profilePopup: CustomPopup

        internal lateinit var profileLst: ListView


        /**
         * Reloaded from the master profile prefs on every server fetch; of these three, only
         * profileId is sent in the request.
         */
        private var profileId = ""
        private var profileName = ""
        private var profileImage = ""
        /**
         * Shared by the adapter and the click handler; it is cleared and refilled whenever cached
         * or fetched items arrive, and kept as is otherwise.
         */
        var profilelist: MutableList<Models.ProfileListModel.Details.Item> = mutableListOf()


        private fun getDataFromServer(activity: Activity) {
            try{
                profileId = prefs.masterProfileId
                profileName = prefs.masterProfileName
                profileImage = prefs.masterProfileImage
            if (isNetworkAvailable(activity)) {


                ProgressHUD.show(activity)
                // If reading deviceOffset throws, an empty string is sent as DeviceOffset instead
                // of aborting the request.
                val offset = try{deviceOffset.toString()}catch (e: Exception){e.printStackTrace();""}


                val jsonParams: MutableMap<String, String> = HashMap()
                jsonParams.put("UserToken", prefs.masterProfileUserToken)
                jsonParams.put("DeviceId", DeviceId())
                jsonParams.put("ProfileId", profileId)
                jsonParams.put("Latitude", prefs.latitude)
                jsonParams.put("Longitude", prefs.longitude)
                jsonParams.put("LocationOffset", prefs.locationOffSet)
                jsonParams.put("DeviceOffset", offset)
                jsonParams.put("UpdatedVersionFlag", "Y")
                jsonParams.put("SubscribedFlag", "Y")
                jsonParams.put("PanchaPakshiFlag", "Y")
                // on below line adding parameters for app version and platform.
                jsonParams["AppVersion"] = "1.2.7"
                jsonParams["Platform"] = "Android"

                // A false purchaseFlag sends "N"; true sends "Y".
                jsonParams["SubscriptionFlag"] = if (!prefs.purchaseFlag) "N" else "Y"
                jsonParams["FCMToken"] = prefs.deviceToken


                // The call runs asynchronously, so the popup is usually already showing with no
                // adapter, and rows appear only when onResponse sets one.
                val call = PostRetrofit.service.getProfileList(jsonParams)
                call.enqueue(object : Callback<Models.ProfileListModel> {
                    override fun onFailure(call: Call<Models.ProfileListModel>, t: Throwable) {

                        // The HUD is hidden in both callbacks, so it never stays up after the call
                        // ends.
                        ProgressHUD.hide()
                        t.printStackTrace()
                        activity.toastFailed(t.message)
                    }

                    override fun onResponse(
                        call: Call<Models.ProfileListModel>,
                        response: Response<Models.ProfileListModel>
                    ) {
                        ProgressHUD.hide()
                        try {
                            if (response.isSuccessful) {
                                val model = response.body()
                                if (model != null) {
                                    println(":// profile list model $model")
                                    // Only a body with successFlag "Y" updates the cache and the
                                    // list; any other flag, an empty body or an HTTP error leaves
                                    // the list unchanged with no message.
                                    if (model.successFlag == "Y") {
                                        // Caching the model lets the next getProfileData fill the
                                        // list without the network.
                                        prefs.profileListModel = model
                                        profilelist.clear()
                                        profilelist.addAll(model.details.items)
                                        // A fresh adapter is attached instead of notifying the old
                                        // one, which also covers the first load, when none is set
                                        // yet.
                                        profileLst.adapter = AdapterPersons()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                })


            } else {
                // Without a connection no HUD is shown and the list stays as it was.
                toast(activity, activity.getString(R.string.str_no_net))
            }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        /**
         * Prefers the cached model. A null model, an empty item list or an exception while reading
         * the cache all fall back to getDataFromServer.
         */
        private fun getProfileData(activity: Activity) {
            try {
                println(":// profile list getProfileData ")
                val model = prefs.profileListModel
                if (model != null && model.details.items.isNotEmpty()) {
                    profilelist.clear()
                    profilelist.addAll(model.details.items)
                    profileLst.adapter = AdapterPersons()
                } else {
                    getDataFromServer(activity)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                getDataFromServer(activity)
            }
        }


        private fun loadProfiles(activity: Activity, listener: OnProfileSelect) {

            // Kept in the companion field because the adapter inflates its rows with it.
            inflaterprofile = activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val inflater = activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            profilePopupView =
                inflater.inflate(R.layout.pop_up_profile_list, null)
            profileLst = profilePopupView
                .findViewById<ListView>(R.id.lstview)
            // Runs before the click listener and popup exist; with a cache hit, the adapter is set
            // at this point, before anything is shown.
            getProfileData(activity)
            // position indexes profilelist directly, matching getCount and getItem. The popup is
            // dismissed before the listener runs, and hasLocation is true only when
            // defaultLocationSetFlag is exactly "Y".
            profileLst.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->



                    profilePopup.dismiss()
                    listener.onProfileSelect(
                        profilelist[position].profileId,
                        profilelist[position].profileName,
                        profilelist[position].profileImage,
                        profilelist[position].defaultLocationSetFlag == "Y"
                    )
                }


        }


        fun show(
            activity: Activity?,
            view: View,
            listener: OnProfileSelect
        ) {

            // A null activity shows nothing and starts no fetch.
            activity ?: return

            // A finishing activity gets no popup and no request.
            if (!activity.isFinishing) {
                loadProfiles(activity, listener)
                // Must follow loadProfiles, since profilePopupView is only ready after it.
                profilePopup = CustomPopup(view)
                profilePopup.contentView = profilePopupView
                profilePopup.showAt()
            }


        }

        /**
         * Backed directly by profilelist, with the list position used as item id; rows must be
         * rebuilt through a new adapter or a notify call after the list changes.
         */
        class AdapterPersons : BaseAdapter() {

            override fun getCount(): Int {
                return profilelist.size
            }

            override fun getItem(position: Int): Any {
                return profilelist[position]
            }

            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            override fun getView(
                position: Int,
                convertView: View?,
                viewGroup: ViewGroup
            ): View {
                val holder: ViewHolder
                val rowView: View
                // New rows are inflated and keep their ViewHolder in tag. Recycled rows read the
                // holder back from tag, so tag must always hold a ViewHolder.
                if (convertView == null) {
                    holder = ViewHolder()

                    rowView = inflaterprofile.inflate(R.layout.item_profile_row, null)
                    holder.textView = rowView.findViewById<TextView>(R.id.name)
                    holder.image_pro = rowView.findViewById<ImageView>(R.id.image)
                    holder.name_char = rowView.findViewById<TextView>(R.id.name_char)

                    rowView.tag = holder
                } else {
                    holder = convertView.tag as ViewHolder
                    rowView = convertView
                }

                // Only the profile name is bound for each position.
                holder.textView!!.text = profilelist[position].profileName


                return rowView
            }

            inner class ViewHolder {
                internal var textView: TextView? = null
                internal var image_pro: ImageView? = null
                internal var name_char: TextView? = null
            }

        }


        /**
         * hasLocation reports whether the chosen profile has its default location flag set to "Y".
         */
        interface OnProfileSelect {
            fun onProfileSelect(
                profileId: String,
                profileName: String,
                profileImage: String,
                hasLocation: Boolean
            )
        }


    }


}
