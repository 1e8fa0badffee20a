/*
 * Shows notification rows, each a map of string fields, in a RecyclerView and turns a row tap into
 * a screen launch chosen by the row's type. onCreateViewHolder inflates one row binding per
 * holder, and onBindViewHolder fills it from the map at that position and sets the tap handler.
 */
package com.elviren.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elviren.base.ICallBack
import com.elviren.databinding.LayoutNotificatonRowItemBinding
import com.elviren.home.HomeActivity
import com.elviren.utility.WebViewActivity
import com.elviren.utility.dateTimeConversion

class NotificationListAdapter(
    val items: ArrayList<HashMap<String, String>>,
    val context: Context,
    val callback: ICallBack
) : RecyclerView.Adapter<NotificationListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutNotificatonRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    /**
     * Any exception while binding is only printed, and the row keeps whatever had been set before
     * the failure.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val model = items[position]
            holder.binding.txtMessage.text = model["Message"]
            holder.binding.llRootlayer.setOnClickListener {
                // Only the DEEP_LINK and WEBPAGE types start a screen, and a tap on any other type
                // does nothing. Both pass RefValue on, under different extra keys.
                if(model["Type"] == "DEEP_LINK") {
                    val intent = Intent(context, HomeActivity::class.java)
                    intent.putExtra("RefValue", model["RefValue"])
                    context.startActivity(intent)
                } else if(model["Type"] == "WEBPAGE") {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("URL", model["RefValue"])
                    context.startActivity(intent)
                }
            }
            // If the DateCreated key is missing, the text "null" is what gets converted, because
            // toString on a null value returns that string.
            holder.binding.txtDate.text = dateTimeConversion(model["DateCreated"].toString())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutNotificatonRowItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
