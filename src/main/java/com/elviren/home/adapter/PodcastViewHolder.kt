/*
 * Keeps a podcast row's image, title, author and root layout, fetched once when RecyclerView
 * creates the holder.
 */
package com.elviren.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elviren.R

class PodcastViewHolder (view: View) :RecyclerView.ViewHolder(view) {
    /**
     * Lookups run in declaration order, so the first bad id stops the rest.
     */
    val imgPodcast: ImageView =view.findViewById(R.id.imgPodcast)
    val txtTitle: TextView =view.findViewById(R.id.txtTitle)
    val txtAuthor: TextView =view.findViewById(R.id.txtAuthor)
    val llRootlayer: LinearLayout =view.findViewById(R.id.llRootlayer)
}
