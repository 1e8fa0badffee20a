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

/**
 * All sixteen views are looked up once here and reused on every bind. One inflated row must
 * contain every id below with the stated type, or construction throws.
 */
class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imgProgressIcon: ImageView = view.findViewById(R.id.imgProgressIcon) as ImageView
    val txtDaysCount: TextView = view.findViewById(R.id.txtDaysCount) as TextView
    val txtDaysMessage: TextView = view.findViewById(R.id.txtDaysMessage) as TextView
    val txtDateBetween: TextView = view.findViewById(R.id.txtDateBetween) as TextView
    /**
     * Casting to View can never fail on type. It fails only when the id is absent from the row.
     */
    val viewLine: View = view.findViewById(R.id.viewLine) as View

    val imgIconPlanet: ImageView = view.findViewById(R.id.imgIconPlanet) as ImageView
    val imgIconArrow: ImageView = view.findViewById(R.id.imgIconArrow) as ImageView
    val imgIconZodiac: ImageView = view.findViewById(R.id.imgIconZodiac) as ImageView
    val txtZodiacDetails: TextView = view.findViewById(R.id.txtZodiacDetails) as TextView

    val txtTransitsDes: TextView = view.findViewById(R.id.txtTransitsDes) as TextView
    val rlReadMoreLayer: RelativeLayout = view.findViewById(R.id.rlReadMoreLayer) as RelativeLayout
    val progressBar: ProgressBar = view.findViewById(R.id.progressBar) as ProgressBar

    val llReadmoreInc: LinearLayout = view.findViewById(R.id.llReadmoreInc) as LinearLayout
    val llSubsInc: LinearLayout = view.findViewById(R.id.llSubsInc) as LinearLayout
    val flDesLayer: FrameLayout = view.findViewById(R.id.flDesLayer) as FrameLayout
    val imgBlurLayer: ImageView = view.findViewById(R.id.imgBlurLayer) as ImageView

}
