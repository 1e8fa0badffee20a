/*
 * Shows the home dashboard for the profile currently held in the fragment. onCreateView reads that
 * profile's token, location and offset from prefs, and sends the user to LocationAccessActivity
 * when any location value is empty. onActivityCreated starts decorative meteor loops and sends two
 * Retrofit requests built from the same shared fields (userToken, profileId, lat, lon,
 * locationOffset): the daily-predictions reply fills the horoscope card, the App.CUR_* values and
 * the podcast row, and the dashboard reply goes to DashboardDetailsCallback. onStart wires the
 * click handlers and a one-time scroll animation. A profile pick, a location result or a GetUTC
 * offset result changes the shared fields and calls getDashboardDetails again, so each later
 * request carries the latest values.
 */
package com.elviren.home

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.squareup.picasso.Picasso
import com.elviren.App
import com.elviren.CreatePreSignedUrl
import com.elviren.R
import com.elviren.base.BaseFragment
import com.elviren.base.ICallBack
import com.elviren.billing.GetPurchasedItemsNew
import com.elviren.custom.CircularImageView
import com.elviren.databinding.FragmentDashboardBinding
import com.elviren.home.adapter.PodcastListAdapter
import com.elviren.horoscope.HoroscopeCardDetailsActivity
import com.elviren.loginsignup.LocationAccessActivity
import com.elviren.permission.NotificationsPermissionActivity
import com.elviren.podcast.PodcastDetailsActivity
import com.elviren.profile.ProfileActivity
import com.elviren.profile.ProfileSelectDialog
import com.elviren.utility.Constants
import com.elviren.utility.L
import com.elviren.utility.Models
import com.elviren.utility.ProgressHUD
import com.elviren.utility.SubscriptionActivity
import com.elviren.utility.DeviceId
import com.elviren.utility.dateDayConversion
import com.elviren.utility.gotoActivity
import com.elviren.utility.heapEventTrack
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.prefs
import com.elviren.utility.toast
import com.elviren.utility.visible
import com.elviren.webservice.PostRetrofit

import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.Random
import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every lateinit view field and fragmentDashboardBinding is set in onCreateView, so any method
 * that touches them must run after it. Earlier calls throw UninitializedPropertyAccessException,
 * which most methods here catch and print.
 */
class DashboardFragment : BaseFragment() {
    lateinit var imgProfile: CircularImageView
    /**
     * Each animation loop replaces this field with a new fade. The UI-thread blocks read the field
     * when they run, not when their method was called.
     */
    var fadeOut: AlphaAnimation = AlphaAnimation(1.0f, 0.0f)
    lateinit var leftRightAnim: Animation
    lateinit var diagAnim: Animation
    /**
     * Shared by every animation method and overwritten by each one; the set that actually starts
     * is the one rebuilt inside each UI-thread block.
     */
    lateinit var animSet: AnimationSet
    lateinit var rlReadMoreLayer: RelativeLayout
    lateinit var scrollView: ScrollView
    lateinit var fragmentDashboardBinding: FragmentDashboardBinding
    lateinit var rootView: View

    var totalDays = -1
    /**
     * End value of the days counter animated in onStart; it stays -1 unless something assigns it
     * before the scroll threshold is crossed.
     */
    var leftDays = -1
    /**
     * Filled from the master profile in onCreateView; the profile picker in onStart replaces
     * profileId, profileName and profileImage, and later requests send the new id.
     */
    private var profileId = ""
    var profileName = ""
    private var profileImage = ""
    private var userToken = ""
    private var pob_st = ""
    /**
     * Latitude and longitude as text, taken from prefs and replaced by the location result; both
     * go into each request map unchanged.
     */
    private var lat = ""
    private var lon = ""
    /**
     * Target value for the arcSeekbar animation in onStart, read at the moment the scroll
     * threshold is first crossed.
     */
    var progress = 0
    /**
     * Written only by GetUTC(true); the request maps send locationOffset, which GetUTC(false)
     * updates.
     */
    private var dash_locationOffset = ""
    private var locationOffset = ""
    /**
     * Set once the scroll animation has run and never reset, so the arc and counter animate once
     * per fragment instance.
     */
    var isAnimationLoaded = false
    /**
     * Kept so onStart can remove the listener it added last time before adding a new one.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * onActivityResult acts only on RESULT_OK replies that carry this request code.
     */
    var REQUEST_CODE = 10

