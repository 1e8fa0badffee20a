/*
 * Shows birth chart content pages in a ViewPager with a dot indicator and a read more button that
 * steps through them. onCreate reads the page maps from the "details_list" extra and loads the
 * first page's "Image" into the planet icon through a presigned S3 URL. It then attaches the
 * adapter and starts an up-down animation on the icon. currentPosition is shared by the read more
 * button and the page listener, so button taps and swipes use the same index.
 */
package com.elviren.birthchart

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.Picasso
import com.elviren.CreatePreSignedUrl
import com.elviren.R
import com.elviren.base.BaseActivity
import com.elviren.birthchart.adapter.CustomPagerAdapter
import com.elviren.databinding.ActivityBirthChartDetailsBinding
import com.elviren.utility.gone
import com.elviren.utility.heapEventTrack
import com.elviren.utility.visible
import java.net.URL
import java.util.ArrayList
import java.util.HashMap

class BirthChartDetailsActivity : BaseActivity() {
    private  lateinit var binding: ActivityBirthChartDetailsBinding

    /**
     * onCreate replaces this whole list with the intent extra. Any adapter built before that point
     * still holds the original empty list.
     */
    var contentDetailsList : ArrayList<HashMap<String,String>> = ArrayList()
    var currentPosition : Int=0
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
             binding = ActivityBirthChartDetailsBinding.inflate(layoutInflater)

            setContentView(binding.root)

            // This adapter gets the empty list because the extra has not been read yet; the
            // adapter set further down, after the read, gets the real pages.
            binding?.viewpager?.adapter = CustomPagerAdapter(this@BirthChartDetailsActivity,contentDetailsList)

             binding?.imgBackArrow?.setOnClickListener {
                 finish()
             }

            binding?.layoutIncludeReadmore?.rlReadMoreLayer?.setOnClickListener {

                println(":// currentPosition ${currentPosition}")
                // Wraps around, e.g. with 3 pages the button goes to 1, 2, then back to 0.
                currentPosition += 1
                if (contentDetailsList.size == currentPosition) {
                    currentPosition = 0
                    binding?.viewpager?.setCurrentItem(0)
                } else {
                    binding?.viewpager?.setCurrentItem(currentPosition)
                }
            }

            if (intent.hasExtra("details_list")) {
                // The cast is unchecked. An extra of another type throws, and the outer catch then
                // leaves the rest of the screen unset.
                contentDetailsList = intent.getSerializableExtra("details_list") as ArrayList<HashMap<String, String>>

            }

            // Only index 0 does any work, so an empty list loads no icon.
            for (i in 0 until contentDetailsList.size){
                val map = contentDetailsList.get(i)
                if (i==0){
                    try {
                        // URL(...).file keeps only the path and query of the stored link. A
                        // missing "Image" becomes an empty string, URL throws, and this catch
                        // skips just the icon.
                        val imgUrl =  CreatePreSignedUrl.gets3Imageurl(baseContext,URL(map.get("Image") ?: "").file)

                        Picasso.get().load(imgUrl).into(binding?.imgPlanetIcon)
                    } catch ( e: Exception) {
                        e.printStackTrace()
                    }

                }

            }


            //viewpager code
            binding?.viewpager?.adapter = CustomPagerAdapter(this@BirthChartDetailsActivity,contentDetailsList)
            // Swipes and read more both land here, so read more moves on from the page shown.
            binding?.viewpager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) { currentPosition = position }
            })
            binding?.springDotsIndicator?.setViewPager(binding.viewpager)

            // With one page or none the button is hidden, because wrapping around would never
            // leave page 0.
            if(contentDetailsList.size>1){
                binding?.layoutIncludeReadmore?.rlReadMoreLayer?.visible()
            }else{

                binding?.layoutIncludeReadmore?.rlReadMoreLayer?.gone()
            }

            // The event is sent with an empty property map.
            heapEventTrack("BirthChartListDetail", HashMap())
            planetAnimateIcon()

        } catch (e: Exception) {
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

    /**
     * The repeat count and mode are set on the same Animation object after it is passed to
     * startAnimation. With REVERSE, each repeat plays the up-down motion backwards.
     */
    fun planetAnimateIcon(){
        try {
            val upDownAnimation =
                AnimationUtils.loadAnimation(this, R.anim.up_down)
            binding?.imgPlanetIcon?.startAnimation(upDownAnimation)

            upDownAnimation.repeatCount =  Animation.INFINITE
            upDownAnimation.repeatMode = Animation.REVERSE

            upDownAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                // Sets the repeat count to infinite again whenever the animation reports that it
                // has ended.
                override fun onAnimationEnd(animation: Animation?) {
                    animation?.repeatCount = Animation.INFINITE
                }

                override fun onAnimationRepeat(animation: Animation?) {


                }

            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
