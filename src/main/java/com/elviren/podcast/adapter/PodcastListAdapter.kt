package com.elviren.podcast.adapter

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

class PodcastListAdapter(val items:List<Models.PodcastListModel.Details.Item>,val context: Context, val callback: ICallBack):RecyclerView.Adapter<PodcastListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutPodcastListRowItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PodcastListAdapter.ViewHolder, position: Int) {
        try {
        var data: Models.PodcastListModel.Details.Item = items.get(position)

        // Unlike the details adapter, the podcast id is the first argument and the position, as a
        // string, the second.
        holder.binding.llRootlayer.setOnClickListener {
            println(":// podcast id "+data.id)
            callback.itemClick(data.id,"${position}")

        }

            // Title and author are set before the image URL is parsed, so a malformed URL still
            // shows them. The catch then skips only the image load and clears the row's old picture.
            holder.binding.txtTitle.text=data.title
            holder.binding.txtAuthor.text=data.subText

            // The image is loaded through a pre-signed URL built from the path part of the stored image URL
            Picasso.get().load(CreatePreSignedUrl.gets3Imageurl(context, URL(data.image).getFile())).into(holder.binding.imgPodcast)


        }catch (e:Exception)
        {
            e.printStackTrace()
            Picasso.get().cancelRequest(holder.binding.imgPodcast)
            holder.binding.imgPodcast.setImageDrawable(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodcastListAdapter.ViewHolder {
        val binding: LayoutPodcastListRowItemBinding
        binding = LayoutPodcastListRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
