/*
 * Runs a landing screen that shows four onboarding slides, auto-advances them on a timer and
 * floats six planet images in looping animations. While it is created, it binds to the store
 * billing service. Once connected, GetPurcableItems reads subscription results from
 * ownedSubscripedItems into prefs and then calls closeClass, which opens HomeActivity only when a
 * master profile token is stored. The slide counter currentPage and the timer are shared between
 * the page listener, the timer's runnable and the lifecycle methods: onStart creates the timer,
 * while onStop, onDestroy and selecting the last slide cancel it.
 */
package com.elviren.loginsignup

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.elviren.R
import com.elviren.databinding.ActivityLoginSignupBinding
import com.elviren.birthchart.VenusAnimationListener
import com.elviren.home.HomeActivity
import com.elviren.loginsignup.adapter.LandingPageAdapter
import com.elviren.utility.Constants
import com.elviren.utility.L
import com.elviren.utility.Models
import com.elviren.utility.ProgressHUD
import com.elviren.utility.gone
import com.elviren.utility.prefs
import com.elviren.webservice.PostRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class LoginSignupActivity : AppCompatActivity() {


    private lateinit var binding: ActivityLoginSignupBinding
    /**
     * Bundle that GetPurcableItems.onPostExecute reads subscription data from; while it is null,
     * no purchase values reach prefs and the screen goes straight to closeClass.
     */
    var ownedSubscripedItems: Bundle? = null
    /**
     * Set in onStart on every start, because a cancelled java.util.Timer cannot take new tasks,
     * and cancelled in onPageSelected, onStop and onDestroy.
     */
    lateinit var timer: Timer
    /**
     * Slide index shared by the timer's runnable and onPageSelected, so a manual swipe and an
     * automatic tick both move the same counter.
     */
    var currentPage: Int = 0
    /**
     * Delay before the first timer tick; at 0 the first tick runs as soon as onStart schedules it.
     */
    var DELAY_MS: Long = 0
        private set
    /**
     * Backgrounds passed with landAnimImages to LandingPageAdapter; each list has four entries,
     * matching the four cases handled by setSelectPostionString.
     */
    var landImages: List<Int> = listOf(
        R.drawable.ic_landing_image_3,
        R.drawable.ic_landing_image_3,
        R.drawable.ic_landing_image_3,
        R.drawable.ic_landing_image_3
    )
    var landAnimImages: List<Int> = listOf(
        R.drawable.ic_landing_icon,
        R.drawable.ic_landing_icon2,
        R.drawable.ic_landing_icon3,
        R.drawable.ic_landing_icon4
    )
    var ownedMangedItems: Bundle? = null
    /**
     * Gap between automatic slide changes, in milliseconds, so a new slide appears every 5
     * seconds.
     */
    val PERIOD_MS: Long = 5000

    /**
     * Connection handed to bindService in onCreate; the connected callback starts
     * GetPurcableItems, and any exception there is caught and logged instead of ending the
     * callback.
     */
    internal var mServiceConn: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            L.m("res", "DIS Connected from service")
        }

        override fun onServiceConnected(
            name: ComponentName,
            iBinder: IBinder
        ) {
            try {
                L.m("res", "Connected to service")
                L.m("spl", "Connected to Google service")
                L.m("res", "Splash Task 3")

                GetPurcableItems().execute()

                L.m("res", "Splash Task 4")
            } catch (e: Exception) {
                e.printStackTrace()
                L.m("res", "error" + e.message)
            }
        }

    }
    /**
     * Posts the stored device token under the key "PushToken"; both callbacks are empty, so
     * success and failure are ignored and nothing waits on the call.
     */
    private fun sendToken() {
        val postHashMap = HashMap<String, String?>()
        postHashMap["PushToken"] = prefs.deviceToken
        PostRetrofit.service.addPushToken(postHashMap)
            .enqueue(object : Callback<Models.CommonModel> {
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {

                }

                override fun onResponse(
                    call: Call<Models.CommonModel>,
                    response: Response<Models.CommonModel>
                ) {
                }
            })

    }
    /**
     * Maps a slide index of 0 to 3 to its title and description strings; any other index leaves
     * both text views as they were.
     */
    private fun setSelectPostionString(viewPostion: Int) {
        when (viewPostion) {
            0 -> {
                binding.txtTitle.text = getString(R.string.str_land_1_title)
                binding.txtDescription.text = getString(R.string.str_land_1_desc)

            }
            1 -> {
                binding.txtTitle.text = getString(R.string.str_land_2_title)
                binding.txtDescription.text = getString(R.string.str_land_2_desc)

            }
            2 -> {
                binding.txtTitle.text = getString(R.string.str_land_3_title)
                binding.txtDescription.text = getString(R.string.str_land_3_desc)


            }
            3 -> {
                binding.txtTitle.text = getString(R.string.str_land_4_title)
                binding.txtDescription.text = getString(R.string.str_land_4_desc)

            }

        }

    }

    /**
     * The background step only returns a flag; all the work happens in onPostExecute, which
     * AsyncTask runs on the main thread, so it can read strings and start activities.
     */
    inner class GetPurcableItems : AsyncTask<String?, Void?, Boolean>() {
        override fun onPreExecute() {
            L.m("res", "onPreExecute")
        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg strings: String?): Boolean? {
            try {
                return true
            } catch (e: RemoteException) {
                e.printStackTrace()
                L.m("pur", "error" + e.message)
                return false
            }
        }


        /**
         * Decision path: a null bundle or a nonzero response code leaves prefs untouched; a zero
         * code copies the matching product into prefs; every path, including a thrown exception,
         * reaches closeClass.
         */
        override fun onPostExecute(bool: Boolean) {
            super.onPostExecute(bool)
            L.m("pur", "onPostExecute" + bool)
            try {
                if (ownedSubscripedItems != null) {
                    L.m("pur", "ownedSubscripedItems" + ownedSubscripedItems)
                    var responseCode: Int? = null
                    // Bundle.getInt returns 0 for a missing key, so a bundle without RESPONSE_CODE
                    // takes the same branch as a zero code.
                    responseCode =
                        ownedSubscripedItems?.getInt("RESPONSE_CODE") //zero if purchase succussfull
                    L.m(
                        "pur",
                        "ownedSubscripedItems response " + responseCode
                    )
                    if (responseCode == 0) {
                        // The !! makes a missing list throw here; the outer catch handles it by
                        // still calling closeClass, so the screen moves on without purchase data.
                        val productIdList =
                            ownedSubscripedItems?.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")!!
                        L.m(
                            "pur",
                            "1" + productIdList
                        )
                        val purchaseDataList =
                            ownedSubscripedItems?.getStringArrayList("INAPP_PURCHASE_DATA_LIST")!!
                        L.m(
                            "pur",
                            "2" + purchaseDataList
                        )
                        val signatureList =
                            ownedSubscripedItems?.getStringArrayList("INAPP_DATA_SIGNATURE_LIST")!!
                        L.m(
                            "pur",
                            "3" + signatureList
                        )
                        for (i in purchaseDataList.indices) {
                            val purchaseData = purchaseDataList[i]
                            val signature = signatureList[i]
                            val productId = productIdList[i]
                        }
                        // The yearly product is checked first, so a list holding both the yearly
                        // and the monthly IDs records the yearly plan with the str_yearly label.
                        if (productIdList.size != 0) {
                            if (productIdList.contains(Constants.PRODUCT_ID_FOR_ONE_YEAR)) {
                                L.m("pur", "One year --- GOt It")
                                prefs.purchaseFlag = true
                                prefs.purchasedProductId = Constants.PRODUCT_ID_FOR_ONE_YEAR
                                prefs.subscriptionPackageName =
                                    getString(R.string.str_yearly)
                            } else if (productIdList.contains(Constants.PRODUCT_ID_FOR_ONE_MONTH)) {
                                L.m("pur", "One month --- GOt It ")
                                prefs.purchaseFlag = true
                                prefs.purchasedProductId = Constants.PRODUCT_ID_FOR_ONE_MONTH
                                prefs.subscriptionPackageName =
                                    getString(R.string.str_monthly)

                            }
                        }
                    } else {
                        L.m(
                            "pur",
                            "response code not zerofor subs "
                        )

                    }
                } else {

                    L.m("pur", "rNo reponse Bulde is empty")
                }
                closeClass()
            } catch (e: Exception) {
                e.printStackTrace()
                closeClass()
            }
        }
    }

    /**
     * Hides the progress overlay that onCreate showed. With an empty token, the user stays on this
     * screen; the login and get-started controls are still visible, because onCreate hides them
     * only when a token exists.
     */
    fun closeClass() {
        L.m("loc", "close class")
        try {
            ProgressHUD.hide()

            if (prefs.getMasterProfileUserToken().length != 0) {
                val homeIntent = Intent(this, HomeActivity::class.java)
                // NEW_TASK together with CLEAR_TOP starts HomeActivity with any copy of it above
                // in the stack cleared; finish then removes this screen, so Back does not return
                // here.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // A deep_link extra from the launching intent is forwarded to HomeActivity under
                // the key RefValue; without it, no extra is added.
                intent.getStringExtra("deep_link")?.let { homeIntent.putExtra("RefValue", it) }
                startActivity(homeIntent)
                finish()
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }


    }

    /**
     * Loads the float animation, starts it on the Jupiter image, then makes it repeat forever
     * while reversing direction, so the image drifts back and forth; the end listener sets the
     * repeat count to infinite again.
     */
    fun jupiterAnimation() {
        try {
            val anim = AnimationUtils.loadAnimation(this, R.anim.jupiter_float)
            binding.imgJupiter.startAnimation(anim)
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE

            anim.setAnimationListener(@SuppressLint("AnimatorKeep")
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    animation?.repeatCount = Animation.INFINITE
                }

                override fun onAnimationRepeat(animation: Animation?) {}

            })
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same pattern as jupiterAnimation, using the Mars animation resource and image.
     */
    fun marsAnimation() {
        try {
            val anim = AnimationUtils.loadAnimation(this, R.anim.mars_float)
            binding.imgMars.startAnimation(anim)
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE

            anim.setAnimationListener(@SuppressLint("AnimatorKeep")
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    animation?.repeatCount = Animation.INFINITE
                }

                override fun onAnimationRepeat(animation: Animation?) {}

            })
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same pattern as jupiterAnimation, using the Moon animation resource and image.
     */
    fun moonAnimation() {
        try {
            val anim = AnimationUtils.loadAnimation(this, R.anim.moon_float)
            binding.imgMoon.startAnimation(anim)
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE

            anim.setAnimationListener(@SuppressLint("AnimatorKeep")
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    animation?.repeatCount = Animation.INFINITE
                }

                override fun onAnimationRepeat(animation: Animation?) {}

            })
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The whole setup sits in one try block, so an exception at any step skips every later step,
     * such as binding the pager or starting the animations, and is only printed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityLoginSignupBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // A stored token means the user is already signed in: the entry buttons are hidden and
            // the progress overlay stays up until closeClass hides it.
            if (prefs.getMasterProfileUserToken().length != 0) {
                binding.txtGetStarted.gone()
                binding.llLoginLayer.gone()

                ProgressHUD.show(this)
            }
            binding.txtLogin.setOnClickListener {
                startActivity(Intent(this,LoginActivity::class.java))
            }
            binding.txtGetStarted.setOnClickListener { startActivity(Intent(this,UserSignUpActivity::class.java)) }

            // The push token is sent here only below Android 13 (TIRAMISU); on newer versions this
            // screen does not send it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
             sendToken()
            }
            //set google purchase
            val serviceIntent =
                Intent("com.android.vending.billing.InAppBillingService.BIND")
            serviceIntent.setPackage("com.android.vending")
            // Once bound, mServiceConn starts GetPurcableItems, which always ends in closeClass;
            // where no store service can be bound, closeClass runs at once.
            if (!bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE)) closeClass()

            // Page change callbacks update the text; setting it here covers the first slide, which
            // is shown before any page is selected.
            binding.viewPager.adapter = LandingPageAdapter(this, landAnimImages, landImages)
            setSelectPostionString(binding.viewPager.currentItem)
            binding.txtTitle.text = getString(R.string.str_land_1_title)
            binding.txtDescription.text = getString(R.string.str_land_1_desc)

            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    println(":// selected position")
                }

                // Keeps the text and currentPage in step with the shown slide; when slide index 3
                // (the last) is selected, the timer is cancelled so automatic paging stops there.
                override fun onPageSelected(position: Int) {


                    Log.d("Podition", "my position is : $position")
                    try {
                        setSelectPostionString(position)
                        currentPage = position
                        if (currentPage == 3) {
                            if (timer != null)
                                timer.cancel();
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })

            // The dots indicator is linked after the adapter is set, so it can read the page
            // count.
            binding.springDotsIndicator.setViewPager(binding.viewPager)
            jupiterAnimation()
            marsAnimation()
            moonAnimation()
            saturnAnimation()
            sunAnimation()
            venusAnimation()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Stops the timer thread so no tick posts to the pager after the activity is gone.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            if (timer != null) {
                timer.cancel()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Each start builds a new Timer whose thread only posts the runnable to a Handler created here
     * on the main thread, so the ViewPager is touched only on the main thread.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (currentPage != 4) {
                val handler = Handler()
                val update = Runnable {
                    // When the counter has reached 4, one past the last slide, it wraps to 0 and
                    // the timer is cancelled before that slide is shown.
                    if (currentPage == 4) {
                        currentPage = 0
                        if (timer != null)
                            timer.cancel()
                    }
                    // The post-increment passes the current index and then advances the counter;
                    // onPageSelected may overwrite the counter with the index actually selected.
                    binding.viewPager.setCurrentItem(currentPage++, true)
                }

                timer = Timer() // This will create a new Thread
                timer.schedule(object : TimerTask() { // task to be scheduled
                    override fun run() {
                        handler.post(update)
                    }
                }, DELAY_MS, PERIOD_MS)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Cancelling here stops ticks while the screen is hidden; onStart schedules a new Timer when
     * the screen is shown again.
     */
    override fun onStop() {
        try {
            super.onStop()
            if (timer != null)
                timer.cancel()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same pattern as jupiterAnimation on the Saturn image; its listener also prints a line when
     * the animation ends or repeats.
     */
    fun saturnAnimation() {
        try {
            val anim = AnimationUtils.loadAnimation(this, R.anim.saturn_float)
            binding.imgSaturn.startAnimation(anim)
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE

            anim.setAnimationListener(@SuppressLint("AnimatorKeep")
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    println(":// saturn anim end ")
                    animation?.repeatCount = Animation.INFINITE

                }

                override fun onAnimationRepeat(animation: Animation?) {
                    println(":// saturn repeat ")
                }

            })
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same pattern as jupiterAnimation, using the Sun animation resource and image.
     */
    fun sunAnimation() {
        try {
            val anim = AnimationUtils.loadAnimation(this, R.anim.sun_float)
            binding.imgSun.startAnimation(anim)
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE

            anim.setAnimationListener(@SuppressLint("AnimatorKeep")
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    animation?.repeatCount = Animation.INFINITE
                }

                override fun onAnimationRepeat(animation: Animation?) {}

            })
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same load, start and repeat settings as the other planets, but the listener is a
     * VenusAnimationListener instead of an inline object.
     */
    fun venusAnimation() {
        try {
            val anim = AnimationUtils.loadAnimation(this, R.anim.venus_float)
            binding.imgVenus.startAnimation(anim)
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE

            anim.setAnimationListener(VenusAnimationListener())
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }
}
