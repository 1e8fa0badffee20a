/*
 * Shows a guides screen of podcasts, signs, planets and houses, filled from one network request.
 * onCreateView inflates the binding, and onActivityCreated copies profile values from prefs, wires
 * the header buttons, reads the "List" argument and then calls getGuidesDetails. That method posts
 * a form to PostRetrofit and, on a "Y" success flag, binds each returned section by its title to
 * its RecyclerView and adapter. Taps inside the lists come back through fragmentCommunicator,
 * which opens a detail screen, or callbackListener, which opens a podcast. Info icons either send
 * the user to the subscription screen or open showAlert, which bolds the highlight phrases.
 */
package com.elviren.guides

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.squareup.picasso.Picasso
import com.elviren.CreatePreSignedUrl
import com.elviren.R
import com.elviren.base.BaseFragment
import com.elviren.base.ICallBack
import com.elviren.base.IFragmentCommunicator
import com.elviren.databinding.FragmentGuidesBinding
import com.elviren.guides.adapter.HousesAdapter
import com.elviren.guides.adapter.PlanetsAdapter
import com.elviren.guides.adapter.PodcastListAdapter
import com.elviren.guides.adapter.SignsAdapter
import com.elviren.home.NotificationListActivity
import com.elviren.podcast.PodcastDetailsActivity
import com.elviren.podcast.PodcastListActivity
import com.elviren.profile.ProfileActivity
import com.elviren.utility.DeviceId
import com.elviren.utility.L
import com.elviren.utility.Models.GuidesModel
import com.elviren.utility.ProgressHUD
import com.elviren.utility.SubscriptionActivity
import com.elviren.utility.dateDayConversion
import com.elviren.utility.heapEventTrack
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.prefs
import com.elviren.utility.toast
import com.elviren.utility.visible
import com.elviren.webservice.PostRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.URL

class GuidesFragment : BaseFragment() {
    internal lateinit var fragmentGuidesBinding: FragmentGuidesBinding
    /**
     * Becomes true only when the "List" argument equals "podcastlist"; after a successful load it
     * makes the fragment open PodcastListActivity on top of itself.
     */
    var showList=false

    lateinit var rootView: View
    /**
     * These profile fields stay empty until onActivityCreated copies them from prefs, so
     * getGuidesDetails must run after that copy or it sends empty values.
     */
    private var profileId = ""
    private var profileName = ""
    private var profileImage = ""
    private var userToken = ""
    private var locationOffset = ""
    /**
     * One list per section is kept for the fragment's life; each response clears and refills it,
     * and the same instance is handed to that section's adapter.
     */
    var signsList = ArrayList<GuidesModel.Details.Item.Detail>()
    var planetsList = ArrayList<GuidesModel.Details.Item.Detail>()
    var houseList = ArrayList<GuidesModel.Details.Item.Detail>()

