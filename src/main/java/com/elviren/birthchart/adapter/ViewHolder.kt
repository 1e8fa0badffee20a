package com.elviren.birthchart.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.elviren.R

/**
 * Looks up all seven row views once so each bind reuses them. Each lookup throws while the holder
 * is built if the inflated row lacks that id or holds another view type.
 */
class ViewHolder (view: View) :RecyclerView.ViewHolder(view) {
    val txtPlanetTitle : TextView =view.findViewById(R.id.txtPlanetTitle)
    val txtPlanetDes : TextView =view.findViewById(R.id.txtPlanetDes)
    val imgPlanetIcon : RoundedImageView =view.findViewById(R.id.imgPlanetIcon)
    val llContentLayer : LinearLayout =view.findViewById(R.id.llContentLayer)
    val txtSign : TextView =view.findViewById(R.id.txtSign)
    val txtHouses : TextView =view.findViewById(R.id.txtHouses)
    val imgIconZodiac : ImageView =view.findViewById(R.id.imgIconZodiac)
}
