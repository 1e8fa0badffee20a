/*
 * Shows guide detail items as RecyclerView rows, each with a title and an image, and reports a row
 * tap to the host through IFragmentCommunicator under the label "Houses". onCreateViewHolder
 * inflates the shared guides row layout. onBindViewHolder fills that layout from items at the
 * given position. The image path is URL(feed.image).file, which goes through
 * CreatePreSignedUrl.gets3Imageurl before Picasso loads it into the icon.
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

class HousesAdapter(
    val items: ArrayList<Models.GuidesModel.Details.Item.Detail>,
    val context: Context,
    val callback: IFragmentCommunicator
) :
    RecyclerView.Adapter<HousesAdapter.ViewHolder>() {
    var currentPosition: Int = -1

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The title and click handler are set before the image load. If feed.image is not a valid URL,
     * the URL constructor throws, the outer catch swallows it, and only the picture is skipped
     * while the row stays clickable.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {
            val feed = items[position]
            try {
                holder.binding.txtName.text = feed.title
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Each bind installs a new listener that replaces the one left on a recycled row, so a
            // tap always reports the feed bound last. The icon, title and row views go to
            // onDetailClick, each paired with a name string.
            holder.binding.llRowToplayer.setOnClickListener {
                try {
                    println(":// check house adapter ")
                    val icon = Pair(holder.binding.imgIcon as View, "imgAnim")
                    val name = Pair(holder.binding.txtName as View, "titleAnim")
                    val row = Pair(holder.binding.llRowToplayer as View, "llAnim")

                    callback.onDetailClick("Houses", feed, icon, name, row)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // URL.file keeps both the path and the query. A path of /img/a.png with the query v=1
            // yields /img/a.png?v=1.
            Picasso.get().load(
                CreatePreSignedUrl.gets3Imageurl(
                    context, URL(feed.image).file
                )
            ).into(holder.binding.imgIcon)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutGuidesRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: LayoutGuidesRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)


}