    /**
     * Inflates the view binding that every later method reaches through fragmentGuidesBinding, so
     * the other methods depend on this having run first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        try {
            fragmentGuidesBinding=FragmentGuidesBinding.inflate(inflater,container,false)

            rootView=fragmentGuidesBinding.root
        }catch (e:Exception)
        {
            e.printStackTrace()
        }

        return rootView
    }

    /**
     * Sets up the screen once the view exists: copies prefs into fields, loads the avatar, wires
     * header clicks, reads arguments and finally starts the load.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        try {
            super.onActivityCreated(savedInstanceState)
            profileId = prefs.masterProfileId
            profileName = prefs.masterProfileName
            profileImage = prefs.masterProfileImage
            userToken = prefs.masterProfileUserToken
            locationOffset =  prefs.locationOffSet
            try {
                Picasso.get().load(CreatePreSignedUrl.gets3Imageurl(requireContext(), URL(prefs.masterProfileImage).file))
                    .error(R.drawable.ic_profile_placeholder)
                    .placeholder(R.drawable.ic_profile_placeholder)
                    .into(fragmentGuidesBinding.imgProfile)
            }
            catch (e:Exception)
            {
                e.printStackTrace()
            }

            // The header date text comes from the shared dateDayConversion helper.
            fragmentGuidesBinding.txtDate.text=dateDayConversion()

            fragmentGuidesBinding.rlViewAllLayer.setOnClickListener {
                startActivity(Intent(mActivity,PodcastListActivity::class.java))
            }

            fragmentGuidesBinding.imgBell.setOnClickListener {
                startActivity(Intent(mActivity,NotificationListActivity::class.java))
            }
            fragmentGuidesBinding.imgProfile.setOnClickListener {
                startActivity(Intent(mActivity,ProfileActivity::class.java))
            }

            // A missing bundle or a missing "List" key becomes "" and leaves showList false.
            var arg=arguments
            if (arg!=null)
            {
                var list=arguments!!.getString("List") ?: ""
                if (list.length >0  && list=="podcastlist")
                {
                    showList=true
                }
            }

            // Called last, because the request reads userToken, profileId and locationOffset,
            // which are set above.
            getGuidesDetails()
        }catch (e:Exception)
        {
            e.printStackTrace()
        }




    }
    /**
     * Sends the user, device and location form to the guides endpoint and builds every section
     * from the reply; with no network it only shows a toast and leaves the content hidden.
     */
    fun getGuidesDetails() {
        try {
            if(isNetworkAvailable(mActivity))
            {
                // The progress HUD is hidden again on each exit path: onFailure, the end of
                // onResponse, its catch, and the outer catch.
                ProgressHUD.show(mActivity)

                val hashMap=HashMap<String,String>()

                hashMap["UserToken"]=userToken
                hashMap["ProfileId"]=profileId
                hashMap["Latitude"]=prefs.latitude
                hashMap["Longitude"]=prefs.longitude
                hashMap["LocationOffset"]=locationOffset
                hashMap["DeviceId"]= DeviceId()
                hashMap["OSVersion"]= "${Build.VERSION.SDK_INT}"
                hashMap["Language"]= "en"
                hashMap["AppVersion"]= "1.2.7"
                hashMap["Platform"]= "Android"
                // The server gets "Y" or "N" depending on whether prefs records a purchase.
                hashMap["SubscriptionFlag"]= if (prefs.purchaseFlag) "Y" else "N"
                hashMap["FCMToken"]= prefs.deviceToken
                PostRetrofit.service.getGuidesDetails(hashMap).enqueue(object : Callback<GuidesModel> {
                    override fun onFailure(call: Call<GuidesModel>, t: Throwable) {
                        t.printStackTrace()
                        println(":// onfailure ")
                        ProgressHUD.hide()

                    }

                    override fun onResponse(call: Call<GuidesModel>, response: Response<GuidesModel>) {
                        try {
                            println(":// isSuccessful response $response")
                            // The content becomes visible on any HTTP response, successful or not,
                            // before the body is checked.
                            fragmentGuidesBinding.nestedScrollView.visible()

                            if (response.isSuccessful) {
                                // A successful response with no body throws here; the catch below
                                // logs it and hides the HUD.
                                var model=response.body()!!
                                println(":// userlogin succes $model")
                                // One layout animation is shared by the signs, planets and houses
                                // lists.
                                var animation = AnimationUtils.loadLayoutAnimation(mActivity, R.anim.layout_animation)

                                if (model.successFlag=="Y")
                                {

                                    // Sections are matched by their exact title text. Items with
                                    // other titles are ignored. If a title repeats, the later item
                                    // rebinds the same views.
                                    for (i in 0 until model.details.items.size)
                                    {
                                        var itemModel=model.details.items[i]

                                        if (itemModel.title=="Podcasts")
                                        {
                                            fragmentGuidesBinding.txtPodcastTitle.text=itemModel.title

                                                // The podcast adapter reports taps through
                                                // callbackListener, whose itemClick(id, position)
                                                // opens PodcastDetailsActivity.
                                                var podcastListAdapter=PodcastListAdapter(itemModel.details,
                                                        mActivity,callbackListener)
                                                fragmentGuidesBinding.recyclerViewPodcast.layoutManager=LinearLayoutManager(mActivity,
                                                        LinearLayoutManager.VERTICAL,false)
                                                // Podcasts get their own animation instance,
                                                // separate from the one shared by the other three
                                                // lists.
                                                val podcastAnimation =AnimationUtils.loadLayoutAnimation(mActivity, R.anim.layout_animation)
                                                fragmentGuidesBinding.recyclerViewPodcast.layoutAnimation=podcastAnimation
                                                fragmentGuidesBinding.recyclerViewPodcast.itemAnimator= DefaultItemAnimator()
                                                fragmentGuidesBinding.recyclerViewPodcast.adapter=podcastListAdapter
                                                fragmentGuidesBinding.recyclerViewPodcast.isNestedScrollingEnabled=false

                                        }else if (itemModel.title=="Signs")
                                        {
                                            fragmentGuidesBinding.txtSignsTitle.text=itemModel.title
                                            fragmentGuidesBinding.txtSignsDes.text= itemModel.description
                                            // Clearing before addAll makes the list hold only this
                                            // response's details, not those left from an earlier
                                            // load.
                                            signsList.clear()
                                            signsList.addAll(itemModel.details)
                                            val adapter= SignsAdapter(signsList,mActivity,fragmentCommunicator);
                                            fragmentGuidesBinding.recyclerviewSigns.layoutManager =
                                                LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                                            fragmentGuidesBinding.recyclerviewSigns.setHasFixedSize(true)
                                            fragmentGuidesBinding.recyclerviewSigns.layoutAnimation = animation
                                            fragmentGuidesBinding.recyclerviewSigns.itemAnimator = DefaultItemAnimator()
                                            fragmentGuidesBinding.recyclerviewSigns.adapter = adapter
                                            fragmentGuidesBinding.recyclerviewSigns.isNestedScrollingEnabled = false
                                            adapter.notifyDataSetChanged()
                                            fragmentGuidesBinding.recyclerviewSigns.setEnabled(false)

                                            fragmentGuidesBinding.imgInfoSigns.visible()
                                            //info button click
                                            fragmentGuidesBinding.imgInfoSigns.setOnClickListener {
                                                heapEventTrack("GuideInfo", HashMap())
                                                // Gating example: infoPurchaseFlag "y" (case is
                                                // ignored) with purchaseFlag false opens
                                                // SubscriptionActivity; the same flag with
                                                // purchaseFlag true, or any flag other than Y, shows
                                                // the alert.
                                                if (model.details.infoPurchaseFlag.equals("Y",true)) {
                                                    if (!prefs.purchaseFlag) {
                                                        startActivity(Intent(context, SubscriptionActivity::class.java))
                                                    } else {
                                                         showAlert(itemModel.title,itemModel.infoText,itemModel.infoHighlight)
                                                    }
                                                } else{
                                                    showAlert(itemModel.title,itemModel.infoText,itemModel.infoHighlight)
                                                }

                                            }

                                        }else if (itemModel.title=="Planets")
                                        {
                                            fragmentGuidesBinding.txtPlanetTitle.text=itemModel.title
                                            fragmentGuidesBinding.txtPlanetDes.text= itemModel.description
                                            planetsList.clear()
                                            planetsList.addAll(itemModel.details)
                                            // Same binding steps as Signs, but the planets adapter
                                            // gets its own list instance and its own info button.
                                            val adapter= PlanetsAdapter(planetsList,mActivity,fragmentCommunicator);
                                            fragmentGuidesBinding.recyclerviewPlanets.layoutManager =
                                                LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                                            fragmentGuidesBinding.recyclerviewPlanets.setHasFixedSize(true)
                                            fragmentGuidesBinding.recyclerviewPlanets.layoutAnimation = animation
                                            fragmentGuidesBinding.recyclerviewPlanets.itemAnimator = DefaultItemAnimator()
                                            fragmentGuidesBinding.recyclerviewPlanets.adapter = adapter
                                            fragmentGuidesBinding.recyclerviewPlanets.isNestedScrollingEnabled = false
                                            adapter.notifyDataSetChanged()
                                            fragmentGuidesBinding.imgInfoPlanets.visible()
                                            //info button click
                                            fragmentGuidesBinding.imgInfoPlanets.setOnClickListener {
                                                heapEventTrack("GuideInfo", HashMap())
                                                if (model.details.infoPurchaseFlag.equals("Y",true)) {
                                                    if (!prefs.purchaseFlag) {
                                                        startActivity(Intent(context, SubscriptionActivity::class.java))
                                                    } else {
                                                        showAlert(itemModel.title,itemModel.infoText,itemModel.infoHighlight)
                                                    }
                                                } else{
                                                    showAlert(itemModel.title,itemModel.infoText,itemModel.infoHighlight)
                                                }

                                            }

                                        }else if (itemModel.title=="Houses")
                                        {
                                            fragmentGuidesBinding.txtHouseTitle.text=itemModel.title
                                            fragmentGuidesBinding.txtHouseDes.text= itemModel.description
                                            houseList.clear()
                                            houseList.addAll(itemModel.details)
                                            // Same binding steps again for houses; all three
                                            // section adapters report detail taps through
                                            // fragmentCommunicator.
                                            val adapter= HousesAdapter(houseList,mActivity,fragmentCommunicator);
                                            fragmentGuidesBinding.recyclerviewHouses.layoutManager =
                                                LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                                            fragmentGuidesBinding.recyclerviewHouses.setHasFixedSize(true)
                                            fragmentGuidesBinding.recyclerviewHouses.layoutAnimation = animation
                                            fragmentGuidesBinding.recyclerviewHouses.itemAnimator = DefaultItemAnimator()
                                            fragmentGuidesBinding.recyclerviewHouses.adapter = adapter
                                            fragmentGuidesBinding.recyclerviewHouses.isNestedScrollingEnabled = false
                                            adapter.notifyDataSetChanged()
                                            fragmentGuidesBinding.imgInfoHouses.visible()
                                            //info button click
                                            fragmentGuidesBinding.imgInfoHouses.setOnClickListener {
                                                heapEventTrack("GuideInfo", HashMap())
                                                if (model.details.infoPurchaseFlag.equals("Y",true)) {
                                                    if (!prefs.purchaseFlag) {
                                                        startActivity(Intent(context, SubscriptionActivity::class.java))
                                                    } else {
                                                        showAlert(itemModel.title,itemModel.infoText,itemModel.infoHighlight)
                                                    }
                                                } else{
                                                    showAlert(itemModel.title,itemModel.infoText,itemModel.infoHighlight)
                                                }

                                            }

                                        }
                                    }

                                    // Runs only after all sections are bound. showList is never
                                    // reset, so any later successful load in this fragment would
                                    // open the list again.
                                    if (showList) {
                                        var intent= Intent(mActivity, PodcastListActivity::class.java)
                                        startActivity(intent)
                                    }

                                }


                            }

                            // Also reached when the response is unsuccessful or successFlag is not
                            // "Y"; in those cases no section is bound.
                            ProgressHUD.hide()
                        }catch (e:Exception)
                        {
                            e.printStackTrace()
                            ProgressHUD.hide()
                        }

                    }

                })


            }else{
                // No HUD was shown on this branch, so nothing needs hiding.
                toast(this, getString(R.string.str_no_net))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProgressHUD.hide()

        }
    }




    /**
     * Handles a section item tap. It starts GuidesDetailsActivity with a scene transition built
     * from the icon, name and background Pairs, so those views animate into the new screen.
     */
    var fragmentCommunicator: IFragmentCommunicator = object : IFragmentCommunicator {
        override fun onDetailClick(value: String, detail: GuidesModel.Details.Item.Detail, icon: Pair<View, String>, name: Pair<View, String>, bg: Pair<View, String>) {
            try {
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity
                    ,icon,name,bg)


                    var intent=Intent(context, GuidesDetailsActivity::class.java)
                    val gson = GsonBuilder().create()
                    // The whole detail is sent as Gson JSON, and image, title and description are
                    // also sent as separate extras for the receiving screen.
                    val detailsTxt = gson.toJson(detail)
                    intent.putExtra("json",detailsTxt)
                    intent.putExtra("Image",detail.image)
                    intent.putExtra("Title",detail.title)
                    intent.putExtra("Description",detail.description)
                    var listHigh=ArrayList<String>()
                // Only the text of each highlight entry is kept. An empty highlightText gives an
                // empty list, which is still put on the intent.
                for (i in 0 until detail.highlightText.size)
                    {
                        listHigh.add(detail.highlightText[i].text)
                    }
                    intent.putStringArrayListExtra("HighLightTxt",listHigh)
                    startActivity(intent, options.toBundle())

            }catch (e:Exception)
            {
                e.printStackTrace()
            }

        }
    }

