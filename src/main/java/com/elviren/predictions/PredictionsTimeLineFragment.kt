/*
 * Shows the predictions timeline screen for one profile: a header with the date and profile, three
 * daily cards (previous, now, next) and a vertical list of transit items. viewControls works out
 * the profile from the arguments or the stored master profile, then starts two requests.
 * getDailyPredictionsDetails fills the shared title, time and description fields on App, and
 * getPredictionsDetails fills transitItemList and rebuilds the list. Taps on a list item reach
 * showAlert through callbackListener, which reads transitItemList by index, so that list must be
 * loaded first. A place picked in another screen comes back through onActivityResult, which starts
 * a background offset lookup and reloads the timeline.
 */
package com.elviren.predictions

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import com.elviren.App
import com.elviren.CreatePreSignedUrl
import com.elviren.R
import com.elviren.base.BaseFragment
import com.elviren.base.ICallBack
import com.elviren.databinding.ActivityPredictionsTimelineBinding
import com.elviren.home.NotificationListActivity
import com.elviren.horoscope.HoroscopeCardDetailsActivity
import com.elviren.predictions.adapter.PredictionsTimeLineAdapter
import com.elviren.profile.ProfileActivity
import com.elviren.profile.ProfileSelectDialog
import com.elviren.utility.Constants
import com.elviren.utility.L
import com.elviren.utility.Models
import com.elviren.utility.ProgressHUD
import com.elviren.utility.SubscriptionActivity
import com.elviren.utility.DeviceId
import com.elviren.utility.dateDayConversion
import com.elviren.utility.heapEventTrack
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.prefs
import com.elviren.utility.visible
import com.elviren.webservice.PostRetrofit
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import kotlin.text.Charsets
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the selected profile and the loaded transit items in fields, so the network callbacks, the
 * delayed scroll and the detail dialog all read the same state.
 */
class PredictionsTimeLineFragment : BaseFragment() {

    /**
     * Must be set by onCreateView before anything reads it; it is the only value that method
     * returns.
     */
    lateinit var rootView: View
    /**
     * Used by onStart, viewControls and the async callbacks, so all of them depend on onCreateView
     * having run first.
     */
    private lateinit var fragmentPredictionsTimeLineBinding: ActivityPredictionsTimelineBinding
    private var profileName = ""
    private var profileImage = ""
    /**
     * Cleared on every timeline reply and handed to each new adapter along with transitItemList;
     * this class only clears it.
     */
    var transitDetailList = ArrayList<HashMap<String, String>>()
    /**
     * Set from each successful timeline reply. showAlert and the delayed scroll index into it, so
     * reading it before the first reply throws the lateinit error, which their catch blocks
     * absorb.
     */
    lateinit var transitItemList : List<Models.PredictionsModel.Details.Item>
    /**
     * Taken from the DETAIL_ID argument; when it is not empty, the timeline reply opens or scrolls
     * to the item with this id.
     */
    var detail_Id=""
    /**
     * From the SHOWTYPE argument; a non-empty value makes the daily reply open the card details
     * screen with this value as CARD_TYPE.
     */
    private var showType = ""
    /**
     * Sent as ProfileId in both requests; falls back to the master profile id when the arguments
     * give none or an empty one.
     */
    private var profileId = ""

    /**
     * onActivityResult handles only results that carry this request code together with RESULT_OK.
     */
    var REQUEST_CODE = 10

    /**
     * Filled from the place result. toString() on a missing extra gives the text "null", not an
     * empty string.
     */
    private var pob_st = ""
    private var lat = ""
    private var lon = ""

    /**
     * GetUTC writes one of these two, chosen by its isDash flag, as the sum of dstOffset and
     * rawOffset from its reply.
     */
    private var dash_locationOffset = ""
    private var locationOffset = ""

