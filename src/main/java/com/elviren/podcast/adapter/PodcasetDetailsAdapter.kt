/*
 * Binds podcast detail rows into a RecyclerView, where each row's sign text, text color and icon
 * come from its item's fields, and tapping a row reports its position to the supplied callback.
 * Rows whose mySignFlag is "Y" get yellow text and a visible vumeter whose animation follows
 * mediaState, and all other rows hide the vumeter. Holders are recycled, so the text color and
 * vumeter visibility are set in both branches. If any exception occurs during binding, it is
 * printed and the remaining steps for that row are skipped.
 */
package com.elviren.podcast.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elviren.R
import com.elviren.base.ICallBack
import com.elviren.databinding.LayoutPodcastDetailRowItemBinding
import com.elviren.utility.Models
import com.elviren.utility.gone
import com.elviren.utility.visible

class PodcasetDetailsAdapter(val items:List<Models.PodcastDetailsModel.Details.Item>,val context: Context, val callback: ICallBack):RecyclerView.Adapter<PodcasetDetailsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutPodcastDetailRowItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PodcasetDetailsAdapter.ViewHolder, position: Int) {
        try {
            var data: Models.PodcastDetailsModel.Details.Item = items.get(position)

           holder.binding.txtSignName.text = data.sign
            if (data.mySignFlag=="Y") {

                holder.binding.txtSignName.setTextColor(context.resources.getColor(R.color.clr_yellow))
                visible(holder.binding.vumeter)

                // A null mediaState, or any value other than "PLAY" or "PAUSE", leaves the vumeter
                // in whatever animation state the recycled view already had.
                if(data.mediaState!=null) {
                    println(":// media start " + data.mediaState)
                    if (data.mediaState == "PLAY") {
                        holder.binding.vumeter.resume(true)
                    } else if (data.mediaState == "PAUSE") {
                        holder.binding.vumeter.pause()
                    }
                }
                } else {

                holder.binding.txtSignName.setTextColor(context.resources.getColor(R.color.clr_landing_txt_desc))
                gone(holder.binding.vumeter)

            }


            // signNumber is compared as a string: "0" gives the intro icon and "1" to "12" give
            // the sign icons. Any other value, such as "13", sets no image, so the holder keeps
            // the icon from its previous bind.
            if (data.signNumber == "0") {
                holder.binding.imgSignIcon.setImageResource(R.drawable.ic_intro_icon)
            } else if (data.signNumber == "1") {
                holder.binding.imgSignIcon.setImageResource(R.drawable.ic_aries)
            } else if (data.signNumber == "2") {
                holder.binding.imgSignIcon.setImageResource(R.drawable.ic_taurus)
            } else if (data.signNumber == "3") {
                holder.binding.imgSignIcon.setImageResource(R.drawable.ic_gemini)
            } else if (data.signNumber == "4") {
                holder.binding.imgSignIcon.setImageResource(R.drawable.ic_cancer)
            } else if (data.signNumber == "5") {
                holder.binding.imgSignIcon.setImageResource(R.drawable.ic_leo)
            } else if (data.signNumber == "6") {
                holder.binding.imgSignIcon.setImageResource(R.drawable.ic_virgo)
            } else if (data.signNumber == "7") {
                holder.binding.imgSignIcon.setImageResource(R.drawable.ic_libra)
            } else if (data.signNumber == "8") {
                holder.binding.imgSignIcon.setImageResource(R.drawable.ic_scorpio)
            } else if (data.signNumber == "9") {
                holder.binding.imgSignIcon.setImageResource(R.drawable.ic_sagitarius)
            } else if (data.signNumber == "10") {
                holder.binding.imgSignIcon.setImageResource(R.drawable.ic_capricorn)
            } else if (data.signNumber == "11") {
                holder.binding.imgSignIcon.setImageResource(R.drawable.ic_aquarius)
            } else if (data.signNumber == "12") {
                holder.binding.imgSignIcon.setImageResource(R.drawable.ic_pisces)
            }
            // The listener captures the position at bind time and passes it as a string first
            // argument with an empty second argument, so the third row reports "2".
            holder.binding.llRootlayer.setOnClickListener {

                callback.itemClick("${position}", "")
            }

        }catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodcasetDetailsAdapter.ViewHolder {
        val binding: LayoutPodcastDetailRowItemBinding
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the row layout's params apply.
        binding = LayoutPodcastDetailRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
