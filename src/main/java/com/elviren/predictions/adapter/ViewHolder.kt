/*
 * Caches all sixteen views of a prediction row once per holder, so each bind reuses them instead
 * of searching the row again.
 */
package com.elviren.predictions.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elviren.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Every field below except viewLine fixes a concrete type, so the row layout must keep both
     * the id and the matching class for each.
     */
    val imgProgressIcon: ImageView = view.findViewById(R.id.imgProgressIcon)
    val txtDaysCount: TextView = view.findViewById(R.id.txtDaysCount)
    val txtDaysMessage: TextView = view.findViewById(R.id.txtDaysMessage)
    val txtDateBetween: TextView = view.findViewById(R.id.txtDateBetween)
    /**
     * Any view type fits here. It fails only when the id is absent from the row.
     */
    val viewLine: View = view.findViewById(R.id.viewLine)

    val imgIconPlanet: ImageView = view.findViewById(R.id.imgIconPlanet)
    val imgIconArrow: ImageView = view.findViewById(R.id.imgIconArrow)
    val imgIconZodiac: ImageView = view.findViewById(R.id.imgIconZodiac)
    val txtZodiacDetails: TextView = view.findViewById(R.id.txtZodiacDetails)

    /**
     * RecyclerView reuses holders, so any state a bind sets on these views stays until the next
     * bind overwrites it.
     */
    val txtTransitsDes: TextView = view.findViewById(R.id.txtTransitsDes)
    val rlReadMoreLayer: RelativeLayout = view.findViewById(R.id.rlReadMoreLayer)
    val progressBar: ProgressBar = view.findViewById(R.id.progressBar)

    /**
     * These are two linear layouts, a frame layout and an image view. A type change in the row
     * layout must be matched here.
     */
    val llReadmoreInc: LinearLayout = view.findViewById(R.id.llReadmoreInc)
    val llSubsInc: LinearLayout = view.findViewById(R.id.llSubsInc)
    val flDesLayer: FrameLayout = view.findViewById(R.id.flDesLayer)
    val imgBlurLayer: ImageView = view.findViewById(R.id.imgBlurLayer)

}
