/*
 * Receives a picked date and stores its year, month and day on the activity. It then builds a
 * year-month-day string in dob_st and shows the day-month-year form in the mydate view, turned
 * white.
 */
package com.elviren.profile

import android.graphics.Color

import com.elviren.utility.DateDialog

class AddProfileActivityDateListener(private val activity: AddProfileActivity) : DateDialog.DateListener() {
  override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
    try {
      activity.sel_year = iYear
      activity.sel_mon = iMonth
      activity.sel_day = iDay
      // The parts are not zero-padded: year 2024, month 3 and day 7 give "2024-3-7" here and
      // "7-3-2024" on screen.
      activity.dob_st = activity.sel_year.toString() + "-" + activity.sel_mon + "-" + activity.sel_day
      println(":// dob date ${activity.dob_st}")
      activity.binding.mydate.text = activity.sel_day.toString() + "-" + activity.sel_mon + "-" + activity.sel_year
      activity.binding.mydate.setTextColor(Color.WHITE)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
