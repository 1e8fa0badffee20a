/*
 * Shows the details of one of three horoscope cards, picked by the "CARD_TYPE" intent extra: NOW,
 * PREVIOUS or NEXT. Each card's title, date range and description list come from static fields on
 * App, which must be filled before this screen opens. At first only the first description entry is
 * shown. When there are more entries, a read-more control joins them all and grows the content
 * layer with an animation. All setup runs inside one try block in onCreate, so an exception skips
 * the remaining steps and is only printed.
 */
package com.elviren.horoscope

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.elviren.App
import com.elviren.R
import com.elviren.databinding.ActivityHoroscopeCarddetailsBinding
import com.elviren.utility.gone
import com.elviren.utility.heapEventTrack
import com.elviren.utility.visible

class HoroscopeCardDetailsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate right after the feature request and super call; every later view access
     * goes through it.
     */
    private lateinit var binding: ActivityHoroscopeCarddetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        try {
            // Requesting a window feature has to happen before any content is set, so this stays
            // ahead of setContentView.
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            super.onCreate(savedInstanceState)
            binding = ActivityHoroscopeCarddetailsBinding.inflate(layoutInflater)
            setContentView(binding.getRoot())

            // With no extra, or a value matching none of the three cases, the views keep their
            // layout defaults. The close listener, tracking and rotation below still run.
            if (intent.hasExtra("CARD_TYPE")) {
                val cardType = intent.getStringExtra("CARD_TYPE")
                // A null cardType matches none of the three comparisons, so no card branch runs.
                if (cardType.equals("NOW", ignoreCase = true)) {
                    println(":// current title " + App.CUR_TITLE)
                    binding.llContentLayer.setBackgroundDrawable(getDrawable(R.drawable.horoscope_now_details_bg))
                    binding.txtTitle.setText(App.CUR_TITLE)
                    binding.txtDateBetween.setText(App.CUR_TIME)
                    // An empty list leaves the text empty; the close listener, tracking and the
                    // rotation animation below still run.
                    binding.txtTransitsDes.setText(App.CUR_DES_LIST.firstOrNull())
                    // A list of zero or one entries has nothing more to reveal, so read-more is
                    // hidden; two or more entries show it.
                    if (App.CUR_DES_LIST.size <= 1){
                        gone(binding.llReadMoreLayer)
                    }
                    else{
                        visible(binding.llReadMoreLayer)
                    }
                    binding.layIncludeReadMore.rlReadMoreLayer.setOnClickListener(View.OnClickListener {
                        var desData: String? = ""
                        // Rebuilds the full text from every entry, including the first one already
                        // shown. Null, empty and literal "null" entries are skipped. For example,
                        // ["A", "null", "B"] becomes "A", a blank line, then "B".
                        for (des in App.CUR_DES_LIST) {
                            if (des != null && des.isNotEmpty() && !des.equals("null", ignoreCase = true)) {
                                if (desData!!.isEmpty()) desData = des
                                else desData = """${desData}${"\n"}${"\n"}${des}""" // for line gap
                            }
                        }
                        binding.txtTransitsDes.setText(desData)
                        // Hiding the control after one expansion means the listener effectively
                        // fires once per screen.
                        gone(binding.llReadMoreLayer)
                        val llLayoutParams = binding.llContentLayer.getLayoutParams()
                        // Animates from the current measured height to a fixed target of 2500
                        // pixels. The PREVIOUS card uses 3000, and the target does not depend on
                        // the text length.
                        val valueAnimator = ValueAnimator.ofInt(binding.llContentLayer.getMeasuredHeight(), 2500)
                        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                            val height = animation.animatedValue as Int
                            // The height is written into the same params object and set back on
                            // every frame, which makes the layer re-lay out at each animated
                            // value.
                            llLayoutParams.height = height
                            binding.llContentLayer.setLayoutParams(llLayoutParams)
                        })
                        valueAnimator.setDuration(1000)
                        valueAnimator.start()
                    })
                } else if (cardType.equals("PREVIOUS", ignoreCase = true)) {
                    // Same flow as the NOW card, using the previous-period fields and background.
                    binding.llContentLayer.setBackgroundDrawable(getDrawable(R.drawable.horoscope_previous_details_bg))
                    binding.txtTitle.setText(App.PRE_TITLE)
                    binding.txtDateBetween.setText(App.PRE_TIME)
                    binding.txtTransitsDes.setText(App.PRE_DES_LIST.firstOrNull())
                    if (App.PRE_DES_LIST.size <= 1){
                        gone(binding.llReadMoreLayer)
                    }
                    else{
                        visible(binding.llReadMoreLayer)
                    }
                    binding.layIncludeReadMore.rlReadMoreLayer.setOnClickListener(View.OnClickListener {
                        var desData: String? = ""
                        for (des in App.PRE_DES_LIST) {
                            if (des != null && des.isNotEmpty() && !des.equals("null", ignoreCase = true)) {
                                if (desData!!.isEmpty()) desData = des
                                else desData = """${desData}${'\n'}${'\n'}${des}"""
                            }
                        }
                        binding.txtTransitsDes.setText(desData)
                        gone(binding.llReadMoreLayer)
                        val llLayoutParams = binding.llContentLayer.getLayoutParams()
                        // The PREVIOUS card animates toward 3000 pixels instead of 2500.
                        val valueAnimator = ValueAnimator.ofInt(binding.llContentLayer.getMeasuredHeight(), 3000)
                        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                            val height = animation.animatedValue as Int
                            llLayoutParams.height = height
                            binding.llContentLayer.setLayoutParams(llLayoutParams)
                        })
                        valueAnimator.setDuration(1000)
                        valueAnimator.start()
                    })
                } else if (cardType.equals("NEXT", ignoreCase = true)) {
                    // Same flow as the NOW card, using the next-period fields and background.
                    binding.llContentLayer.setBackgroundDrawable(getDrawable(R.drawable.horoscope_next_details_bg))
                    binding.txtTitle.setText(App.NXT_TITLE)
                    binding.txtDateBetween.setText(App.NXT_TIME)
                    binding.txtTransitsDes.setText(App.NXT_DES_LIST.firstOrNull())
                    if (App.NXT_DES_LIST.size <= 1){
                        gone(binding.llReadMoreLayer)
                    }
                    else{
                        visible(binding.llReadMoreLayer)
                    }
                    binding.layIncludeReadMore.rlReadMoreLayer.setOnClickListener(View.OnClickListener {
                        var desData: String? = ""
                        for (des in App.NXT_DES_LIST) {
                            if (des != null && des.isNotEmpty() && !des.equals("null", ignoreCase = true)) {
                                if (desData!!.isEmpty()) desData = des
                                else desData = """${desData}${'\n'}${'\n'}${des}"""
                            }
                        }

                        binding.txtTransitsDes.setText(desData)

                        gone(binding.llReadMoreLayer)
                        val llLayoutParams = binding.llContentLayer.getLayoutParams()
                        // Same 2500-pixel target and one-second duration as the NOW card.
                        val valueAnimator = ValueAnimator.ofInt(binding.llContentLayer.getMeasuredHeight(), 2500)
                        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                            val height = animation.animatedValue as Int
                            llLayoutParams.height = height
                            binding.llContentLayer.setLayoutParams(llLayoutParams)
                        })
                        valueAnimator.setDuration(1000)
                        valueAnimator.start()
                    })
                }
            }
            // The close icon first runs the normal back handling, then asks the activity to finish
            // with its exit transition.
            binding.imgClose.setOnClickListener {
                onBackPressed()
                finishAfterTransition()

            }
            // Records a page-view event with an empty property map. It only runs when none of the
            // setup above threw.
            heapEventTrack("HoroscopeCardDetailPage", HashMap<String,String>())
            // Started last, after the views are bound, because it animates a view from the
            // binding.
            imageRotationAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only delegates to the default back handling, which the close icon also triggers.
     */
    override fun onBackPressed() {
        super.onBackPressed();
    }

    override fun onStart() {
        // Any exception from the base onStart is caught and printed instead of propagating.
        try {
            super.onStart()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Loads the rotation animation resource and starts it on the rotation icon. Any load or start
     * failure is caught and printed, so the screen opens without the animation.
     */
    fun imageRotationAnimation() {

        try {
            val anim = AnimationUtils.loadAnimation(this, R.anim.rotation)
            binding.imgRotationsIcon.startAnimation(anim)
            // The listener is attached after the animation starts, and all three callbacks are
            // empty, so it changes no behaviour.
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
