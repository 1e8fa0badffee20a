/*
 * Binds each map in a list to a row showing a planet's name, short text, sign, house, zodiac icon
 * and remote picture, and reports row taps through the given callback. Each row's views come from
 * one inflated binding kept in its ViewHolder. onBindViewHolder reads the keys "Planet",
 * "ShortDescription", "Sign", "House", "SignId" and "Image" at bind time, and Picasso loads the
 * picture from a signed URL built from the Image value. An exception while binding is printed and
 * leaves the row with whatever was set before it.
 */
package com.elviren.birthchart.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.elviren.CreatePreSignedUrl
import com.elviren.R
import com.elviren.base.ICallBack
import com.elviren.databinding.LayoutBirthchartlistItemBinding
import java.net.URL

class BirthChartListAdaper(val items: ArrayList<HashMap<String,String>>, val context : Context, val callback: ICallBack):
    RecyclerView.Adapter<BirthChartListAdaper.ViewHolder>() {


    /**
     * The row count follows the list directly, so after the owner changes items it has to notify
     * the adapter.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {
            val contentHashMap = items.get(position)

            holder.binding.txtPlanetTitle?.text=contentHashMap.get("Planet")
            holder.binding.txtPlanetDes?.text = contentHashMap.get("ShortDescription")

            holder.binding.txtSign?.text = contentHashMap.get("Sign")
            holder.binding.txtHouses?.text = contentHashMap.get("House")

            val houseText = contentHashMap.get("House")
            // The first word is white and the second plain, e.g. "5th House" becomes a white "5th"
            // followed by " House"; words after the second are dropped. A null or one-word value
            // gives just the white first word, so the rest of the row is still bound.
            val textSplited = houseText.orEmpty().split(" ")


            val fullText = "<font color=\""+"#FFFFFF"+"\">"+textSplited.get(0)+"</font>"+" "+textSplited.getOrElse(1) { "" }

            // From API 24 on, the overload that takes a flag is used; older versions only have the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.binding.txtHouses?.text = Html.fromHtml(fullText, Html.FROM_HTML_MODE_COMPACT)
            }
            else {
                holder.binding.txtHouses?.text = Html.fromHtml(fullText)
            }



            // The position is captured when the row is bound and sent as a string, with an empty
            // second argument.
            holder.binding.llContentLayer.setOnClickListener {
                callback.itemClick(position.toString(),"")
            }

            // SignId values "1" to "12" each pick one zodiac drawable; for example, "5" gives the
            // Leo icon. The match is on the exact string, so "05", a missing key or any other
            // value sets no image here.
            if(contentHashMap.get("SignId").equals("1")){
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_aries)
            } else if(contentHashMap.get("SignId").equals("2")){
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_taurus)
            }
            else if(contentHashMap.get("SignId").equals("3")){
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_gemini)
            }
            else if(contentHashMap.get("SignId").equals("4")){
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_cancer)
            }
            else if(contentHashMap.get("SignId").equals("5")){
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_leo)
            }
            else if(contentHashMap.get("SignId").equals("6")){
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_virgo)
            }
            else if(contentHashMap.get("SignId").equals("7")){
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_libra)
            }
            else if(contentHashMap.get("SignId").equals("8")){
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_scorpio)
            }
            else if(contentHashMap.get("SignId").equals("9")){
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_sagitarius)
            }
            else if(contentHashMap.get("SignId").equals("10")){
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_capricorn)
            }
            else if(contentHashMap.get("SignId").equals("11")){
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_aquarius)
            }
            else if(contentHashMap.get("SignId").equals("12")){
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_pisces)
            }

            // Only the file part of the Image URL, meaning its path plus query, is passed on to
            // build the signed URL. A missing or malformed value gives no URL, which clears the
            // recycled row's image.
            val imageUrl= try { CreatePreSignedUrl.gets3Imageurl(context, URL(contentHashMap.get("Image").toString()).file) } catch (e: Exception) { null }
            Picasso.get().load(imageUrl).into(holder.binding.imgPlanetIcon)


        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

         // Rows are inflated without attaching to the parent, because RecyclerView adds them
         // itself.
         val binding= LayoutBirthchartlistItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    /**
     * Keeps the row binding so that each bind reaches the views without looking them up again.
     */
    inner class ViewHolder(val binding: LayoutBirthchartlistItemBinding):RecyclerView.ViewHolder(binding.root){

    }


}
