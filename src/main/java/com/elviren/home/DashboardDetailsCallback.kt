/*
 * Handles the result of the dashboard request: the progress overlay is hidden on both success and
 * failure, and only a successful response changes anything else. It first reconciles the stored
 * subscription flags with the server's web-subscription flag, then shows either the free-user
 * panel or the daily horoscope section according to the result. Next it stores links, the report
 * email and an optional Places key, and fills the cycle views, animating the arc and the day
 * counter. Last it sets the greeting heading and shows the transient layer. An exception anywhere
 * in this chain skips every later step.
 */
package com.elviren.home

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.text.Html
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import com.elviren.App
import com.elviren.R
import com.elviren.utility.Models
import com.elviren.utility.ProgressHUD
import com.elviren.utility.dateConversion
import com.elviren.utility.gone
import com.elviren.utility.prefs
import com.elviren.utility.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardDetailsCallback(private val fragment: DashboardFragment) :
    Callback<Models.DashboardModel> {
    /**
     * A failed call changes no views, so the dashboard keeps whatever it showed before.
     */
    override fun onFailure(call: Call<Models.DashboardModel>, t: Throwable) {
        t.printStackTrace()
        ProgressHUD.hide()
        println(":// onfailure ")
    }

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<Models.DashboardModel>,
        response: Response<Models.DashboardModel>
    ) {
        // The overlay is hidden before any parsing, so it is dismissed even when the body is
        // missing or a later step throws.
        ProgressHUD.hide()
        try {
            println(":// getDashboardDetails response $response")
            if (response.isSuccessful) {
                val model = response.body()
                // A null body throws here and is caught by the outer catch, so nothing is updated.
                val array = model!!.details.items
                println(":// getDashboardDetails model $array")
                println(":// getDashboardDetails model ${model!!.details.webSubscriptionFlag}")
                println(":// webSubscriptionFlag model ${model!!.details.webSubscriptionFlag}")
                println(":// webSubscriptionFlag purchaseFlag ${prefs.purchaseFlag}")
                println(":// webSubscriptionFlag purchaseFlag ${model!!.details.subscriptionStatus}")

                // The "Y" flag is acted on only when no purchase is already recorded. A recorded
                // purchase is still cleared by "N", and any other value leaves the stored flags
                // unchanged. The subscription status is compared ignoring case, while the flag
                // comparison is case-sensitive.
                if (!prefs.purchaseFlag && model.details.webSubscriptionFlag.equals("Y")) {
                    if (model.details.subscriptionStatus.equals("YEARLY",true)) {
                        prefs.subscriptionPackageName = fragment.getString(R.string.str_yearly)
                    } else {
                        prefs.subscriptionPackageName = fragment.getString(R.string.str_monthly)
                    }
                    prefs.purchaseWFlag = true
                    prefs.purchaseFlag = true
                    println(":// webSubscriptionFlag enable ${model.details.webSubscriptionFlag}")
                } else if (model.details.webSubscriptionFlag.equals("N")) {
                    prefs.subscriptionPackageName = fragment.getString(R.string.str_free)
                    println(":// webSubscriptionFlag disale ${model.details.webSubscriptionFlag}")
                    prefs.purchaseFlag = false
                    prefs.purchaseWFlag = false
                }

                // This reads the flag after the reconciliation above, so the visible section
                // reflects the server's answer.
                if (prefs.purchaseFlag) {
                    fragment.fragmentDashboardBinding.rlFreeUser?.gone()
                    fragment.fragmentDashboardBinding.llDailyHoroscope?.visible()
                } else {
                    fragment.fragmentDashboardBinding.rlFreeUser.visible()
                    fragment.fragmentDashboardBinding.llDailyHoroscope.gone()
                }


                println(":// termsLink ${model!!.details.termsLink}")
                println(":// privacyPolicyLink ${model!!.details.privacyPolicyLink}")
                prefs.termsLink = model?.details!!.termsLink
                prefs.privacyPolicyLink = model?.details!!.privacyPolicyLink
                prefs.reportEmail = model?.details!!.reportEmail

                // Only a non-empty key replaces the app-wide Places key; otherwise the existing
                // value is kept.
                if (model!!.details.placeApiKey != null && !model!!.details.placeApiKey.isNullOrEmpty()) {
                    App.GOOGLE_PLACES_API_KEY = model!!.details.placeApiKey
                }

                fragment.fragmentDashboardBinding.txtCyclesHeading.text =
                    model.details.cyclesHeading

                // Every item writes to the same views, so with several items the last one is what
                // remains visible. An empty list leaves these views untouched and starts no
                // animation.
                for (item in array) {
                    fragment.fragmentDashboardBinding.txtZodiacDetails.text = item.title
                    // An empty description list leaves the text empty, and the remaining steps
                    // still run.
                    fragment.fragmentDashboardBinding.txtTransitsDes.text = item.description.firstOrNull()
                    fragment.fragmentDashboardBinding.txtDaysText.text = item.balanceCycleText
                    fragment.fragmentDashboardBinding.txtStartTime.text =
                        item.startTime.dateConversion()
                    fragment.fragmentDashboardBinding.txtEndTime.text =
                        item.endTime.dateConversion()
                    fragment.fragmentDashboardBinding.txtTotalLength.text =
                        "${item.totalCycleLength} ${item.cycleLengthText} "
                    try {
                        // A non-numeric length makes toInt throw, and the inner catch then skips
                        // only the progress and the animations.
                        fragment.totalDays = item.totalCycleLength.toInt()
                        fragment.leftDays = item.balanceCycleLength.toInt()
                        // This is the elapsed share as a whole percentage, using integer division.
                        // For example, 30 total and 12 left gives (30 - 12) * 100 / 30 = 60. A
                        // total of 0 throws an ArithmeticException, which the inner catch handles.
                        fragment.progress = ((fragment.totalDays - fragment.leftDays) * 100 / fragment.totalDays)
                        println(":// progress ${fragment.progress}")
                        val arcSeekBarAnimator =
                            ObjectAnimator.ofInt(fragment.fragmentDashboardBinding.arcSeekbar, "progress", fragment.progress)
                        arcSeekBarAnimator.duration = 1000
                        arcSeekBarAnimator.interpolator = DecelerateInterpolator()
                        // Over one second, the day counter counts up from 0 to the remaining days
                        // while the arc moves to the progress value.
                        val valueAnimator = ValueAnimator()
                        valueAnimator.setObjectValues(0, fragment.leftDays)
                        valueAnimator.addUpdateListener { animation ->
                            fragment.fragmentDashboardBinding.txtDaysCount?.text =
                                animation.animatedValue.toString()
                        }
                        valueAnimator.duration = 1000
                        arcSeekBarAnimator.start()
                        valueAnimator.start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                fragment.profileName = model.details.profileName

                // The name is wrapped in a font tag so that Html.fromHtml renders it in the
                // highlight colour. The SPANNABLE buffer type keeps that styling in the view.
                var greetings =
                    "${model.details.greetingsText} <font color='#FFD778'>${model.details.profileName}</font>"

                fragment.fragmentDashboardBinding.txtHeading.setText(Html.fromHtml(greetings), TextView.BufferType.SPANNABLE)
                println(":// profile name $greetings")
                // This layer is shown only once every earlier step has succeeded.
                fragment.fragmentDashboardBinding.llTransientLayer.visible()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