    /**
     * Loads left_right into leftRightAnim and wraps it in a fresh AnimationSet, once directly and
     * once more on the UI thread. It starts no view itself, and errors are printed and ignored.
     */
    fun arrowAnimations() {
        try {
            leftRightAnim = AnimationUtils.loadAnimation(getmActivity(), R.anim.left_right)
            animSet = AnimationSet(false)
            animSet.addAnimation(leftRightAnim)
            getmActivity().runOnUiThread {
                animSet = AnimationSet(false)
                animSet.addAnimation(leftRightAnim)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the daily-predictions request. Whatever the outcome, it then starts the meteor loops
     * on rlContainer2 and rlContainer3, because the failure and success callbacks both call
     * layoutAnimationsExtra and loadFadeOutAnimationsFour.
     */
    fun getDailyPredictionsDetails() {
        try {
            // The progress indicator is hidden on failure, after the success handling, or in the
            // inner catch.
            ProgressHUD.show(getmActivity())
            val details: HashMap<String, String> = HashMap<String, String>()
            details["UserToken"] = userToken
            details["DeviceId"] = DeviceId()
            details["ProfileId"] = profileId
            details["Latitude"] = lat
            details["Longitude"] = lon
            details["LocationOffset"] = locationOffset
            // Sends "Y" for a purchased subscription and "N" otherwise; getDashboardDetails builds
            // the same flag.
            details["SubscriptionFlag"] = if (prefs.purchaseFlag) "Y" else "N"
            details["FCMToken"] = prefs.deviceToken
            val call: Call<Models.DailyPredictionsModel> = PostRetrofit.getService().getDailyPredictions(details)
            // Retrofit on Android delivers these callbacks on the main thread, so the view updates
            // below run there.
            call.enqueue(object : Callback<Models.DailyPredictionsModel> {
                override fun onFailure(call: Call<Models.DailyPredictionsModel>, t: Throwable) {
                    t.printStackTrace()
                    println(":// onfailure ")
                    ProgressHUD.hide()
                    // Starting the loops here as well as in onResponse means a network failure
                    // still gets the animations.
                    layoutAnimationsExtra()
                    loadFadeOutAnimationsFour()
                }

                override fun onResponse(call: Call<Models.DailyPredictionsModel>, response: Response<Models.DailyPredictionsModel>) {
                    try {
                        layoutAnimationsExtra()
                        loadFadeOutAnimationsFour()
                        println(":// isSuccessful response $response")
                        if (response.isSuccessful) {
                            // All three lists are cleared before parsing, but this method fills
                            // only CUR_DES_LIST; PRE and NXT stay empty until something else fills
                            // them.
                            App.CUR_DES_LIST.clear();
                            App.PRE_DES_LIST.clear();
                            App.NXT_DES_LIST.clear();
                            // A null body throws here; the catch hides the progress indicator, and
                            // visible(scrollView) is skipped.
                            val model = response.body()!!
                            val dailyPredictionsModel = model.details
                            println(":// isSuccessful model $dailyPredictionsModel")
                            fragmentDashboardBinding.txtUpgradeTitle.text = dailyPredictionsModel.subscriptionTitle
                            fragmentDashboardBinding.txtUpgradeDes.text = dailyPredictionsModel.subscriptionText
                            // The popup texts go into prefs instead of onto this screen.
                            prefs!!.popupSubscriptionTitle = dailyPredictionsModel.popupSubscriptionTitle
                            prefs!!.popupSubscriptionText = dailyPredictionsModel.popupSubscriptionText
                            val itemsListModelArrayList = dailyPredictionsModel.items
                            // Items of types other than DAILY_HOROSCOPE and PODCAST are ignored; a
                            // second item of the same type overwrites the views set by the first.
                            for (itemsListModel in itemsListModelArrayList) {
                                if (itemsListModel.type == "DAILY_HOROSCOPE") {
                                    App.CUR_TITLE = itemsListModel.details[0].CURRENT.titleText
                                    App.CUR_TIME = itemsListModel.details[0].CURRENT.timeText
                                    val des = itemsListModel.details[0].CURRENT.des
                                    // Descriptions are kept in list order, for example three
                                    // entries give CUR_DES_LIST size 3 with the first also shown
                                    // as the summary text.
                                    for (j in des.indices) {
                                        App.CUR_DES_LIST.add(des[j].description)
                                    }
                                    // An empty des list leaves the text empty. An empty details
                                    // list throws IndexOutOfBoundsException above; the outer catch
                                    // handles it, and item types later in the list are not processed.
                                    fragmentDashboardBinding.txtTodayHoroscope.text = des.firstOrNull()?.description
                                    fragmentDashboardBinding.txtHoroScopeTitle.text = itemsListModel.title
                                    try {
                                        // URL.file keeps the path and query and drops the host
                                        // before the pre-signed URL is built. A malformed URL is
                                        // caught here, so the loop still reaches the podcast item.
                                        val mUrl = URL(itemsListModel.details[0].CURRENT.image)
                                        val imageUrl = CreatePreSignedUrl.gets3Imageurl(
                                                context, mUrl.file)
                                        Picasso.get()
                                                .load(imageUrl)
                                                .into(fragmentDashboardBinding.imgNakshatraIcon)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                } else if (itemsListModel.type == "PODCAST") {
                                    fragmentDashboardBinding.txtPodcastTitle.text = itemsListModel.title
                                    // The adapter receives the podcast details and
                                    // callbackListener, so a tap on an item arrives in
                                    // callbackListener.itemClick.
                                    val podcastListAdapter = PodcastListAdapter(itemsListModel.details, this@DashboardFragment.getmActivity(), callbackListener)
                                    fragmentDashboardBinding.rvPodcast.layoutManager = LinearLayoutManager(this@DashboardFragment.getmActivity(), LinearLayoutManager.HORIZONTAL, false)
                                    val animation = AnimationUtils.loadLayoutAnimation(this@DashboardFragment.getmActivity(), R.anim.layout_animation)
                                    fragmentDashboardBinding.rvPodcast.layoutAnimation = animation
                                    fragmentDashboardBinding.rvPodcast.itemAnimator = DefaultItemAnimator()
                                    fragmentDashboardBinding.rvPodcast.adapter = podcastListAdapter
                                    // Nested scrolling is turned off so this horizontal list does
                                    // not take part in the vertical scrolling of the enclosing
                                    // scrollView.
                                    fragmentDashboardBinding.rvPodcast.isNestedScrollingEnabled = false
                                }

                            }

                        }
                        // Reached for both successful and non-successful HTTP responses; only a
                        // thrown exception skips it.
                        visible(scrollView)
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }

                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Requests the main dashboard data with the current shared fields and hands the reply to
     * DashboardDetailsCallback, which holds this fragment. It is called from onActivityCreated,
     * the location result, GetUTC and the profile picker.
     */
    fun getDashboardDetails() {
        try {
            // With no network, only a toast is shown and no request is made.
            if (isNetworkAvailable(getmActivity())) {
                ProgressHUD.show(getmActivity())
                val details: HashMap<String, String> = HashMap<String, String>()
                details["UserToken"] = userToken
                details["DeviceId"] = DeviceId()
                details["ProfileId"] = profileId
                details["Latitude"] = lat
                details["Longitude"] = lon
                details["LocationOffset"] = locationOffset
                // PageType is the only key this map has that the daily-predictions map does not.
                details["PageType"] = "MAIN"
                details["SubscriptionFlag"] = if (prefs.purchaseFlag) "Y" else "N"
                details["FCMToken"] = prefs.deviceToken
                val call: Call<Models.DashboardModel> = PostRetrofit.getService().getDashboardDetails(details)
                call.enqueue(DashboardDetailsCallback(this@DashboardFragment))
            } else {
                toast(this, getString(R.string.str_no_net))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Self-restarting meteor loop on rlContainer2. Each pass inflates img_metas and adds it as one
     * more child of the container, starts a fade plus a diagonal move, and calls this method again
     * when the fade ends, after LayoutAnimationsExtraListener has emptied the container.
     */
    fun layoutAnimationsExtra() {
        try {
            diagAnim = AnimationUtils.loadAnimation(getmActivity(), R.anim.diagonal_anim_obj)
            fadeOut = AlphaAnimation(1f, 0.0f)
            // With RESTART and a repeat count of 10, the diagonal move plays 11 times in all.
            diagAnim.repeatCount = 10
            diagAnim.repeatMode = Animation.RESTART
            // AnimationSet(false) lets each child keep its own interpolator; this set is rebuilt
            // inside the UI-thread block before use.
            animSet = AnimationSet(false)
            animSet.addAnimation(fadeOut)
            animSet.addAnimation(diagAnim)
            getmActivity().runOnUiThread {
                val ray = Random().nextInt(3)
                println(":// check handler")
                val layout = RelativeLayout(getmActivity())
                val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                // The wrapper is forced to 30 by 30 pixels, overriding the MATCH_PARENT and
                // WRAP_CONTENT passed to the constructor.
                params.height = 30
                params.width = 30
                // nextInt(4) gives 0 to 3, and 0 or 2 is even, so in half the cases the meteor is
                // pushed down by a top margin of 0 to 499 px. In the other half it is pushed left
                // by a right margin of the same range.
                if (Random().nextInt(4) % 2 == 0) {
                    params.setMargins(0, (Random().nextInt(500)), 0, 0)
                } else {
                    params.setMargins(0, 0, (Random().nextInt(500)), 0)
                }
                // Both rules anchor the wrapper to the container's top-right corner, so the random
                // margin offsets it from that corner.
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                val inflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.img_metas, null)
                view.layoutParams = params
                // nextInt(7001) gives 0 to 7000, so the fade lasts 3000 to 10000 ms; a draw of
                // 4500 gives a 7500 ms fade.
                var duration = Random().nextInt(7000 + 1) + 3000
                animSet = AnimationSet(false)
                fadeOut.duration = duration.toLong()
                // With fillAfter false, the image does not keep the faded alpha once the fade
                // ends.
                fadeOut.fillAfter = false
                animSet.addAnimation(fadeOut)
                animSet.addAnimation(diagAnim)
                val imgMetero: ImageView = view.findViewById(R.id.imgMetero)
                // The image is sized to 195 by 170, larger than the 30 by 30 wrapper set above.
                imgMetero.layoutParams.height = 170
                imgMetero.layoutParams.width = 195
                fragmentDashboardBinding.rlContainer2.addView(view)
                imgMetero.startAnimation(animSet)
                val runnable = Runnable { imgMetero.visibility = View.VISIBLE }
                duration = Random().nextInt(1500 + 1) + 1
                // The restart listener is attached to fadeOut, so the loop follows the random fade
                // length rather than the diagonal repeats; Ref.ObjectRef carries the image to the
                // listener.
                fadeOut.setAnimationListener(LayoutAnimationsExtraListener(Ref.ObjectRef<ImageView>().apply { element = imgMetero }, this@DashboardFragment))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the same meteor pass as layoutAnimationsExtra, same sizes, random margins and 3000 to
     * 10000 ms fade, but adds the view to rlContainer and hands it to DiagonalAnimationsListener.
     */
    fun loadDiagonalAnimations() {
        try {
            diagAnim = AnimationUtils.loadAnimation(getmActivity(), R.anim.diagonal_anim_obj)
            // Like the other loops, this one takes a new fadeOut, so it never shares the one
            // (and its restart listener) that another loop assigned last.
            fadeOut = AlphaAnimation(1f, 0.0f)
            diagAnim.repeatCount = 10
            diagAnim.repeatMode = Animation.RESTART
            animSet = AnimationSet(false)
            animSet.addAnimation(fadeOut)
            animSet.addAnimation(diagAnim)
            getmActivity().runOnUiThread {
                val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                params.height = 30
                params.width = 30
                if (Random().nextInt(4) % 2 == 0) {
                    params.setMargins(0, (Random().nextInt(500)), 0, 0)
                } else {
                    params.setMargins(0, 0, (Random().nextInt(500)), 0)
                }
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                val inflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.img_metas, null)
                view.layoutParams = params
                val duration = Random().nextInt(7000 + 1) + 3000
                animSet = AnimationSet(false)
                fadeOut.duration = duration.toLong()
                fadeOut.fillAfter = false
                animSet.addAnimation(fadeOut)
                animSet.addAnimation(diagAnim)
                val imgMetero: ImageView = view.findViewById(R.id.imgMetero)
                imgMetero.layoutParams.height = 170
                imgMetero.layoutParams.width = 195
                fragmentDashboardBinding.rlContainer.addView(view)
                imgMetero.startAnimation(animSet)
                val runnable = Runnable { imgMetero.visibility = View.VISIBLE }
                // Unlike the other three loops, this listener is attached to diagAnim rather than
                // fadeOut, so its callbacks follow the diagonal move's repeats.
                diagAnim.setAnimationListener(DiagonalAnimationsListener(Ref.ObjectRef<ImageView>().apply { element = imgMetero }, this@DashboardFragment))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same meteor pass as layoutAnimationsExtra, placed in rlContainer1 and handed to
     * FadeOutAnimationsListener, which is attached to this pass's fade.
     */
    fun loadFadeOutAnimations() {
        try {
            diagAnim = AnimationUtils.loadAnimation(getmActivity(), R.anim.diagonal_anim_obj)
            fadeOut = AlphaAnimation(1f, 0.0f)
            diagAnim.repeatCount = 10
            diagAnim.repeatMode = Animation.RESTART
            animSet = AnimationSet(false)
            animSet.addAnimation(fadeOut)
            animSet.addAnimation(diagAnim)
            getmActivity().runOnUiThread {
                val ray = Random().nextInt(3)
                println(":// check handler")
                val layout = RelativeLayout(getmActivity())
                val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                params.height = 30
                params.width = 30
                if (Random().nextInt(4) % 2 == 0) {
                    params.setMargins(0, (Random().nextInt(500)), 0, 0)
                } else {
                    params.setMargins(0, 0, (Random().nextInt(500)), 0)
                }
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                val inflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.img_metas, null)
                view.layoutParams = params
                var duration = Random().nextInt(7000 + 1) + 3000
                animSet = AnimationSet(false)
                fadeOut.duration = duration.toLong()
                fadeOut.fillAfter = false
                animSet.addAnimation(fadeOut)
                animSet.addAnimation(diagAnim)
                val imgMetero: ImageView = view.findViewById(R.id.imgMetero)
                imgMetero.layoutParams.height = 170
                imgMetero.layoutParams.width = 195
                fragmentDashboardBinding.rlContainer1.addView(view)
                imgMetero.startAnimation(animSet)
                val runnable = Runnable { imgMetero.visibility = View.VISIBLE }
                duration = Random().nextInt(1500 + 1) + 1
                fadeOut.setAnimationListener(FadeOutAnimationsListener(Ref.ObjectRef<ImageView>().apply { element = imgMetero }, this@DashboardFragment))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same meteor pass as layoutAnimationsExtra, placed in rlContainer3 and handed to
     * FadeOutAnimationsFourListener. It is started only from the daily-predictions callbacks.
     */
    fun loadFadeOutAnimationsFour() {
        try {
            diagAnim = AnimationUtils.loadAnimation(getmActivity(), R.anim.diagonal_anim_obj)
            fadeOut = AlphaAnimation(1f, 0.0f)
            diagAnim.repeatCount = 10
            diagAnim.repeatMode = Animation.RESTART
            animSet = AnimationSet(false)
            animSet.addAnimation(fadeOut)
            animSet.addAnimation(diagAnim)
            getmActivity().runOnUiThread {
                val ray = Random().nextInt(3)
                println(":// check handler")
                val layout = RelativeLayout(getmActivity())
                val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                params.height = 30
                params.width = 30
                if (Random().nextInt(4) % 2 == 0) {
                    params.setMargins(0, (Random().nextInt(500)), 0, 0)
                } else {
                    params.setMargins(0, 0, (Random().nextInt(500)), 0)
                }
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                val inflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.img_metas, null)
                view.layoutParams = params
                var duration = Random().nextInt(7000 + 1) + 3000
                animSet = AnimationSet(false)
                fadeOut.duration = duration.toLong()
                fadeOut.fillAfter = false
                animSet.addAnimation(fadeOut)
                animSet.addAnimation(diagAnim)
                val imgMetero: ImageView = view.findViewById(R.id.imgMetero)
                imgMetero.layoutParams.height = 170
                imgMetero.layoutParams.width = 195
                fragmentDashboardBinding.rlContainer3.addView(view)
                imgMetero.startAnimation(animSet)
                val runnable = Runnable { imgMetero.visibility = View.VISIBLE }
                duration = Random().nextInt(1500 + 1) + 1
                fadeOut.setAnimationListener(FadeOutAnimationsFourListener(Ref.ObjectRef<ImageView>().apply { element = imgMetero }, this@DashboardFragment))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs after onCreateView has set the binding and the shared fields, so the requests below
     * send the prefs values read there.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        try {
            super.onActivityCreated(savedInstanceState)
            fragmentDashboardBinding.tvProfileName.text = prefs!!.masterProfileName
            // The rlContainer and rlContainer1 loops start at once; the rlContainer2 and
            // rlContainer3 loops wait for the daily-predictions request to finish.
            loadDiagonalAnimations()
            loadFadeOutAnimations()
            arrowAnimations()
            // Both requests are in flight together, and each shows the progress indicator when it
            // starts.
            getDailyPredictionsDetails()
            getDashboardDetails()

            fragmentDashboardBinding.llReadmore.setOnClickListener(View.OnClickListener {
                try {
                    // Passes "NOW" as the card type; showDetails sends non-subscribers to
                    // SubscriptionActivity instead.
                    showDetails(fragmentDashboardBinding.llReadmore, "NOW")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            })

            fragmentDashboardBinding.llSubsInc.setOnClickListener(View.OnClickListener {
                startActivity(Intent(getmActivity(), SubscriptionActivity::class.java))
            })

            // The flag is cleared before the version check, so the prompt is offered at most once,
            // and below API 33 (TIRAMISU) the flag is used up without showing it.
            if (prefs!!.showNotificationPermission) {
                prefs!!.showNotificationPermission = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    gotoActivity(NotificationsPermissionActivity::class)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes a chosen place and its coordinates, then refreshes the dashboard and asks GetUTC for
     * the matching offset.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            // When data or an extra is null, toString yields the text "null", which is not empty
            // and so passes the check below.
            pob_st = data?.getStringExtra("PLACE").toString()
            lat = data?.getStringExtra("LATITUDE").toString()
            lon = data?.getStringExtra("LONGITUDE").toString()
            fragmentDashboardBinding.tvProfileName.text = profileName

            // Both a network and a non-empty latitude are needed; otherwise the new values are
            // only stored.
            if (isNetworkAvailable(getmActivity()) && lat.isNotEmpty()) {
                // GetUTC(false) writes locationOffset and, when the service answers OK, calls
                // getDashboardDetails a second time with the new offset.
                GetUTC(false).execute(lat, lon, resources.getString(R.string.google_timezone_key))
                // This immediate refresh sends the new coordinates with the offset held before the
                // GetUTC reply arrives.
                getDashboardDetails()
            }
        }
    }

    /**
     * requireActivity throws if the fragment is not attached; the catch prints it, and the event
     * tracking above has already run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            heapEventTrack("HomePage", hashMapOf())

            GetPurchasedItemsNew(false, requireActivity(), null, true, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates the binding, loads the master profile into the shared fields and checks that
     * location data exists. The outer catch swallows any Throwable, so the method always reaches
     * the return.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        try {
            try {
                fragmentDashboardBinding = FragmentDashboardBinding.inflate(inflater, container, false)
                rootView = fragmentDashboardBinding.root
                rlReadMoreLayer = rootView.findViewById(R.id.rlReadMoreLayer)
                scrollView = rootView.findViewById(R.id.scrollView)
                // The fragment always starts on the master profile; only the profile picker in
                // onStart switches to another one.
                profileId = prefs!!.masterProfileId
                profileName = prefs!!.masterProfileName
                profileImage = prefs!!.masterProfileImage
                imgProfile = rootView.findViewById(R.id.imgProfile)
                try {
                    // The same URL.file and pre-signed URL steps as the horoscope image; the
                    // placeholder shows while loading and on error, and a bad URL is caught here.
                    val mUrl = URL(prefs!!.masterProfileImage)
                    val imageUrl = CreatePreSignedUrl.gets3Imageurl(requireContext(), mUrl.file)
                    Picasso.get().load(imageUrl)
                            .error(R.drawable.ic_profile_placeholder)
                            .placeholder(R.drawable.ic_profile_placeholder).into(imgProfile)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                userToken = prefs!!.masterProfileUserToken
                locationOffset = prefs!!.locationOffSet
                lat = prefs!!.latitude
                lon = prefs!!.longitude
                pob_st = prefs!!.placeOfBirth

                // Any one empty value among latitude, longitude and offset sends the user to set
                // up a location.
                if (prefs!!.latitude!!.isEmpty() || prefs!!.longitude!!.isEmpty() || prefs!!.locationOffSet!!.isEmpty()) {
                    // NEW_TASK with CLEAR_TASK clears the current task, so LocationAccessActivity
                    // becomes its only activity. The host is also finished, but this method still
                    // returns the view.
                    val i = Intent(context, LocationAccessActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(i)
                    getmActivity().finish()
                }
                println(":// oncreate dash profileId $profileId")


                // Subscribers go to the host's predictions screen for the current profile; others
                // go to SubscriptionActivity.
                rlReadMoreLayer.setOnClickListener {
                    try {
                        if (prefs!!.purchaseFlag)
                            (activity as HomeActivity).openPredictions(profileName, profileId)
                        else
                            startActivity(Intent(getmActivity(), SubscriptionActivity::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()

            }
        } catch (e: Throwable) {

        }
        return fragmentDashboardBinding.root
    }


    /**
     * onStart can run many times, so every listener set here replaces the previous one rather than
     * adding to it.
     */
    override fun onStart() {
        try {
            super.onStart()
            // onStart replaces the scroll listener of its last run, so only one is registered.
            // The isAnimationLoaded flag keeps the animation to one run.
            scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            scrollListener = ViewTreeObserver.OnScrollChangedListener {
                val scrollY: Int = scrollView.scrollY
                println(":// scroll position $scrollY")

                // 400 px is the trigger; scrolling to 350 does nothing, while reaching 420 starts
                // both animations once and sets the flag.
                if (scrollY >= 400 && !isAnimationLoaded) {
                    isAnimationLoaded = true
                    fragmentDashboardBinding.arcSeekbar.progress = 0
                    // Animates the arc from 0 to the current value of progress over one second.
                    val progressAnimator = ObjectAnimator.ofInt(fragmentDashboardBinding.arcSeekbar, "progress", progress)
                    progressAnimator.duration = 1000 // 1 second for ArcSeekBar animation
                    progressAnimator.interpolator = DecelerateInterpolator()

                    val leftAnimator = ValueAnimator()
                    // Counts the text from 0 to leftDays; with the default of -1, the counter ends
                    // at -1.
                    leftAnimator.setObjectValues(0, leftDays)
                    leftAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                        fragmentDashboardBinding.txtDaysCount?.text = animation.animatedValue.toString()
                    })
                    leftAnimator.duration = 1000 // 1 second for TextView animation
                    progressAnimator.start()
                    leftAnimator.start()
                }
            }
            scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            // Returning true consumes every touch, so the user cannot drag the arc; only the
            // animation changes it.
            fragmentDashboardBinding.arcSeekbar.setOnTouchListener { _, _ ->
                true
            }
            fragmentDashboardBinding.txtDate.text = dateDayConversion()
            // The picker lists profiles next to the tapped view; its callback below decides
            // whether the fragment switches profile.
            fragmentDashboardBinding.layoutProfilePicker.setOnClickListener { v ->
                ProfileSelectDialog.show(getmActivity(), v, object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(profileId: String, profileName: String, profileImage: String, isLocationAvailable: Boolean) {
                        // Free users can view only the master profile. Any other choice opens
                        // SubscriptionActivity instead, and the fragment keeps its profile; only a
                        // profile the user may view becomes the one later refreshes load.
                        if (profileId != prefs.masterProfileId && !prefs.purchaseFlag)
                            startActivity(Intent(getmActivity(), SubscriptionActivity::class.java))
                        else {
                            this@DashboardFragment.profileId = profileId
                            this@DashboardFragment.profileName = profileName
                            this@DashboardFragment.profileImage = profileImage
                            fragmentDashboardBinding.tvProfileName.text = profileName
                            getDashboardDetails()
                        }
                    }
                })
            }

            // The bell opens the notification list; imgProfile below opens the profile screen.
            fragmentDashboardBinding.imgBell.setOnClickListener {
                startActivity(Intent(getmActivity(), NotificationListActivity::class.java))
            }

            imgProfile.setOnClickListener {

                startActivity(Intent(getmActivity(), ProfileActivity::class.java))
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Subscribers open the card details with type under "CARD_TYPE"; everyone else gets
     * SubscriptionActivity.
     */
    fun showDetails(card: View, type: String) {
        try {
            if (prefs!!.purchaseFlag) {
                val intent: Intent = Intent(getmActivity(), HoroscopeCardDetailsActivity::class.java)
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
     * Looks up the offset for a latitude and longitude in the background. The parameters must be
     * passed in the order latitude, longitude, key. isDash chooses whether the sum goes to
     * dash_locationOffset or to locationOffset.
     */
    private inner class GetUTC(private val isDash: Boolean) : AsyncTask<String, Void, Boolean>() {
        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask makes the background
         * write visible to the UI-thread callback.
         */
        internal var regResponse = ""

        override fun doInBackground(vararg params: String): Boolean {
            try {
                val map = HashMap<String, String>()
                map["location"] = params[0] + "," + params[1]
                map["key"] = params[2]
                // Milliseconds divided by 1000 give whole seconds, for example 1234567890123 ms
                // becomes "1234567890".
                val timestamp = (Date().time / 1000).toString()
                map["timestamp"] = timestamp
                // The values are appended as given, without URL encoding, and the user token comes
                // from prefs rather than the fragment's userToken.
                val url = Constants.GET_UTC_OFFSET + "?Latitude=" + params[0] +
                        "&Longitude=" + params[1] +
                        "&timestamp=" + timestamp + "&key=" + params[2] + "&Platform=Android&UserToken=" + prefs.masterProfileUserToken

                L.m("res", "url   " + Constants.GET_UTC_OFFSET)
                val connection = URL(url)
                        .openConnection() as HttpURLConnection
                try {
                    // Connecting and reading may each take up to 15 seconds before an exception
                    // ends the task with false.
                    connection.readTimeout = 15000
                    connection.connectTimeout = 15000
                    connection.requestMethod = "GET"
                    connection.doInput = true

                    val responseCode = connection.responseCode
                    if (responseCode != HttpURLConnection.HTTP_OK) {
                        regResponse = ""
                    } else {
                        // The whole body is read as one string; use closes the reader even if
                        // reading throws.
                        regResponse = connection.inputStream.bufferedReader().use { it.readText() }
                        println(":// regResponse $regResponse")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                } finally {
                    // The connection is closed on every path, including the early return false.
                    connection.disconnect()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

            // regResponse is "" after a non-200 status. JSONObject("") then throws in
            // onPostExecute, which is caught, so the offset stays unchanged.
            regResponse = regResponse.trim { it <= ' ' }
            // The result is false when building the request or the network call throws, or the
            // task was cancelled.
            return !isCancelled
        }


        override fun onPostExecute(result: Boolean?) {
            // The indicator shown in onPreExecute is hidden whatever the result.
            ProgressHUD.hide()
            // doInBackground returns a Boolean on every path, so the result is never null here.
            if (result!!) {
                try {
                    val json = JSONObject(regResponse)
                    if (json.getString("status") == "OK") {
                        if (isDash) {
                            // The two offsets are added, for example dstOffset 3600 and rawOffset
                            // 19800 give "23400".
                            dash_locationOffset = (json.getInt("dstOffset") + json.getInt("rawOffset")).toString()
                            println(":// dashoffset set")
                        } else {
                            locationOffset = (json.getInt("dstOffset") + json.getInt("rawOffset")).toString()
                            println(":// locationOffset set $locationOffset")
                        }
                        // The refresh runs only when status is "OK"; any other status, or a parse
                        // error, leaves both offsets unchanged.
                        getDashboardDetails()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        /**
         * Runs on the UI thread before doInBackground starts.
         */
        override fun onPreExecute() {
            ProgressHUD.show(getmActivity())
        }
    }


    /**
     * Created with the fragment, so it already exists when getDailyPredictionsDetails passes it to
     * PodcastListAdapter.
     */
    var callbackListener: ICallBack =
            object : ICallBack {
                override fun itemClick(id: String, position: String) {
                    try {
                        // Opens the podcast screen with the tapped item's id under "Id"; the
                        // position argument is not used.
                        val intent = Intent(context, PodcastDetailsActivity::class.java).
                        putExtra("Id", id)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Clicks reported through this overload do nothing on this screen.
                override fun itemClick(details: HashMap<String, String>, type: String) {
                }
            }
}
