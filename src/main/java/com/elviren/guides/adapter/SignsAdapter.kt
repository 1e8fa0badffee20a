/*
 * Renders guide detail items under the label "Signs" using the shared guides row layout: a title,
 * an icon loaded by Picasso, and a tap handler. Tapping hands the item and the icon, title and row
 * views, each paired with a name string, to IFragmentCommunicator.onDetailClick. The icon's source
 * is the path and query of feed.image passed through CreatePreSignedUrl.gets3Imageurl.
 */
package com.elviren.guides.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.elviren.CreatePreSignedUrl
import com.elviren.base.IFragmentCommunicator
import com.elviren.databinding.LayoutGuidesRowItemBinding
import com.elviren.utility.Models

import java.net.URL
import java.util.ArrayList

class SignsAdapter(
    val items: ArrayList<Models.GuidesModel.Details.Item.Detail>,
    val context: Context,
    val callback: IFragmentCommunicator
) :
    RecyclerView.Adapter<SignsAdapter.ViewHolder>() {
    var currentPosition: Int = -1

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Steps run in the order title, listener, image. An exception while building the image URL
     * lands in the outer catch after the row is already usable.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {
            val feed = items[position]
            try {
                holder.binding.txtName.text = feed.title

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Re-set on every bind, so a recycled row reports its newest feed. The click body has
            // no try of its own.
            holder.binding.llRowToplayer.setOnClickListener {
                val icon = Pair(holder.binding.imgIcon as View, "imgAnim")
                val name = Pair(holder.binding.txtName as View, "titleAnim")
                val row = Pair(holder.binding.llRowToplayer as View, "llAnim")

                callback.onDetailClick("Signs", feed, icon, name, row)
            }

            // A null or malformed feed.image makes the URL constructor throw before Picasso is
            // called.
            Picasso.get().load(
                CreatePreSignedUrl.gets3Imageurl(
                    context, URL(feed.image).file
                )
            ).into(holder.binding.imgIcon)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The row view is created unattached, so RecyclerView adds it to parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutGuidesRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: LayoutGuidesRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)


}
