/*
 * Lists podcast entries in a RecyclerView with a title, subtext and image per row, and reports row
 * taps to the supplied ICallBack. Each image is loaded with Picasso from the address that
 * CreatePreSignedUrl.gets3Imageurl returns for the path part of the entry's image URL.
 */
package com.elviren.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.elviren.CreatePreSignedUrl
import com.elviren.base.ICallBack
import com.elviren.databinding.LayoutPodcastRowItemBinding
import com.elviren.utility.Models
import java.net.URL

class PodcastListAdapter(
    val items: List<Models.DailyPredictionsModel.Details.Item.Detail>,
    val context: Context,
    val callback: ICallBack
) : RecyclerView.Adapter<PodcastListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutPodcastRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val model = items[position]
            // The tap sends the entry id and the position the row was bound at, as a string; for
            // example, the fourth row sends "3".
            holder.binding.llRootlayer.setOnClickListener {
                callback.itemClick(model.id, position.toString())
            }
            holder.binding.txtTitle.text = model.title
            holder.binding.txtAuthor.text = model.subText
            // URL.file keeps only the path and query, so a path of /a/b.png with query x=1 becomes
            // /a/b.png?x=1. A malformed image string throws here and is caught below, so the texts
            // are already set but no image is loaded.
            Picasso.get().load(CreatePreSignedUrl.gets3Imageurl(context, URL(model.image).file)).into(holder.binding.imgPodcast)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutPodcastRowItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
