/*
 * Supplies ViewPager pages from two parallel lists of drawable resource IDs. Each page inflates
 * layout_landingpage_item, shows the animImages and images entries at its position, and uses its
 * root view as the page key.
 */
package com.elviren.loginsignup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.elviren.databinding.LayoutLandingpageItemBinding

/**
 * One landing page per entry of images: the animated icon above, the picture below.
 */
class LandingPageAdapter(private val mContext: Context, val animImages: List<Int>, val images: List<Int>) :
    PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val binding = LayoutLandingpageItemBinding.inflate(LayoutInflater.from(mContext), collection, false)
        binding.imgAnim.setImageResource(animImages[position])
        binding.imgItem.setImageResource(images[position])
        collection.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    /**
     * The page count follows images, so animImages needs at least as many entries or
     * instantiateItem fails with an index error.
     */
    override fun getCount(): Int = images.size

    /**
     * Pages match by identity because instantiateItem returns the very view it added.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
