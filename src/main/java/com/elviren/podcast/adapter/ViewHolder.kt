/*
 * Caches a row's sign name, sign icon, level meter view and root layout when the holder is built.
 */
package com.elviren.podcast.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elviren.R

import io.gresse.hugo.vumeterlibrary.VuMeterView

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val txtSignName: TextView = view.findViewById(R.id.txtSignName)
    val imgSignIcon: ImageView = view.findViewById(R.id.imgSignIcon)
    /**
     * Typed as the library's meter view, so the row must declare that class under this id.
     */
    val vumeter: VuMeterView = view.findViewById(R.id.vumeter)
    val llRootlayer: LinearLayout = view.findViewById(R.id.llRootlayer)
}
