/*
 * Wraps one row and keeps its top layout, name label and icon, looked up once per holder rather
 * than on every bind.
 */
package com.elviren.guides.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elviren.R

class ViewHolder (view: View) :RecyclerView.ViewHolder(view) {
    val llRowToplayer : LinearLayout =view.findViewById(R.id.llRowToplayer)
    val txtName : TextView =view.findViewById(R.id.txtName)
    val imgIcon : ImageView =view.findViewById(R.id.imgIcon)
}
