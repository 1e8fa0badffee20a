/*
 * Binds prediction timeline rows from listItems, each with a planet icon, a zodiac icon, title
 * texts, a day counter and a progress bar showing how far the cycle has run. onBindViewHolder
 * first fills the fixed views and shows or hides the subscription overlay according to
 * prefs.purchaseFlag, then computes progress from the two cycle lengths. The shared
 * currentPosition field makes the bar and counter animate only for positions past the furthest one
 * animated so far. Rows bound again at or below that position get their final values at once.
 * Tapping the read-more layer reports the row position to callback.
 */
package com.elviren.predictions.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.RecyclerView

import com.elviren.R
import com.elviren.base.ICallBack
import com.elviren.databinding.LayoutPredictionsRowItemBinding
import com.elviren.utility.Models
import com.elviren.utility.SubscriptionActivity
import com.elviren.utility.gone
import com.elviren.utility.prefs
import com.elviren.utility.visible

/**
 * The item count and every bound row come from listItems; context starts the subscription screen
 * and callback receives read-more taps.
 */
class PredictionsTimeLineAdapter(
    val items: ArrayList<HashMap<String, String>>,
    val listItems: List<Models.PredictionsModel.Details.Item>,
    val context: Activity,
    val callback: ICallBack
) :
    RecyclerView.Adapter<PredictionsTimeLineAdapter.ViewHolder>() {

    /**
     * Highest position whose bar and counter have been animated. Starting at -1 lets position 0
     * animate on its first bind, and because it only rises, scrolling back up shows values without
     * animation.
     */
    var currentPosition = -1

    inner class ViewHolder(val binding: LayoutPredictionsRowItemBinding) : RecyclerView.ViewHolder(binding.root) {
        // The row's running bar and counter animations, cancelled when the holder is bound again.
        var animators: List<Animator> = emptyList()
    }


    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutPredictionsRowItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Stops the animations this holder ran for its previous row, so their update listener
        // cannot overwrite the counter text bound below.
        holder.animators.forEach { it.cancel() }

        // Both stay -1 when parsing fails; if totalCycleLength fails to parse, balanceCycleLength
        // is not parsed at all.
        var totalCycleLen = -1
        var balCycleLen = -1
        try {
            val myListitem = listItems[position]

            try {
                totalCycleLen = myListitem.totalCycleLength.toInt()
                balCycleLen = myListitem.balanceCycleLength.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            holder.binding.txtDaysCount?.text = "" + balCycleLen
            // A missing balance shows the total instead; if both failed, the text reads -1.
            if (balCycleLen == -1) {
                holder.binding.txtDaysCount?.text = "" + totalCycleLen
            }
            holder.binding.txtDaysMessage?.text = myListitem.balanceCycleText
            holder.binding.txtDateBetween?.text = myListitem.title
            holder.binding.txtZodiacDetails?.text = myListitem.subTitle
            // An empty description leaves the text empty, and the rest of the row is still bound.
            holder.binding.txtTransitsDes?.text = myListitem.description.firstOrNull()

            // A planet name outside this list leaves the icon as it was from the view's previous
            // bind.
            if (myListitem.planetImage == "Sun") {
                holder.binding.imgIconPlanet.setImageResource(R.drawable.ic_sun)
            } else if (myListitem.planetImage == "Mars") {
                holder.binding.imgIconPlanet.setImageResource(R.drawable.ic_mars)
            } else if (myListitem.planetImage == "Mercury") {
                holder.binding.imgIconPlanet.setImageResource(R.drawable.ic_mercury)
            } else if (myListitem.planetImage == "Jupiter") {
                holder.binding.imgIconPlanet.setImageResource(R.drawable.ic_jupiter)
            } else if (myListitem.planetImage == "Venus") {
                holder.binding.imgIconPlanet.setImageResource(R.drawable.ic_venus)
            } else if (myListitem.planetImage == "Saturn") {
                holder.binding.imgIconPlanet.setImageResource(R.drawable.ic_saturn)
            } else if (myListitem.planetImage == "Rahu") {
                holder.binding.imgIconPlanet.setImageResource(R.drawable.ic_rahu)
            } else if (myListitem.planetImage == "Ketu") {
                holder.binding.imgIconPlanet.setImageResource(R.drawable.ic_ketu)
            } else if (myListitem.planetImage == "Moon") {
                holder.binding.imgIconPlanet.setImageResource(R.drawable.ic_moon)
            }


            // toSignId is compared as text from 1 to 12; any other value also leaves the icon
            // unchanged.
            if (myListitem.toSignId == "1") {
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_aries)
            } else if (myListitem.toSignId == "2") {
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_taurus)
            } else if (myListitem.toSignId == "3") {
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_gemini)
            } else if (myListitem.toSignId == "4") {
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_cancer)
            } else if (myListitem.toSignId == "5") {
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_leo)
            } else if (myListitem.toSignId == "6") {
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_virgo)
            } else if (myListitem.toSignId == "7") {
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_libra)
            } else if (myListitem.toSignId == "8") {
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_scorpio)
            } else if (myListitem.toSignId == "9") {
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_sagitarius)
            } else if (myListitem.toSignId == "10") {
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_capricorn)
            } else if (myListitem.toSignId == "11") {
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_aquarius)
            } else if (myListitem.toSignId == "12") {
                holder.binding.imgIconZodiac.setImageResource(R.drawable.ic_pisces)
            }

            // Read more is offered only when there is more than one description entry.
            if (myListitem.description.size > 1) {
                holder.binding.llReadmoreInc.visible()
            } else {
                holder.binding.llReadmoreInc.gone()
            }

            // Without a purchase, the description and read more are hidden, overriding the choice
            // just made, and the blur and subscription panel are shown. The purchased branch
            // leaves read more as set above.
            if (!prefs.purchaseFlag) {
                holder.binding.llSubsInc.visible()
                holder.binding.imgBlurLayer.visible()
                holder.binding.llReadmoreInc.gone()
                holder.binding.txtTransitsDes.gone()

                holder.binding.llSubsInc.setOnClickListener {
                    context.startActivity(Intent(context, SubscriptionActivity::class.java))
                }
            } else {
                holder.binding.llSubsInc.gone()
                holder.binding.imgBlurLayer.gone()
                holder.binding.txtTransitsDes.visible()
            }

            // The last row drops its connecting line.
            if (position == listItems.size - 1) {
                holder.binding.viewLine.gone()
            } else {
                holder.binding.viewLine.visible()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure while binding skips the progress and click setup for this row.
            return
        }

        var progress = 0
        try {
            try {
                // Share of the cycle already passed, in whole percent: a total of 30 and a balance
                // of 12 give 18 * 100 / 30 = 60. A total of 0 throws, which leaves progress at 0.
                progress = ((totalCycleLen - balCycleLen) * 100) / totalCycleLen
                println(":// progress $progress")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (currentPosition < position) {

                var countDays = 0
                if (balCycleLen > 50) {
                    // The counter starts from the largest multiple of 50 at or below the balance:
                    // 137 gives 2 * 50 = 100, so it counts from 100 to 137. Balances of 50 or less
                    // count up from 0.
                    countDays = (balCycleLen / 50) * 50
                }

                var progressAnimator = ObjectAnimator.ofInt(holder.binding.progressBar, "progress", progress)
                progressAnimator.duration = 700
                progressAnimator.interpolator = DecelerateInterpolator()
                val animator = ValueAnimator()
                try {
                    animator.setObjectValues(countDays, if (balCycleLen == -1) totalCycleLen else balCycleLen)
                    animator.addUpdateListener { animation ->
                        holder.binding.txtDaysCount.text = animation.animatedValue.toString()
                    }
                    animator.duration = 700
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                progressAnimator.start()
                animator.start()
                // Kept on the holder so that its next bind can cancel them.
                holder.animators = listOf(progressAnimator, animator)
                currentPosition = position
            } else {

                // Rows at or before the furthest animated position get their final values at once.
                holder.binding.txtDaysCount.text = "" + if (balCycleLen == -1) totalCycleLen else balCycleLen
                holder.binding.progressBar.progress = progress
            }

            holder.binding.layoutIncludeReadmore.rlReadMoreLayer.setOnClickListener {
                // The position is captured at bind time and passed as a string, with an empty
                // second argument.
                callback.itemClick(position.toString(), "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
