/*
 * Caches the child views of one RecyclerView row, looked up once by id when the holder is built,
 * so binding code can reuse them without repeated findViewById calls.
 */
package com.elviren.profile.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elviren.R
import com.elviren.custom.CircularImageView

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imgProfilePic = view.findViewById<CircularImageView>(R.id.imgProfilePic)
    val txtProfileName = view.findViewById<TextView>(R.id.txtProfileName)
    /**
     * Each lookup is cast to its declared type, so the row layout's view with this id must be a
     * LinearLayout.
     */
    val rlTopLayer = view.findViewById<LinearLayout>(R.id.rlTopLayer)
    val txtRelationship = view.findViewById<TextView>(R.id.txtRelationship)
    val imgDelete = view.findViewById<ImageView>(R.id.imgDelete)
}
