/*
 * Caches a message row's text, date and root layout once, so binding sets content without
 * searching the view tree again.
 */
package com.elviren.home.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elviren.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val txtMessage: TextView =view.findViewById(R.id.txtMessage)
    val txtDate: TextView =view.findViewById(R.id.txtDate)
    val llRootlayer: LinearLayout =view.findViewById(R.id.llRootlayer)

}