    /**
     * Builds a custom AlertDialog with a title, a description in which each highlight phrase is
     * bolded, and a close icon.
     */
    internal fun showAlert(title:String,des:String,highLightTxt:List<GuidesModel.Details.Item.InfoHighLight>?) {
        try {

            val view = LayoutInflater.from(mActivity).inflate(R.layout.alert_guides_detial_layout, null, false)
            var txtTite = view.findViewById(R.id.txtTite) as TextView
            var txtDes = view.findViewById(R.id.txtDes) as TextView
            var imgClose = view.findViewById(R.id.imgClose) as ImageView

            txtTite.text = title
            txtDes.text = des

            val builder = AlertDialog.Builder(mActivity)
            builder.setView(view)

            val dialog = builder.create()
            // The dialog is shown before the highlighting runs. Setting txtDes afterwards still
            // updates it, because the view is already attached.
            dialog.show()
            imgClose.setOnClickListener {
                dialog.dismiss()
            }

            try {
                // The !! calls after the null check change nothing. A null or empty list leaves
                // the plain description.
                if (highLightTxt!=null && highLightTxt!!.size > 0) {
                    var finalText=des

                    for (i in 0 until highLightTxt!!.size) {
                        var text = highLightTxt!![i].text
                        text = "<b>${text}</b>"
                        // replace bolds every occurrence. For example, des "Mars rules\nAries"
                        // with the highlight "Mars" becomes "<b>Mars</b> rules\nAries" at this
                        // step.
                        finalText=finalText.replace(highLightTxt!![i].text, text)

                    }

                    // Newlines are turned into <br /> only after bolding, because Html.fromHtml
                    // would otherwise collapse them. The example ends as "<b>Mars</b> rules<br
                    // />Aries".
                    txtDes.text =  Html.fromHtml(finalText.replace("\n", "<br />"))

                }else{
                    txtDes.text =  des
                }

            }catch (e:Exception)
            {
                // If highlighting fails, the plain description set earlier stays in place.
                L.m("Error",e.toString())
            }


            // A transparent window lets the inflated layout's own background and shape show
            // instead of the default dialog frame.
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

            heapEventTrack("PredictionsDetailAlert", HashMap())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receives taps from PodcastListAdapter, the only adapter here that is given this listener.
     */
    var callbackListener: ICallBack = object : ICallBack {
        override fun itemClick(details: HashMap<String, String>, type: String) {
            try {
                if (type=="Signs")
                {

                }else if (type=="Planets")
                {

                }else if (type=="Houses")
                {

                }


            } catch (e: Exception) {
                e.printStackTrace()
            }


        }


        override fun itemClick(id: String, position: String) {
            try {
                // Only the id goes to the details screen, as extra "Id"; position is not used.
                startActivity(Intent(context, PodcastDetailsActivity::class.java).putExtra("Id",id))

            }catch (e:Exception)
            {
                e.printStackTrace()
            }
        }

    }


}