    /**
     * Passed to the list adapter. The two-string itemClick treats its first argument as a decimal
     * index into transitItemList and opens that item's dialog; the map variant does nothing.
     */
    var callbackListener: ICallBack = object : ICallBack {
        override fun itemClick(details: HashMap<String, String>, type: String) {
        }

        override fun itemClick(pos: String, sel: String) {
            try {
                showAlert(pos)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Inflates the binding without attaching it to container, because the fragment manager adds
     * the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            fragmentPredictionsTimeLineBinding =
                ActivityPredictionsTimelineBinding.inflate(layoutInflater, container, false)
            rootView = fragmentPredictionsTimeLineBinding.root
        } catch (ignored: Exception) {

        } catch (ignored: Throwable) {

        }
        return rootView
    }

    /**
     * Logs a page event once per fragment creation. The try also wraps super.onCreate, so an
     * exception from either is printed and creation goes on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            heapEventTrack("PredictionsPage", HashMap())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on every start, so the date text is refreshed and these listeners are bound again each
     * time the fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()
        try {
            fragmentPredictionsTimeLineBinding.txtDate.text = dateDayConversion()

            fragmentPredictionsTimeLineBinding.layoutProfilePicker.setOnClickListener { showProfileDialog(it) }

            fragmentPredictionsTimeLineBinding.imgBell.setOnClickListener {
                startActivity(Intent(getmActivity(), NotificationListActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Anchors the profile picker to the tapped view, which must not be null because of the !!.
     * Choosing a profile reloads only the transit timeline, not the daily cards or the header
     * image.
     */
    private fun showProfileDialog(view: View?) {
        ProfileSelectDialog.show(getmActivity(), view!!, object : ProfileSelectDialog.Companion.OnProfileSelect {
            override fun onProfileSelect(
                profileId: String,
                profileName: String,
                profileImage: String,
                hasLocation: Boolean
            ) {
                // A profile other than the master one needs a purchase. The selected id, name and
                // image are stored only past this check, so the subscription screen leaves the
                // fragment on its profile.
                if (!profileId.equals(prefs.masterProfileId)&&!prefs.purchaseFlag){
                    val intent = Intent(getmActivity(), SubscriptionActivity::class.java)
                    startActivity(intent)
                }else {
                    // The qualified names are needed because the callback parameters shadow the
                    // fragment's fields of the same names.
                    this@PredictionsTimeLineFragment.profileId = profileId
                    this@PredictionsTimeLineFragment.profileName = profileName
                    this@PredictionsTimeLineFragment.profileImage = profileImage
                    fragmentPredictionsTimeLineBinding.tvProfileName.text = profileName
                    getPredictionsDetails()
                }
            }
        })
    }

    /**
     * viewControls runs here, after onCreateView has set the binding and before onStart.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewControls()
    }


    private fun setProfileImage() {
    }

    /**
     * Works out which profile to show, wires the header and card taps, and starts both requests.
     * Each request shows the progress HUD before it is queued.
     */
    @SuppressLint("SetTextI18n", "WrongConstant")
    fun viewControls() {
        try {

            // Arguments are optional. A missing PROFILE_ID or PROFILE_NAME falls back to the
            // master profile, and an empty one is replaced by the checks below.
            if (arguments != null) {
                profileId = requireArguments().getString("PROFILE_ID") ?: prefs.masterProfileId
                profileName = requireArguments().getString("PROFILE_NAME") ?: prefs.masterProfileName
                try {
                    // SHOWTYPE and DETAIL_ID default to empty strings, which turn off the
                    // automatic details screen and the scroll-to-item step.
                    showType = requireArguments().getString("SHOWTYPE") ?: ""
                    detail_Id = requireArguments().getString("DETAIL_ID") ?: ""
                } catch (e: Exception) {
                    L.error(e)
                }
            } else {
                profileId = prefs.masterProfileId
                profileName = prefs.masterProfileName
            }
            if (profileId.isEmpty())
                profileId = prefs.masterProfileId

            if (profileName.isEmpty())
                profileName = prefs.masterProfileName
            // The header image is set from the master profile even when the arguments chose
            // another profile.
            profileImage = prefs.masterProfileImage
            fragmentPredictionsTimeLineBinding.tvProfileName.text = profileName

            // Only the file part of the stored image URL (path plus any query) goes to
            // CreatePreSignedUrl, whose result Picasso loads. A malformed URL throws here and
            // leaves the image view unchanged.
            try {
                val profile_img= URL(prefs.masterProfileImage).file
                Picasso.get().load(CreatePreSignedUrl.gets3Imageurl(requireContext(),profile_img)).error(R.drawable.ic_profile_placeholder).placeholder(R.drawable.ic_profile_placeholder).into(fragmentPredictionsTimeLineBinding.imgProfile)
            }catch (e: Exception){
                e.printStackTrace()
            }

            println(":// oncreate profileId $profileId")
            println(":// oncreate profileId $showType")
            // The current card pulses until the user has opened it once; the tap listener below
            // sets the flag.
            if (!prefs!!.cardNowViewd) {
                val animation: Animation = AnimationUtils.loadAnimation(getmActivity(), R.anim.zoom_in)
                fragmentPredictionsTimeLineBinding!!.imgCurrentCard.startAnimation(animation)
            }

            // Tapping the avatar opens the profile screen, while the picker is opened from
            // layoutProfilePicker in onStart.
            fragmentPredictionsTimeLineBinding!!.imgProfile.setOnClickListener {
                startActivity(Intent(getmActivity(), ProfileActivity::class.java))
            }

            // Opening the current card marks it as viewed and clears the zoom animation, so it
            // stays still on later visits as well.
            fragmentPredictionsTimeLineBinding.imgCurrentCard.setOnClickListener {
                try {
                    prefs!!.cardNowViewd = true
                    fragmentPredictionsTimeLineBinding!!.imgCurrentCard.animation = null
                    showDetails(fragmentPredictionsTimeLineBinding!!.imgCurrentCard, "NOW")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            fragmentPredictionsTimeLineBinding.imgPreviousCard.setOnClickListener {
                try {
                    showDetails(fragmentPredictionsTimeLineBinding!!.imgPreviousCard, "PREVIOUS")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            fragmentPredictionsTimeLineBinding.imgNextCard.setOnClickListener {
                try {
                    showDetails(fragmentPredictionsTimeLineBinding!!.imgNextCard, "NEXT")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The two requests do not depend on each other, and their replies can arrive in either
            // order.
            getDailyPredictionsDetails()
          getPredictionsDetails()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the card details screen with the given CARD_TYPE when the purchase flag is set, and
     * the subscription screen otherwise. It is called from the daily reply once the App card
     * fields are filled.
     */
    fun showDetails(type: String) {
        try {
            if (prefs!!.purchaseFlag) {
                println(":// showDetails $type")
                val intent = Intent(getmActivity(), HoroscopeCardDetailsActivity::class.java)
                intent.putExtra("CARD_TYPE", type)
                startActivity(intent)
            } else {
                startActivity(Intent(getmActivity(), SubscriptionActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same routing as showDetails(type); the three card taps call it with "NOW", "PREVIOUS" or
     * "NEXT".
     */
    fun showDetails(card: View, type: String) {
        try {
            if (prefs!!.purchaseFlag) {
                val intent = Intent(getmActivity(), HoroscopeCardDetailsActivity::class.java)
                intent.putExtra("CARD_TYPE", type)
                startActivity(intent)
            } else {
                startActivity(Intent(getmActivity(), SubscriptionActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the daily horoscope with PageType TRANSIT. On a reply whose successFlag is "Y", it
     * copies the current, previous and next card titles, times and descriptions into App's static
     * fields, then shows the card section.
     */
    fun getDailyPredictionsDetails(){
        try {

            ProgressHUD.show(getmActivity())
            val params = HashMap<String, String>()
            params["UserToken"] = prefs!!.masterProfileUserToken
            params["PageType"] = "TRANSIT"
            params["DeviceId"] = DeviceId()
            params["ProfileId"] = profileId
            params["Latitude"] = prefs!!.latitude
            params["Longitude"] = prefs!!.longitude
            params["LocationOffset"] = prefs!!.locationOffSet
            // The purchase state is sent as "Y" or "N".
            params["SubscriptionFlag"] = if (prefs!!.purchaseFlag) "Y" else "N"
            // A null device token throws here, before the request is queued, and the catch below
            // hides the HUD.
            params["FCMToken"] = prefs.deviceToken!!

            // Retrofit delivers these callbacks on the main thread, which is why they can touch
            // the binding and start activities directly.
            PostRetrofit.getService()!!.getDailyHoroscopre(params).enqueue(object : Callback<Models.DailyHoroscopeDetails> {
                @SuppressLint("SimpleDateFormat")
                override fun onResponse(
                    call: Call<Models.DailyHoroscopeDetails>,
                    response: Response<Models.DailyHoroscopeDetails>
                ) {
                    try {
                        println(":// isSuccessful response $response")
                        if (response.isSuccessful) {
                            // A reply with any other flag leaves the App fields and the hidden
                            // views as they were, and only hides the HUD.
                            if (response.body()!!.details.successFlag == "Y") {
                                // The three lists are cleared before they are refilled, so
                                // repeated loads replace the descriptions rather than adding to
                                // them.
                                App.CUR_DES_LIST.clear()
                                App.PRE_DES_LIST.clear()
                                App.NXT_DES_LIST.clear()
                                val model = response.body()
                                val details: Models.Details = model!!.details!!
                                println(":// isSuccessful model $details")

                                App.CUR_TITLE = details.items!!.current.titleText
                                App.CUR_TIME = details.items!!.current.timeText
                                // Only the description text of each entry is kept, in server
                                // order; for example, a current card with two entries gives
                                // CUR_DES_LIST a size of two.
                                for (i in details.items!!.current.desc.indices) {
                                    App.CUR_DES_LIST.add(details.items!!.current.desc[i].description)
                                }
                                App.PRE_TITLE = details.items!!.previous.titleText
                                App.PRE_TIME = details.items!!.previous.timeText
                                for (i in details.items!!.previous.desc.indices) {
                                    App.PRE_DES_LIST.add(details.items!!.previous.desc[i].description)
                                }
                                App.NXT_TITLE = details.items!!.next.titleText
                                App.NXT_TIME = details.items!!.next.timeText
                                for (i in details.items!!.next.desc.indices) {
                                    App.NXT_DES_LIST.add(details.items!!.next.desc[i].description)
                                }
                                // The heading text comes from details itself, not from any of the
                                // three cards.
                                fragmentPredictionsTimeLineBinding.txtTitle.text = model!!.details.title
                                visible(fragmentPredictionsTimeLineBinding.llCardLayer)
                                visible(fragmentPredictionsTimeLineBinding.txtTitle)
                                visible(fragmentPredictionsTimeLineBinding.rlHeadingLayer)
                                // With a SHOWTYPE argument, the details screen opens only after
                                // the App fields hold this reply's data.
                                when {
                                    showType.length > 0 -> showDetails(showType)
                                }
                            }
                        }
                        // Hidden on every path that reaches this point without an exception,
                        // whatever the HTTP status was.
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()

                        ProgressHUD.hide()
                    }
                }

                // Network or conversion failures only hide the HUD; the screen keeps any cards it
                // already showed.
                override fun onFailure(call: Call<Models.DailyHoroscopeDetails>, t: Throwable) {
                    t.printStackTrace()
                    println(":// onfailure ")
                    ProgressHUD.hide()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            ProgressHUD.hide()
        }
    }

    /**
     * Requests the transit timeline for profileId and rebuilds the list on each successful reply.
     * A new adapter, layout manager and layout animation are installed each time, so the entry
     * animation plays again after a profile change.
     */
    fun getPredictionsDetails(){
        try {
            ProgressHUD.show(getmActivity())
            val params = HashMap<String, String>()
            // Same parameters as the daily request, without PageType.
            params["UserToken"] = prefs!!.masterProfileUserToken
                  params["DeviceId"] = DeviceId()
            params["ProfileId"] = profileId
            params["Latitude"] = prefs!!.latitude
            params["Longitude"] = prefs!!.longitude
            params["LocationOffset"] = prefs!!.locationOffSet
            params["SubscriptionFlag"] = if (prefs!!.purchaseFlag) "Y" else "N"
            // A null device token throws here, before the request is queued, and the catch below
            // hides the HUD.
            params["FCMToken"] = prefs.deviceToken!!

            PostRetrofit.getService()!!.getPredictionsDetails(params).enqueue(object : Callback<Models.PredictionsModel> {
                @SuppressLint("SimpleDateFormat")
                override fun onResponse(
                    call: Call<Models.PredictionsModel>,
                    response: Response<Models.PredictionsModel>
                ) {
                    try {
                        // Cleared before the status check, so an unsuccessful reply also empties
                        // the list held by the current adapter.
                        transitDetailList.clear()
                        println(":// isSuccessful response $response")
                        if (response.isSuccessful) {
                            val model = response.body()
                            // A successful status with an empty body throws on the !! and goes to
                            // the catch, leaving transitItemList as it was.
                            transitItemList = model!!.details.items
                            println(":// isSuccessful model $model")

                            fragmentPredictionsTimeLineBinding.txtHeading.text = model.details.transitHeading
                            fragmentPredictionsTimeLineBinding.txtDes.text = model.details.transitDescription

                            // The adapter receives callbackListener, whose string callback opens
                            // showAlert.
                            val recylerAdapter = PredictionsTimeLineAdapter(transitDetailList, transitItemList, getmActivity(),callbackListener)
                            fragmentPredictionsTimeLineBinding.recyclerview.layoutManager = LinearLayoutManager(getmActivity(),LinearLayoutManager.VERTICAL,false)
                            val animation = AnimationUtils.loadLayoutAnimation(getmActivity(), R.anim.layout_animation)
                            fragmentPredictionsTimeLineBinding.recyclerview.layoutAnimation = animation
                            fragmentPredictionsTimeLineBinding.recyclerview.setItemAnimator(DefaultItemAnimator())
                            fragmentPredictionsTimeLineBinding.recyclerview.adapter = recylerAdapter
                            // Nested scrolling is off because the list sits inside
                            // nestedScrollView, which does the scrolling; that is why the step
                            // below scrolls the outer view.
                            fragmentPredictionsTimeLineBinding.recyclerview.setNestedScrollingEnabled(false)


                            // The Handler is created on the main thread inside this callback, so
                            // the delayed search also runs there and may touch views.
                            if (detail_Id.isNotEmpty()) {
                            val handler = Handler()
                            // Once the list is laid out, open or scroll to the item named by detail_Id
                            handler.postDelayed(Runnable {
                                try {
                                    L.m("scroll", detail_Id)
                                    // Checks every item for a matching id. An item with more than
                                    // one description opens its dialog; otherwise the outer view
                                    // scrolls to the list's top plus the child's y, e.g. a list y
                                    // of 400 and a child y of 250 scroll to 650.
                                    main@ for (i in 0 until transitItemList.size) {
                                        try {
                                            if (detail_Id == transitItemList[i].id) {
                                                if (transitItemList[i].description.size > 1) {
                                                    showAlert(i.toString())
                                                } else {
                                                    L.m("description size", "1")
                                                    var scrollPosY = fragmentPredictionsTimeLineBinding.recyclerview.y
                                                    // getChildAt indexes laid-out child views, not
                                                    // adapter positions. When index i has no child view
                                                    // it returns null, and the inner catch logs the
                                                    // resulting exception.
                                                    scrollPosY += fragmentPredictionsTimeLineBinding.recyclerview.getChildAt(i).y
                                                    fragmentPredictionsTimeLineBinding.nestedScrollView.smoothScrollTo(0, scrollPosY.toInt())
                                                    L.m("scroll pos y", scrollPosY.toString())
                                                }
                                            } else if (i == transitItemList.size - 1) {
                                                break@main
                                            }
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                            }, 1000)

                        }

                        }
                        // Reached for unsuccessful replies and with a detail id as well, so the
                        // HUD never stays up.
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()

                        ProgressHUD.hide()
                    }
                }

                override fun onFailure(call: Call<Models.PredictionsModel>, t: Throwable) {
                    t.printStackTrace()
                    println(":// onfailure ")
                    ProgressHUD.hide()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            ProgressHUD.hide()
        }
    }

    /**
     * Builds and shows a dialog for the transit item at the decimal index position: planet and
     * sign icons, a bar for how much of the cycle has passed, a counter for the remaining length,
     * and all description paragraphs. A non-numeric or out-of-range position throws at the first
     * line and nothing is shown.
     */
    fun showAlert(position: String){
        try {
            val transitItem = transitItemList[position.toInt()]
            val inflater = LayoutInflater.from(getmActivity())
            val alertLayout = inflater.inflate(R.layout.alert_predictions_timeline_details, null, false)

            val imgProgressIcon = alertLayout.findViewById<ImageView>(R.id.imgProgressIcon)
            val txtDays = alertLayout.findViewById<TextView>(R.id.txtDays)
            val txtDaysCount = alertLayout.findViewById<TextView>(R.id.txtDaysCount)
            val txtDateBetween = alertLayout.findViewById<TextView>(R.id.txtDateBetween)
            val imgIconPlanet = alertLayout.findViewById<ImageView>(R.id.imgIconPlanet)
            val imgIconArrow = alertLayout.findViewById<ImageView>(R.id.imgIconArrow)
            val imgIconZodiac = alertLayout.findViewById<ImageView>(R.id.imgIconZodiac)
            val txtZodiacDetails = alertLayout.findViewById<TextView>(R.id.txtZodiacDetails)
            val txtTransitsDes = alertLayout.findViewById<TextView>(R.id.txtTransitsDes)
            val imgClose = alertLayout.findViewById<ImageView>(R.id.imgClose)
            val progressBar = alertLayout.findViewById<ProgressBar>(R.id.progressBar)

            // These defaults apply when the lengths are not integers: the bar stays at 0 and the
            // counter runs from 0 to -1. If totalCycleLength is "0", the division throws after
            // balanceCycleLength is set, so the counter still shows the remaining length.
            var balanceCycleLength = -1
            var progress = 0
            try {
                val totalCycleLength = transitItem.totalCycleLength.toInt()
                balanceCycleLength = transitItem.balanceCycleLength.toInt()
                // For example, a total of 30 and a balance of 12 give (18 * 100) / 30 = 60;
                // integer division drops any fraction.
                progress = ((totalCycleLength - balanceCycleLength) * 100 )/ totalCycleLength // ((Total Cycle Length - Balance Cycle Length) * 100) / Total Cycle Length
                println(":// progress $progress")

            }catch (e: Exception){
                e.printStackTrace()
            }

            // A planet name not listed here leaves the icon the layout already has.
            if (transitItem.planetImage == "Sun") {
                imgIconPlanet.setImageResource(R.drawable.ic_sun)
            } else if (transitItem.planetImage == "Mars") {
                imgIconPlanet.setImageResource(R.drawable.ic_mars)
            } else if (transitItem.planetImage == "Mercury") {
                imgIconPlanet.setImageResource(R.drawable.ic_mercury)
            } else if (transitItem.planetImage == "Jupiter") {
                imgIconPlanet.setImageResource(R.drawable.ic_jupiter)
            } else if (transitItem.planetImage == "Venus") {
                imgIconPlanet.setImageResource(R.drawable.ic_venus)
            } else if (transitItem.planetImage == "Saturn") {
                imgIconPlanet.setImageResource(R.drawable.ic_saturn)
            } else if (transitItem.planetImage == "Rahu") {
                imgIconPlanet.setImageResource(R.drawable.ic_rahu)
            } else if (transitItem.planetImage == "Ketu") {
                imgIconPlanet.setImageResource(R.drawable.ic_ketu)
            } else if (transitItem.planetImage == "Moon") {
                imgIconPlanet.setImageResource(R.drawable.ic_moon)
            }

            // toSignId is compared as text, "1" to "12"; any other value keeps the layout's zodiac
            // icon.
            if (transitItem.toSignId == "1") {
                imgIconZodiac.setImageResource(R.drawable.ic_aries)
            }else if (transitItem.toSignId == "2") {
                imgIconZodiac.setImageResource(R.drawable.ic_taurus)
            }
            else if (transitItem.toSignId == "3") {
                imgIconZodiac.setImageResource(R.drawable.ic_gemini)
            }
            else if (transitItem.toSignId == "4") {
                imgIconZodiac.setImageResource(R.drawable.ic_cancer)
            }
            else if (transitItem.toSignId == "5") {
                imgIconZodiac.setImageResource(R.drawable.ic_leo)
            }
            else if (transitItem.toSignId == "6") {
                imgIconZodiac.setImageResource(R.drawable.ic_virgo)
            }
            else if (transitItem.toSignId == "7") {
                imgIconZodiac.setImageResource(R.drawable.ic_libra)
            }
            else if (transitItem.toSignId == "8") {
                imgIconZodiac.setImageResource(R.drawable.ic_scorpio)
            }
            else if (transitItem.toSignId == "9") {
                imgIconZodiac.setImageResource(R.drawable.ic_sagitarius)
            }
            else if (transitItem.toSignId == "10") {
                imgIconZodiac.setImageResource(R.drawable.ic_capricorn)
            }
            else if (transitItem.toSignId == "11") {
                imgIconZodiac.setImageResource(R.drawable.ic_aquarius)
            }
            else if (transitItem.toSignId == "12") {
                imgIconZodiac.setImageResource(R.drawable.ic_pisces)
            }

            // With a single value, the animator runs the bar from its current progress to the
            // computed percentage.
            val animProgress = ObjectAnimator.ofInt(progressBar, "progress", progress)
            animProgress.duration = 700
            animProgress.interpolator = DecelerateInterpolator()

            // The counter starts from the remaining length rounded down to a multiple of 50, so
            // long cycles tick only through the last stretch. A balance of 137 counts from 100 to
            // 137, while a balance of 50 or less counts up from 0.
            val roundedValue = if(balanceCycleLength > 50) {
                (balanceCycleLength / 50) * 50
            } else {
                0
            }

            val animatedDigits = ValueAnimator()
            animatedDigits.setObjectValues(roundedValue, balanceCycleLength)
            animatedDigits.addUpdateListener { animation ->
                txtDaysCount.text = animation.animatedValue.toString()
            }
            animatedDigits.duration = 700


            // Both animations last 700 ms and start together, so the bar and the counter finish at
            // the same moment.
            animProgress.start()
            animatedDigits.start()



            txtDays.text = transitItem.balanceCycleText
            txtDateBetween.text = transitItem.title
            txtZodiacDetails.text = transitItem.subTitle
            // Descriptions are joined with a blank line between them; an empty list leaves the
            // text empty.
            var description = ""
            for (i in transitItem.description.indices){
                if (description.isEmpty()){
                    description = transitItem.description[i]
                }else{
                    description += "\n\n" + transitItem.description[i]
                }
            }
            txtTransitsDes.text = description

            val alert = AlertDialog.Builder(getmActivity())
            alert.setView(alertLayout)
            val alertDialog = alert.create()
            alertDialog.show()
            // The close listener needs alertDialog, so it is set only after create().
            imgClose.setOnClickListener {
                alertDialog.dismiss()
            }
            // Replaces the default window background with a transparent one, leaving only the
            // inflated layout visible.
            alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // The event is logged only once the dialog has been shown; an exception earlier in the
            // method skips it.
            heapEventTrack("PredictionsDetailAlert",HashMap())

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Handles the place chosen in the screen started with REQUEST_CODE. It stores the place text
     * and coordinates, starts GetUTC for them and reloads the timeline.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            pob_st = data?.getStringExtra("PLACE").toString()
            lat = data?.getStringExtra("LATITUDE").toString()
            lon = data?.getStringExtra("LONGITUDE").toString()

            fragmentPredictionsTimeLineBinding.tvProfileName.text = profileName

            // Because a missing extra becomes "null", this check also passes when the latitude
            // extra is absent.
            if (isNetworkAvailable(getmActivity()) && lat.isNotEmpty()) {
                // GetUTC(false) writes locationOffset. The timeline request starts right away and
                // does not wait for the lookup to finish.
                GetUTC(false).execute(
                    lat,
                    lon,
                    resources.getString(R.string.google_timezone_key)
                )
                getPredictionsDetails()
            }
        }
    }

    // Fetches the UTC offset of a location in the background.
    private inner class GetUTC(private val isDash: Boolean) :
        AsyncTask<String?, Void?, Boolean>() {
        /**
         * Reply text, written on the background thread and read in onPostExecute; it is empty when
         * the HTTP status is not 200.
         */
        internal var regResponse = ""
        /**
         * Runs on the main thread before the request; onPostExecute hides the HUD again.
         */
        override fun onPreExecute() {
            ProgressHUD.show(getmActivity())
        }

        /**
         * Expects args as latitude, longitude and key. Sends a GET whose query holds them with the
         * current time in seconds, the platform name and the master user token, and keeps the
         * reply body.
         */
        override fun doInBackground(vararg args: String?): Boolean {
            try {
                val params = HashMap<String, String?>()
                params["location"] = args[0] + "," + args[1]
                params["key"] = args[2]
                // Milliseconds are divided down to whole seconds, e.g. 12,345 ms becomes "12".
                val timestamp = (Date().time / 1000).toString()
                params["timestamp"] = timestamp
                val urlnew =
                    Constants.GET_UTC_OFFSET + "?Latitude=" + args[0] + "&Longitude=" + args[1] + "&timestamp=" + timestamp + "&key=" + args[2] + "&Platform=Android&UserToken=" + prefs!!.masterProfileUserToken
                L.m("res", "url   " + Constants.GET_UTC_OFFSET)
                val url = URL(urlnew)
                // openConnection does not connect yet; the timeouts and method set below take
                // effect when responseCode is first read.
                val conn = url.openConnection() as HttpURLConnection
                try {
                    //set timeout for reading InputStream
                    conn.readTimeout = 15000
                    // set timeout for connection
                    conn.connectTimeout = 15000
                    //set HTTP method to GET
                    conn.requestMethod = "GET"
                    // set it to true as we are connecting for input
                    conn.doInput = true
                    // A status other than 200 does not return false. regResponse is emptied and
                    // the task still reports success, so the JSON parse in onPostExecute throws
                    // and is caught there.
                    val resCode = conn.responseCode
                    if (resCode != HttpURLConnection.HTTP_OK) {
                        regResponse = ""
                    } else {
                        //reading HTTP response
                        regResponse = BufferedReader(InputStreamReader(conn.inputStream, Charsets.UTF_8)).use { it.readText() }
                        println(":// regResponse $regResponse")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                } finally {
                    conn.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            // Removes leading and trailing characters at or below a space, which covers whitespace
            // and control characters, before parsing.
            regResponse = regResponse.trim { it <= ' ' }

            // A failed request returns false like a failure while building the URL; otherwise the
            // result is true unless the task was cancelled.
            return !isCancelled
        }

        /**
         * Runs on the main thread. Only a reply whose status field is "OK" changes an offset, and
         * the stored value is the sum of dstOffset and rawOffset; for example, 3600 and 19800 give
         * "23400". Empty or malformed text throws in JSONObject and is only printed.
         */
        override fun onPostExecute(result: Boolean) {
            ProgressHUD.hide()
            if (result) {
                try {
                    val jObj = JSONObject(regResponse)

                    // set the offset value
                    if (jObj.getString("status") == "OK") {
                        // isDash picks which field receives the offset; this screen creates the
                        // task with false.
                        if (!isDash) {
                            locationOffset =
                                (jObj.getInt("dstOffset") + jObj.getInt("rawOffset")).toString()
                            println(":// locationOffset set $locationOffset")
                        } else {
                            dash_locationOffset =
                                (jObj.getInt("dstOffset") + jObj.getInt("rawOffset")).toString()
                            println(":// dashoffset set")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
