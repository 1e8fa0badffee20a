/*
 * Keeps the row's top layout, name text and icon so each rebind skips the view lookups.
 */
package com.elviren.guides.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elviren.R

class PlanetViewHolder (view: View) :RecyclerView.ViewHolder(view) {
    /**
     * A missing id here throws when the holder is created, not later at bind time.
     */
    val llRowToplayer: LinearLayout =view.findViewById(R.id.llRowToplayer)
    val txtName: TextView =view.findViewById(R.id.txtName)
    val imgIcon: ImageView =view.findViewById(R.id.imgIcon)
}
