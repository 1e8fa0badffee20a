package com.elviren.profile.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elviren.R
import com.elviren.base.ICallBack
import com.elviren.databinding.LayoutProfilelistRowItemBinding
import com.elviren.profile.AddProfileActivity
import com.elviren.profile.ManageProfileActivity
import com.elviren.utility.SubscriptionActivity
import com.elviren.utility.prefs

/**
 * Each row is a map read by the keys "ProfileImage", "Relationship", "ProfileId", "ProfileName",
 * "DateOfBirth" and "Place"; a missing key reads as null. The add row has no ProfileId, only
 * "Title" and "SubTitle".
 */
class ProfileListAdapter(val items: ArrayList<HashMap<String, String>>, val context: Context, val callback: ICallBack) :
        RecyclerView.Adapter<ProfileListAdapter.ViewHolder>() {

    var profileCircle = listOf(
            R.drawable.profile1_circle,
            R.drawable.profile2_circle,
            R.drawable.profile3_circle,
    )

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutProfilelistRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: LayoutProfilelistRowItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        // Index into profileCircle for the row being bound, taken from its position
        var circleIndex = 0
    }

    override fun onBindViewHolder(holder: ViewHolder,  position: Int) {
        val data: HashMap<String, String>
        // Any exception while binding is printed and swallowed, so that row keeps whatever the
        // recycled view already showed.
        try {
            data = items[position]
            try {

                // The index follows the position, so a row keeps its circle however often it is
                // rebound and whichever adapter binds it. With three drawables, positions 0, 1 and
                // 2 take indices 0, 1 and 2, and position 3 takes index 0 again.
                circleIndex = position % profileCircle.size
                if (profileCircle.size > circleIndex) {
                    try {
                        val profileImage = data["ProfileImage"].toString().trim()
                        if (profileImage.isEmpty()) {
                            holder.binding.imgProfilePic.setBackgroundResource(profileCircle[circleIndex])
                        } else {
                            holder.binding.imgProfilePic.setBackgroundResource(profileCircle[circleIndex])
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (ManageProfileActivity.isDeleteEnable) {


                    if (data["Relationship"] == "Primary" || data["ProfileId"] == null) {
                        holder.binding.imgDelete.setImageResource(R.drawable.ic_chevron_right_white_op)
                        // Holders are recycled, so listeners from a previous row are cleared. The
                        // rlTopLayer listener is set again below in both branches.
                        holder.binding.imgDelete.setOnClickListener(null)
                        holder.binding.rlTopLayer.setOnClickListener(null)


                    } else {
                        holder.binding.imgDelete.setImageResource(R.drawable.ic_delete)
                        holder.binding.imgDelete.setOnClickListener {
                            // The position is captured at bind time and is passed as a string
                            // along with ProfileId.
                            callback.itemClick(data["ProfileId"].toString(), position.toString())

                        }
                    }


                } else {
                    holder.binding.imgDelete.setImageResource(R.drawable.ic_chevron_right_white_op)
                    holder.binding.imgDelete.setOnClickListener(null)
                }
                // The add row has only Title and SubTitle.
                holder.binding.txtProfileName.text = data["ProfileName"] ?: data["Title"]
                holder.binding.txtRelationship.setText(data["Relationship"] ?: data["SubTitle"])

                // Non-Primary rows open the subscription screen until purchaseFlag is set. Primary
                // rows always open the editor.
                if (data["Relationship"] != "Primary" && !prefs.purchaseFlag){
                    holder.binding.rlTopLayer.setOnClickListener {
                        val intent = Intent(context, SubscriptionActivity::class.java)
                        context.startActivity(intent)
                    }
                }else{
                    holder.binding.rlTopLayer.setOnClickListener {
                        val intent = Intent(context, AddProfileActivity::class.java)
                        // The extra keys match the map keys. The add row passes none, so the
                        // screen opens in add mode.
                        if (data["ProfileId"] != null) {
                            intent.putExtra("ProfileName", data["ProfileName"])
                            intent.putExtra("ProfileId", data["ProfileId"])
                            intent.putExtra("Relationship", data["Relationship"])
                            intent.putExtra("DateOfBirth", data["DateOfBirth"])
                            intent.putExtra("Place", data["Place"])
                            intent.putExtra("ProfileImage", data["ProfileImage"])
                        }
                        context.startActivity(intent)
                    }
                }



            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
