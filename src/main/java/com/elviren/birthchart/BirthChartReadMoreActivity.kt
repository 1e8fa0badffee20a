/*
 * Shows a screen with a planet icon that bobs without end and a back arrow, and reads a list of
 * string maps passed in the launching Intent under "details_list". The window asks for content
 * transitions before the base setup, and leaving by the up action finishes after the reverse
 * transition. An exception during setup is printed and leaves the screen partly built.
 */
package com.elviren.birthchart

import android.os.Bundle
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.elviren.R
import com.elviren.base.BaseActivity
import com.elviren.databinding.ActivityBirthchartReadMoreBinding

class BirthChartReadMoreActivity : BaseActivity() {

    private lateinit var binding: ActivityBirthchartReadMoreBinding
    var contentDetailsList= ArrayList<HashMap<String,String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Window features must be requested before any content is added, so this call comes
            // ahead of super.onCreate and setContentView.
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            super.onCreate(savedInstanceState)

            binding = ActivityBirthchartReadMoreBinding.inflate(layoutInflater)
            setContentView(binding.root)


            // The arrow calls the base back handling directly rather than this class's own back
            // dispatch.
            binding.imgBackArrow.setOnClickListener {
                super.onBackPressed()
            }

            if(intent.hasExtra("details_list")){
                // The extra is cast to the same list-of-maps type the adapters take; when the
                // extra is absent the list stays empty.
                contentDetailsList = intent.getSerializableExtra("details_list") as ArrayList<HashMap<String, String>>

            }
            planetAnimateIcon()

        } catch(e:Exception){
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
    override fun onSupportNavigateUp(): Boolean {
        finishAfterTransition()
        return super.onSupportNavigateUp()
    }

    fun planetAnimateIcon(){
        try {
            // Repeat count and mode are set on the same object after startAnimation, so the icon
            // moves up and back down without end. The listener sets the count to infinite again if
            // the animation ever ends.
            val updownAnimation = AnimationUtils.loadAnimation(this, R.anim.readmore_planet_updown)
            binding.imgPlanetIcon.startAnimation(updownAnimation)
            updownAnimation.setRepeatCount(Animation.INFINITE)
            updownAnimation.setRepeatMode(Animation.REVERSE)
            updownAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    animation?.repeatCount = Animation.INFINITE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        } catch(e:Exception){
            e.printStackTrace()
        }
    }
}
