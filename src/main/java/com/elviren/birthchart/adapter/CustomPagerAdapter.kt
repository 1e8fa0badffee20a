/*
 * Pages through a list of maps in a ViewPager, each page being a freshly inflated view that shows
 * the map's "Title" and "Description". The page view itself is returned as the key object, so
 * isViewFromObject compares by identity and destroyItem removes that same view from the container.
 */
package com.elviren.birthchart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.elviren.R

class CustomPagerAdapter(private val mContext: Context, val items: ArrayList<HashMap<String, String>>) :
    PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(mContext)
        // The page is inflated detached and then added explicitly below, since instantiateItem is
        // expected to add the page to the container itself.
        val layout = inflater.inflate(R.layout.layout_viewpager_item, collection, false)

        val txtTitle= layout.findViewById<TextView>(R.id.txtTitle)
        val txtDescription = layout.findViewById<TextView>(R.id.txtDescription)

        val contentHash= items.get(position)
        txtTitle.setText(contentHash.get("Title"))
        txtDescription.setText(contentHash.get("Description"))

        collection.addView(layout)
        return layout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
