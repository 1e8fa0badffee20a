/*
 * Lists podcast entries as rows showing title, subText as author, and an image. A row tap sends
 * the entry id and its adapter position, as a string, to ICallBack.itemClick. Rows are inflated
 * from the podcast list layout and filled in onBindViewHolder, where one try block covers every
 * step.
 */
package com.elviren.guides.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.elviren.CreatePreSignedUrl
import com.elviren.base.ICallBack
import com.elviren.databinding.LayoutPodcastListRowItemBinding
import com.elviren.utility.Models

import java.net.URL

class PodcastListAdapter(
    val items: List<Models.GuidesModel.Details.Item.Detail>,
    val context: Context,
    val callback: ICallBack
) : RecyclerView.Adapter<PodcastListAdapter.ViewHolder>() {


    override fun getItemCount(): Int {

        return items.size
    }

    /**
     * The click listener and both texts are set before the image URL is parsed. A malformed
     * feed.image therefore leaves a complete text row and skips only the picture.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {
            val feed = items[position]
            holder.binding.llRootlayer.setOnClickListener {
                println(":// podcast id ${feed.id}")
                // The position string is fixed when the row is bound. For example, the third row
                // sends "2" until it is bound again.
                callback.itemClick(feed.id, position.toString())
            }
            holder.binding.txtTitle.text = feed.title
            holder.binding.txtAuthor.text = feed.subText

            // gets3Imageurl receives only URL.file, meaning the path plus any query, without the
            // scheme or host.
            Picasso.get().load(
                CreatePreSignedUrl.gets3Imageurl(
                    context, URL(feed.image).file
                )
            ).into(holder.binding.imgPodcast)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutPodcastListRowItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    inner class ViewHolder(val binding: LayoutPodcastListRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
