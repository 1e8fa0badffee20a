/*
 * Takes a picked hour and minute as strings and stores them as integers on the activity. It then
 * rewrites tob_st into the Constants.DATE_HHmm layout and hands tob_st, plus a version formatted
 * with the am/pm pattern, to the activity's showAlert.
 */
package com.elviren.profile

import android.graphics.Color

import com.elviren.utility.Constants
import com.elviren.utility.TimeDialog

import java.text.SimpleDateFormat
import java.util.Locale

class AddProfileActivityTimeListener(private val activity: AddProfileActivity) : TimeDialog.TimeListener() {
  override fun onTimeSet(hours: String, minutes: String) {
    try {
      val hourMinuteFormat = SimpleDateFormat(Constants.DATE_HHmm, Locale.US)
      val amPmFormat = SimpleDateFormat(Constants.DATE_hhmma, Locale.US)
      val secondsFormat = SimpleDateFormat(Constants.DATE_HHmmss, Locale.US)
      // toInt throws on non-numeric text. The catch then prints the error, and the alert is not
      // shown.
      activity.hour = hours.toInt()
      activity.minute = minutes.toInt()
      // The parts are unpadded here, so 9 and 5 give "9:5:00". Parsing with the seconds pattern
      // below turns this into a proper time before it is reformatted.
      activity.tob_st = activity.hour.toString() + ":" + activity.minute + ":" + "00"
      // This line must run before the next one, because it parses tob_st in its seconds form,
      // which the next line overwrites.
      val displayTime = amPmFormat.format(secondsFormat.parse(activity.tob_st))
      activity.tob_st = hourMinuteFormat.format(secondsFormat.parse(activity.tob_st))
      println(":// time format ${activity.tob_st}")
      activity.binding.txtTime.setTextColor(Color.WHITE)
      activity.showAlert(activity.tob_st, displayTime)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
